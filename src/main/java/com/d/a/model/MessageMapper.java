/*
 * Turns a message into plain maps, lists and scalars. toMap walks the message's field table in its
 * iteration order and keeps only fields marked comparable whose value is not empty. It hands each
 * kept value to export, which recurses through nested messages and collections, and toJson
 * serializes the resulting map with one shared Gson instance.
 */
package com.d.a.model;

import com.google.gson.Gson;
import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Exports a message through its field table: the non-empty values of its comparable fields, keyed
 * by wire name.
 */
public final class MessageMapper {

    private static final Gson GSON = new Gson();

    private MessageMapper() {
    }

    public static Map<String, Object> toMap(Message message) {
        Map<String, Object> map = new LinkedHashMap<>();
        // The LinkedHashMap keeps entries in the table's iteration order, so exported keys follow
        // the definitions.
        for (Map.Entry<String, FieldSpec<Message>> entry : message.getDefinitions().entrySet()) {
            if (entry.getValue().isComparable()) {
                Object value = entry.getValue().getValue(message);
                // Emptiness follows ValueUtil.isEmpty, so null, "", an empty list or a message
                // whose isEmpty() is true leave no key at all.
                if (!ValueUtil.isEmpty(value)) {
                    map.put(entry.getKey(), export(value));
                }
            }
        }
        return map;
    }

    public static String toJson(Message message) {
        return GSON.toJson(toMap(message));
    }

    /**
     * Nested messages become maps, lists and maps are exported element by element, constants
     * become their codes and value wrappers the value they show.
     */
    private static Object export(Object value) {
        if (value instanceof Message) {
            return toMap((Message) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            // List elements are exported without the emptiness filter, so nulls and empty strings
            // inside a list are kept.
            for (Object element : (List<?>) value) {
                list.add(export(element));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become text, so a key 5 exports as "5", and a null key stays null.
                map.put(StringUtil.asString(entry.getKey()), export(entry.getValue()));
            }
            return map;
        }
        if (value instanceof NamedConstant) {
            return value.toString();
        }
        if (value instanceof FieldValue) {
            return ((FieldValue<?>) value).getDisplayValue();
        }
        return value;
    }

}
