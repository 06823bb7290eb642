package org.selmelix.core.filesystem;

/**
 * Defines the possible permissions for a path
 *
 */
public enum PathPermission {
  /**
   * Value for expressing read permissions for a path
   */
  READ,

  /**
   * Value for expressing write permissions for a path.
   */
  WRITE
}
