/*
 * Holds one JSON protocol message as typed fields, plus a static table, keyed by wire name, that
 * tells generic mapping code how to read, write, create and check each field. A static initializer
 * fills that table once when the class loads. It copies the inherited jsonDefinitions first, then
 * adds one FieldSpec per field. Each spec's getter and setter reach this class's accessors only
 * when given a ThreeDsMessage. Each value factory turns a raw value into the typed object that the
 * setter's cast expects. fromMap builds an empty message and passes it, with a map, to
 * ObjectMapper. The acsRenderingType, broadInfo and messageExtension fields are created on first
 * read, so their getters never return null.
 */
package com.app.auth.message;

import static com.zenrilin.sdk.model.meta.field.FieldSpec.ValueType.MAP;
import static com.zenrilin.sdk.model.meta.field.FieldSpec.ValueType.OBJECT;
import static com.zenrilin.sdk.model.meta.field.FieldSpec.ValueType.STRING;
import static com.zenrilin.sdk.model.meta.field.FieldSpec.Target.T;
import static com.zenrilin.sdk.model.meta.field.FieldSpec.Target.THIS;
import static com.zenrilin.sdk.model.meta.field.Option.ALLOW_EMPTY;
import static com.zenrilin.sdk.model.meta.field.Option.LENGTH;
import static com.zenrilin.sdk.model.meta.field.Option.MAX_LENGTH;
import static com.zenrilin.sdk.model.meta.field.Option.MIN_LENGTH;

import com.d.a.model.BiConverter;
import com.d.a.model.Converter;
import com.d.a.model.FieldKinds.FieldKind;
import com.d.a.model.JsonMessage;
import com.d.a.model.Message;
import com.d.a.model.ObjectMapper;
import com.d.a.model.ProtocolMessage;
import com.d.a.model.ValueUtil;
import com.zenrilin.sdk.model.meta.field.FieldSpec;
import com.zenrilin.sdk.model.meta.field.FieldSpec.ValueType;
import com.zenrilin.sdk.model.meta.field.FieldSpec.Constraints.ConstraintsBuilder;
import com.zenrilin.sdk.model.meta.field.FieldSpec.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A JSON protocol message whose wire fields are described by the static fieldSpecs table, keyed by
 * wire name. Each spec pairs a getter and a setter with a value factory, a kind and constraints,
 * so generic mapping code can read and write fields without knowing this class.
 */
public final class ThreeDsMessage extends JsonMessage implements ProtocolMessage {
	/**
	 * Static, so all instances share one table, and getDefinitions hands out this same HashMap
	 * rather than a copy. A put made anywhere after class loading therefore changes the
	 * definitions of every ThreeDsMessage, existing or future.
	 */
	protected static final Map<String, FieldSpec<Message>> fieldSpecs = new HashMap<String, FieldSpec<Message>>();

