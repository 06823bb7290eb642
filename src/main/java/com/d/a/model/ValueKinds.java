/*
 * Base kind markers: each constant is a distinct stateless ValueKind. FieldKinds.FieldKind extends
 * ValueKind, so these constants are also reachable there, for example as
 * FieldKinds.FieldKind.INTEGER.
 */
package com.d.a.model;

public class ValueKinds {

    public static class ValueKind {
        public static final ValueKind KIND_1 = new ValueKind();
        public static final ValueKind KIND_2 = new ValueKind();
        public static final ValueKind INTEGER = new ValueKind();
        public static final ValueKind KIND_5 = new ValueKind();
        public static final ValueKind KIND_6 = new ValueKind();
    }

}
