/*
 * Holds two transaction ids, a list of extensions and a protocol version, each exposed to the
 * field machinery by a FieldSpec in a static table keyed by field name. The static block copies
 * AbstractMessage.definitions and adds four specs whose getters and setters reach the typed
 * accessors. getDefinitions returns the table, so AbstractMessage's equality, hash and emptiness
 * checks use these specs. All four specs are persistent, each ALLOW_EMPTY option answers false,
 * and setters store values through ValueUtil.normalize.
 */
package com.d.a.model;

import com.app.auth.message.Extension;
import com.app.auth.message.ProtocolVersion;
import com.app.auth.message.TransactionId;
import com.zenrilin.sdk.model.meta.field.FieldSpec;
import com.zenrilin.sdk.model.meta.field.Option;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AbstractMessage directly, so unlike JsonMessage its table holds none of the timeout
 * specs.
 */
public class ThreeDsMessage extends AbstractMessage implements ProtocolMessage {

    /**
     * Static and shared by every instance. getFieldValues reads it in HashMap iteration order, not
     * in the order of the puts below.
     */
    protected static final Map<String, FieldSpec<Message>> threeDsDefinitions = new HashMap<>();

    static {
        // Copied first, so any put below with the same key replaces the inherited spec.
        threeDsDefinitions.putAll(AbstractMessage.definitions);
        // Server transaction id: the getter returns null for other message types. The setter
        // returns NOT_APPLICABLE for them, FAILURE when ValueUtil.convert yields no TransactionId,
        // and SUCCESS once the converted id is stored.
        threeDsDefinitions.put("threeDSServerTransID",
                new FieldSpec<>().getter(new Converter<Message, Object>() {
                            @Override
                            public Object convert(Message o) {
                                return o instanceof ThreeDsMessage
                                        ? ((ThreeDsMessage) o).getServerTransId() : null;
                            }
                        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                            @Override
                            public FieldSpec.Result convert(Message o, Object valueMirror) {
                                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                                if (o instanceof ThreeDsMessage) {
                                    // Set to FAILURE before converting, so a null conversion
                                    // result leaves the message unchanged and reports FAILURE.
                                    result = FieldSpec.Result.FAILURE;
                                    TransactionId value =
                                            ValueUtil.convert(TransactionId.class,
                                                    valueMirror);
                                    if (value != null) {
                                        ((ThreeDsMessage) o).setServerTransId(value);
                                        result = FieldSpec.Result.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        }).valueFactory(new Converter<Object, Object>() {
                            @Override
                            public Object convert(Object value) {
                                // Unlike the setter, the factory does no typed conversion: it
                                // wraps whatever raw input it gets, including null, in a new
                                // TransactionId through setRawValue.
                                TransactionId transactionId = new TransactionId();
                                transactionId.setRawValue(value);
                                return transactionId;
                            }
                        }).persistent().kind(FieldKinds.FieldKind.TRANSACTION_ID)
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.OBJECT).target(
                                        FieldSpec.Target.THIS)
                                .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                                    @Override
                                    public Boolean convert(Message o) {
                                        // Expects a ThreeDsMessage, since the cast runs first. The
                                        // answer is false whatever the message holds, so this
                                        // option never reports empty as allowed.
                                        ThreeDsMessage message = (ThreeDsMessage) o;
                                        return false;
                                    }
                                }).build()));
        // ACS transaction id, built the same way as threeDSServerTransID, with the same persistent
        // flag, kind and constraint, but bound to the acsTransId accessors.
        threeDsDefinitions.put("acsTransID",
                new FieldSpec<>().getter(new Converter<Message, Object>() {
                            @Override
                            public Object convert(Message o) {
                                return o instanceof ThreeDsMessage
                                        ? ((ThreeDsMessage) o).getAcsTransId() : null;
                            }
                        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                            @Override
                            public FieldSpec.Result convert(Message o, Object valueMirror) {
                                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                                if (o instanceof ThreeDsMessage) {
                                    result = FieldSpec.Result.FAILURE;
                                    TransactionId value =
                                            ValueUtil.convert(TransactionId.class,
                                                    valueMirror);
                                    if (value != null) {
                                        ((ThreeDsMessage) o).setAcsTransId(value);
                                        result = FieldSpec.Result.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        }).valueFactory(new Converter<Object, Object>() {
                            @Override
                            public Object convert(Object value) {
                                TransactionId transactionId = new TransactionId();
                                transactionId.setRawValue(value);
                                return transactionId;
                            }
                        }).persistent().kind(FieldKinds.FieldKind.TRANSACTION_ID)
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.OBJECT).target(
                                        FieldSpec.Target.THIS)
                                .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                                    @Override
                                    public Boolean convert(Message o) {
                                        // Same false answer and the same cast requirement as the
                                        // server id option.
                                        ThreeDsMessage message = (ThreeDsMessage) o;
                                        return false;
                                    }
                                }).build()));
        // Extensions: the getter returns the list created on first access, so a ThreeDsMessage
        // never yields null here. Each successful setter call appends one converted Extension
        // instead of replacing the list, and the spec is marked multiple.
        threeDsDefinitions.put("messageExtension",
                new FieldSpec<>().getter(new Converter<Message, Object>() {
                            @Override
                            public Object convert(Message o) {
                                return o instanceof ThreeDsMessage
                                        ? ((ThreeDsMessage) o).getMessageExtensions() : null;
                            }
                        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                            @Override
                            public FieldSpec.Result convert(Message o, Object valueMirror) {
                                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                                if (o instanceof ThreeDsMessage) {
                                    result = FieldSpec.Result.FAILURE;
                                    Extension value =
                                            ValueUtil.convert(Extension.class,
                                                    valueMirror);
                                    // Appending means that setting the same Extension twice leaves
                                    // two entries.
                                    if (value != null) {
                                        ((ThreeDsMessage) o).addMessageExtension(value);
                                        result = FieldSpec.Result.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        }).valueFactory(new Converter<Object, Object>() {
                            @Override
                            public Object convert(Object value) {
                                // Ignores its input and returns a fresh Extension, unlike the
                                // other factories, which use the raw value.
                                return new Extension();
                            }
                        }).multiple().persistent().kind(FieldKinds.FieldKind.EXTENSION)
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.ARRAY).target(
                                        FieldSpec.Target.THIS)
                                .option(Option.MAX_LENGTH, 10).build())
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.OBJECT).target(
                                        FieldSpec.Target.T)
                                .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                                    // Two constraint sets apply here: an ARRAY constraint with
                                    // MAX_LENGTH 10 at Target.THIS, and an OBJECT constraint at
                                    // Target.T carrying this ALLOW_EMPTY option, which casts its
                                    // argument to ThreeDsMessage.
                                    @Override
                                    public Boolean convert(Message o) {
                                        ThreeDsMessage message = (ThreeDsMessage) o;
                                        return false;
                                    }
                                }).build()));
        // Protocol version: the same setter pattern, with ProtocolVersion as the target type,
        // while the factory builds its value through ProtocolVersion.of.
        threeDsDefinitions.put("messageVersion",
                new FieldSpec<>().getter(new Converter<Message, Object>() {
                            @Override
                            public Object convert(Message o) {
                                return o instanceof ThreeDsMessage
                                        ? ((ThreeDsMessage) o).getMessageVersion() : null;
                            }
                        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                            @Override
                            public FieldSpec.Result convert(Message o, Object valueMirror) {
                                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                                if (o instanceof ThreeDsMessage) {
                                    result = FieldSpec.Result.FAILURE;
                                    ProtocolVersion value =
                                            ValueUtil.convert(ProtocolVersion.class,
                                                    valueMirror);
                                    if (value != null) {
                                        ((ThreeDsMessage) o).setMessageVersion(value);
                                        result = FieldSpec.Result.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        }).valueFactory(new Converter<Object, Object>() {
                            @Override
                            public Object convert(Object value) {
                                return ProtocolVersion.of(value);
                            }
                        }).persistent().kind(FieldKinds.FieldKind.MESSAGE_VERSION)
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.OBJECT).target(
                                        FieldSpec.Target.THIS)
                                .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                                    @Override
                                    public Boolean convert(Message o) {
                                        ThreeDsMessage message = (ThreeDsMessage) o;
                                        return false;
                                    }
                                }).build()));
    }

    /**
     * Set through setServerTransId, which normalizes; the spec setter passes only non-null
     * converted ids.
     */
    private TransactionId serverTransId;

    private TransactionId acsTransId;

    /**
     * Null until getMessageExtensions first runs; read it through that method rather than
     * directly.
     */
    private List<Extension> messageExtensions;

    private ProtocolVersion messageVersion;

    /**
     * Returns the shared static table, so every instance reports the same specs, and
     * AbstractMessage iterates them for equals, hashCode and isEmpty.
     */
    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return ThreeDsMessage.threeDsDefinitions;
    }

    public TransactionId getServerTransId() {
        return serverTransId;
    }

    /**
     * Stores ValueUtil.normalize's result rather than the argument itself.
     */
    public void setServerTransId(TransactionId serverTransId) {
        this.serverTransId = ValueUtil.normalize(serverTransId);
    }

    public TransactionId getAcsTransId() {
        return acsTransId;
    }

    /**
     * Same normalization as the server id setter.
     */
    public void setAcsTransId(TransactionId acsTransId) {
        this.acsTransId = ValueUtil.normalize(acsTransId);
    }

    /**
     * return a modifiable list of the extensions associated with this message
     */
    public List<Extension> getMessageExtensions() {

        // Created on first access, so even a read through the messageExtension getter leaves an
        // empty list in place. This class never replaces the list afterwards.
        if (messageExtensions == null) {
            messageExtensions = new ArrayList<>();
        }

        return messageExtensions;

    }

    /**
     * Goes through getMessageExtensions, so the first add creates the list; duplicates are kept,
     * since the list is an ArrayList.
     */
    public void addMessageExtension(Extension extension) {
        getMessageExtensions().add(ValueUtil.normalize(extension));
    }

    public ProtocolVersion getMessageVersion() {
        return messageVersion;
    }

    /**
     * Normalizes like the other setters; the version spec setter calls this only with a non-null
     * converted value.
     */
    public void setMessageVersion(ProtocolVersion messageVersion) {
        this.messageVersion = ValueUtil.normalize(messageVersion);
    }

}
