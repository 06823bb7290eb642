/*
 * Supplies a value for display; FieldValue implements it.
 */
package com.d.a.model;

public interface ValueSource {

    Object getDisplayValue();

}
