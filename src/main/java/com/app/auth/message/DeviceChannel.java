package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Channel codes; values that are not built in are created on lookup.
 */
 public final class DeviceChannel extends NamedConstant<DeviceChannel> {


	/**
	 * Built-in constants by value.
	 */ 
	private static final Map<String, DeviceChannel> registry = new HashMap<String, DeviceChannel>();

	
	
	
	/**
	 * Value '01' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_01 = new DeviceChannel("01", true);
    	
	/**
	 * Value '02' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_02 = new DeviceChannel("02", true);
    	
	/**
	 * Value '80' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_80 = new DeviceChannel("80", true);
    	
	/**
	 * Value '81' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_81 = new DeviceChannel("81", true);
    	
	/**
	 * Value '82' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_82 = new DeviceChannel("82", true);
    	
	/**
	 * Value '83' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_83 = new DeviceChannel("83", true);
    	
	/**
	 * Value '84' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_84 = new DeviceChannel("84", true);
    	
	/**
	 * Value '85' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_85 = new DeviceChannel("85", true);
    	
	/**
	 * Value '86' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_86 = new DeviceChannel("86", true);
    	
	/**
	 * Value '87' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_87 = new DeviceChannel("87", true);
    	
	/**
	 * Value '88' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_88 = new DeviceChannel("88", true);
    	
	/**
	 * Value '89' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_89 = new DeviceChannel("89", true);
    	
	/**
	 * Value '90' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_90 = new DeviceChannel("90", true);
    	
	/**
	 * Value '91' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_91 = new DeviceChannel("91", true);
    	
	/**
	 * Value '92' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_92 = new DeviceChannel("92", true);
    	
	/**
	 * Value '93' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_93 = new DeviceChannel("93", true);
    	
	/**
	 * Value '94' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_94 = new DeviceChannel("94", true);
    	
	/**
	 * Value '95' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_95 = new DeviceChannel("95", true);
    	
	/**
	 * Value '96' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_96 = new DeviceChannel("96", true);
    	
	/**
	 * Value '97' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_97 = new DeviceChannel("97", true);
    	
	/**
	 * Value '98' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_98 = new DeviceChannel("98", true);
    	
	/**
	 * Value '99' registered as a built-in constant.
	 */
	public static final DeviceChannel CODE_99 = new DeviceChannel("99", true);
    	


	/**
	 * Constant constructor.
	 */
    private DeviceChannel(String value, boolean builtin) {

        // The registry is declared above the constants, so it already exists when these static
        // initialisers run. Moving it below them would leave it null here.
        super(value, DeviceChannel.registry, builtin);

        // Only built-ins are registered, so values made by of() never enlarge the registry,
        // however many unknown keys are looked up.
        if(builtin) {
            DeviceChannel.registry.put(value, this);
        }
    }





    
	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
    public static DeviceChannel of(Object key) {

        // A null key gives null, because no null key is ever put. Matching uses key equality, so
        // only a String equal to a built-in value, such as "80", returns that constant.
        if( (key == null)
            || DeviceChannel.registry.containsKey(key) ) {

        	return DeviceChannel.registry.get(key);

        } else {

			// Each unknown key yields a new, unregistered instance. Two lookups of the same
			// unknown value therefore give two distinct objects.
			return new DeviceChannel(StringUtil.asString(key), false);
        }
    }


}
