package org.selmelix.core;

/**
 * A view manager a ModuleProvider supplies.
 */
public interface ViewManager {

}
