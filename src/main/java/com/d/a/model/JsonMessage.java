/*
 * Extends the timeout message with request and response JSON text, exposed to the field machinery
 * through its own definitions table. The static block copies TimeoutMessage's table and adds two
 * string specs whose getters and setters reach the typed accessors. getDefinitions returns this
 * table, so AbstractMessage's equality, hash and emptiness checks read the timeout and JSON specs
 * together. Stored values pass through ValueUtil.normalize first.
 */
package com.d.a.model;

import com.zenrilin.sdk.model.meta.field.FieldSpec;
import com.zenrilin.sdk.model.meta.field.Option;

import java.util.HashMap;
import java.util.Map;

public class JsonMessage extends TimeoutMessage implements ProtocolMessage {

    /**
     * Static and filled once during class initialization. Every JsonMessage returns this same map,
     * so changing it changes what all of them report.
     */
    protected static final Map<String, FieldSpec<Message>> jsonDefinitions = new HashMap<>();

    static {
        // Copied before the puts below, so an entry here with an inherited name replaces the
        // inherited one. Java initializes TimeoutMessage first, so timeoutDefinitions is already
        // filled when this runs.
        jsonDefinitions.putAll(TimeoutMessage.timeoutDefinitions);
        // requestJson spec: the getter returns null for messages of other types. The setter
        // returns NOT_APPLICABLE for them, FAILURE when ValueUtil.convert gives no String, and
        // SUCCESS after storing the converted text.
        jsonDefinitions.put("requestJson",
                new FieldSpec<>().getter(new Converter<Message, Object>() {
                            @Override
                            public Object convert(Message o) {
                                return o instanceof JsonMessage
                                        ? ((JsonMessage) o).getRequestJson() : null;
                            }
                        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                            @Override
                            public FieldSpec.Result convert(Message o, Object valueMirror) {
                                // Stays NOT_APPLICABLE for other message types, so callers can
                                // tell a foreign target apart from a failed conversion.
                                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                                if (o instanceof JsonMessage) {
                                    result = FieldSpec.Result.FAILURE;
                                    String value = ValueUtil.convert(String.class,
                                            valueMirror);
                                    if (value != null) {
                                        ((JsonMessage) o).setRequestJson(value);
                                        result = FieldSpec.Result.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        }).valueFactory(new Converter<Object, Object>() {
                            @Override
                            public Object convert(Object value) {
                                // Builds a value from raw input using the same String conversion
                                // as the setter, without touching any message.
                                return ValueUtil.convert(String.class, value);
                            }
                        }).kind(FieldKinds.FieldKind.STRING)
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.STRING).target(
                                        FieldSpec.Target.T)
                                .option(Option.MIN_LENGTH, 1).build())
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.OBJECT).target(
                                        FieldSpec.Target.THIS).build()));
        // Mirrors requestJson for the responseJson accessors, with the same constraints: a STRING
        // constraint with MIN_LENGTH 1 at Target.T and an OBJECT constraint at Target.THIS.
        jsonDefinitions.put("responseJson",
                new FieldSpec<>().getter(new Converter<Message, Object>() {
                    @Override
                    public Object convert(Message o) {
                        return o instanceof JsonMessage
                                ? ((JsonMessage) o).getResponseJson() : null;
                    }
                }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                            @Override
                            public FieldSpec.Result convert(Message o, Object valueMirror) {
                                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                                if (o instanceof JsonMessage) {
                                    result = FieldSpec.Result.FAILURE;
                                    String value = ValueUtil.convert(String.class,
                                            valueMirror);
                                    if (value != null) {
                                        ((JsonMessage) o).setResponseJson(value);
                                        result = FieldSpec.Result.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        }).valueFactory(new Converter<Object, Object>() {
                            @Override
                            public Object convert(Object value) {
                                return ValueUtil.convert(String.class, value);
                            }
                        }).kind(FieldKinds.FieldKind.STRING)
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.STRING).target(
                                        FieldSpec.Target.T)
                                .option(Option.MIN_LENGTH, 1).build())
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.OBJECT).target(
                                        FieldSpec.Target.THIS).build()));
    }

    /**
     * Marked transient, so default Java serialization skips both strings, just as it skips the
     * timeout fields.
     */
    private transient String requestJson;
    private transient String responseJson;

    /**
     * Returning this table rather than TimeoutMessage's is what adds the two JSON specs to those
     * scanned by AbstractMessage's getFieldValues.
     */
    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return JsonMessage.jsonDefinitions;
    }

    public String getRequestJson() {
        return requestJson;
    }

    /**
     * Stores ValueUtil.normalize's result, so a later get may not return the exact argument. The
     * spec setter reaches here only with a non-null converted value.
     */
    public void setRequestJson(String requestJson) {
        this.requestJson = ValueUtil.normalize(requestJson);
    }

    public String getResponseJson() {
        return responseJson;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = ValueUtil.normalize(responseJson);
    }

}
