/*
 * Keeps a fixed set of shared error-code constants and maps a code back to its shared constant.
 * Each strict constructor call records the new instance in a static map keyed by its code string.
 * of() answers from that map and builds a fresh unregistered instance for any other non-null
 * input.
 */
package com.app.auth.message;

import com.d.a.model.StringUtil;
import com.d.a.model.ValidatedConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * Error code values. Known codes are registered; any other value yields an unregistered instance.
 */
@SuppressWarnings("WeakerAccess")
public final class ErrorCode extends ValidatedConstant<ErrorCode> {
    /**
     * Must stay above the constants. Static fields initialise in text order, so if this map came
     * after them, the first constructor call would put into a null map and class initialisation
     * would fail.
     */
    private static final Map<String, ErrorCode> codeRegistry = new HashMap<>();
    /**
     * Lookup is by exact key. of("101") returns code101, but of(101) with an Integer is not a key
     * and yields a new unregistered instance built from StringUtil.asString(101). of(null) returns
     * null.
     */
    public static ErrorCode of(Object id) {
        // Unregistered results are never stored, so two calls with "999" return two distinct
        // instances.
        if(id != null && !codeRegistry.containsKey(id)) {
            return new ErrorCode(StringUtil.asString(id), false);
        } else {
            return codeRegistry.get(id);
        }
    }

    public static final ErrorCode code101 = new ErrorCode("101", true);
    public static final ErrorCode code102 = new ErrorCode("102", true);
    public static final ErrorCode code201 = new ErrorCode("201", true);
    public static final ErrorCode code202 = new ErrorCode("202", true);
    public static final ErrorCode code203 = new ErrorCode("203", true);
    public static final ErrorCode code204 = new ErrorCode("204", true);
    public static final ErrorCode code301 = new ErrorCode("301", true);
    public static final ErrorCode code302 = new ErrorCode("302", true);
    public static final ErrorCode code303 = new ErrorCode("303", true);
    public static final ErrorCode code304 = new ErrorCode("304", true);
    public static final ErrorCode code305 = new ErrorCode("305", true);
    public static final ErrorCode code306 = new ErrorCode("306", true);
    public static final ErrorCode code307 = new ErrorCode("307", true);
    public static final ErrorCode code401 = new ErrorCode("401", true);
    public static final ErrorCode code402 = new ErrorCode("402", true);
    public static final ErrorCode code403 = new ErrorCode("403", true);
    public static final ErrorCode code404 = new ErrorCode("404", true);
    public static final ErrorCode code405 = new ErrorCode("405", true);
    public static final ErrorCode code4004 = new ErrorCode("4004", true);
    public static final ErrorCode code10000 = new ErrorCode("10000", true);

    /**
     * Only the constant initialisers pass strict as true, because the constructor is private and
     * of() passes false. The map is therefore written only during class initialisation.
     */
    private ErrorCode(String code, boolean strict) {
        super(code, codeRegistry, strict);
        if(strict) codeRegistry.put(code, ErrorCode.this);
    }
}
