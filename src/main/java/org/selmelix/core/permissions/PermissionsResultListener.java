package org.selmelix.core.permissions;

import java.util.Map;

/**
 * Has exactly one abstract method, so a lambda can serve as the listener. Adding a second abstract
 * method would break every lambda use.
 */
@FunctionalInterface
public interface PermissionsResultListener {
  /**
   * Method called when permissions request has been resolved
   */
  void onResult(Map<String, PermissionsResponse> permissionsMap);
}
