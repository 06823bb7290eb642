package org.selmelix.core.modules;

/**
 * A listener registered with ModuleEventRegistry for activity events.
 */
public interface ActivityEventListener {

}
