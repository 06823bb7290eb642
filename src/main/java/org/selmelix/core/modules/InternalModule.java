package org.selmelix.core.modules;

import java.util.List;

/**
 * Extends ModuleLifecycle, so an internal module gets the onCreate and onDestroy hooks in addition
 * to its exported interfaces.
 */
public interface InternalModule extends ModuleLifecycle {

  /**
   * @return List containing the exported interfaces
   */
  List<? extends Class> getExportedInterfaces();
}
