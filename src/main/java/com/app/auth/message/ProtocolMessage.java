/*
 * Models an error message as eleven typed properties and describes each one in a static map of
 * field specs that code working by property name can use. The map is filled once during class
 * initialisation, starting from the entries copied from definitions, and getDefinitions hands that
 * same map to every instance. For each property, the spec's getter reads it and the converter
 * builds its type from a raw value. The setter stores a value only when ValueUtil.cast yields the
 * property's type, and reports whether it did. fromMap fills a new instance from a map through
 * ObjectMapper.
 */
package com.app.auth.message;

import com.d.a.model.AbstractMessage;
import com.d.a.model.BiConverter;
import com.d.a.model.Converter;
import com.d.a.model.FieldKinds;
import com.d.a.model.ObjectMapper;
import com.d.a.model.Message;
import com.d.a.model.ValueUtil;
import com.zenrilin.sdk.model.meta.field.FieldSpec;
import com.zenrilin.sdk.model.meta.field.Option;

import java.util.HashMap;
import java.util.Map;

/**
 * Error message carrying the transaction identifiers, the message type and version and the error details.
 * Each field is registered with a getter, a setter and a converter so it can be read from and written to a map.
 */
@SuppressWarnings({"unchecked", "unused", "WeakerAccess"})
public final class ProtocolMessage extends AbstractMessage implements com.d.a.model.ProtocolMessage {
    // One map for the whole class, keyed by property name such as "errorCode". This class writes
    // to it only in the static block below, which runs after this initialiser because static code
    // runs in text order.
    protected static final Map<String, FieldSpec<Message>> accessors = new HashMap<>();
    // Builds a message by letting ObjectMapper apply the map to a fresh instance; the same map is
    // passed as both arguments.
    public static ProtocolMessage fromMap(Map<String, Object> map) {
        // A new instance per call, so messages built from separate maps share no state except the
        // static spec map.
        ProtocolMessage message = new ProtocolMessage();
        new ObjectMapper().populate(message, map, map);
        // Nothing is checked after populate returns. Required fields are only declared in the
        // specs, so this method itself does not reject a map that lacks them.
        return message;
    }


