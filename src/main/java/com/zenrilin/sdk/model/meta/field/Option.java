/*
 * Keys of each constraint set's EnumMap; Validation checks only the three length options, and only
 * when their values are Integers.
 */
package com.zenrilin.sdk.model.meta.field;

/**
 * Options a constraint set can carry. ALLOW_EMPTY takes a Converter from the message to Boolean,
 * the length options an Integer.
 */
public enum Option {
    ALLOW_EMPTY, LENGTH, MIN_LENGTH, MAX_LENGTH
}
