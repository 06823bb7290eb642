/*
 * Text form of a URL together with its raw source object; the ImageUrls factories create one per
 * raw image value.
 */
package com.app.auth.message;

import com.d.a.model.FieldValue;
import com.d.a.model.StringUtil;

/**
 * A URL, as text.
 */
public final class Url extends FieldValue<String> {

    /**
     * Keeps the raw value and its text as the typed value.
     */
    public void populate(Object value) {
        setRawValue(value);
        setValue(StringUtil.asString(value));
    }

}
