/*
 * Carries one field, transStatus, described in a static table built at class load from the base
 * definitions plus a transStatus entry. The entry's factory turns a raw code into a TransStatus
 * through TransStatus.of. Its setter stores only values that ValueUtil.cast returns as a
 * TransStatus, and reports NOT_APPLICABLE for other message types.
 */
package com.app.auth.message;

import com.d.a.model.AbstractMessage;
import com.d.a.model.BiConverter;
import com.d.a.model.Converter;
import com.d.a.model.FieldKinds;
import com.d.a.model.Message;
import com.d.a.model.ProtocolMessage;
import com.d.a.model.ValueUtil;
import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * The final result of an authentication: its transaction status.
 */
public final class ResultMessage extends AbstractMessage implements ProtocolMessage {

    protected static final Map<String, FieldSpec<Message>> fieldSpecs = new HashMap<>();

    static {
        // An inherited entry named transStatus, if there is one, is replaced by the put below
        // because that put runs later.
        fieldSpecs.putAll(definitions);
        fieldSpecs.put("transStatus", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message message) {
                return message instanceof ResultMessage ? ((ResultMessage) message).getTransStatus() : null;
            }
        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
            @Override
            public FieldSpec.Result convert(Message message, Object value) {
                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                if (message instanceof ResultMessage) {
                    result = FieldSpec.Result.FAILURE;
                    // When the cast yields null, the field is left unchanged and FAILURE is
                    // returned.
                    TransStatus status = ValueUtil.cast(TransStatus.class, value);
                    if (status != null) {
                        ((ResultMessage) message).setTransStatus(status);
                        result = FieldSpec.Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                // Example: "Y" gives the shared AUTHENTICATED constant, an unknown code such as
                // "Q" gives a new unregistered TransStatus, and null gives null because the
                // registry has no null key.
                return TransStatus.of(value);
            }
        }).required().kind(FieldKinds.FieldKind.TRANS_STATUS).constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                .type(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
    }

    private TransStatus transStatus;

    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return fieldSpecs;
    }

    public TransStatus getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(TransStatus transStatus) {
        // Unlike the spec setter, this accepts null or any TransStatus without a cast.
        this.transStatus = ValueUtil.normalize(transStatus);
    }

}
