package com.selnenia.vpn.serialization;

import java.lang.reflect.Field;

/**
 * Field name adapters.
 */
public interface FieldNamer {

	/**
	 * Provides a {@linkplain java.lang.reflect.Field name of a field}.
	 *
	 * @param f Target field.
	 *
	 * @return Field name.
	 */
	public String getName(Field f);
}
