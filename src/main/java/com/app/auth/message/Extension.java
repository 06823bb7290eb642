/*
 * Extension holds four fields and exposes them through one static table of field specs keyed by
 * field name, so generic code can read, write, convert and check each field by name. The static
 * block first copies the base definitions, then adds a spec for each field. Every spec pairs a
 * getter and setter that check the message type with a value factory, a BOOLEAN, ANY or STRING
 * kind, a required flag and constraints. Setters report NOT_APPLICABLE for a message that is not
 * an Extension, FAILURE when the cast gives null and SUCCESS otherwise. The table is static, so
 * every instance shares it.
 */
package com.app.auth.message;

import java.util.HashMap;
import java.util.Map;

import com.d.a.model.AbstractMessage;
import com.d.a.model.BiConverter;
import com.d.a.model.Converter;
import com.d.a.model.FieldKinds;
import com.d.a.model.Message;
import com.d.a.model.ProtocolMessage;
import com.d.a.model.ValueUtil;
import com.zenrilin.sdk.model.meta.field.FieldSpec;
import com.zenrilin.sdk.model.meta.field.Option;

/**
 * The data of a single extension: criticality indicator, data, id and name.
 */
 public final class Extension extends  AbstractMessage implements ProtocolMessage {


	/**
	 * Field handlers by field name.
	 */
	protected static  final Map<String, FieldSpec<Message>> 
			fieldHandlers = new HashMap<String, FieldSpec<Message>>();
	
	
	/**
	 * Definitions of all field handlers.
	 */
	@Override
	public Map<String, FieldSpec<Message>> getDefinitions() {
		// Hands back the shared static map itself, so any change a caller makes to it is seen
		// through every Extension.
		return fieldHandlers;
	}


	static {

		
		// The base entries go in first so that any entry put below under the same name replaces
		// the inherited one rather than being replaced by it.
		fieldHandlers.putAll(AbstractMessage.definitions);
		
		fieldHandlers.put("criticalityIndicator",
			new FieldSpec<Message>()

				.getter(new Converter<Message, Object>(){
					@Override
					public Object convert(Message m) {
            				return ((m instanceof Extension) ? ((Extension)m).getCriticalityIndicator() : null);
            		}})

				.setter(new BiConverter<Message, Object, FieldSpec.Result>(){
					@Override
					public FieldSpec.Result convert(
							Message   m,
							Object    v) {
						// The result narrows in steps: NOT_APPLICABLE stays only for a message of
						// another type, and FAILURE is then assumed until a cast value is stored.
						FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
						if(m instanceof Extension) {
							result = FieldSpec.Result.FAILURE;
							Boolean fv = ValueUtil.cast(Boolean.class, v);
							// A null cast result leaves the field unchanged and returns FAILURE,
							// so a value can never be cleared through this setter.
							if(fv != null) {
								((Extension)m).setCriticalityIndicator(fv);
								result = FieldSpec.Result.SUCCESS;
							}
						}
						return result;
					}
				})

				.valueFactory(new Converter<Object, Object>(){
					@Override
					public Object convert(Object m) {
            				return ValueUtil.cast(Boolean.class, m);
            		}})

				.required()

				.kind(FieldKinds.FieldKind.BOOLEAN)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

                    .type(FieldSpec.ValueType.OBJECT)

					.target(FieldSpec.Target.THIS)

					.build()
				)
		);


		
		fieldHandlers.put("data",
			new FieldSpec<Message>()

				.getter(new Converter<Message, Object>(){
					@Override
					public Object convert(Message m) {
            				return ((m instanceof Extension) ? ((Extension)m).getData() : null);
            		}})

				.setter(new BiConverter<Message, Object, FieldSpec.Result>(){
					@Override
					public FieldSpec.Result convert(
							Message   m,
							Object    v) {
						FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
						if(m instanceof Extension) {
							result = FieldSpec.Result.FAILURE;
							// The cast target is Object, so this setter fails only when the cast
							// itself returns null.
							Object fv = ValueUtil.cast(Object.class, v);
							if(fv != null) {
								((Extension)m).setData(fv);
								result = FieldSpec.Result.SUCCESS;
							}
						}
						return result;
					}
				})

				.valueFactory(new Converter<Object, Object>(){
					@Override
					public Object convert(Object m) {
            				return ValueUtil.cast(Object.class, m);
            		}})

				.required()

				.kind(FieldKinds.FieldKind.ANY)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

                    .type(FieldSpec.ValueType.OBJECT)

					.target(FieldSpec.Target.THIS)

					.build()
				)
		);


		
		// The id spec carries two constraints: an object-level one with an ALLOW_EMPTY option
		// worked out per message, and a string-level one bounding the length to 1 through 64
		// characters.
		fieldHandlers.put("id",
			new FieldSpec<Message>()

				.getter(new Converter<Message, Object>(){
					@Override
					public Object convert(Message m) {
            				return ((m instanceof Extension) ? ((Extension)m).getId() : null);
            		}})

				.setter(new BiConverter<Message, Object, FieldSpec.Result>(){
					@Override
					public FieldSpec.Result convert(
							Message   m,
							Object    v) {
						FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
						if(m instanceof Extension) {
							result = FieldSpec.Result.FAILURE;
							String fv = ValueUtil.cast(String.class, v);
							if(fv != null) {
								((Extension)m).setId(fv);
								result = FieldSpec.Result.SUCCESS;
							}
						}
						return result;
					}
				})

				.valueFactory(new Converter<Object, Object>(){
					@Override
					public Object convert(Object m) {
            				return ValueUtil.cast(String.class, m);
            		}})

				.required()

				.kind(FieldKinds.FieldKind.STRING)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

                    .type(FieldSpec.ValueType.OBJECT)

					.target(FieldSpec.Target.THIS)

					.option(Option.ALLOW_EMPTY, new Converter<Message, Boolean>(){ 
							@Override
							public Boolean convert(Message m) {
								Extension mm = (Extension)m;
                                // ALLOW_EMPTY is computed from the message each time, but here the
                                // answer is false for every message.
                                return false;
			                }})
					.build()
				)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

                    .type(FieldSpec.ValueType.STRING)

                    .target(FieldSpec.Target.T)

					.option(Option.MAX_LENGTH, 64)
					.option(Option.MIN_LENGTH, 1)
					.build()
				)
		);


		
		// The name spec has the same 1 to 64 length bounds as id, with its constraints in the
		// reverse order and no ALLOW_EMPTY option.
		fieldHandlers.put("name",
			new FieldSpec<Message>()

				.getter(new Converter<Message, Object>(){
					@Override
					public Object convert(Message m) {
            				return ((m instanceof Extension) ? ((Extension)m).getName() : null);
            		}})

				.setter(new BiConverter<Message, Object, FieldSpec.Result>(){
					@Override
					public FieldSpec.Result convert(
							Message   m,
							Object    v) {
						FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
						if(m instanceof Extension) {
							result = FieldSpec.Result.FAILURE;
							String fv = ValueUtil.cast(String.class, v);
							if(fv != null) {
								((Extension)m).setName(fv);
								result = FieldSpec.Result.SUCCESS;
							}
						}
						return result;
					}
				})

				.valueFactory(new Converter<Object, Object>(){
					@Override
					public Object convert(Object m) {
            				return ValueUtil.cast(String.class, m);
            		}})

				.required()

				.kind(FieldKinds.FieldKind.STRING)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

                    .type(FieldSpec.ValueType.STRING)

                    .target(FieldSpec.Target.T)

					.option(Option.MAX_LENGTH, 64)
					.option(Option.MIN_LENGTH, 1)
					.build()
				)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

                    .type(FieldSpec.ValueType.OBJECT)

					.target(FieldSpec.Target.THIS)

					.build()
				)
		);


	}


	
	/**
	 * A null criticality indicator means it was never set, or was last set to null through the
	 * direct setter, since the field spec setter refuses null.
	 */
	private Boolean criticalityIndicator;

	public Boolean getCriticalityIndicator() {
		return criticalityIndicator;
	}

	public void setCriticalityIndicator(Boolean value) {
		// The value is passed through ValueUtil.normalize before storing, as in every setter here,
		// so the getter returns the normalized form and not necessarily the argument.
		this.criticalityIndicator = ValueUtil.normalize(value);
	}

	
	

	
	private Object data;

	/**
	 * Data of the extension.
	 */
	
	public Object getData() {
		return data;
	}

	public void setData(Object value) {
		this.data = ValueUtil.normalize(value);
	}

	
	

	
	private String id;

	/**
	 * Identifier of the extension.
	 */
	
	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = ValueUtil.normalize(value);
	}

	
	

	
	/**
	 * The getter below overrides the base class getName, so code that asks any message for its
	 * name gets this field for an Extension.
	 */
	private String name;

	/**
	 * Extension name.
	 */
	
	@Override
	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = ValueUtil.normalize(value);
	}

	
	

}
