/*
 * Wraps a typed value together with the raw input it came from. setValue records the raw value
 * only when none is set yet, and getDisplayValue prefers the typed value over the raw one. equals
 * and hashCode look only at the typed value and the exact class.
 */
package com.d.a.model;

import java.util.Objects;

public abstract class FieldValue<T> implements ValueSource {

    private T value;
    private Object rawValue;

    public final T getValue() {
        return value;
    }

    /**
     * Example: setRawValue("007") then setValue(7) keeps the raw value "007". setValue(7) alone
     * makes the raw value 7, and a later setValue(8) still keeps the raw value 7.
     */
    public void setValue(T value) {
        if (rawValue == null) {
            rawValue = value;
        }
        this.value = value;
    }

    public void setRawValue(Object rawValue) {
        this.rawValue = rawValue;
    }

    public final Object getRawValue() {
        return rawValue;
    }

    @Override
    public Object getDisplayValue() {

        // Numbers and Booleans are returned as they are, any other typed value becomes its
        // toString text, and with no typed value the raw value comes back unconverted.
        Object displayValue = getValue();
        if (displayValue == null) {
            displayValue = getRawValue();
        } else if (!(displayValue instanceof Number || displayValue instanceof Boolean)) {
            displayValue = displayValue.toString();
        }

        return displayValue;

    }

    @Override
    public int hashCode() {
        // Hashes the typed value only, as equals compares it.
        return Objects.hash(getValue());
    }

    @Override
    public boolean equals(Object o) {

        boolean result = true;
        if (this == o) {
            return true;
        }

        // Requires the exact same class, so two different subclasses holding equal values are
        // never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FieldValue<?> that = (FieldValue<?>) o;
        Object thatValue = that.getValue();
        Object thisValue = getValue();
        if (thisValue != null && thatValue != null) {
            result = thisValue.equals(thatValue);
        } else if (thisValue != thatValue) {
            result = false;
        }

        return result;

    }

    @Override
    public String toString() {
        return StringUtil.asString(getDisplayValue());
    }

}
