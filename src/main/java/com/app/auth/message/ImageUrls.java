/*
 * Describes the medium, high and extra-high image fields in a static table that is built once at
 * class load from a copy of the base definitions. Each entry pairs a getter, a setter that takes
 * only a Url and reports NOT_APPLICABLE, FAILURE or SUCCESS, and a factory that wraps any raw
 * value in a fresh Url. Code that reads the table through getDefinitions can therefore turn raw
 * input into a Url and store it. The plain accessors below hold the fields themselves.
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

/**
 * Holds Url values for the medium, high and extra-high fields.
 */
 public final class ImageUrls extends  AbstractMessage implements ProtocolMessage {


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
		// This is the one static map shared by every instance, so a change made through it affects
		// all ImageUrls messages.
		return fieldHandlers;
	}


	static {

		
		// The inherited definitions go in first, so the three puts below replace any inherited
		// entry with the same name.
		fieldHandlers.putAll(AbstractMessage.definitions);
		
		// The table is looked up by the key "medium"; renaming the Java field or its accessors
		// does not change that key.
		fieldHandlers.put("medium",
			new FieldSpec<Message>()

				.getter(new Converter<Message, Object>(){
					// The instanceof check lets this spec take any Message without a
					// ClassCastException.
					@Override
					public Object convert(Message m) {
            				// Returns null for any message that is not an ImageUrls, the
            				// same as for an unset field.
            				return ((m instanceof ImageUrls) ? ((ImageUrls)m).getMedium() : null);
            		}})

				.setter(new BiConverter<Message, Object, FieldSpec.Result>(){
					@Override
					public FieldSpec.Result convert(
							Message   m,
							Object    v) {
						// Result rules: NOT_APPLICABLE for other message types, FAILURE when the
						// value is null or cannot be cast to Url, and SUCCESS only after the
						// field is set. A setter call therefore never clears the field to null.
						FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
						if(m instanceof ImageUrls) {
							result = FieldSpec.Result.FAILURE;
							// What gets stored is the value ValueUtil.cast returns, not v itself,
							// and setMedium then passes it through ValueUtil.normalize before
							// getMedium can return it.
							Url fv = ValueUtil.cast(Url.class, v);
							if(fv != null) {
								((ImageUrls)m).setMedium(fv);
								// Only this branch writes the field; on NOT_APPLICABLE and
								// FAILURE, medium keeps whatever it held before.
								result = FieldSpec.Result.SUCCESS;
							}
						}
						return result;
					}
				})

				.valueFactory(new Converter<Object, Object>(){
					// The raw input is not checked here; even null is handed to populate.
					@Override
					public Object convert(Object m) {
						// For this WRAPPED kind the raw value is wrapped in a new Url through
						// populate rather than cast, so each call yields a fresh instance.
						Url mf = new Url();
						mf.populate(m);
						// The factory's output is a Url, the type the setter stores.
						return mf;
                    }})

				.required()

				.kind(FieldKinds.FieldKind.WRAPPED)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

                    .type(FieldSpec.ValueType.OBJECT)

					.target(FieldSpec.Target.THIS)

					.build()
				)
		);


		
		// Same getter, setter and factory rules as medium, applied to the high field.
		fieldHandlers.put("high",
			new FieldSpec<Message>()

				.getter(new Converter<Message, Object>(){
					@Override
					public Object convert(Message m) {
            				return ((m instanceof ImageUrls) ? ((ImageUrls)m).getHigh() : null);
            		}})

				.setter(new BiConverter<Message, Object, FieldSpec.Result>(){
					@Override
					public FieldSpec.Result convert(
							Message   m,
							Object    v) {
						FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
						if(m instanceof ImageUrls) {
							result = FieldSpec.Result.FAILURE;
							Url fv = ValueUtil.cast(Url.class, v);
							if(fv != null) {
								((ImageUrls)m).setHigh(fv);
								result = FieldSpec.Result.SUCCESS;
							}
						}
						return result;
					}
				})

				.valueFactory(new Converter<Object, Object>(){
					@Override
					public Object convert(Object m) {
						Url mf = new Url();
						mf.populate(m);
						return mf;
                    }})

				.required()

				.kind(FieldKinds.FieldKind.WRAPPED)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

					.type(FieldSpec.ValueType.OBJECT)

					.target(FieldSpec.Target.THIS)

					.build()
				)
		);


		
		// Same rules as medium, applied to the extra-high field.
		fieldHandlers.put("extraHigh",
			new FieldSpec<Message>()

				.getter(new Converter<Message, Object>(){
					@Override
					public Object convert(Message m) {
            				return ((m instanceof ImageUrls) ? ((ImageUrls)m).getExtraHigh() : null);
            		}})

				.setter(new BiConverter<Message, Object, FieldSpec.Result>(){
					@Override
					public FieldSpec.Result convert(
							Message   m,
							Object    v) {
						FieldSpec.Result result = FieldSpec.Result.NOT_APPLICABLE;
						if(m instanceof ImageUrls) {
							result = FieldSpec.Result.FAILURE;
							Url fv = ValueUtil.cast(Url.class, v);
							if(fv != null) {
								((ImageUrls)m).setExtraHigh(fv);
								result = FieldSpec.Result.SUCCESS;
							}
						}
						return result;
					}
				})

				.valueFactory(new Converter<Object, Object>(){
					@Override
					public Object convert(Object m) {
						Url mf = new Url();
						mf.populate(m);
						return mf;
                    }})

				.required()

				.kind(FieldKinds.FieldKind.WRAPPED)

				.constraint( new FieldSpec.Constraints.ConstraintsBuilder()

					.type(FieldSpec.ValueType.OBJECT)

					.target(FieldSpec.Target.THIS)

					.build()
				)
		);


	}


	
	/**
	 * Null until setMedium runs, whether it is called directly or through the medium spec's
	 * setter.
	 */
	private Url medium;

	/**
	 * Returns the stored Url as is; the medium spec's getter calls this for ImageUrls instances.
	 */
	public Url getMedium() {
		return medium;
	}

	/**
	 * Direct calls skip the spec setter's cast and null check, so any Url, null included, goes
	 * straight to ValueUtil.normalize.
	 */
	public void setMedium(Url value) {
		this.medium = ValueUtil.normalize(value);
	}

	
	

	
	/**
	 * Like medium, null until setHigh stores a value.
	 */
	private Url high;

	public Url getHigh() {
		return high;
	}

	public void setHigh(Url value) {
		this.high = ValueUtil.normalize(value);
	}

	
	

	
	private Url extraHigh;

	public Url getExtraHigh() {
		return extraHigh;
	}

	/**
	 * As with setMedium, there is no null or type check before ValueUtil.normalize.
	 */
	public void setExtraHigh(Url value) {
		this.extraHigh = ValueUtil.normalize(value);
	}

	
	

}
