/*
 * Null-aware text helpers: asString turns any value into its text, and contentEquals compares
 * character sequences by content.
 */
package com.d.a.model;

/**
 * Text helpers shared by the message model.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The value's text, or null for null.
     */
    public static String asString(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * True when both are null or hold the same characters, whatever their classes.
     */
    public static boolean contentEquals(CharSequence a, CharSequence b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Compares content across classes, so a StringBuilder holding "ab" equals the String "ab".
        return a.toString().contentEquals(b);
    }

}
