/*
 * Kind markers attached to field specs through kind(...), such as TRANSACTION_ID for the two
 * transaction-id specs in ThreeDsMessage. Each constant is a fresh, stateless ValueKind, and
 * ValueKind does not override equals, so two kinds match only when they are the same object.
 * Reading an inherited constant such as FieldKind.INTEGER initializes only ValueKind, because Java
 * initializes the class that declares a static field.
 */
package com.d.a.model;

/**
 * Holds nothing but the nested FieldKind; the message classes refer to kinds by the full
 * FieldKinds.FieldKind.NAME path.
 */
public class FieldKinds {

    /**
     * Because this extends ValueKind, FieldKind.INTEGER and the other ValueKind constants resolve
     * to the inherited constants. The constants declared here are plain ValueKind instances, never
     * FieldKind.
     */
    public static class FieldKind extends ValueKinds.ValueKind {

        /**
         * Declaring a constant here under an inherited name such as INTEGER would hide ValueKind's
         * constant. Every FieldKinds.FieldKind.INTEGER reference, as in TimeoutMessage, would then
         * name a different object.
         */
        public static final ValueKinds.ValueKind KIND_7 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_8 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_9 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_10 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_11 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_13 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_15 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_16 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_17 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_18 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_20 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_21 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_22 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_23 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_24 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_25 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_26 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_27 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_28 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_29 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_30 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_31 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_32 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_33 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_34 = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind KIND_35 = new ValueKinds.ValueKind();

        // Kinds named by the field tables.
        public static final ValueKinds.ValueKind ANY = new ValueKinds.ValueKind();
        /**
         * AUTHENTICATION_TYPE and AUTHENTICATION_VALUE are separate objects, so specs that use
         * them stay distinguishable by kind.
         */
        public static final ValueKinds.ValueKind AUTHENTICATION_TYPE = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind AUTHENTICATION_VALUE = new ValueKinds.ValueKind();
        /**
         * BOOLEAN exists only here and INTEGER only in ValueKind; both are reached through
         * FieldKind.
         */
        public static final ValueKinds.ValueKind BOOLEAN = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind CHALLENGE_INDICATOR = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind DEFAULT_KIND = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind ENCODED_CREQ = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind ERROR_CODE = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind ERROR_COMPONENT = new ValueKinds.ValueKind();
        /**
         * Kind of ThreeDsMessage's messageExtension spec, a multiple field whose items are
         * Extension objects.
         */
        public static final ValueKinds.ValueKind EXTENSION = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind HTML = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind IMAGE = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind INDICATOR = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind LIST = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind MAP = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind MESSAGE_TYPE = new ValueKinds.ValueKind();
        /**
         * Kind of ThreeDsMessage's messageVersion spec, whose values are ProtocolVersion objects.
         */
        public static final ValueKinds.ValueKind MESSAGE_VERSION = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind NESTED_KIND = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind RENDERING_TYPE = new ValueKinds.ValueKind();
        /**
         * Kind of JsonMessage's requestJson and responseJson specs. It is unrelated to the STRING
         * in their constraints, which is a FieldSpec.ValueType.
         */
        public static final ValueKinds.ValueKind STRING = new ValueKinds.ValueKind();
        /**
         * Shared by the threeDSServerTransID and acsTransID specs, so the kind alone does not tell
         * those two fields apart; their table keys do.
         */
        public static final ValueKinds.ValueKind TRANSACTION_ID = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind TRANS_STATUS = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind TRANS_STATUS_REASON = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind UI_TYPE = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind URL = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind WHITE_LIST_STATUS = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind WHITE_LIST_STATUS_SOURCE = new ValueKinds.ValueKind();
        public static final ValueKinds.ValueKind WRAPPED = new ValueKinds.ValueKind();

    }

}
