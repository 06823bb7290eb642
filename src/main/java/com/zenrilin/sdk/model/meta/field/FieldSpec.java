/*
 * Fluent descriptor that a message's field table holds for each field. Builder calls fill in the
 * getter, setter, value factory and constraint sets. ObjectMapper, MessageMapper and Validation
 * later read them through getValue, setValue, createValue, isComparable and getConstraints. The
 * with-, converter, withParser, constraint and persistent methods only forward to their base
 * builder, so a spec ends up the same whichever name configured it.
 */
package com.zenrilin.sdk.model.meta.field;

import com.d.a.model.BiConverter;
import com.d.a.model.Converter;
import com.d.a.model.ValueKinds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Describes one field of a message table: how to read it, write it and build its value from a
 * raw value, its kind, its constraint sets and its flags. The builder methods return this spec.
 */
public class FieldSpec<T> {

    /**
     * What a setter reports; setValue also returns NOT_APPLICABLE when no setter is set.
     */
    public enum Result {SUCCESS, FAILURE, NOT_APPLICABLE}

    /**
     * ObjectMapper acts on ARRAY and MAP from the whole-field constraint set; any other type takes
     * the whole value.
     */
    public enum ValueType {OBJECT, STRING, ARRAY, MAP}

    /** THIS: the field as a whole; T: each value it holds. */
    public enum Target {THIS, T}

    private Converter<T, Object> getter;
    private BiConverter<T, Object, Result> setter;
    private Converter<Object, Object> valueFactory;
    private ValueKinds.ValueKind kind;
    /**
     * Each constraints call appends, so two calls give two sets in call order; ObjectMapper uses
     * the first THIS set, and Validation uses every T set.
     */
    private final List<Constraints> constraints = new ArrayList<>();
    private boolean comparable;
    private boolean lazy;
    private boolean multiple;

    /**
     * Generic so that a spec created as {@code new FieldSpec<>()} takes the getter's message type.
     */
    @SuppressWarnings("unchecked")
    public <M> FieldSpec<M> getter(Converter<M, Object> getter) {
        // The double cast reuses this very object under a new type argument instead of building a
        // copy, so earlier settings are kept and the returned spec is this.
        FieldSpec<M> spec = (FieldSpec<M>) (FieldSpec<?>) this;
        spec.getter = getter;
        return spec;
    }

    public FieldSpec<T> withGetter(Converter<T, Object> getter) { return getter(getter); }

    public FieldSpec<T> setter(BiConverter<T, Object, Result> setter) {
        this.setter = setter;
        return this;
    }

    public FieldSpec<T> withSetter(BiConverter<T, Object, Result> setter) { return setter(setter); }

    public FieldSpec<T> valueFactory(Converter<Object, Object> valueFactory) {
        this.valueFactory = valueFactory;
        return this;
    }

    public FieldSpec<T> converter(Converter<Object, Object> factory) { return valueFactory(factory); }

    public FieldSpec<T> withParser(Converter<Object, Object> factory) { return valueFactory(factory); }

    public FieldSpec<T> kind(ValueKinds.ValueKind kind) {
        this.kind = kind;
        return this;
    }

    public FieldSpec<T> withKind(ValueKinds.ValueKind kind) { return kind(kind); }

    public FieldSpec<T> constraints(Constraints constraints) {
        this.constraints.add(constraints);
        return this;
    }

    public FieldSpec<T> constraint(Constraints constraints) { return constraints(constraints); }

    public FieldSpec<T> withConstraints(Constraints constraints) { return constraints(constraints); }

    /** Marks the field as one that equality, hashing, emptiness and export read. */
    public FieldSpec<T> required() {
        this.comparable = true;
        return this;
    }

    public FieldSpec<T> persistent() { return required(); }

    public FieldSpec<T> lazy() {
        this.lazy = true;
        return this;
    }

    public FieldSpec<T> multiple() {
        this.multiple = true;
        return this;
    }

    public Object getValue(T message) {
        // Without a getter the value is null, which MessageMapper treats as empty and skips.
        return getter == null ? null : getter.convert(message);
    }

    public Result setValue(T message, Object value) {
        return setter == null ? Result.NOT_APPLICABLE : setter.convert(message, value);
    }

    public Object createValue(Object raw) {
        // Without a factory the raw value passes through unchanged, so ObjectMapper stores it as
        // given.
        return valueFactory == null ? raw : valueFactory.convert(raw);
    }

    public boolean isComparable() {
        return comparable;
    }

    public List<Constraints> getConstraints() {
        // The unmodifiable view still shows sets added later, but callers cannot add or remove
        // any.
        return Collections.unmodifiableList(constraints);
    }

    /**
     * One constraint set: the value type it expects, what it applies to and its options.
     */
    public static class Constraints {

        private final ValueType type;
        private final Target target;
        private final Map<Option, Object> options;

        /**
         * Package-private, so code outside the package gets sets from ConstraintsBuilder.
         */
        Constraints(ValueType type, Target target, Map<Option, Object> options) {
            this.type = type;
            this.target = target;
            this.options = options;
        }

        public ValueType getType() {
            return type;
        }

        public Target getTarget() {
            return target;
        }

        public Map<Option, Object> getOptions() {
            return options;
        }

        public static class ConstraintsBuilder {

            /**
             * Defaults to an OBJECT value for the whole field, so build() with no other calls
             * gives a set that ObjectMapper treats as a plain value.
             */
            private ValueType type = ValueType.OBJECT;
            private Target target = Target.THIS;
            private final Map<Option, Object> options = new EnumMap<>(Option.class);

            public ConstraintsBuilder type(ValueType type) {
                this.type = type;
                return this;
            }

            public ConstraintsBuilder valueType(ValueType type) { return type(type); }

            public ConstraintsBuilder target(Target target) {
                this.target = target;
                return this;
            }

            public ConstraintsBuilder option(Option option, Object value) {
                // EnumMap rejects a null option with NullPointerException, and a repeated option
                // keeps its last value.
                options.put(option, value);
                return this;
            }

            public Constraints build() {
                // Copying the options means changes made to the builder after build() do not reach
                // sets already built.
                return new Constraints(type, target, new EnumMap<>(options));
            }
        }

        /**
         * Adds nothing, so new Builder() behaves exactly like new ConstraintsBuilder().
         */
        public static class Builder extends ConstraintsBuilder {
        }
    }

}
