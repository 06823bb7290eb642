/*
 * Passes NamedConstant an enabled flag that is true only when the caller asked for enabled and the
 * name is non-null, non-empty and accepted by Validation.validate with a null first argument. The
 * checks short-circuit, so validate is not called otherwise.
 */
package com.d.a.model;

import com.zenrilin.sdk.model.meta.field.Validation;

import java.util.Map;

public abstract class ValidatedConstant<T extends ValidatedConstant> extends NamedConstant<T> {

    protected ValidatedConstant(String name, Map<String, T> registry, boolean enabled) {
        super(name, registry, isValidConstant(enabled, name));
    }

    private static boolean isValidConstant(boolean enabled, String constantName) {
        return enabled && constantName != null && !("".equals(constantName)) &&
                Validation.validate(null, constantName).isValid();
    }

}