    static {
        // Copies the entries of definitions first, so any key put below replaces a copied entry
        // with the same name, since HashMap.put overwrites.
        accessors.putAll(definitions);
        // The specs for the four TransactionId properties (this one, acsTransID, dsTransID and
        // sdkTransID) share one shape: required, kind TRANSACTION_ID, a single OBJECT constraint
        // targeted at THIS, and no ALLOW_EMPTY or length option.
        accessors.put("threeDSServerTransID", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    // Returns null both for a message of another type and for an unset property,
                    // so a caller cannot tell the two apart from the result.
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getThreeDSServerTransID() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    // Every setter in this block has three outcomes: NOT_APPLICABLE when the
                    // message is not a ProtocolMessage, FAILURE when ValueUtil.cast returns null,
                    // and SUCCESS once the property setter has run.
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            TransactionId data = ValueUtil.cast(TransactionId.class, value);
                            // A null cast result skips the assignment, so a null value can never
                            // clear the property through this path; the old value stays and
                            // FAILURE is reported.
                            if(data != null) {
                                ((ProtocolMessage) message).setThreeDSServerTransID(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        // Builds a fresh TransactionId on every call and hands the raw value to
                        // its populate method, passing it on unchanged even when it is null.
                        final TransactionId transactionId = new TransactionId();
                        transactionId.populate(value);
                        return transactionId;
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.TRANSACTION_ID)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
        // Differs from the threeDSServerTransID spec only in the property its getter and setter
        // touch.
        accessors.put("acsTransID", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getAcsTransID() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        // Starts at NOT_APPLICABLE so a foreign message type leaves the result
                        // untouched. The switch to FAILURE happens only after the type test
                        // passes.
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            TransactionId data = ValueUtil.cast(TransactionId.class, value);
                            if(data != null) {
                                ((ProtocolMessage) message).setAcsTransID(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        // The converter sees only the raw value, not the message, so it cannot
                        // reuse the TransactionId already stored in acsTransID.
                        final TransactionId transactionId = new TransactionId();
                        transactionId.populate(value);
                        return transactionId;
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.TRANSACTION_ID)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
        // Third TransactionId property, using the same getter, setter and converter pattern and
        // targeting dsTransID.
        accessors.put("dsTransID", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getDsTransID() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            TransactionId data = ValueUtil.cast(TransactionId.class, value);
                            // Example: a ProtocolMessage given a value that ValueUtil.cast turns
                            // into null leaves dsTransID unchanged and returns FAILURE.
                            if(data != null) {
                                ((ProtocolMessage) message).setDsTransID(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        final TransactionId transactionId = new TransactionId();
                        transactionId.populate(value);
                        return transactionId;
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.TRANSACTION_ID)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
        // The converter resolves through ErrorCode.of instead of building a new object. A raw
        // "101" becomes the shared code101 constant, "999" becomes a new unregistered ErrorCode,
        // and null stays null, which the setter then answers with FAILURE.
        accessors.put("errorCode", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getErrorCode() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            ErrorCode data = ValueUtil.cast(ErrorCode.class, value);
                            // Example: converting "101" gives code101, and passing that to this
                            // setter stores normalize(code101) and returns SUCCESS.
                            if(data != null) {
                                ((ProtocolMessage) message).setErrorCode(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        // Only registered codes come back as shared constants, so an unknown code
                        // never matches any ErrorCode constant by reference.
                        return ErrorCode.of(value);
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.ERROR_CODE)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS)
                        .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                            // Run per message. The cast throws ClassCastException for any Message
                            // that is not a ProtocolMessage, and for a ProtocolMessage the answer
                            // is always false, so ALLOW_EMPTY is off regardless of the message's
                            // contents.
                            @Override
                            public Boolean convert(Message message) {
                                final ProtocolMessage ref = (ProtocolMessage) message;
                                return false;
                            }
                        })
                        .build()));
        // Mirrors the errorCode spec with ErrorComponent.of as the converter. "C" maps to
        // cardholder, "S" to server, "D" to directory, "A" to acs, and any other non-null value to
        // a new unregistered ErrorComponent.
        accessors.put("errorComponent", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getErrorComponent() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            // Only a non-null ErrorComponent from the cast is stored; anything
                            // else returns FAILURE without touching the property.
                            ErrorComponent data = ValueUtil.cast(ErrorComponent.class, value);
                            if(data != null) {
                                ((ProtocolMessage) message).setErrorComponent(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        // ErrorComponent.of returns null only for a null value; every non-null
                        // input yields an instance.
                        return ErrorComponent.of(value);
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.ERROR_COMPONENT)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS)
                        .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                            // Same fixed false answer and same cast on entry as the errorCode
                            // option.
                            @Override
                            public Boolean convert(Message message) {
                                final ProtocolMessage ref = (ProtocolMessage) message;
                                return false;
                            }
                        })
                        .build()));
        // A String property with two constraints. The OBJECT one on THIS has ALLOW_EMPTY fixed at
        // false, and a STRING one targeted at FieldSpec.Target.T declares a length range of 1 to
        // 2048.
        accessors.put("errorDescription", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getErrorDescription() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            String data = ValueUtil.cast(String.class, value);
                            // No length is measured here. Whenever the cast returns a non-null
                            // String it is stored and SUCCESS is reported, whatever its length.
                            if(data != null) {
                                ((ProtocolMessage) message).setErrorDescription(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        // Converts with the same ValueUtil.cast call the setter uses, without
                        // building a new object.
                        return ValueUtil.cast(String.class, value);
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.STRING)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS)
                        .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                            @Override
                            public Boolean convert(Message message) {
                                // Same fixed false answer as the other ALLOW_EMPTY options; the
                                // cast on entry still throws for a foreign Message type.
                                final ProtocolMessage ref = (ProtocolMessage) message;
                                return false;
                            }
                        })
                        .build()).constraint(new FieldSpec.Constraints.ConstraintsBuilder()
                        .valueType(FieldSpec.ValueType.STRING).target(FieldSpec.Target.T)
                        .option(Option.MAX_LENGTH, 2048).option(Option.MIN_LENGTH, 1).build()));
        // Same two constraints as errorDescription. Worked limits: an empty string is one short of
        // MIN_LENGTH 1, and a 2049-character string is one past MAX_LENGTH 2048.
        accessors.put("errorDetail", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getErrorDetail() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            String data = ValueUtil.cast(String.class, value);
                            // As for errorDescription, the declared length range plays no part in
                            // whether the value is stored.
                            if(data != null) {
                                ((ProtocolMessage) message).setErrorDetail(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        return ValueUtil.cast(String.class, value);
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.STRING)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS)
                        .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                            @Override
                            public Boolean convert(Message message) {
                                final ProtocolMessage ref = (ProtocolMessage) message;
                                return false;
                            }
                        })
                        .build()).constraint(new FieldSpec.Constraints.ConstraintsBuilder()
                        .valueType(FieldSpec.ValueType.STRING).target(FieldSpec.Target.T)
                        .option(Option.MAX_LENGTH, 2048).option(Option.MIN_LENGTH, 1).build()));
        // errorMessageType and messageType below share the MessageType cast, the MessageType.of
        // converter, the kind and the constraint, so the two specs differ only in the property
        // they touch.
        accessors.put("errorMessageType", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getErrorMessageType() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            MessageType data = ValueUtil.cast(MessageType.class, value);
                            if(data != null) {
                                ((ProtocolMessage) message).setErrorMessageType(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        // No null check precedes MessageType.of, so what a null value converts to
                        // is decided there.
                        return MessageType.of(value);
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.MESSAGE_TYPE)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
        // Like errorMessageType, this spec has no ALLOW_EMPTY option, unlike the four error
        // properties, which fix it at false.
        accessors.put("messageType", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getMessageType() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            MessageType data = ValueUtil.cast(MessageType.class, value);
                            if(data != null) {
                                ((ProtocolMessage) message).setMessageType(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        return MessageType.of(value);
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.MESSAGE_TYPE)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
        // Typed as ProtocolVersion: the setter casts to it and the converter resolves through
        // ProtocolVersion.of, with kind MESSAGE_VERSION.
        accessors.put("messageVersion", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getMessageVersion() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            // Example: on a message of another Message type, the setter returns
                            // NOT_APPLICABLE before ValueUtil.cast is ever called.
                            ProtocolVersion data = ValueUtil.cast(ProtocolVersion.class, value);
                            if(data != null) {
                                ((ProtocolMessage) message).setMessageVersion(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        // ProtocolVersion.of receives the raw value unchanged, null included.
                        return ProtocolVersion.of(value);
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.MESSAGE_VERSION)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
        // Fourth TransactionId property, built exactly like threeDSServerTransID. Like every put
        // in this block, it replaces any same-named entry copied from definitions.
        accessors.put("sdkTransID", new FieldSpec<Message>()
                .getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message message) {
                        return message instanceof ProtocolMessage ? ((ProtocolMessage) message).getSdkTransID() : null;
                    }
                })
                .setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                    @Override
                    public FieldSpec.Result convert(Message message, Object value) {
                        FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                        if(message instanceof ProtocolMessage) {
                            result = FieldSpec.Result.FAILURE;
                            TransactionId data = ValueUtil.cast(TransactionId.class, value);
                            if(data != null) {
                                ((ProtocolMessage) message).setSdkTransID(data);
                                result = FieldSpec.Result.SUCCESS;
                            }
                        }
                        return result;
                    }
                })
                .converter(new Converter<Object, Object>() {
                    @Override
                    public Object convert(Object value) {
                        // Each conversion allocates a new TransactionId, so converting the same
                        // raw value twice yields two separate objects.
                        final TransactionId transactionId = new TransactionId();
                        transactionId.populate(value);
                        return transactionId;
                    }
                })
                .required()
                .kind(FieldKinds.FieldKind.TRANSACTION_ID)
                .constraint(new FieldSpec.Constraints.ConstraintsBuilder().valueType(FieldSpec.ValueType.OBJECT).target(FieldSpec.Target.THIS).build()));
    }

    // All eleven properties start null and, within this class, change only through the setters
    // below. Each setter stores what ValueUtil.normalize returns for its argument.
    private TransactionId threeDSServerTransID;
    private TransactionId acsTransID;
    private TransactionId dsTransID;
    private ErrorCode errorCode;
    private ErrorComponent errorComponent;
    private String errorDescription;
    private String errorDetail;
    private MessageType errorMessageType;
    private MessageType messageType;
    private ProtocolVersion messageVersion;
    private TransactionId sdkTransID;

    // Returns the static map itself, not a copy, so a change made through this result is seen by
    // every ProtocolMessage and by later lookups of any spec.
    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return accessors;
    }

    public TransactionId getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    public void setThreeDSServerTransID(TransactionId threeDSServerTransID) {
        // The stored value is the result of ValueUtil.normalize, so the getter returns that
        // result, not necessarily the object passed in.
        this.threeDSServerTransID = ValueUtil.normalize(threeDSServerTransID);
    }

    public TransactionId getAcsTransID() {
        return acsTransID;
    }

    public void setAcsTransID(TransactionId acsTransID) {
        this.acsTransID = ValueUtil.normalize(acsTransID);
    }

    public TransactionId getDsTransID() {
        return dsTransID;
    }

    public void setDsTransID(TransactionId dsTransID) {
        this.dsTransID = ValueUtil.normalize(dsTransID);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    // Unlike the spec setter, which skips null, a direct call passes null on to
    // ValueUtil.normalize and stores whatever it returns.
    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = ValueUtil.normalize(errorCode);
    }

    public ErrorComponent getErrorComponent() {
        return errorComponent;
    }

    public void setErrorComponent(ErrorComponent errorComponent) {
        // A direct call stores an unregistered ErrorComponent as readily as a shared constant; no
        // registry check happens here.
        this.errorComponent = ValueUtil.normalize(errorComponent);
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        // Applies no length check, so the 1 to 2048 range from the spec is not enforced by this
        // setter.
        this.errorDescription = ValueUtil.normalize(errorDescription);
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = ValueUtil.normalize(errorDetail);
    }

    public MessageType getErrorMessageType() {
        return errorMessageType;
    }

    public void setErrorMessageType(MessageType errorMessageType) {
        this.errorMessageType = ValueUtil.normalize(errorMessageType);
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        // messageType and errorMessageType are separate properties; setting one leaves the other
        // unchanged.
        this.messageType = ValueUtil.normalize(messageType);
    }

    public ProtocolVersion getMessageVersion() {
        return messageVersion;
    }

    public void setMessageVersion(ProtocolVersion messageVersion) {
        // The messageVersion spec calls this only with a non-null ProtocolVersion from the cast;
        // direct callers bypass that cast.
        this.messageVersion = ValueUtil.normalize(messageVersion);
    }

    public TransactionId getSdkTransID() {
        return sdkTransID;
    }

    public void setSdkTransID(TransactionId sdkTransID) {
        // sdkTransID goes through the same normalize step as the other three TransactionId
        // properties.
        this.sdkTransID = ValueUtil.normalize(sdkTransID);
    }
}
