/*
 * Two-argument function; the field setters here use it to write a value into a message and return
 * a FieldSpec.Result.
 */
package com.d.a.model;

public interface BiConverter<T, U, R> {
    R convert(T t, U u);
}
