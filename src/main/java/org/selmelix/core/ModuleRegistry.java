package org.selmelix.core;

/**
 * The registry a module is created in (see ModuleLifecycle.onCreate).
 */
public interface ModuleRegistry {

}
