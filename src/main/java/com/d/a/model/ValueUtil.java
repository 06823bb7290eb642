/*
 * Static helpers the field tables use to coerce, normalize, test and hash values. normalize and
 * MessageMapper both rest on isEmpty, so changing what counts as empty changes what setters store
 * and what gets exported.
 */
package com.d.a.model;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Value helpers shared by the field tables.
 */
public final class ValueUtil {

    private ValueUtil() {
    }

    /**
     * The value as the given type, or null when it is not one. Numbers convert to Integer, since
     * JSON parsers read every number as Double.
     */
    public static <T> T cast(Class<T> type, Object value) {
        // A null value is never an instance, so null always yields null.
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        if (type == Integer.class && value instanceof Number) {
            // intValue truncates, so 3.9 becomes 3, and only an Integer target converts, so a
            // Double asked for as Long gives null.
            return type.cast(((Number) value).intValue());
        }
        return null;
    }

    public static <T> T convert(Class<T> type, Object value) {
        return cast(type, value);
    }

    /**
     * What a setter stores: an empty value is stored as null.
     */
    public static <T> T normalize(T value) {
        // For example "" and an empty list are stored as null, while 0 and false are kept.
        return isEmpty(value) ? null : value;
    }

    public static <T> T sanitize(T value) {
        return normalize(value);
    }

    /**
     * Null, an empty text, collection, map or array, an empty message and a value wrapper that
     * holds nothing are empty.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value instanceof Message) {
            return ((Message) value).isEmpty();
        }
        if (value instanceof FieldValue) {
            return isEmpty(((FieldValue<?>) value).getDisplayValue());
        }
        return value.getClass().isArray() && Array.getLength(value) == 0;
    }

    public static int hash(Object[] values) {
        // Nested arrays hash by content, not identity, and a null array hashes to 0.
        return Arrays.deepHashCode(values);
    }

}
