/*
 * Turns "Y" and "N" into the shared YES and NO constants through a registry built during class
 * load. of returns null for a null key and a new, unregistered instance for any other key.
 */
package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Yes/no indicator codes; values that are not built in are created on lookup.
 */
public final class ChallengeIndicator extends NamedConstant<ChallengeIndicator> {

	/**
	 * Built-in constants by value. Declared above the constants, so it exists when they register.
	 */
	private static final Map<String, ChallengeIndicator> registry = new HashMap<String, ChallengeIndicator>();

	public static final ChallengeIndicator YES = new ChallengeIndicator("Y", true);
	public static final ChallengeIndicator NO = new ChallengeIndicator("N", true);

	private ChallengeIndicator(String value, boolean builtin) {
		super(value, ChallengeIndicator.registry, builtin);
		if (builtin) {
			ChallengeIndicator.registry.put(value, this);
		}
	}

	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
	public static ChallengeIndicator of(Object key) {
		// Matching is exact: a lowercase "y" or a Boolean true is not in the map, so either one
		// yields a fresh instance rather than YES.
		if (key == null || ChallengeIndicator.registry.containsKey(key)) {
			return ChallengeIndicator.registry.get(key);
		}
		return new ChallengeIndicator(StringUtil.asString(key), false);
	}

}
