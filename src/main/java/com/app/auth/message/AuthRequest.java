/*
 * Represents one authentication request message as nine fields, eight held as strings and one as a
 * nested Consent, and publishes a table of field specs so generic code can read, write and check
 * those fields by name. A static block fills that shared table once when the class loads. It
 * starts from the base definitions and adds, per field, a getter, a setter, a value factory, a
 * required flag, a kind and constraint sets. Generic code reaches the table through
 * getDefinitions, while fromMap builds an instance and hands it with a map to ObjectMapper. Every
 * typed setter routes its argument through ValueUtil.sanitize before storing it, and the consent
 * getter fills in an empty Consent on first read.
 */
package com.app.auth.message;

import com.d.a.model.AbstractMessage;
import com.d.a.model.BiConverter;
import com.d.a.model.Converter;
import com.d.a.model.FieldKinds.FieldKind;
import com.d.a.model.Message;
import com.d.a.model.ObjectMapper;
import com.d.a.model.ProtocolMessage;
import com.d.a.model.ValueUtil;
import com.zenrilin.sdk.model.meta.field.FieldSpec;
import com.zenrilin.sdk.model.meta.field.FieldSpec.Constraints;
import com.zenrilin.sdk.model.meta.field.FieldSpec.Result;
import com.zenrilin.sdk.model.meta.field.FieldSpec.Target;
import com.zenrilin.sdk.model.meta.field.FieldSpec.ValueType;
import com.zenrilin.sdk.model.meta.field.Option;
import java.util.HashMap;
import java.util.Map;

/**
 * The field table is a static member, so every instance answers getDefinitions with the same map
 * rather than a per-object copy.
 */
public class AuthRequest extends AbstractMessage implements ProtocolMessage {

    /**
     * The map is keyed by field name and filled only in the static block below. It is not wrapped
     * as read-only, so any caller of getDefinitions holds a reference to the one mutable table
     * shared by all instances.
     */
    protected static final Map<String, FieldSpec<Message>> fieldSpecs = new HashMap<>();

