package org.selmelix.core.permissions;

/**
 * Each status carries the lowercase string returned by getStringValue.
 */
public enum PermissionStatus {
  /**
   * Permission has been granted
   */
  GRANTED("granted"),

  UNDETERMINED("undetermined"),

  /**
   * Permission has been denied
   */
  DENIED("denied");

  private String stringValue;

  PermissionStatus(String stringValue) {
    this.stringValue = stringValue;
  }

  /**
   * Returns the string fixed at construction; for example, DENIED gives "denied".
   */
  public String getStringValue() {
    return stringValue;
  }
}
