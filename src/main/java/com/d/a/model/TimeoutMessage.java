/*
 * Message carrying two Integer timeouts, exposed to the field machinery through a static
 * definitions table. The static block copies AbstractMessage.definitions and adds one spec per
 * timeout. getDefinitions returns the table, so AbstractMessage's equals, hashCode and isEmpty
 * include both timeouts. JsonMessage copies this table into its own during its own class
 * initialization.
 */
package com.d.a.model;

import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.HashMap;
import java.util.Map;

public class TimeoutMessage extends AbstractMessage implements ProtocolMessage {

    /**
     * Static, shared by every TimeoutMessage and read by JsonMessage's static block. Entries added
     * here after that block has run would not reach JsonMessage's copy.
     */
    protected static final Map<String, FieldSpec<Message>> timeoutDefinitions = new HashMap<>();

    static {
        // Copied first, so the timeout specs below replace any inherited entry with the same key.
        timeoutDefinitions.putAll(AbstractMessage.definitions);
        // INTEGER is inherited from ValueKinds.ValueKind through FieldKind.
        timeoutDefinitions.put("connectTimeMS",
                new FieldSpec<>().getter(new Converter<Message, Object>() {
                            @Override
                            public Object convert(Message o) {
                                return o instanceof TimeoutMessage
                                        ? ((TimeoutMessage) o).getConnectTimeMs() : null;
                            }
                        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                            @Override
                            public FieldSpec.Result convert(Message o, Object valueMirror) {
                                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                                if (o instanceof TimeoutMessage) {
                                    result = FieldSpec.Result.FAILURE;
                                    Integer value = ValueUtil.convert(Integer.class,
                                            valueMirror);
                                    if (value != null) {
                                        ((TimeoutMessage) o).setConnectTimeMs(value);
                                        result = FieldSpec.Result.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        }).valueFactory(new Converter<Object, Object>() {
                            @Override
                            public Object convert(Object value) {
                                // Applies the same Integer conversion as the setter, without
                                // touching any message.
                                return ValueUtil.convert(Integer.class, value);
                            }
                        }).kind(FieldKinds.FieldKind.INTEGER)
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.OBJECT).target(
                                        FieldSpec.Target.THIS).build()));
        // readTimeMS spec, the same shape as connectTimeMS but bound to the readTimeMs accessors;
        // the table key ends in MS while the accessors end in Ms.
        timeoutDefinitions.put("readTimeMS",
                new FieldSpec<>().getter(new Converter<Message, Object>() {
                            @Override
                            public Object convert(Message o) {
                                return o instanceof TimeoutMessage
                                        ? ((TimeoutMessage) o).getReadTimeMs() : null;
                            }
                        }).setter(new BiConverter<Message, Object, FieldSpec.Result>() {
                            @Override
                            public FieldSpec.Result convert(Message o, Object valueMirror) {
                                FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
                                if (o instanceof TimeoutMessage) {
                                    result = FieldSpec.Result.FAILURE;
                                    Integer value = ValueUtil.convert(Integer.class,
                                            valueMirror);
                                    if (value != null) {
                                        ((TimeoutMessage) o).setReadTimeMs(value);
                                        result = FieldSpec.Result.SUCCESS;
                                    }
                                }
                                return result;
                            }
                        }).valueFactory(new Converter<Object, Object>() {
                            @Override
                            public Object convert(Object value) {
                                return ValueUtil.convert(Integer.class, value);
                            }
                        }).kind(FieldKinds.FieldKind.INTEGER)
                        .constraints(new FieldSpec.Constraints.ConstraintsBuilder()
                                .type(FieldSpec.ValueType.OBJECT).target(
                                        FieldSpec.Target.THIS).build()));
    }

    /**
     * transient, so default Java serialization skips both timeouts; each stays null until a setter
     * stores a value.
     */
    private transient Integer connectTimeMs;
    private transient Integer readTimeMs;

    /**
     * JsonMessage overrides this to return its own larger table.
     */
    @Override
    public Map<String, FieldSpec<Message>> getDefinitions() {
        return TimeoutMessage.timeoutDefinitions;
    }

    public Integer getConnectTimeMs() {
        return connectTimeMs;
    }

    /**
     * Stores ValueUtil.normalize's result; the spec setter calls this only with a non-null
     * Integer.
     */
    public void setConnectTimeMs(Integer connectTimeMs) {
        this.connectTimeMs = ValueUtil.normalize(connectTimeMs);
    }

    public Integer getReadTimeMs() {
        return readTimeMs;
    }

    public void setReadTimeMs(Integer readTimeMs) {
        this.readTimeMs = ValueUtil.normalize(readTimeMs);
    }

}