    static {
        // Base entries are copied first so the puts below win on a clashing name. A local spec for
        // a key already in AbstractMessage.definitions replaces the inherited one, not the
        // reverse.
        fieldSpecs.putAll(AbstractMessage.definitions);
        // Each String entry pairs a getter, a setter, a value factory and two constraint sets.
        // MIN_LENGTH 1 means a present but empty string such as "" does not meet the string
        // constraint.
        fieldSpecs.put("deviceData", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                // Given a Message of another type, the getter returns null instead of throwing, so
                // one spec can be asked about any message.
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getDeviceData() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                // The setter reports one of three outcomes: NOT_APPLICABLE when the entity is not
                // an AuthRequest, FAILURE when the cast to String comes back null, and SUCCESS
                // after the value is stored. Only the SUCCESS path changes the object.
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    // FAILURE is set before the cast so that a matching entity that ends up with
                    // no stored value reports a failed assignment rather than a type mismatch.
                    result = Result.FAILURE;
                    String fieldValue = ValueUtil.cast(String.class, value);
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setDeviceData(fieldValue);
                        // The value goes through setDeviceData rather than straight into the
                        // field, so the same sanitize step applies whether the field is set by
                        // name or by a typed call.
                        result = Result.SUCCESS;
                    }
                }
                // A single return at the end keeps the three outcomes in one variable; each branch
                // above only upgrades the result it starts with.
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            // The value factory only casts and stores nothing, so producing a value and assigning
            // it through the setter are separate steps for the caller.
            @Override
            public Object convert(Object value) {
                // The value is the incoming value cast to String, not a fixed constant.
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKind.DEFAULT_KIND).constraints(new Constraints.Builder()
                .type(ValueType.STRING).target(Target.T).option(Option.MIN_LENGTH, 1).build())
                .constraints(new Constraints.Builder().type(ValueType.OBJECT).target(Target.THIS).build()));
        // Same pattern as deviceData: a required String field of DEFAULT_KIND, with a minimum
        // length of 1 on the value and an object rule on the message itself.
        fieldSpecs.put("messageVersion", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getMessageVersion() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    result = Result.FAILURE;
                    String fieldValue = ValueUtil.cast(String.class, value);
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setMessageVersion(fieldValue);
                        result = Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKind.DEFAULT_KIND).constraints(new Constraints.Builder()
                .type(ValueType.STRING).target(Target.T).option(Option.MIN_LENGTH, 1).build())
                .constraints(new Constraints.Builder().type(ValueType.OBJECT).target(Target.THIS).build()));
        fieldSpecs.put("sdkAppID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getSdkAppID() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    result = Result.FAILURE;
                    String fieldValue = ValueUtil.cast(String.class, value);
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setSdkAppID(fieldValue);
                        result = Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKind.DEFAULT_KIND).constraints(new Constraints.Builder()
                .type(ValueType.STRING).target(Target.T).option(Option.MIN_LENGTH, 1).build())
                .constraints(new Constraints.Builder().type(ValueType.OBJECT).target(Target.THIS).build()));
        // The ephemeral key is handled only as a string of length at least 1; nothing in this spec
        // parses it or checks its form.
        fieldSpecs.put("sdkEphemeralPublicKey", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getSdkEphemeralPublicKey() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    result = Result.FAILURE;
                    String fieldValue = ValueUtil.cast(String.class, value);
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setSdkEphemeralPublicKey(fieldValue);
                        result = Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKind.DEFAULT_KIND).constraints(new Constraints.Builder()
                .type(ValueType.STRING).target(Target.T).option(Option.MIN_LENGTH, 1).build())
                .constraints(new Constraints.Builder().type(ValueType.OBJECT).target(Target.THIS).build()));
        fieldSpecs.put("sdkReferenceNumber", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getSdkReferenceNumber() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    result = Result.FAILURE;
                    String fieldValue = ValueUtil.cast(String.class, value);
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setSdkReferenceNumber(fieldValue);
                        result = Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKind.DEFAULT_KIND).constraints(new Constraints.Builder()
                .type(ValueType.STRING).target(Target.T).option(Option.MIN_LENGTH, 1).build())
                .constraints(new Constraints.Builder().type(ValueType.OBJECT).target(Target.THIS).build()));
        // This transaction ID and the threeDSServerTransID below are separate required entries, so
        // each must be set on its own, and neither setter touches the other field.
        fieldSpecs.put("sdkTransactionID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getSdkTransactionID() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    result = Result.FAILURE;
                    String fieldValue = ValueUtil.cast(String.class, value);
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setSdkTransactionID(fieldValue);
                        result = Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKind.DEFAULT_KIND).constraints(new Constraints.Builder()
                .type(ValueType.STRING).target(Target.T).option(Option.MIN_LENGTH, 1).build())
                .constraints(new Constraints.Builder().type(ValueType.OBJECT).target(Target.THIS).build()));
        fieldSpecs.put("threeDSServerTransID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getThreeDSServerTransID() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    result = Result.FAILURE;
                    String fieldValue = ValueUtil.cast(String.class, value);
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setThreeDSServerTransID(fieldValue);
                        result = Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKind.DEFAULT_KIND).constraints(new Constraints.Builder()
                .type(ValueType.STRING).target(Target.T).option(Option.MIN_LENGTH, 1).build())
                .constraints(new Constraints.Builder().type(ValueType.OBJECT).target(Target.THIS).build()));
        // Although named as a timeout, this field is held, cast and constrained as a String
        // exactly like the identifiers above, and no numeric range is checked in this spec.
        fieldSpecs.put("sdkMaxTimeout", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getSdkMaxTimeout() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    result = Result.FAILURE;
                    String fieldValue = ValueUtil.cast(String.class, value);
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setSdkMaxTimeout(fieldValue);
                        result = Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                return ValueUtil.cast(String.class, value);
            }
        }).required().kind(FieldKind.DEFAULT_KIND).constraints(new Constraints.Builder()
                .type(ValueType.STRING).target(Target.T).option(Option.MIN_LENGTH, 1).build())
                .constraints(new Constraints.Builder().type(ValueType.OBJECT).target(Target.THIS).build()));
        // Consent is the only nested field. It is marked lazy and NESTED_KIND and has only an
        // object constraint, with no length rule.
        fieldSpecs.put("consent", new FieldSpec<Message>().getter(new Converter<Message, Object>() {
            @Override
            public Object convert(Message entity) {
                // Because this getter delegates to getConsent, reading the field through the spec
                // on an AuthRequest never yields null. The first such read allocates an empty
                // Consent and stores it on the message.
                return entity instanceof AuthRequest ? ((AuthRequest) entity).getConsent() : null;
            }
        }).setter(new BiConverter<Message, Object, Result>() {
            @Override
            public Result convert(Message entity, Object value) {
                Result result = Result.NOT_APPLICABLE;
                if (entity instanceof AuthRequest) {
                    result = Result.FAILURE;
                    // The value must cast to Consent. A value of any other type leaves the
                    // current consent unchanged and reports FAILURE.
                    Consent fieldValue = ValueUtil.cast(Consent.class, value);
                    // A non-null cast replaces the whole Consent. Nothing merges the new object
                    // with the fields of the old one.
                    if (fieldValue != null) {
                        ((AuthRequest) entity).setConsent(fieldValue);
                        result = Result.SUCCESS;
                    }
                }
                return result;
            }
        }).valueFactory(new Converter<Object, Object>() {
            @Override
            public Object convert(Object value) {
                // The incoming value is ignored, and each call builds a new empty Consent so
                // that instances never share one default object.
                return new Consent();
            }
        }).lazy().required().kind(FieldKind.NESTED_KIND).constraints(new Constraints.Builder()
                .type(ValueType.OBJECT).target(Target.THIS).build()));
    }

    /**
     * Builds a fresh AuthRequest and lets ObjectMapper fill it from the map, passing the same map
     * as both the data and the second argument. The instance is returned as is, with no check here
     * of how population went.
     */
    public static AuthRequest fromMap(Map<String, Object> map) {
        // Each call makes a new instance, so results of separate fromMap calls never share field
        // values, though they still use the one static field table.
        AuthRequest instance = new AuthRequest();
        new ObjectMapper().populate(instance, map, map);
        return instance;
    }

    /**
     * The eight string fields start as null and stay null until a setter stores a value. Their
     * getters return that null directly, unlike consent.
     */
    private String deviceData;
    private String messageVersion;
    private String sdkAppID;
    private String sdkEphemeralPublicKey;
    private String sdkReferenceNumber;
    private String sdkTransactionID;
    private String threeDSServerTransID;
    private String sdkMaxTimeout;
    /**
     * This field is null at construction. getConsent replaces that null with a new Consent on
     * demand, so a null here is seen only before the first read or if setConsent stores a null
     * sanitize result.
     */
    private Consent consent;

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        // Returns the live static map, not a copy, so a change made through one instance's
        // definitions is seen by every AuthRequest.
        return fieldSpecs;
    }

    /**
     * Retrieves the property <i>deviceData</i>.
     *
     * @return
     */
    public String getDeviceData() {
        return deviceData;
    }

    /**
     * Assigns the property that backs the getter <i>getDeviceData()</i>.
     *
     * @param value
     */
    public void setDeviceData(String value) {
        // The stored value is whatever ValueUtil.sanitize returns, so getDeviceData may not hand
        // back the exact string passed in. The spec setter goes through this path too.
        this.deviceData = ValueUtil.sanitize(value);
    }

    /**
     * Retrieves the property <i>messageVersion</i>.
     *
     * @return
     */
    public String getMessageVersion() {
        return messageVersion;
    }

    /**
     * Assigns the property that backs the getter <i>getMessageVersion()</i>.
     *
     * @param value
     */
    public void setMessageVersion(String value) {
        // Same sanitize step as deviceData. The required check and minimum length from the spec
        // are not enforced here, so a direct call can store any string the sanitize step returns.
        this.messageVersion = ValueUtil.sanitize(value);
    }

    /**
     * Retrieves the property <i>sdkAppID</i>.
     *
     * @return
     */
    public String getSdkAppID() {
        return sdkAppID;
    }

    /**
     * Assigns the property that backs the getter <i>getSdkAppID()</i>.
     *
     * @param value
     */
    public void setSdkAppID(String value) {
        // Typed callers and the spec setter both land here, so any change to how this field is
        // stored applies to both routes.
        this.sdkAppID = ValueUtil.sanitize(value);
    }

    /**
     * Retrieves the property <i>sdkEphemeralPublicKey</i>.
     *
     * @return
     */
    public String getSdkEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    /**
     * Assigns the property that backs the getter <i>getSdkEphemeralPublicKey()</i>.
     *
     * @param value
     */
    public void setSdkEphemeralPublicKey(String value) {
        // The key string is stored after sanitize, like every other string field. No decoding or
        // format check happens at assignment.
        this.sdkEphemeralPublicKey = ValueUtil.sanitize(value);
    }

    /**
     * Retrieves the property <i>sdkReferenceNumber</i>.
     *
     * @return
     */
    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }

    /**
     * Assigns the property that backs the getter <i>getSdkReferenceNumber()</i>.
     *
     * @param value
     */
    public void setSdkReferenceNumber(String value) {
        this.sdkReferenceNumber = ValueUtil.sanitize(value);
    }

    /**
     * Retrieves the property <i>sdkTransactionID</i>.
     *
     * @return
     */
    public String getSdkTransactionID() {
        return sdkTransactionID;
    }

    /**
     * Assigns the property that backs the getter <i>getSdkTransactionID()</i>.
     *
     * @param value
     */
    public void setSdkTransactionID(String value) {
        this.sdkTransactionID = ValueUtil.sanitize(value);
    }

    /**
     * Retrieves the property <i>threeDSServerTransID</i>.
     *
     * @return
     */
    public String getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    /**
     * Assigns the property that backs the getter <i>getThreeDSServerTransID()</i>.
     *
     * @param value
     */
    public void setThreeDSServerTransID(String value) {
        this.threeDSServerTransID = ValueUtil.sanitize(value);
    }

    /**
     * Retrieves the property <i>sdkMaxTimeout</i>.
     *
     * @return
     */
    public String getSdkMaxTimeout() {
        return sdkMaxTimeout;
    }

    /**
     * Assigns the property that backs the getter <i>getSdkMaxTimeout()</i>.
     *
     * @param value
     */
    public void setSdkMaxTimeout(String value) {
        // Same sanitize path as the other string setters; no conversion to a number happens here.
        this.sdkMaxTimeout = ValueUtil.sanitize(value);
    }

    /**
     * Retrieves the property <i>consent</i>, creating an empty one on first access.
     *
     * @return
     */
    public Consent getConsent() {
        // A read creates the Consent on first access. After any call to this getter the field
        // is non-null, and a later spec read sees that object instead of null.
        if (consent == null) {
            // Because the object is created on read, the spec getter and typed callers see the
            // same Consent object once one exists.
            consent = new Consent();
        }
        return consent;
    }

    /**
     * Assigns the property that backs the getter <i>getConsent()</i>.
     *
     * @param value
     */
    public void setConsent(Consent value) {
        // Storing here replaces any Consent that getConsent created earlier, so code still holding
        // the old object no longer sees the message's consent.
        this.consent = ValueUtil.sanitize(value);
    }
}
