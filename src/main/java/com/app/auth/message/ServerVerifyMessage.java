/*
 * Holds a directory server identifier and a transaction id, each described by an entry in a static
 * table built at class load on top of the base definitions. The two entries differ: the
 * identifier's factory only casts the raw value to String, while the transaction id's factory
 * wraps it in a new TransactionId. fromMap creates an empty message and has ObjectMapper fill it
 * from a map. isValid then looks at the directory server identifier alone.
 */
package com.app.auth.message;

import com.d.a.model.AbstractMessage;
import com.d.a.model.BiConverter;
import com.d.a.model.Converter;
import com.d.a.model.FieldKinds;
import com.d.a.model.Message;
import com.d.a.model.ObjectMapper;
import com.d.a.model.ProtocolMessage;
import com.d.a.model.ValueUtil;
import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * The 3DS server's answer to the init request: the directory server to use and the server's
 * transaction id.
 */
public final class ServerVerifyMessage extends AbstractMessage implements ProtocolMessage {

    protected static final Map<String, FieldSpec<Message>> fieldSpecs = new HashMap<>();

    static {
        fieldSpecs.putAll(definitions);
        // dsIdentifier is stored as a plain String: its factory only casts the raw value, so
        // unlike the transaction id entry below, no new object is built.
        fieldSpecs.put("dsIdentifier", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message message) {
                return message instanceof ServerVerifyMessage ? ((ServerVerifyMessage) message).getDsIdentifier() : null;
            }
        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
            @Override
            public FieldSpec.Result convert(Message message, Object value) {
                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                if (message instanceof ServerVerifyMessage) {
                    result = FieldSpec.Result.FAILURE;
                    String id = ValueUtil.cast(String.class, value);
                    // A null cast result leaves any earlier identifier in place and gives FAILURE.
                    if (id != null) {
                        ((ServerVerifyMessage) message).setDsIdentifier(id);
                        result = FieldSpec.Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKinds.FieldKind.STRING).constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                .type(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
        // The table key is threeDSServerTransID while the property is transactionId; the getter
        // and setter link the two names, so renaming the property leaves the key as it is.
        fieldSpecs.put("threeDSServerTransID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message message) {
                return message instanceof ServerVerifyMessage ? ((ServerVerifyMessage) message).getTransactionId() : null;
            }
        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
            @Override
            public FieldSpec.Result convert(Message message, Object value) {
                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                if (message instanceof ServerVerifyMessage) {
                    result = FieldSpec.Result.FAILURE;
                    TransactionId id = ValueUtil.cast(TransactionId.class, value);
                    if (id != null) {
                        ((ServerVerifyMessage) message).setTransactionId(id);
                        result = FieldSpec.Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                // Any raw value, null included, is wrapped rather than rejected, and each call
                // returns a new instance; only the setter can report FAILURE.
                TransactionId transactionId = new TransactionId();
                transactionId.populate(value);
                return transactionId;
            }
        }).required().kind(FieldKinds.FieldKind.TRANSACTION_ID).constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                .type(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
    }

    /**
     * Returns the message whether or not ObjectMapper sets any field from the map.
     */
    public static ServerVerifyMessage fromMap(Map<String, Object> map) {
        ServerVerifyMessage message = new ServerVerifyMessage();
        new ObjectMapper().populate(message, map, map);
        return message;
    }

    /**
     * Both fields start null; only their setters change them, and each setter goes through
     * ValueUtil.normalize.
     */
    private String dsIdentifier;
    private TransactionId transactionId;

    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return fieldSpecs;
    }

    /**
     * Valid once it names a directory server.
     */
    public boolean isValid() {
        // transactionId plays no part, so a message with a directory server but no transaction id
        // still counts as valid.
        return !ValueUtil.isEmpty(dsIdentifier);
    }

    public String getDsIdentifier() {
        return dsIdentifier;
    }

    public void setDsIdentifier(String dsIdentifier) {
        this.dsIdentifier = ValueUtil.normalize(dsIdentifier);
    }

    public TransactionId getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(TransactionId transactionId) {
        this.transactionId = ValueUtil.normalize(transactionId);
    }

}
