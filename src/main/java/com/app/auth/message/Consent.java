/*
 * getDefinitions hands back AbstractMessage's static definitions map itself, not a copy, so a
 * later change to it reaches every Consent but not tables that other classes copied earlier.
 */
package com.app.auth.message;

import com.d.a.model.AbstractMessage;
import com.d.a.model.Message;
import com.d.a.model.ProtocolMessage;
import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.Map;

/**
 * The consent nested in an AReq. It adds no fields to the base table.
 */
public final class Consent extends AbstractMessage implements ProtocolMessage {

    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return definitions;
    }

}
