package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.NamedConstant;
import com.d.a.model.StringUtil;

/**
 * Message type codes; values that are not built in are created on lookup.
 */
 public final class MessageType extends NamedConstant<MessageType> {


	/**
	 * Built-in constants by value.
	 */ 
	private static final Map<String, MessageType> registry = new HashMap<String, MessageType>();

	
	
	
	/**
	 * Value 'AReq' registered as a built-in constant.
	 */
	public static final MessageType AREQ = new MessageType("AReq", true);
    	
	/**
	 * Value 'ARes' registered as a built-in constant.
	 */
	public static final MessageType ARES = new MessageType("ARes", true);
    	
	/**
	 * Value 'CReq' registered as a built-in constant.
	 */
	public static final MessageType CREQ = new MessageType("CReq", true);
    	
	/**
	 * Value 'CRes' registered as a built-in constant.
	 */
	public static final MessageType CRES = new MessageType("CRes", true);
    	
	/**
	 * Value 'PReq' registered as a built-in constant.
	 */
	public static final MessageType PREQ = new MessageType("PReq", true);
    	
	/**
	 * Value 'PRes' registered as a built-in constant.
	 */
	public static final MessageType PRES = new MessageType("PRes", true);
    	
	/**
	 * Value 'RReq' registered as a built-in constant.
	 */
	public static final MessageType RREQ = new MessageType("RReq", true);
    	
	/**
	 * Value 'RRes' registered as a built-in constant.
	 */
	public static final MessageType RRES = new MessageType("RRes", true);
    	
	/**
	 * Value 'Erro' registered as a built-in constant.
	 */
	public static final MessageType ERRO = new MessageType("Erro", true);
    	


	/**
	 * Constant constructor.
	 */
    private MessageType(String value, boolean builtin) {

        // The registry is declared above the constants, so it exists when these initialisers run.
        // Moving it below them would leave it null here.
        super(value, MessageType.registry, builtin);

        if(builtin) {
            MessageType.registry.put(value, this);
        }
    }





    
	/**
	 * Returns the built-in constant for the key, or a new unregistered one for an unknown key.
	 */
    public static MessageType of(Object key) {

        // Matching is case-sensitive, so "areq" does not find AREQ and yields a new unregistered
        // instance. A null key gives null, because no null key is ever put.
        if( (key == null)
            || MessageType.registry.containsKey(key) ) {

        	return MessageType.registry.get(key);

        } else {

			return new MessageType(StringUtil.asString(key), false);
        }
    }


}
