/*
 * Declares a generic single-method callback that takes a value and returns nothing.
 */
package org.selmelix.core.modules;

public interface ValueConsumer<T> {
  void apply(T value);
}
