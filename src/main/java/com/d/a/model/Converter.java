/*
 * One-argument function, used here for field getters, value factories and ALLOW_EMPTY predicates.
 */
package com.d.a.model;

public interface Converter<T, R> {
    R convert(T t);
}
