/*
 * Declares a lookup of which PathPermission values apply to a given path.
 */
package org.selmelix.core.filesystem;

import android.content.Context;

import java.util.EnumSet;

public interface PathPermissionsProvider {
  EnumSet<PathPermission> getPathPermissions(Context context, String path);
}
