package org.selmelix.core.modules;

/**
 * A listener registered with ModuleEventRegistry for lifecycle events.
 */
public interface LifecycleListener {

}
