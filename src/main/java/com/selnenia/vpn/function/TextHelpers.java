/*
 * Static helpers fill maps and bundles, pass one character through a Kotlin function, and join
 * three strings. An instance also serves as Matcher and Mapper: it tests case-insensitive
 * containment and unwraps values through IoConstants.
 */
package com.selnenia.vpn.function;

import android.os.Bundle;

import com.selnenia.vpn.common.Mapper;
import com.selnenia.vpn.text.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TextHelpers implements Matcher, Mapper {

	/**
	 * If firstKey equals secondKey, secondValue overwrites firstValue.
	 */
	public static void putEntries(int firstValue,
										HashMap out,
										String firstKey,
										int secondValue,
										String secondKey) {
		out.put(firstKey, firstValue);
		out.put(secondKey, secondValue);
	}

	public static Object applyToChar(CharSequence sequence, int value, Function1 mapChar) {
		// Throws if value is outside 0 to length minus one; the char is boxed before invoke
		// receives it.
		return mapChar.invoke(sequence.charAt(value));
	}

	public static ArrayList newList(Map map, Object key) {
		ArrayList answer = new ArrayList();
		// Replaces any earlier value at key, and the returned list is the stored one, so the
		// caller fills the map entry in place.
		map.put(key, answer);
		return answer;
	}

	public static void putCurrentTime(Bundle bundle, String key){
		// Stores wall-clock time as milliseconds since the Unix epoch.
		bundle.putLong(key, System.currentTimeMillis());
	}
	public static String concat3(String first, String second, String third){
		return new StringBuilder(first).append(second).append(third).toString();
	}

	@Override
	public boolean test(CharSequence target, CharSequence query) {
		return StringUtils.containsIgnoreCase(target, query);
	}

	@Override
	public Object apply(Object it) {
		return IoConstants.unwrap(it);
	}
}
