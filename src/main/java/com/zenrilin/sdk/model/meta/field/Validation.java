/*
 * validate folds every length check from the spec's T-target sets into one flag with AND, and the
 * result object only carries that flag. Whole-field (THIS) sets and non-text values are never
 * checked.
 */
package com.zenrilin.sdk.model.meta.field;

import java.util.Map;

/**
 * Checks a value against the length options of a spec's constraint sets for the value itself
 * (Target.T). Without a spec every value is valid.
 */
public final class Validation {

    private final boolean valid;

    private Validation(boolean valid) {
        this.valid = valid;
    }

    public static Validation validate(FieldSpec<?> spec, Object value) {
        boolean valid = true;
        // A non-text value, such as an Integer, is valid whatever the options say.
        if (spec != null && value instanceof CharSequence) {
            int length = ((CharSequence) value).length();
            for (FieldSpec.Constraints constraints : spec.getConstraints()) {
                if (constraints.getTarget() != FieldSpec.Target.T) {
                    continue;
                }
                Map<Option, Object> options = constraints.getOptions();
                // An option that is missing or not an Integer passes; for example, MIN_LENGTH 3
                // with MAX_LENGTH 5 rejects "ab" but accepts "abcd".
                valid &= !(options.get(Option.LENGTH) instanceof Integer)
                        || length == (Integer) options.get(Option.LENGTH);
                valid &= !(options.get(Option.MIN_LENGTH) instanceof Integer)
                        || length >= (Integer) options.get(Option.MIN_LENGTH);
                valid &= !(options.get(Option.MAX_LENGTH) instanceof Integer)
                        || length <= (Integer) options.get(Option.MAX_LENGTH);
            }
        }
        return new Validation(valid);
    }

    public boolean isValid() {
        return valid;
    }

}
