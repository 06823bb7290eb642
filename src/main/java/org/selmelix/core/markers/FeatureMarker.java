/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package org.selmelix.core.markers;

public interface FeatureMarker {

}
