package com.welvitor.tct.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * JSON helpers of the stand-in server: seed loading, building answers, the common result shapes
 * (success / timeout / message, as the app's result beans read them), paging and distances.
 */
final class Json {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	private Json() {
	}

	/** Loads seed/NAME.json from the class path (beside this class). */
	static JsonObject seed(String name) {
		try (InputStream in = Json.class.getResourceAsStream("seed/" + name + ".json")) {
			if (in == null)
				throw new IllegalStateException("seed data missing: seed/" + name + ".json");
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A JSON object from key/value pairs; null values are left out. */
	static JsonObject o(Object... kv) {
		return put(new JsonObject(), kv);
	}

	/** Adds key/value pairs to o and returns it; null values are left out. */
	static JsonObject put(JsonObject o, Object... kv) {
		for (int i = 0; i + 1 < kv.length; i += 2)
			if (kv[i + 1] != null)
				o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
		return o;
	}

	static JsonArray a(Iterable<? extends JsonElement> items) {
		JsonArray a = new JsonArray();
		for (JsonElement e : items)
			a.add(e);
		return a;
	}

	static List<JsonObject> list(JsonObject seed, String key) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonElement e : seed.getAsJsonArray(key))
			out.add(e.getAsJsonObject());
		return out;
	}

	static String s(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	static int i(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? 0 : e.getAsInt();
	}

	static double d(JsonObject o, String key) {
		return o.get(key).getAsDouble();
	}

	/** Success answer in the shape of ServerResultObj / Result. */
	static JsonObject ok(String message) {
		return o("success", true, "timeout", false, "message", message);
	}

	/** Failure answer the callers' failure branch shows (success false, message). */
	static JsonObject fail(String message) {
		return o("success", false, "timeout", false, "message", message);
	}

	/** The answer for a call that needs a logged-in user and has none: the app asks to log in. */
	static JsonObject needLogin() {
		return o("success", false, "timeout", true, "message", "登录已超时，请重新登录");
	}

	/** True when needle is empty or hay contains it. */
	static boolean has(String hay, String needle) {
		return needle == null || (hay != null && hay.contains(needle));
	}

	/** One page (index from 1) of rows. */
	static <T> List<T> page(List<T> rows, int pageIndex, int pageSize) {
		int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * Math.max(pageSize, 1));
		return from >= rows.size() ? new ArrayList<T>() : new ArrayList<T>(rows.subList(from, Math.min(rows.size(), from + Math.max(pageSize, 1))));
	}

	/** Great-circle distance in metres. */
	static double meters(double lat1, double lng1, double lat2, double lng2) {
		double r = Math.PI / 180;
		double a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
				+ Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

	static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
