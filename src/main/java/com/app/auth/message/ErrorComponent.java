/*
 * Keeps four shared error-component constants under one-letter codes and maps a code back to its
 * constant. of("C") returns cardholder, while a non-null value not in the map, such as "X", gets a
 * new unregistered instance on each call.
 */
package com.app.auth.message;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Error component values. Known values are registered; any other value yields an unregistered instance.
 */
public final class ErrorComponent extends NamedConstant<ErrorComponent> {
    /**
     * Declared before the constants so it exists when their constructors put into it.
     */
    private static final Map<String, ErrorComponent> registry = new HashMap<>();
    public static ErrorComponent of(Object id) {
        if(id != null && !registry.containsKey(id)) {
            return new ErrorComponent(StringUtil.asString(id), false);
        } else {
            return registry.get(id);
        }
    }

    public static final ErrorComponent cardholder = new ErrorComponent("C", true);
    public static final ErrorComponent server = new ErrorComponent("S", true);
    public static final ErrorComponent directory = new ErrorComponent("D", true);
    public static final ErrorComponent acs = new ErrorComponent("A", true);

    private ErrorComponent(String code, boolean strict) {
        super(code, registry, strict);
        if(strict) registry.put(code, ErrorComponent.this);
    }
}
