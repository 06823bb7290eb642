/*
 * Describes one message type as a table of field specs keyed by JSON name, together with the typed
 * fields that those specs read and write. The static block copies the inherited threeDsDefinitions
 * into transformers and then adds one FieldSpec per key. Each spec holds a getter, a setter that
 * reports SUCCESS, FAILURE or NOT_APPLICABLE, a parser that turns a raw value into the field's
 * type, a field kind and constraints. getDefinitions hands the same static map to every instance,
 * so the table is shared while the field values belong to each instance. Single-value setters
 * store whatever ValueUtil.normalize returns, while challengeSelectInfo appends to a list instead
 * of replacing it. Three getters create an empty container on first read, so reading a message can
 * change it.
 */
package com.app.auth.message;

import com.d.a.model.BiConverter;
import com.d.a.model.Converter;
import com.d.a.model.FieldKinds;
import com.d.a.model.Message;
import com.d.a.model.ProtocolMessage;
import com.d.a.model.ThreeDsMessage;
import com.d.a.model.ValueUtil;
import com.zenrilin.sdk.model.meta.field.FieldSpec;
import com.zenrilin.sdk.model.meta.field.FieldSpec.Constraints.ConstraintsBuilder;
import com.zenrilin.sdk.model.meta.field.FieldSpec.Result;
import com.zenrilin.sdk.model.meta.field.FieldSpec.Target;
import com.zenrilin.sdk.model.meta.field.FieldSpec.ValueType;
import com.zenrilin.sdk.model.meta.field.Option;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance keeps its own field values, while the key table lives in the static map below and
 * is the same for all instances. Adding a field takes a private field, its accessors and a
 * matching transformers entry; without the entry, code that works through getDefinitions cannot
 * reach the field.
 */
public class AcsMessage extends ThreeDsMessage implements ProtocolMessage {

    /**
     * Entries are added only in the static block below, which runs once when the class is
     * initialized. Nothing in this class removes or replaces them afterwards, so the map's
     * contents are fixed once the class is loaded.
     */
    protected static final Map<String, FieldSpec<Message>> transformers = new HashMap<>();

