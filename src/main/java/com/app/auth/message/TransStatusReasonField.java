/*
 * Lists the twenty-six built-in reason codes, "01" to "26", each constructed once at class load
 * and placed in a static registry under its two-digit value. of returns the registered constant
 * for a matching key and null for a null key. Anything else gets a new unregistered instance, so
 * the registry's size never changes after class load.
 */
package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Transaction status reason codes; values that are not built in are created on lookup.
 */
public final class TransStatusReasonField extends NamedConstant<TransStatusReasonField> {

	/**
	 * Built-in constants by value. Declared above the constants, so it exists when they register.
	 */
	private static final Map<String, TransStatusReasonField> registry = new HashMap<String, TransStatusReasonField>();

	/**
	 * Keys must match exactly, leading zero included: of("01") returns CARD_AUTHENTICATION_FAILED,
	 * while of("1") or the Integer 1 misses and gets a fresh instance.
	 */
	public static final TransStatusReasonField CARD_AUTHENTICATION_FAILED = new TransStatusReasonField("01", true);
	public static final TransStatusReasonField UNKNOWN_DEVICE = new TransStatusReasonField("02", true);
	public static final TransStatusReasonField UNSUPPORTED_DEVICE = new TransStatusReasonField("03", true);
	public static final TransStatusReasonField EXCEEDS_AUTHENTICATION_FREQUENCY_LIMIT = new TransStatusReasonField("04", true);
	public static final TransStatusReasonField EXPIRED_CARD = new TransStatusReasonField("05", true);
	public static final TransStatusReasonField INVALID_CARD_NUMBER = new TransStatusReasonField("06", true);
	public static final TransStatusReasonField INVALID_TRANSACTION = new TransStatusReasonField("07", true);
	public static final TransStatusReasonField NO_CARD_RECORD = new TransStatusReasonField("08", true);
	public static final TransStatusReasonField SECURITY_FAILURE = new TransStatusReasonField("09", true);
	public static final TransStatusReasonField STOLEN_CARD = new TransStatusReasonField("10", true);
	public static final TransStatusReasonField SUSPECTED_FRAUD = new TransStatusReasonField("11", true);
	public static final TransStatusReasonField TRANSACTION_NOT_PERMITTED = new TransStatusReasonField("12", true);
	public static final TransStatusReasonField CARDHOLDER_NOT_ENROLLED = new TransStatusReasonField("13", true);
	public static final TransStatusReasonField TRANSACTION_TIMED_OUT = new TransStatusReasonField("14", true);
	public static final TransStatusReasonField LOW_CONFIDENCE = new TransStatusReasonField("15", true);
	public static final TransStatusReasonField MEDIUM_CONFIDENCE = new TransStatusReasonField("16", true);
	public static final TransStatusReasonField HIGH_CONFIDENCE = new TransStatusReasonField("17", true);
	public static final TransStatusReasonField VERY_HIGH_CONFIDENCE = new TransStatusReasonField("18", true);
	public static final TransStatusReasonField EXCEEDS_ACS_MAXIMUM_CHALLENGES = new TransStatusReasonField("19", true);
	public static final TransStatusReasonField NON_PAYMENT_NOT_SUPPORTED = new TransStatusReasonField("20", true);
	public static final TransStatusReasonField THREE_RI_NOT_SUPPORTED = new TransStatusReasonField("21", true);
	public static final TransStatusReasonField ACS_TECHNICAL_ISSUE = new TransStatusReasonField("22", true);
	public static final TransStatusReasonField DECOUPLED_REQUIRED = new TransStatusReasonField("23", true);
	public static final TransStatusReasonField DECOUPLED_MAX_EXPIRY_EXCEEDED = new TransStatusReasonField("24", true);
	public static final TransStatusReasonField DECOUPLED_TIME_TOO_SHORT = new TransStatusReasonField("25", true);
	/**
	 * A new built-in needs a value not used above; otherwise registry.put would replace the
	 * earlier constant, and of would return the new one for that value.
	 */
	public static final TransStatusReasonField AUTHENTICATION_ATTEMPTED_NOT_PERFORMED = new TransStatusReasonField("26", true);

	/**
	 * builtin decides registration: the static fields pass true and of passes false, so instances
	 * made for unknown codes stay out of the map and out of later lookups.
	 */
	private TransStatusReasonField(String value, boolean builtin) {
		super(value, TransStatusReasonField.registry, builtin);
		if (builtin) {
			TransStatusReasonField.registry.put(value, this);
		}
	}

	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
	public static TransStatusReasonField of(Object key) {
		if (key == null || TransStatusReasonField.registry.containsKey(key)) {
			return TransStatusReasonField.registry.get(key);
		}
		// Two calls with the same unknown key, for example "27", return two distinct instances, so
		// comparing them with == is false even when their text matches.
		return new TransStatusReasonField(StringUtil.asString(key), false);
	}

}
