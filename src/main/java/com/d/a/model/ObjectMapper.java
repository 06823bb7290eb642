/*
 * Fills a message from a map. populate looks up each key's spec and picks how to feed its setter
 * from the spec's first whole-field constraint set. create runs the spec's value factory and
 * recurses into populate when that yields a message built from a map, and the same root map goes
 * unchanged to every nested fill.
 */
package com.d.a.model;

import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.Map;

/**
 * Fills a message from a map through its field table. Keys without a spec are ignored, and a key
 * that is missing leaves its field unset.
 */
public class ObjectMapper {

    /**
     * A field whose THIS constraint is ARRAY takes one value per list element, one typed MAP takes
     * one map entry per call, any other takes the whole value. Values the factory builds as
     * messages are filled from their nested map first. root is the map the whole fill started
     * from.
     */
    public void populate(Message target, Map<String, Object> values, Map<String, Object> root) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            FieldSpec<Message> spec = target.getDefinitions().get(entry.getKey());
            // A null value is skipped like an unknown key, so an explicit null never reaches the
            // setter.
            if (spec == null || entry.getValue() == null) {
                continue;
            }
            FieldSpec.ValueType type = typeOf(spec);
            if (type == FieldSpec.ValueType.ARRAY && entry.getValue() instanceof Iterable) {
                for (Object element : (Iterable<?>) entry.getValue()) {
                    // The setter is called once per element, so a list of three items gives three
                    // calls, and for all of them to be kept the setter has to add rather than
                    // replace.
                    spec.setValue(target, create(spec, element, root));
                }
            } else if (type == FieldSpec.ValueType.MAP && entry.getValue() instanceof Map) {
                for (Map.Entry<?, ?> item : ((Map<?, ?>) entry.getValue()).entrySet()) {
                    // Map entries go to the setter raw, without passing through the value factory.
                    spec.setValue(target, item);
                }
            } else {
                // An ARRAY field given a non-Iterable value, or a MAP field given a non-map, lands
                // here and gets the whole value.
                spec.setValue(target, create(spec, entry.getValue(), root));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object create(FieldSpec<Message> spec, Object raw, Map<String, Object> root) {
        Object value = spec.createValue(raw);
        if (value instanceof Message && raw instanceof Map) {
            populate((Message) value, (Map<String, Object>) raw, root);
        }
        return value;
    }

    private static FieldSpec.ValueType typeOf(FieldSpec<Message> spec) {
        // Only the first set targeting THIS counts, and with none the field is treated as OBJECT.
        for (FieldSpec.Constraints constraints : spec.getConstraints()) {
            if (constraints.getTarget() == FieldSpec.Target.THIS) {
                return constraints.getType();
            }
        }
        return FieldSpec.ValueType.OBJECT;
    }

}
