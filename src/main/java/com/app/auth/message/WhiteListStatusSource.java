/*
 * Maps two-character source codes to constants: the three built-ins register themselves in the
 * static registry as they are constructed, and of() returns a registered one or builds a throwaway
 * constant for any other key.
 */
package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Whitelist status source codes; values that are not built in are created on lookup.
 */
public final class WhiteListStatusSource extends NamedConstant<WhiteListStatusSource> {

	/**
	 * Built-in constants by value. Declared above the constants, so it exists when they register.
	 */
	private static final Map<String, WhiteListStatusSource> registry = new HashMap<String, WhiteListStatusSource>();

	public static final WhiteListStatusSource THREE_DS_SERVER = new WhiteListStatusSource("01", true);
	public static final WhiteListStatusSource DS = new WhiteListStatusSource("02", true);
	public static final WhiteListStatusSource ACS = new WhiteListStatusSource("03", true);

	private WhiteListStatusSource(String value, boolean builtin) {
		super(value, WhiteListStatusSource.registry, builtin);
		if (builtin) {
			// Only built-ins enter the registry, so calling of() twice with the same unknown key
			// builds two separate instances.
			WhiteListStatusSource.registry.put(value, this);
		}
	}

	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
	public static WhiteListStatusSource of(Object key) {
		// The lookup uses the key's own equals, so only a String such as "02" returns DS, and a
		// null key returns null because null is never registered.
		if (key == null || WhiteListStatusSource.registry.containsKey(key)) {
			return WhiteListStatusSource.registry.get(key);
		}
		return new WhiteListStatusSource(StringUtil.asString(key), false);
	}

}
