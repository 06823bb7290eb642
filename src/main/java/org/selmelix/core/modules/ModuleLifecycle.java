/*
 * Declares create and destroy hooks whose defaults do nothing, so implementers override only the
 * hooks they need.
 */
package org.selmelix.core.modules;

import org.selmelix.core.ModuleRegistry;

public interface ModuleLifecycle {
  default void onCreate(ModuleRegistry moduleRegistry) {};
  default void onDestroy() {};
}
