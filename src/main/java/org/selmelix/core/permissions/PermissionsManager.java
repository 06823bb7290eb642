package org.selmelix.core.permissions;

/**
 * Handles permissions related requests
 */
public interface PermissionsManager {

  /**
   * Returns true if all given permissions are granted
   */
  boolean hasGrantedPermissions(String... permissions);

  /**
   * Gets permissions status for given permissions
   */
  void getPermissions(PermissionsResultListener listener, String... permissions);

  /**
   * Asks for specific permissions
   */
  void askForPermissions(PermissionsResultListener listener, String... permissions);
  /**
   * Unlike the methods above, this takes a single permission key instead of varargs.
   */
  boolean isPermissionPresentInManifest(String manifestPermissionKey);
}
