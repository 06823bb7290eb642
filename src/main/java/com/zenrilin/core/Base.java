/*
 * getName is the runtime class's simple name, so each subclass reports its own name unless it
 * overrides it.
 */
package com.zenrilin.core;

import java.util.Map;

/**
 * Root of the message classes: a named object that can be exported as a map.
 */
public abstract class Base {

    public String getName() {
        return getClass().getSimpleName();
    }

    public abstract Map<String, Object> toMap();

}
