/*
 * Wraps one shared Gson instance for reading and writing JSON.
 */
package com.welvitor.tct.util;

import com.google.gson.Gson;

/**
 * JSON conversion over Gson. Keys are bound to the private field names of the beans, whatever
 * their accessors are called.
 */
public class JsonUtil {
	private static final Gson GSON = new Gson();

	/**
	 * Returns null for an empty text; throws com.google.gson.JsonSyntaxException for text that is
	 * not JSON of that shape.
	 */
	public static <T> T fromJson(String json, Class<T> type) {
		return GSON.fromJson(json, type);
	}

	public static String toJson(Object object) {
		// A null object gives the text "null".
		return GSON.toJson(object);
	}
}
