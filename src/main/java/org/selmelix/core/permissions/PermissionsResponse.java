package org.selmelix.core.permissions;

/**
 * The response for one permission, as handed to PermissionsResultListener.
 */
public interface PermissionsResponse {

}
