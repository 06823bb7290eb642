/*
 * Base for constants identified by a name. The constructor throws InvalidValueException when the
 * given registry already holds the name, but leaves adding the name to the subclass. Equality
 * requires the same concrete class and name, and hashCode and toString come from the name alone.
 */
package com.d.a.model;

import com.d.a.exception.InvalidValueException;

import java.util.Map;
import java.util.Objects;

public abstract class NamedConstant<T extends NamedConstant> {

    private final String name;

    private final boolean enabled;

    protected NamedConstant(String name, Map<String, T> registry, boolean enabled) {

        if (registry.containsKey(name)) {
            throw new InvalidValueException(name + " is already defined");
        }

        this.name = name;
        this.enabled = enabled;

    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NamedConstant<?> that = (NamedConstant<?>) o;
        return Objects.equals(name, that.name);

    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

}
