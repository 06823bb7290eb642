/*
 * Declares an interface without methods; implementers gain only this type, not any behavior.
 */
package org.selmelix.interfaces.markers.types;

public interface Tag {

}
