/*
 * Keeps the five built-in interface codes in a static registry filled as each constant is
 * constructed. of returns the registered constant, null for a null key, or a new unregistered
 * instance for any other key.
 */
package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * ACS user interface type codes; values that are not built in are created on lookup.
 */
public final class UiType extends NamedConstant<UiType> {

	/**
	 * Built-in constants by value. Declared above the constants, so it exists when they register.
	 */
	private static final Map<String, UiType> registry = new HashMap<String, UiType>();

	public static final UiType TEXT = new UiType("01", true);
	public static final UiType SINGLE_SELECT = new UiType("02", true);
	public static final UiType MULTI_SELECT = new UiType("03", true);
	public static final UiType OOB = new UiType("04", true);
	public static final UiType HTML = new UiType("05", true);

	private UiType(String value, boolean builtin) {
		super(value, UiType.registry, builtin);
		if (builtin) {
			UiType.registry.put(value, this);
		}
	}

	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
	public static UiType of(Object key) {
		// The shared map is only read here, so of never grows it; after class load it holds
		// exactly the five codes.
		if (key == null || UiType.registry.containsKey(key)) {
			return UiType.registry.get(key);
		}
		return new UiType(StringUtil.asString(key), false);
	}

}
