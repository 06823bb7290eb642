package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Protocol version values; values that are not built in are created on lookup.
 */
 public final class ProtocolVersion extends NamedConstant<ProtocolVersion> {


	/**
	 * Built-in constants by value.
	 */ 
	private static final Map<String, ProtocolVersion> registry = new HashMap<String, ProtocolVersion>();

	
	
	
	/**
	 * Value '2.0.0' registered as a built-in constant.
	 */
	public static final ProtocolVersion VERSION_2_0_0 = new ProtocolVersion("2.0.0", true);
    	
	/**
	 * Value '2.1.0' registered as a built-in constant.
	 */
	public static final ProtocolVersion VERSION_2_1_0 = new ProtocolVersion("2.1.0", true);
    	
	/**
	 * Value '2.2.0' registered as a built-in constant.
	 */
	public static final ProtocolVersion VERSION_2_2_0 = new ProtocolVersion("2.2.0", true);
    	


	/**
	 * Constant constructor.
	 */
    private ProtocolVersion(String value, boolean builtin) {

        // The registry is declared above the constants, so it exists when these initialisers run.
        super(value, ProtocolVersion.registry, builtin);

        if(builtin) {
            ProtocolVersion.registry.put(value, this);
        }
    }





    
	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
    public static ProtocolVersion of(Object key) {

        // Matching is exact, so only a String key such as "2.1.0" finds a constant. An unknown
        // version such as "2.3.0" yields a new unregistered instance on every call.
        if( (key == null)
            || ProtocolVersion.registry.containsKey(key) ) {

        	return ProtocolVersion.registry.get(key);

        } else {

			return new ProtocolVersion(StringUtil.asString(key), false);
        }
    }


}
