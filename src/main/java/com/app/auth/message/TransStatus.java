/*
 * Maps single-letter status codes to shared constants, each registered in a static map as it is
 * constructed. of returns the shared constant for a known code and null for null. Any other key
 * gets a new instance outside the registry, so unknown codes are never cached.
 */
package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Transaction status codes of an ARes or RReq; values that are not built in are created on lookup.
 */
public final class TransStatus extends NamedConstant<TransStatus> {

	/**
	 * Built-in constants by value. Declared above the constants, so it exists when they register.
	 */
	private static final Map<String, TransStatus> registry = new HashMap<String, TransStatus>();

	public static final TransStatus AUTHENTICATED = new TransStatus("Y", true);
	public static final TransStatus NOT_AUTHENTICATED = new TransStatus("N", true);
	public static final TransStatus UNABLE_TO_AUTHENTICATE = new TransStatus("U", true);
	public static final TransStatus ATTEMPTED = new TransStatus("A", true);
	public static final TransStatus CHALLENGE = new TransStatus("C", true);
	public static final TransStatus DECOUPLED = new TransStatus("D", true);
	public static final TransStatus REJECTED = new TransStatus("R", true);
	public static final TransStatus INFORMATIONAL = new TransStatus("I", true);

	private TransStatus(String value, boolean builtin) {
		super(value, TransStatus.registry, builtin);
		if (builtin) {
			TransStatus.registry.put(value, this);
		}
	}

	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
	public static TransStatus of(Object key) {
		// Lookups are exact and case-sensitive on String keys: of("y") misses "Y" and yields a
		// fresh instance, and a Character 'Y' misses too because it never equals a String.
		if (key == null || TransStatus.registry.containsKey(key)) {
			return TransStatus.registry.get(key);
		}
		return new TransStatus(StringUtil.asString(key), false);
	}

}
