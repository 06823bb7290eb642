package com.app.auth.message;

/**
 * Callback that accepts a single value.
 * @param <T> value type
 */
public interface ValueSetter<T> {
    /**
     * Takes one value; null handling is left to each implementation.
     */
    void accept(T data);
}
