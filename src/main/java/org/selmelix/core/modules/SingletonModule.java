package org.selmelix.core.modules;

/**
 * A single-instance module a ModuleProvider supplies.
 */
public interface SingletonModule {

}