    // Per JSON key: accessor, mutator, parser, field kind and validation constraints.
    static {
        // The inherited entries must be copied first. HashMap.put replaces an existing key, so any
        // key added below with the same name as an inherited one overrides the inherited spec. If
        // the order were reversed, the inherited spec would win instead.
        transformers.putAll(threeDsDefinitions);
        // String field of kind STRING. It is the only key here whose Target.T constraint uses the
        // LENGTH option, set to 3, instead of the MIN_LENGTH or MAX_LENGTH pair used by the other
        // text keys. Like every key added in this block, it is marked required.
        transformers.put("acsCounterAtoS", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    // The instanceof check makes every getter in this table return null for a
                    // Message of another class instead of throwing ClassCastException. This lets a
                    // caller run the whole table over any message.
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getAcsCounterAtoS() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    // All setters in this table follow the same three-way result. NOT_APPLICABLE
                    // means the message is not an AcsMessage. FAILURE means the value could not be
                    // turned into the field's type. SUCCESS means the value was stored. For
                    // example, passing a plain Message gives NOT_APPLICABLE whatever the value is.
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        // FAILURE is set before the cast, so once the message type matches, every
                        // path except a successful store reports failure.
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        // When the cast gives null, the field keeps its previous value and FAILURE
                        // is returned. The setter path therefore never clears a field.
                        if (v != null) {
                            ((AcsMessage)x).setAcsCounterAtoS(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // The parser returns whatever the cast yields. If that is null, the setter
                    // above reports FAILURE when it is handed the result.
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.LENGTH, 3)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Kind HTML. Its Target.T constraint uses value type OBJECT, not STRING, and bounds the
        // length between 1 and 100000. The value is held as an EncodedChallengeRequest, not as a
        // String.
        transformers.put("acsHTML", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getAcsHtml() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        // The setter expects an EncodedChallengeRequest, the type the parser below
                        // produces. A raw value succeeds only if ValueUtil.cast gives back a
                        // non-null instance of that class.
                        EncodedChallengeRequest v = ValueUtil.cast(EncodedChallengeRequest.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setAcsHtml(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // Any input, null included, is wrapped in a new EncodedChallengeRequest, so
                    // this parser itself never returns null. What populate does with the value is
                    // up to that class.
                    EncodedChallengeRequest v = new EncodedChallengeRequest();
                    v.populate(x);
                    return v;
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.HTML)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 100000)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Kind UI_TYPE, with only the Target.THIS constraint and no length options. The parser
        // delegates to UiType.of, so which raw values are accepted is decided there.
        transformers.put("acsUiType", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getAcsUiType() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        // The cast must yield a UiType. A raw value that has not been through the
                        // parser reaches the field only if ValueUtil.cast can produce that type
                        // from it.
                        UiType v = ValueUtil.cast(UiType.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setAcsUiType(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // Whatever UiType.of returns is passed on unchanged. A null result would make
                    // the setter report FAILURE.
                    return UiType.of(x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.UI_TYPE)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Free text with MAX_LENGTH 256 and, unlike most text keys here, no MIN_LENGTH. Its
        // Target.T constraint therefore sets only an upper bound.
        transformers.put("challengeAddInfo", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getChallengeAddInfo() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setChallengeAddInfo(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 256)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Shares the ChallengeIndicator type, the INDICATOR kind and the ChallengeIndicator.of
        // parser with challengeInfoTextIndicator. The two entries differ only in which field their
        // getter and setter use.
        transformers.put("challengeCompletionInd", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getChallengeCompletionInd() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        // The cast needs a ChallengeIndicator. Storing succeeds only when that
                        // yields a non-null instance.
                        ChallengeIndicator v = ValueUtil.cast(ChallengeIndicator.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setChallengeCompletionInd(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // The parser turns a raw value into a ChallengeIndicator through
                    // ChallengeIndicator.of. That method decides which inputs map to a value.
                    return ChallengeIndicator.of(x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.INDICATOR)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Text bounded from 1 to 45 characters. For example, a 46-character header is outside
        // MAX_LENGTH 45 and an empty string is below MIN_LENGTH 1.
        transformers.put("challengeInfoHeader", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getChallengeInfoHeader() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setChallengeInfoHeader(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 45)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Same 1 to 45 bounds as challengeInfoHeader, with the same String cast in both setter and
        // parser.
        transformers.put("challengeInfoLabel", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getChallengeInfoLabel() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setChallengeInfoLabel(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 45)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Longer text field: bounds 1 to 350, the widest limit among the String-typed keys here.
        transformers.put("challengeInfoText", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getChallengeInfoText() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setChallengeInfoText(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 350)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Second indicator key. Apart from the field it targets, the whole spec matches
        // challengeCompletionInd above.
        transformers.put("challengeInfoTextIndicator", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getChallengeInfoTextIndicator() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        ChallengeIndicator v = ValueUtil.cast(ChallengeIndicator.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setChallengeInfoTextIndicator(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // Same parser as challengeCompletionInd. Both indicator keys accept exactly
                    // the inputs that ChallengeIndicator.of accepts.
                    return ChallengeIndicator.of(x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.INDICATOR)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // The only LIST kind in this table. It is also the only key whose Target.THIS constraint
        // uses value type ARRAY, and its Target.T constraint carries an ALLOW_EMPTY function
        // instead of a length bound.
        transformers.put("challengeSelectInfo", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getChallengeSelectInfo() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        // Casting to Object puts no type restriction on elements. Only a null
                        // result makes this setter fail.
                        Object v = ValueUtil.cast(Object.class , y);
                        // Unlike the other setters, success here appends one element through
                        // addChallengeSelectInfo. Applying the key twice, first with "a" and then
                        // with "b", leaves the list as [a, b]. A repeated value is kept twice.
                        if (v != null) {
                            ((AcsMessage)x).addChallengeSelectInfo(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // Elements pass through untyped, so whatever shape the raw element has is what
                    // ends up in the list.
                    return ValueUtil.cast(Object.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.LIST)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.T)
                .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                    // ALLOW_EMPTY is given as a function of the message instead of a fixed flag.
                    // This one answers false for every message it is asked about.
                    @Override
                    public Boolean convert(Message m) {
                        AcsMessage x = (AcsMessage)m;
                        return false;
                    }
                })
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.ARRAY)
                .target(Target.THIS)
                .build())
            );

        // Label text bounded from 1 to 45 characters, like the other label keys.
        transformers.put("expandInfoLabel", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getExpandInfoLabel() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setExpandInfoLabel(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 45)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Text bounded from 1 to 256 characters. It pairs with expandInfoLabel, which has the
        // 45-character label limit.
        transformers.put("expandInfoText", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getExpandInfoText() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setExpandInfoText(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 256)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // The two image keys are the only ones marked lazy in addition to required. Their
        // getter never returns null for an AcsMessage, because getIssuerImage creates an empty
        // container on first read.
        transformers.put("issuerImage", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    // For an AcsMessage this calls the creating getter. Reading the key through
                    // the table therefore stores an empty ImageUrls on the message if none was
                    // set.
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getIssuerImage() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        ImageUrls v = ValueUtil.cast(ImageUrls.class, y);
                        // A successful store replaces the whole container, not individual entries
                        // inside it.
                        if (v != null) {
                            ((AcsMessage)x).setIssuerImage(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // The raw input x is ignored. The parser always returns a fresh, empty
                    // ImageUrls, so whatever image data came in is not carried into the parsed
                    // value.
                    return new ImageUrls();
                }
            })
            .lazy()
            .required()
            .withKind(FieldKinds.FieldKind.IMAGE)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Kind MESSAGE_TYPE. Unlike challengeSelectInfo, its ALLOW_EMPTY function sits on the
        // Target.THIS constraint, and there is no Target.T constraint.
        transformers.put("messageType", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getMessageType() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        MessageType v = ValueUtil.cast(MessageType.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setMessageType(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // Raw input is mapped through MessageType.of. The setter then requires the
                    // result to be a non-null MessageType.
                    return MessageType.of(x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.MESSAGE_TYPE)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>() {
                    @Override
                    public Boolean convert(Message m) {
                        AcsMessage x = (AcsMessage)m;
                        return false;
                    }
                })
                .build())
            );

        // The value is wrapped in a new Url, the same way acsHTML is wrapped. Only MAX_LENGTH
        // 256 is set, with no lower bound, and it applies under value type OBJECT.
        transformers.put("oobAppURL", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    // The JSON key is spelled oobAppURL while the accessors use OobAppUrl. Lookups
                    // go by the key string, so renaming either side breaks only its own use.
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getOobAppUrl() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        Url v = ValueUtil.cast(Url.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setOobAppUrl(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // As with acsHTML, every input, null included, is wrapped in a new Url. The
                    // parser does not return null, and what populate keeps from the input is up to
                    // Url.
                    Url v = new Url();
                    v.populate(x);
                    return v;
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.URL)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 256)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Label bounded from 1 to 45 characters. Its spec is identical in shape to
        // oobContinueLabel below.
        transformers.put("oobAppLabel", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getOobAppLabel() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setOobAppLabel(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 45)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Same bounds and String handling as oobAppLabel. The two keys differ only in the field
        // they write.
        transformers.put("oobContinueLabel", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getOobContinueLabel() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setOobContinueLabel(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 45)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Same lazy, required IMAGE spec as issuerImage, bound to the psImage field instead.
        transformers.put("psImage", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    // The getter creates and keeps an empty ImageUrls when none is set, so this
                    // getter does not return null for an AcsMessage.
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getPsImage() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        ImageUrls v = ValueUtil.cast(ImageUrls.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setPsImage(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // As with issuerImage, the input is discarded and a new empty ImageUrls is
                    // returned.
                    return new ImageUrls();
                }
            })
            .lazy()
            .required()
            .withKind(FieldKinds.FieldKind.IMAGE)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Label bounded from 1 to 45 characters.
        transformers.put("resendInformationLabel", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getResendInformationLabel() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setResendInformationLabel(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 45)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Kind TRANSACTION_ID, with only the Target.THIS constraint. The parser builds a
        // TransactionId and lets populate fill it from the raw input.
        transformers.put("sdkTransID", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getSdkTransId() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        TransactionId v = ValueUtil.cast(TransactionId.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setSdkTransId(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    // The new TransactionId is returned even when populate takes nothing from x.
                    // The setter's null check therefore never fails on a value produced by this
                    // parser.
                    TransactionId v = new TransactionId();
                    v.populate(x);
                    return v;
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.TRANSACTION_ID)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Label bounded from 1 to 45 characters.
        transformers.put("submitAuthenticationLabel", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getSubmitAuthenticationLabel() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setSubmitAuthenticationLabel(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 45)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Kind TRANS_STATUS. Raw input goes through TransStatus.of, and the setter requires a
        // non-null TransStatus.
        transformers.put("transStatus", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getTransStatus() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        TransStatus v = ValueUtil.cast(TransStatus.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setTransStatus(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return TransStatus.of(x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.TRANS_STATUS)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Unlike the other String keys, its only constraint puts MAX_LENGTH 64 on Target.THIS with
        // value type OBJECT. It has no Target.T constraint and no lower bound.
        transformers.put("whitelistingInfoText", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getWhitelistingInfoText() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setWhitelistingInfoText(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .option(Option.MAX_LENGTH, 64)
                .build())
            );

        // Label bounded from 1 to 45 characters.
        transformers.put("whyInfoLabel", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getWhyInfoLabel() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setWhyInfoLabel(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 45)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );

        // Text bounded from 1 to 256 characters, the same limits as expandInfoText.
        transformers.put("whyInfoText", new FieldSpec<Message>()
            .withGetter(new Converter<Message, Object>() {
                @Override
                public Object convert(Message x) {
                    return (x instanceof AcsMessage) ? ((AcsMessage)x).getWhyInfoText() : null;
                }
            })
            .withSetter(new BiConverter<Message, Object, Result>() {
                @Override
                public Result convert(Message x, Object y) {
                    Result r = FieldSpec.Result.NOT_APPLICABLE;
                    if (x instanceof AcsMessage) {
                        r = Result.FAILURE;
                        String v = ValueUtil.cast(String.class, y);
                        if (v != null) {
                            ((AcsMessage)x).setWhyInfoText(v);
                            r = Result.SUCCESS;
                        }
                    }
                    return r;
                }
            })
            .withParser(new Converter<Object, Object>() {
                @Override
                public Object convert(Object x) {
                    return ValueUtil.cast(String.class, x);
                }
            })
            .required()
            .withKind(FieldKinds.FieldKind.STRING)
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.STRING)
                .target(Target.T)
                .option(Option.MAX_LENGTH, 256)
                .option(Option.MIN_LENGTH, 1)
                .build())
            .withConstraints(new ConstraintsBuilder()
                .valueType(ValueType.OBJECT)
                .target(Target.THIS)
                .build())
            );
    }

    /**
     * These fields hold the per-message values behind the keys above. Each starts as null. All of
     * them except challengeSelectInfo get their value from a setter that stores the normalized
     * argument.
     */
    private String acsCounterAtoS;
    private EncodedChallengeRequest acsHtml;
    private UiType acsUiType;
    private String challengeAddInfo;

    private ChallengeIndicator challengeCompletionInd;
    private String challengeInfoHeader;
    private String challengeInfoLabel;
    private String challengeInfoText;
    private ChallengeIndicator challengeInfoTextIndicator;
    /**
     * No setter exists for this list. It is created by its getter and grows only through
     * addChallengeSelectInfo or through direct changes to the list the getter returns.
     */
    private List<Object> challengeSelectInfo;
    private String expandInfoLabel;
    private String expandInfoText;
    /**
     * issuerImage and psImage may stay null internally, but their getters replace null with an
     * empty container on first read.
     */
    private ImageUrls issuerImage;
    private MessageType messageType;
    private Url oobAppUrl;
    private String oobAppLabel;
    private String oobContinueLabel;
    private ImageUrls psImage;
    private String resendInformationLabel;
    private TransactionId sdkTransId;
    private String submitAuthenticationLabel;
    private TransStatus transStatus;
    private String whitelistingInfoText;
    private String whyInfoLabel;
    private String whyInfoText;

    /**
     * The static map itself is returned, not a copy, so every AcsMessage hands out the same map
     * object. Any change a caller makes to it is seen by all instances.
     */
    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return transformers;
    }

    public String getAcsCounterAtoS() {
        return acsCounterAtoS;
    }

    /**
     * Each setter stores the result of ValueUtil.normalize rather than the argument itself.
     */
    public void setAcsCounterAtoS(String value) {
        this.acsCounterAtoS = ValueUtil.normalize(value);
    }

    public EncodedChallengeRequest getAcsHtml() {
        return acsHtml;
    }

    /**
     * Whatever normalize returns is stored. Because the parser wraps every input in a new object,
     * a value set through the table is not null at the point it reaches this setter.
     */
    public void setAcsHtml(EncodedChallengeRequest value) {
        this.acsHtml = ValueUtil.normalize(value);
    }

    public UiType getAcsUiType() {
        return acsUiType;
    }

    public void setAcsUiType(UiType value) {
        this.acsUiType = ValueUtil.normalize(value);
    }

    public String getChallengeAddInfo() {
        return challengeAddInfo;
    }

    public void setChallengeAddInfo(String value) {
        this.challengeAddInfo = ValueUtil.normalize(value);
    }

    public ChallengeIndicator getChallengeCompletionInd() {
        return challengeCompletionInd;
    }

    public void setChallengeCompletionInd(ChallengeIndicator value) {
        this.challengeCompletionInd = ValueUtil.normalize(value);
    }

    public String getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    public void setChallengeInfoHeader(String value) {
        this.challengeInfoHeader = ValueUtil.normalize(value);
    }

    public String getChallengeInfoLabel() {
        return challengeInfoLabel;
    }

    public void setChallengeInfoLabel(String value) {
        this.challengeInfoLabel = ValueUtil.normalize(value);
    }

    public String getChallengeInfoText() {
        return challengeInfoText;
    }

    public void setChallengeInfoText(String value) {
        this.challengeInfoText = ValueUtil.normalize(value);
    }

    public ChallengeIndicator getChallengeInfoTextIndicator() {
        return challengeInfoTextIndicator;
    }

    public void setChallengeInfoTextIndicator(ChallengeIndicator value) {
        this.challengeInfoTextIndicator = ValueUtil.normalize(value);
    }

    /**
     * On first call this creates and stores an empty ArrayList and then returns that live list.
     * Elements added straight to the returned list skip ValueUtil.normalize.
     */
    public List<Object> getChallengeSelectInfo() {
        if (this.challengeSelectInfo == null) {
            this.challengeSelectInfo = new ArrayList<Object>();
        }
        return this.challengeSelectInfo;
    }

    /**
     * This goes through the getter, so the first add also creates the list. ArrayList keeps
     * duplicates and insertion order, so adding "x" twice gives two entries.
     */
    public void addChallengeSelectInfo(Object value) {
        getChallengeSelectInfo().add(ValueUtil.normalize(value));
    }

    public String getExpandInfoLabel() {
        return expandInfoLabel;
    }

    public void setExpandInfoLabel(String value) {
        this.expandInfoLabel = ValueUtil.normalize(value);
    }

    public String getExpandInfoText() {
        return expandInfoText;
    }

    public void setExpandInfoText(String value) {
        this.expandInfoText = ValueUtil.normalize(value);
    }

    /**
     * If no container is set, this creates an empty ImageUrls and keeps it. A read alone
     * therefore changes the message state.
     */
    public ImageUrls getIssuerImage() {
        if (this.issuerImage == null) {
            this.issuerImage = new ImageUrls();
        }
        return this.issuerImage;
    }

    /**
     * If the stored value ends up null, the next getIssuerImage call replaces it with a new empty
     * container. A null here therefore does not stay visible to readers.
     */
    public void setIssuerImage(ImageUrls value) {
        this.issuerImage = ValueUtil.normalize(value);
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType value) {
        this.messageType = ValueUtil.normalize(value);
    }

    public Url getOobAppUrl() {
        return oobAppUrl;
    }

    public void setOobAppUrl(Url value) {
        this.oobAppUrl = ValueUtil.normalize(value);
    }

    public String getOobAppLabel() {
        return oobAppLabel;
    }

    public void setOobAppLabel(String value) {
        this.oobAppLabel = ValueUtil.normalize(value);
    }

    public String getOobContinueLabel() {
        return oobContinueLabel;
    }

    public void setOobContinueLabel(String value) {
        this.oobContinueLabel = ValueUtil.normalize(value);
    }

    /**
     * Same create-on-read rule as getIssuerImage. Calling it on a message with no psImage stores
     * an empty ImageUrls.
     */
    public ImageUrls getPsImage() {
        if (this.psImage == null) {
            this.psImage = new ImageUrls();
        }
        return this.psImage;
    }

    /**
     * As with setIssuerImage, a null stored here is replaced by an empty container on the next
     * getPsImage call.
     */
    public void setPsImage(ImageUrls value) {
        this.psImage = ValueUtil.normalize(value);
    }

    public String getResendInformationLabel() {
        return resendInformationLabel;
    }

    public void setResendInformationLabel(String value) {
        this.resendInformationLabel = ValueUtil.normalize(value);
    }

    public TransactionId getSdkTransId() {
        return sdkTransId;
    }

    public void setSdkTransId(TransactionId value) {
        this.sdkTransId = ValueUtil.normalize(value);
    }

    public String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    public void setSubmitAuthenticationLabel(String value) {
        this.submitAuthenticationLabel = ValueUtil.normalize(value);
    }

    public TransStatus getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(TransStatus value) {
        this.transStatus = ValueUtil.normalize(value);
    }

    public String getWhitelistingInfoText() {
        return whitelistingInfoText;
    }

    /**
     * The 64-character limit for this field is declared in its transformers entry. This setter
     * does not check length itself, and it applies only normalize.
     */
    public void setWhitelistingInfoText(String value) {
        this.whitelistingInfoText = ValueUtil.normalize(value);
    }

    public String getWhyInfoLabel() {
        return whyInfoLabel;
    }

    public void setWhyInfoLabel(String value) {
        this.whyInfoLabel = ValueUtil.normalize(value);
    }

    public String getWhyInfoText() {
        return whyInfoText;
    }

    /**
     * No setter in this class checks length or range. Bounds such as MIN_LENGTH 1 and MAX_LENGTH
     * 256 exist only as constraint data in transformers, so code that calls the setters directly
     * bypasses them.
     */
    public void setWhyInfoText(String value) {
        this.whyInfoText = ValueUtil.normalize(value);
    }
}
