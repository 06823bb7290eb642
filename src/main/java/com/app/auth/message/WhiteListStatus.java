/*
 * Resolves single-letter whitelist codes to six shared constants, registered by value during class
 * load. of returns the registered constant, null for null, and a new unregistered instance for
 * every other key.
 */
package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Whitelist status codes; values that are not built in are created on lookup.
 */
public final class WhiteListStatus extends NamedConstant<WhiteListStatus> {

	/**
	 * Built-in constants by value. Declared above the constants, so it exists when they register.
	 */
	private static final Map<String, WhiteListStatus> registry = new HashMap<String, WhiteListStatus>();

	/**
	 * Codes are unique only within this class: "R" and "U" also appear in TransStatus, but each
	 * class keeps its own registry, so WhiteListStatus.of("R") returns REJECTED here and never a
	 * TransStatus.
	 */
	public static final WhiteListStatus WHITELISTED = new WhiteListStatus("Y", true);
	public static final WhiteListStatus NOT_WHITELISTED = new WhiteListStatus("N", true);
	public static final WhiteListStatus NOT_ELIGIBLE = new WhiteListStatus("E", true);
	public static final WhiteListStatus PENDING = new WhiteListStatus("P", true);
	public static final WhiteListStatus REJECTED = new WhiteListStatus("R", true);
	public static final WhiteListStatus UNKNOWN = new WhiteListStatus("U", true);

	private WhiteListStatus(String value, boolean builtin) {
		super(value, WhiteListStatus.registry, builtin);
		if (builtin) {
			WhiteListStatus.registry.put(value, this);
		}
	}

	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
	public static WhiteListStatus of(Object key) {
		if (key == null || WhiteListStatus.registry.containsKey(key)) {
			return WhiteListStatus.registry.get(key);
		}
		return new WhiteListStatus(StringUtil.asString(key), false);
	}

}
