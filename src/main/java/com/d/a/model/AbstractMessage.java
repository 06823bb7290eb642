/*
 * Gives messages equality, hashing and an emptiness test that come from their field definitions
 * rather than from Java fields. Each subclass returns its own definitions table from
 * getDefinitions. getFieldValues walks that table, keeps the values of comparable specs and stores
 * empty ones as null. equals, hashCode and isEmpty all work from that list, and JSON and map
 * conversion are handed to MessageMapper.
 */
package com.d.a.model;

import com.zenrilin.core.Base;
import com.zenrilin.sdk.model.meta.field.FieldSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMessage extends Base implements Message {

    protected static final Map<String, FieldSpec<Message>> definitions = new HashMap<>();

    private final Set<FieldSpec<Message>> registeredFields = new HashSet<>();


    /**
     * Compares the two comparable-value lists pair by pair. Any AbstractMessage subclass is
     * accepted, so the result depends only on list length and pairwise matches. Example: ["a", 5]
     * against ["a", 5] is equal, while a two-item list against a three-item one is not equal.
     */
    @Override
    public boolean equals(Object o) {

        boolean result = true;
        if (this == o) {
            return true;
        }

        List<Object> thisValues = getFieldValues();
        // A message never equals null, even when every comparable field is empty.
        if (o == null) {
            return false;
        }

        if (!(o instanceof AbstractMessage)) {
            return false;
        }

        AbstractMessage that = (AbstractMessage) o;
        Iterator<Object> i = thisValues.iterator();
        Iterator<Object> j = that.getFieldValues().iterator();
        while (i.hasNext() && result) {
            if (!j.hasNext()) {
                result = false;
            } else {
                Object thisValue = i.next();
                Object thatValue = j.next();
                if (!valuesMatch(thisValue, thatValue)) {
                    result = false;
                }
            }
        }

        // Covers the case where that has more comparable values than this, which the loop above
        // cannot see.
        if (result && j.hasNext()) {
            result = false;
        }

        return result;

    }

    /**
     * CharSequences are compared through StringUtil.contentEquals rather than equals. Other values
     * must each be empty per ValueUtil.isEmpty or equal to the other, and the test runs in both
     * directions, so one side's equals alone cannot make a match.
     */
    private boolean valuesMatch(Object thisValue, Object thatValue) {

        boolean matches = false;
        if (thisValue instanceof CharSequence && thatValue instanceof CharSequence) {
            matches = StringUtil.contentEquals((CharSequence) thisValue, (CharSequence) thatValue);
        } else if ((ValueUtil.isEmpty(thisValue) || thisValue
                .equals(thatValue)) && (ValueUtil.isEmpty(thatValue) || thatValue.equals(thisValue))) {
            matches = true;
        }

        return matches;

    }

    /**
     * Passes the comparable-value list as the only array element to ValueUtil.hash, so the hash
     * comes from the same values that equals compares.
     */
    @Override
    public int hashCode() {
        return ValueUtil.hash(new Object[]{getFieldValues()});
    }

    public String toJsonString() {
        return MessageMapper.toJson(this);
    }

    /**
     * Order follows iteration over getDefinitions(), which subclasses back with a HashMap. Specs
     * not marked comparable are skipped, and empty values are stored as null.
     */
    protected List<Object> getFieldValues() {

        List<Object> values = new ArrayList<>();
        for (FieldSpec<Message> fieldSpec : getDefinitions().values()) {
            if (fieldSpec.isComparable()) {
                Object value = fieldSpec.getValue(this);
                values.add(ValueUtil.isEmpty(value) ? null : value);
            }
        }

        return values;

    }

    /**
     * Adds the spec to this instance's HashSet, so registering an equal spec twice keeps one
     * entry.
     */
    @Override
    public void registerField(FieldSpec<Message> spec) {
        registeredFields.add(spec);
    }

    /**
     * Returns true when no comparable field holds a non-empty value, including when there are no
     * comparable fields at all.
     */
    @Override
    public boolean isEmpty() {

        for (Object value : getFieldValues()) {
            if (!ValueUtil.isEmpty(value)) {
                return false;
            }
        }

        return true;

    }

    @Override
    public Map<String, Object> toMap() {
        return MessageMapper.toMap(this);
    }

}