	static {
		// The inherited entries are copied before the puts below. HashMap.put replaces an existing
		// key, so an inherited definition with the same wire name as an entry here is overridden
		// by this class's entry.
		fieldSpecs.putAll(jsonDefinitions);
		// Every entry follows one pattern. The getter returns the field for a ThreeDsMessage and
		// null for any other Message. The setter reports NOT_APPLICABLE, FAILURE or SUCCESS. The
		// value factory builds the typed value, and each entry here is marked required. Changing
		// the shape of one entry without the others makes fields behave differently under the same
		// mapping code.
		fieldSpecs.put("sdkTransID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getSdkTransId() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				// NOT_APPLICABLE is kept only when the target is some other Message type, so a
				// shared mapper can offer the value to messages this spec was not written for.
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					// Once the type matches, the result drops to FAILURE and is raised to SUCCESS
					// only after the store, so an unusable value leaves the field unchanged and
					// reports failure.
					ret = Result.FAILURE;
					// If ValueUtil.cast returns null, the setter is never called and the old
					// sdkTransId remains.
					TransactionId fieldValue = ValueUtil.cast(TransactionId.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setSdkTransId(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				// Creates a fresh TransactionId and fills it from the raw wire value via populate.
				// The setter's cast to TransactionId then matches what this factory produced.
				TransactionId ret = new TransactionId();
				ret.populate(from);
				return ret;
			}
		}).required().kind(FieldKind.TRANSACTION_ID).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// Has the same shape as sdkTransID. The map key is the wire spelling
		// "threeDSServerTransID", which differs in case from the accessor names, and generic code
		// finds the field only by this key.
		fieldSpecs.put("threeDSServerTransID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getThreeDsServerTransId() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					TransactionId fieldValue = ValueUtil.cast(TransactionId.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setThreeDsServerTransId(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				TransactionId ret = new TransactionId();
				ret.populate(from);
				return ret;
			}
		}).required().kind(FieldKind.TRANSACTION_ID).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// The ChallengeIndicator value comes from the static of() factory rather than
		// new-plus-populate, so whatever of() returns for an unrecognised raw value is what the
		// setter's cast then receives.
		fieldSpecs.put("acsChallengeMandated", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAcsChallengeMandated() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					ChallengeIndicator fieldValue = ValueUtil.cast(ChallengeIndicator.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAcsChallengeMandated(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return ChallengeIndicator.of(from);
			}
		}).required().kind(FieldKind.CHALLENGE_INDICATOR).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// Uses the same ChallengeIndicator type and of() factory as acsChallengeMandated. The two
		// entries differ only in wire name and accessors, so a change to one usually belongs in
		// both.
		fieldSpecs.put("acsDecConInd", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAcsDecConInd() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					ChallengeIndicator fieldValue = ValueUtil.cast(ChallengeIndicator.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAcsDecConInd(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return ChallengeIndicator.of(from);
			}
		}).required().kind(FieldKind.CHALLENGE_INDICATOR).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// String fields carry two constraints. The STRING one with MIN_LENGTH 1 means a
		// zero-length string such as "" falls below the minimum, while a one-character string
		// meets it.
		fieldSpecs.put("acsOperatorID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAcsOperatorId() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					String fieldValue = ValueUtil.cast(String.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAcsOperatorId(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				// The factory only casts; it converts nothing. Whether a non-String raw value
				// becomes null depends on ValueUtil.cast, and a null here makes the setter report
				// FAILURE.
				return ValueUtil.cast(String.class, from);
			}
		}).required().kind(FieldKind.STRING)
				.constraints(new ConstraintsBuilder().type(STRING).target(T).option(MIN_LENGTH, 1).build())
				.constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// Bounded on both sides: MIN_LENGTH 1 and MAX_LENGTH 32. For example, a 32-character value
		// is within range and a 33-character value exceeds the maximum.
		fieldSpecs.put("acsReferenceNumber", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAcsReferenceNumber() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					String fieldValue = ValueUtil.cast(String.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAcsReferenceNumber(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return ValueUtil.cast(String.class, from);
			}
		}).required().kind(FieldKind.STRING)
				.constraints(new ConstraintsBuilder().type(STRING).target(T).option(MAX_LENGTH, 32)
						.option(MIN_LENGTH, 1).build())
				.constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// Unlike most entries, this factory ignores its input and returns an empty RenderingType,
		// and the spec is marked lazy. getAcsRenderingType also creates the object on first read,
		// so the spec getter never yields null for this field.
		fieldSpecs.put("acsRenderingType", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAcsRenderingType() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					RenderingType fieldValue = ValueUtil.cast(RenderingType.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAcsRenderingType(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return new RenderingType();
			}
		}).lazy().required().kind(FieldKind.RENDERING_TYPE).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// Only MIN_LENGTH 1 is set here, with no MAX_LENGTH, so any non-empty string meets this
		// constraint whatever its length.
		fieldSpecs.put("acsSignedContent", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAcsSignedContent() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					String fieldValue = ValueUtil.cast(String.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAcsSignedContent(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return ValueUtil.cast(String.class, from);
			}
		}).required().kind(FieldKind.STRING).constraints(new ConstraintsBuilder().type(STRING).target(T).option(MIN_LENGTH, 1).build())
				.constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// Has the same TransactionId handling as sdkTransID and threeDSServerTransID:
		// new-plus-populate in the factory, a cast in the setter, and FAILURE when the cast gives
		// null.
		fieldSpecs.put("acsTransID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAcsTransId() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					TransactionId fieldValue = ValueUtil.cast(TransactionId.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAcsTransId(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				TransactionId ret = new TransactionId();
				ret.populate(from);
				return ret;
			}
		}).required().kind(FieldKind.TRANSACTION_ID).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// The factory builds a Url and populates it from the raw value. Because this field is not
		// created on read, getAcsUrl can return null; hasAcsUrl is the explicit presence check.
		fieldSpecs.put("acsURL", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAcsUrl() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					Url fieldValue = ValueUtil.cast(Url.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAcsUrl(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				Url ret = new Url();
				ret.populate(from);
				return ret;
			}
		}).required().kind(FieldKind.URL).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// AuthenticationType is obtained through its static of() factory, the same style used for
		// ChallengeIndicator, MessageType and the status types below.
		fieldSpecs.put("authenticationType", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAuthenticationType() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					AuthenticationType fieldValue = ValueUtil.cast(AuthenticationType.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAuthenticationType(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return AuthenticationType.of(from);
			}
		}).required().kind(FieldKind.AUTHENTICATION_TYPE).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// The LENGTH 28 option sits on an OBJECT-typed constraint, not a STRING one, because the
		// value is an AuthenticationValue object built by populate rather than a raw string.
		fieldSpecs.put("authenticationValue", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getAuthenticationValue() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					AuthenticationValue fieldValue = ValueUtil.cast(AuthenticationValue.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setAuthenticationValue(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				AuthenticationValue ret = new AuthenticationValue();
				ret.populate(from);
				return ret;
			}
		}).required().kind(FieldKind.AUTHENTICATION_VALUE)
				.constraints(new ConstraintsBuilder().type(OBJECT).target(T).option(LENGTH, 28)
						.build())
				.constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// A map-valued field. The setter does not replace the map; it receives one key/value pair
		// at a time and merges it into the message's map through putBroadInfo.
		fieldSpecs.put("broadInfo", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getBroadInfo() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					// A value that is not a Map.Entry, including a whole Map, falls through and
					// leaves FAILURE.
					if (value instanceof java.util.Map.Entry<?, ?>) {
						Object key = ((java.util.Map.Entry<?, ?>) value).getKey();
						Object obj = ((java.util.Map.Entry<?, ?>) value).getValue();
						// The instanceof Object test is false only for null, so an entry whose
						// value is null fails just as one whose key is null does.
						if (key != null && obj instanceof Object) {
							((ThreeDsMessage) from).putBroadInfo(key.toString(), obj);
							ret = Result.SUCCESS;
						}
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				// Casting to Object leaves the raw value as it is; any conversion of map values
				// happens elsewhere or not at all.
				return ValueUtil.cast(Object.class, from);
			}
		}).required().kind(FieldKind.MAP).constraints(new ConstraintsBuilder().type(OBJECT).target(T)
				.option(ALLOW_EMPTY, new Converter<Message, Boolean>() {

					public Boolean convert(Message from) {
						// The converter casts its argument to ThreeDsMessage and answers false for
						// every such message, whatever the message contains.
						ThreeDsMessage msg = (ThreeDsMessage) from;
						return false;
					}
				}).build()).constraints(new ConstraintsBuilder().type(MAP).target(THIS).build()));
		// Allows between 1 and 128 characters. For example, a 128-character value passes and a
		// 129-character value is over MAX_LENGTH.
		fieldSpecs.put("cardholderInfo", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getCardholderInfo() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					String fieldValue = ValueUtil.cast(String.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setCardholderInfo(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return ValueUtil.cast(String.class, from);
			}
		}).required().kind(FieldKind.STRING)
				.constraints(new ConstraintsBuilder().type(STRING).target(T).option(MAX_LENGTH, 128)
						.option(MIN_LENGTH, 1).build())
				.constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// Like acsOperatorID, it sets only a lower bound of one character and no upper bound.
		fieldSpecs.put("dsReferenceNumber", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getDsReferenceNumber() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					String fieldValue = ValueUtil.cast(String.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setDsReferenceNumber(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return ValueUtil.cast(String.class, from);
			}
		}).required().kind(FieldKind.STRING)
				.constraints(new ConstraintsBuilder().type(STRING).target(T).option(MIN_LENGTH, 1).build())
				.constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// This is the fourth TransactionId-typed entry. All four share identical factory and
		// setter bodies and differ only in accessors and wire name.
		fieldSpecs.put("dsTransID", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getDsTransId() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					TransactionId fieldValue = ValueUtil.cast(TransactionId.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setDsTransId(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				TransactionId ret = new TransactionId();
				ret.populate(from);
				return ret;
			}
		}).required().kind(FieldKind.TRANSACTION_ID).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// LENGTH 2 demands an exact size rather than a range, so a one-character or a
		// three-character string fails where a two-character string passes.
		fieldSpecs.put("eci", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getEci() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					String fieldValue = ValueUtil.cast(String.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setEci(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return ValueUtil.cast(String.class, from);
			}
		}).required().kind(FieldKind.STRING).constraints(new ConstraintsBuilder().type(STRING).target(T).option(LENGTH, 2).build())
				.constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// A list field. Each successful set calls addMessageExtension, which appends, so mapping
		// two values leaves two entries rather than the second replacing the first.
		fieldSpecs.put("messageExtension", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getMessageExtension() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					Extension fieldValue = ValueUtil.cast(Extension.class, value);
					// Only Extension instances are accepted. The cast result is appended as a
					// single element; a whole list offered here is not accepted as an Extension.
					if (fieldValue != null) {
						((ThreeDsMessage) from).addMessageExtension(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				// Ignores the raw input and returns an empty Extension, matching the lazy marking
				// on this spec.
				return new Extension();
			}
		}).lazy().required().kind(FieldKind.EXTENSION)
				.constraints(new ConstraintsBuilder().type(ValueType.ARRAY).target(THIS).option(MAX_LENGTH, 10)
						.build())
				.constraints(new ConstraintsBuilder().type(ValueType.OBJECT).target(T)
						.option(ALLOW_EMPTY, new Converter<Message, Boolean>() {

							public Boolean convert(Message from) {
								// As with broadInfo, this ALLOW_EMPTY converter casts its argument
								// to ThreeDsMessage and answers false for every such message.
								ThreeDsMessage msg = (ThreeDsMessage) from;
								return false;
							}
						}).build()));
		// MessageType is resolved through its of() factory, so the setter's cast sees whatever
		// of() returns for the raw value.
		fieldSpecs.put("messageType", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getMessageType() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					MessageType fieldValue = ValueUtil.cast(MessageType.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setMessageType(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return MessageType.of(from);
			}
		}).required().kind(FieldKind.MESSAGE_TYPE).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// The wire name is messageVersion, but the stored type is ProtocolVersion, built through
		// ProtocolVersion.of.
		fieldSpecs.put("messageVersion", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getMessageVersion() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					ProtocolVersion fieldValue = ValueUtil.cast(ProtocolVersion.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setMessageVersion(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return ProtocolVersion.of(from);
			}
		}).required().kind(FieldKind.MESSAGE_VERSION).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// The factory uses TransStatus.of. Because the field is not created on read,
		// hasTransStatus is the null check for it.
		fieldSpecs.put("transStatus", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getTransStatus() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					TransStatus fieldValue = ValueUtil.cast(TransStatus.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setTransStatus(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return TransStatus.of(from);
			}
		}).required().kind(FieldKind.TRANS_STATUS).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// The stored type is TransStatusReasonField, built through its own of() factory.
		fieldSpecs.put("transStatusReason", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getTransStatusReason() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					TransStatusReasonField fieldValue = ValueUtil.cast(TransStatusReasonField.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setTransStatusReason(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return TransStatusReasonField.of(from);
			}
		}).required().kind(FieldKind.TRANS_STATUS_REASON).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// EncodedChallengeRequest is built by new-plus-populate, like the TransactionId and Url
		// entries, rather than by a static of().
		fieldSpecs.put("encodedCReq", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getEncodedCReq() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					EncodedChallengeRequest fieldValue = ValueUtil.cast(EncodedChallengeRequest.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setEncodedCReq(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				EncodedChallengeRequest ret = new EncodedChallengeRequest();
				ret.populate(from);
				return ret;
			}
		}).required().kind(FieldKind.ENCODED_CREQ).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// Uses the same of()-factory style as the other status types; the setter rejects anything
		// that does not cast to WhiteListStatus.
		fieldSpecs.put("whiteListStatus", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getWhiteListStatus() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					WhiteListStatus fieldValue = ValueUtil.cast(WhiteListStatus.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setWhiteListStatus(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return WhiteListStatus.of(from);
			}
		}).required().kind(FieldKind.WHITE_LIST_STATUS).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
		// This is the last entry added in the initializer. It pairs with whiteListStatus but has
		// its own type, WhiteListStatusSource.
		fieldSpecs.put("whiteListStatusSource", new FieldSpec<Message>().getter(new Converter<Message, Object>() {

			public Object convert(Message from) {
				return from instanceof ThreeDsMessage ? ((ThreeDsMessage) from).getWhiteListStatusSource() : null;
			}
		}).setter(new BiConverter<Message, Object, Result>() {

			public Result convert(Message from, Object value) {
				Result ret = Result.NOT_APPLICABLE;
				if (from instanceof ThreeDsMessage) {
					ret = Result.FAILURE;
					WhiteListStatusSource fieldValue = ValueUtil.cast(WhiteListStatusSource.class, value);
					if (fieldValue != null) {
						((ThreeDsMessage) from).setWhiteListStatusSource(fieldValue);
						ret = Result.SUCCESS;
					}
				}
				return ret;
			}
		}).valueFactory(new Converter<Object, Object>() {

			public Object convert(Object from) {
				return WhiteListStatusSource.of(from);
			}
		}).required().kind(FieldKind.WHITE_LIST_STATUS_SOURCE).constraints(new ConstraintsBuilder().type(OBJECT).target(THIS).build()));
	}

	/**
	 * Always starts from a freshly constructed message, so the result holds only what the mapper
	 * sets from the given map, plus fields later created on first read.
	 */
	public static ThreeDsMessage fromMap(Map<String, Object> map) {
		ThreeDsMessage ret = new ThreeDsMessage();
		// The same map is passed as both the second and the third argument to
		// ObjectMapper.populate.
		new ObjectMapper().populate(ret, map, map);
		return ret;
	}

	/**
	 * Instance state behind the specs. Each field is written only through its setter or adder,
	 * which pass values through ValueUtil.normalize. Fields not created on read stay null until
	 * set.
	 */
	private EncodedChallengeRequest encodedCReq;
	private WhiteListStatus whiteListStatus;
	private WhiteListStatusSource whiteListStatusSource;
	private TransactionId sdkTransId;
	private TransactionId threeDsServerTransId;
	private ChallengeIndicator acsChallengeMandated;
	private ChallengeIndicator acsDecConInd;
	private String acsOperatorId;
	private String acsReferenceNumber;
	private RenderingType acsRenderingType;
	private String acsSignedContent;
	private TransactionId acsTransId;
	private Url acsUrl;
	private AuthenticationType authenticationType;
	private AuthenticationValue authenticationValue;
	/**
	 * Stays null until getBroadInfo or putBroadInfo first runs; from then on it is a HashMap owned
	 * by this message.
	 */
	private Map<String, Object> broadInfo;
	private String cardholderInfo;
	private String dsReferenceNumber;
	private TransactionId dsTransId;
	private String eci;
	/**
	 * Stays null until first read or first add; from then on it is an ArrayList that keeps
	 * extensions in the order they were added.
	 */
	private List<Extension> messageExtension;
	private MessageType messageType;
	private ProtocolVersion messageVersion;
	private TransStatus transStatus;
	private TransStatusReasonField transStatusReason;

	@Override
	public Map<String, FieldSpec<Message>> getDefinitions() {
		return fieldSpecs;
	}

	/**
	 * @return the sdkTransId
	 */
	public TransactionId getSdkTransId() {
		return sdkTransId;
	}

	/**
	 * @param sdkTransId the sdkTransId to set
	 */
	public void setSdkTransId(TransactionId sdkTransId) {
		// Every setter routes its argument through ValueUtil.normalize before storing it. A change
		// to how normalize treats values therefore applies to all fields at once.
		this.sdkTransId = ValueUtil.normalize(sdkTransId);
	}

	/**
	 * @return the threeDsServerTransId
	 */
	public TransactionId getThreeDsServerTransId() {
		return threeDsServerTransId;
	}

	/**
	 * @param threeDsServerTransId the threeDsServerTransId to set
	 */
	public void setThreeDsServerTransId(TransactionId threeDsServerTransId) {
		this.threeDsServerTransId = ValueUtil.normalize(threeDsServerTransId);
	}

	/**
	 * @return the acsChallengeMandated
	 */
	public ChallengeIndicator getAcsChallengeMandated() {
		return acsChallengeMandated;
	}

	/**
	 * @param acsChallengeMandated the acsChallengeMandated to set
	 */
	public void setAcsChallengeMandated(ChallengeIndicator acsChallengeMandated) {
		this.acsChallengeMandated = ValueUtil.normalize(acsChallengeMandated);
	}

	/**
	 * @return the acsDecConInd
	 */
	public ChallengeIndicator getAcsDecConInd() {
		return acsDecConInd;
	}

	/**
	 * @param acsDecConInd the acsDecConInd to set
	 */
	public void setAcsDecConInd(ChallengeIndicator acsDecConInd) {
		this.acsDecConInd = ValueUtil.normalize(acsDecConInd);
	}

	/**
	 * @return the acsOperatorId
	 */
	public String getAcsOperatorId() {
		return acsOperatorId;
	}

	/**
	 * @param acsOperatorId the acsOperatorId to set
	 */
	public void setAcsOperatorId(String acsOperatorId) {
		this.acsOperatorId = ValueUtil.normalize(acsOperatorId);
	}

	/**
	 * @return the acsReferenceNumber
	 */
	public String getAcsReferenceNumber() {
		return acsReferenceNumber;
	}

	/**
	 * @param acsReferenceNumber the acsReferenceNumber to set
	 */
	public void setAcsReferenceNumber(String acsReferenceNumber) {
		this.acsReferenceNumber = ValueUtil.normalize(acsReferenceNumber);
	}

	/**
	 * @return the acsRenderingType
	 */
	public RenderingType getAcsRenderingType() {
		// The assignment expression both stores the new empty RenderingType and returns it, so
		// every later call returns that same object. Reading this field therefore changes the
		// message's state.
		if (acsRenderingType == null) {
			return acsRenderingType = new RenderingType();
		}
		return acsRenderingType;
	}

	/**
	 * @param acsRenderingType the acsRenderingType to set
	 */
	public void setAcsRenderingType(RenderingType acsRenderingType) {
		this.acsRenderingType = ValueUtil.normalize(acsRenderingType);
	}

	/**
	 * @return the acsSignedContent
	 */
	public String getAcsSignedContent() {
		return acsSignedContent;
	}

	/**
	 * @param acsSignedContent the acsSignedContent to set
	 */
	public void setAcsSignedContent(String acsSignedContent) {
		this.acsSignedContent = ValueUtil.normalize(acsSignedContent);
	}

	/**
	 * @return the acsTransId
	 */
	public TransactionId getAcsTransId() {
		return acsTransId;
	}

	/**
	 * @param acsTransId the acsTransId to set
	 */
	public void setAcsTransId(TransactionId acsTransId) {
		this.acsTransId = ValueUtil.normalize(acsTransId);
	}

	/**
	 * Needed because getAcsUrl returns null when the URL was never set. Unlike acsRenderingType,
	 * nothing is created on read.
	 */
	public boolean hasAcsUrl() {
		return acsUrl != null;
	}

	/**
	 * @return the acsUrl
	 */
	public Url getAcsUrl() {
		return acsUrl;
	}

	/**
	 * @param acsUrl the acsUrl to set
	 */
	public void setAcsUrl(Url acsUrl) {
		this.acsUrl = ValueUtil.normalize(acsUrl);
	}

	/**
	 * @return the authenticationType
	 */
	public AuthenticationType getAuthenticationType() {
		return authenticationType;
	}

	/**
	 * @param authenticationType the authenticationType to set
	 */
	public void setAuthenticationType(AuthenticationType authenticationType) {
		this.authenticationType = ValueUtil.normalize(authenticationType);
	}

	/**
	 * @return the authenticationValue
	 */
	public AuthenticationValue getAuthenticationValue() {
		return authenticationValue;
	}

	/**
	 * @param authenticationValue the authenticationValue to set
	 */
	public void setAuthenticationValue(AuthenticationValue authenticationValue) {
		this.authenticationValue = ValueUtil.normalize(authenticationValue);
	}

	/**
	 * @return the broadInfo
	 */
	public Map<String, Object> getBroadInfo() {
		// Creates and stores an empty HashMap on first read, so the first read of an unset map
		// returns an empty map rather than null and leaves it in place.
		if (broadInfo == null) {
			return broadInfo = new HashMap<String, Object>();
		}
		return broadInfo;
	}

	/**
	 * @param key the broadInfo key, must not be null
	 * @param value the value to put under the key
	 */
	public void putBroadInfo(String key, Object value) {
		// A null key raises NullPointerException here. The spec setter already refuses null keys,
		// so this guard matters only for direct callers.
		Objects.requireNonNull(key);
		// The value goes through ValueUtil.normalize before being stored, just as with the setters. A
		// repeated key overwrites the earlier value.
		this.getBroadInfo().put(key.toString(), ValueUtil.normalize(value));
	}

	/**
	 * @return the cardholderInfo
	 */
	public String getCardholderInfo() {
		return cardholderInfo;
	}

	/**
	 * @param cardholderInfo the cardholderInfo to set
	 */
	public void setCardholderInfo(String cardholderInfo) {
		this.cardholderInfo = ValueUtil.normalize(cardholderInfo);
	}

	/**
	 * @return the dsReferenceNumber
	 */
	public String getDsReferenceNumber() {
		return dsReferenceNumber;
	}

	/**
	 * @param dsReferenceNumber the dsReferenceNumber to set
	 */
	public void setDsReferenceNumber(String dsReferenceNumber) {
		this.dsReferenceNumber = ValueUtil.normalize(dsReferenceNumber);
	}

	/**
	 * @return the dsTransId
	 */
	public TransactionId getDsTransId() {
		return dsTransId;
	}

	/**
	 * @param dsTransId the dsTransId to set
	 */
	public void setDsTransId(TransactionId dsTransId) {
		this.dsTransId = ValueUtil.normalize(dsTransId);
	}

	/**
	 * @return the eci
	 */
	public String getEci() {
		return eci;
	}

	/**
	 * @param eci the eci to set
	 */
	public void setEci(String eci) {
		this.eci = ValueUtil.normalize(eci);
	}

	/**
	 * @return the messageExtension
	 */
	public List<Extension> getMessageExtension() {
		// The list is created on first access, so addMessageExtension can append without a
		// separate null check.
		if (messageExtension == null) {
			return messageExtension = new ArrayList<Extension>();
		}
		return messageExtension;
	}

	/**
	 * @param messageExtension the messageExtension to add
	 */
	public void addMessageExtension(Extension messageExtension) {
		// Appends through the created-on-read getter. Nothing here checks the list size against
		// the MAX_LENGTH 10 declared in the spec.
		this.getMessageExtension().add(ValueUtil.normalize(messageExtension));
	}

	/**
	 * @return the messageType
	 */
	public MessageType getMessageType() {
		return messageType;
	}

	/**
	 * @param messageType the messageType to set
	 */
	public void setMessageType(MessageType messageType) {
		this.messageType = ValueUtil.normalize(messageType);
	}

	/**
	 * @return the messageVersion
	 */
	public ProtocolVersion getMessageVersion() {
		return messageVersion;
	}

	/**
	 * @param messageVersion the messageVersion to set
	 */
	public void setMessageVersion(ProtocolVersion messageVersion) {
		this.messageVersion = ValueUtil.normalize(messageVersion);
	}

	/**
	 * Like hasAcsUrl, this is a null check, because this field is not created on read.
	 */
	public boolean hasTransStatus() {
		return transStatus != null;
	}

	/**
	 * @return the transStatus
	 */
	public TransStatus getTransStatus() {
		return transStatus;
	}

	/**
	 * @param transStatus the transStatus to set
	 */
	public void setTransStatus(TransStatus transStatus) {
		this.transStatus = ValueUtil.normalize(transStatus);
	}

	/**
	 * @return the transStatusReason
	 */
	public TransStatusReasonField getTransStatusReason() {
		return transStatusReason;
	}

	/**
	 * @param transStatusReason the transStatusReason to set
	 */
	public void setTransStatusReason(TransStatusReasonField transStatusReason) {
		// Direct callers skip the cast and null check that the spec setter performs; the spec
		// setter only ever passes a non-null value here.
		this.transStatusReason = ValueUtil.normalize(transStatusReason);
	}

	/**
	 * @return the encodedCReq
	 */
	public EncodedChallengeRequest getEncodedCReq() {
		// Both this getter and the setter below are reached through the "encodedCReq" spec key.
		return encodedCReq;
	}

	/**
	 * @param encodedCReq the encodedCReq to set
	 */
	public void setEncodedCReq(EncodedChallengeRequest encodedCReq) {
		// Stores the normalized value under the field that the encodedCReq spec's getter later
		// returns.
		this.encodedCReq = ValueUtil.normalize(encodedCReq);
	}

	/**
	 * @return the whiteListStatus
	 */
	public WhiteListStatus getWhiteListStatus() {
		return whiteListStatus;
	}

	/**
	 * @param whiteListStatus the whiteListStatus to set
	 */
	public void setWhiteListStatus(WhiteListStatus whiteListStatus) {
		// Like the other setters, it replaces any earlier value outright; only broadInfo and
		// messageExtension accumulate.
		this.whiteListStatus = ValueUtil.normalize(whiteListStatus);
	}

	/**
	 * @return the whiteListStatusSource
	 */
	public WhiteListStatusSource getWhiteListStatusSource() {
		return whiteListStatusSource;
	}

	/**
	 * @param whiteListStatusSource the whiteListStatusSource to set
	 */
	public void setWhiteListStatusSource(WhiteListStatusSource whiteListStatusSource) {
		// This is the last setter, used by the whiteListStatusSource spec. A direct call bypasses
		// the cast and the FAILURE result that the spec setter reports.
		this.whiteListStatusSource = ValueUtil.normalize(whiteListStatusSource);
	}
}
