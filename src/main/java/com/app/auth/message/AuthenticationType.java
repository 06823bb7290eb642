/*
 * Resolves two-digit authentication type codes to four shared constants, each registered by its
 * value as it is built at class load. of returns the shared constant on a hit and null for a null
 * key. For any other key it builds a new instance that is never registered.
 */
package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Authentication type codes; values that are not built in are created on lookup.
 */
public final class AuthenticationType extends NamedConstant<AuthenticationType> {

	/**
	 * Built-in constants by value. Declared above the constants, so it exists when they register.
	 */
	private static final Map<String, AuthenticationType> registry = new HashMap<String, AuthenticationType>();

	public static final AuthenticationType STATIC = new AuthenticationType("01", true);
	public static final AuthenticationType DYNAMIC = new AuthenticationType("02", true);
	public static final AuthenticationType OOB = new AuthenticationType("03", true);
	public static final AuthenticationType DECOUPLED = new AuthenticationType("04", true);

	private AuthenticationType(String value, boolean builtin) {
		super(value, AuthenticationType.registry, builtin);
		if (builtin) {
			AuthenticationType.registry.put(value, this);
		}
	}

	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
	public static AuthenticationType of(Object key) {
		// Example: of("02") returns DYNAMIC every time. of(2) misses, because an Integer key never
		// equals the String "02", and falls through to a new instance.
		if (key == null || AuthenticationType.registry.containsKey(key)) {
			return AuthenticationType.registry.get(key);
		}
		return new AuthenticationType(StringUtil.asString(key), false);
	}

}
