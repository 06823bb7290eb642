/*
 * Declares factories for four kinds of module objects, each taking a Context. Every default
 * returns Collections.emptyList(), which is immutable. An implementer overrides only the kinds it
 * supplies, and callers must not add to the default lists.
 */
package org.selmelix.core.modules;

import android.content.Context;

import org.selmelix.core.ExportedModule;
import org.selmelix.core.ViewManager;

import java.util.Collections;
import java.util.List;

public interface ModuleProvider {

  default List<? extends SingletonModule> createSingletonModules(Context context) {
    return Collections.emptyList();
  }

  default List<? extends ExportedModule> createExportedModules(Context context) {
    return Collections.emptyList();
  }

  default List<? extends InternalModule> createInternalModules(Context context) {
    return Collections.emptyList();
  }

  default List<? extends ViewManager> createViewManagers(Context context) {
    return Collections.emptyList();
  }
}
