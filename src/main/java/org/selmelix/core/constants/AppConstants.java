/*
 * Declares a contract that returns a map of named constants and an ownership string.
 */
package org.selmelix.core.constants;

import java.util.Map;

public interface AppConstants {
  Map<String, Object> getConstants();

  String getAppOwnership();
}
