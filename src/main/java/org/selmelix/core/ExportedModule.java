package org.selmelix.core;

/**
 * A module a ModuleProvider exports.
 */
public interface ExportedModule {

}
