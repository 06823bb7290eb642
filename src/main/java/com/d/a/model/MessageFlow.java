/*
 * Flow constants, each registered by name in a private map; the NamedConstant constructor rejects
 * a name that is already registered.
 */
package com.d.a.model;

import java.util.HashMap;
import java.util.Map;

public final class MessageFlow extends NamedConstant<MessageFlow> {

    /**
     * Declared before the constants, because static fields initialize in textual order; below them
     * it would still be null when their constructors run.
     */
    private static final Map<String, MessageFlow> registry = new HashMap<>();

    public static final MessageFlow INIT = new MessageFlow("init", true);

    public static final MessageFlow CHALLENGE_REQUEST = new MessageFlow("challenge-request", true);

    public static final MessageFlow APP_FINAL_CRES = new MessageFlow("app-final-cres", true);

    public static final MessageFlow THREE_DS1_CHECK_ENROLLMENT =
            new MessageFlow("3ds1-check-enrollment", true);

    private MessageFlow(String name, boolean enabled
    ) {
        super(name, registry, enabled);

        // A disabled flow is never added, so it would not block a later flow with the same name.
        if (enabled) {
            registry.put(name, this);
        }
    }

}
