/*
 * Contract for every message type: an emptiness test, its field definitions by name, and
 * registration of field specs on an instance.
 */
package com.d.a.model;

import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.Map;

public interface Message {

    boolean isEmpty();

    Map<String, FieldSpec<Message>> getDefinitions();

    void registerField(FieldSpec<Message> spec);

}
