/*
 * Declares a generic single-method mapping from a value of type T to R.
 */
package org.selmelix.core.modules;

public interface ValueTransformer<T, R> {
  R apply(T value);
}
