/*
 * getDefinitions returns the shared static base definitions map itself, so RenderingType looks
 * fields up only in entries that every plain AbstractMessage sees.
 */
package com.app.auth.message;

import com.d.a.model.AbstractMessage;
import com.d.a.model.Message;
import com.d.a.model.ProtocolMessage;
import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.Map;

/**
 * The ACS rendering type nested in an ARes. It adds no fields to the base table.
 */
public final class RenderingType extends AbstractMessage implements ProtocolMessage {

    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return definitions;
    }

}
