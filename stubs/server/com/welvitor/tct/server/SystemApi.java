package com.welvitor.tct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * App-wide addresses: system parameters (DES key, emergency number, complaint hotline), the LBS ak and
 * table ids (the parameters LBS_AK and LBS_GEOTABLE_*), the welcome notice, the app version list and
 * the update package download, uploads (stored, given ids, downloadable again), app-use statistics,
 * feedback topics and feedback.
 */
final class SystemApi {
	private static final JsonObject SEED = Json.seed("system");
	private static final Map<String, Call.Upload> UPLOADS = new ConcurrentHashMap<String, Call.Upload>();
	private static final List<JsonObject> FEEDBACK = new ArrayList<JsonObject>();
	private static final Map<String, AtomicInteger> APP_USE = new ConcurrentHashMap<String, AtomicInteger>();
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private SystemApi() {
	}

	static void register() {
		StandInServer.route("api/systemParam.json", SystemApi::systemParam);
		StandInServer.route("api/lbs/getLbsAkId.json", c -> Json.o("ak", param("LBS_AK"), "tableList", geotables()));
		StandInServer.route("api/getWelcomeMsgByRes.json", c -> Json.o("success", true, "result", Json.s(SEED, "welcome")));
		StandInServer.route("api/ver/queryUpdateVersionList.json", SystemApi::versions);
		StandInServer.route("download/", SystemApi::download);
		StandInServer.route("api/upload/android.json", SystemApi::upload);
		StandInServer.route("api/save/appStatistic.json", SystemApi::appStatistic);
		StandInServer.route("api/ideaBack/selectTopicType.json", c -> Json.o("success", true, "message", "", "topicTypes", SEED.get("topics")));
		StandInServer.route("api/ideaBack/submit.json", SystemApi::feedback);
	}

	/** A system parameter's value, or null. */
	static String param(String name) {
		JsonObject params = SEED.getAsJsonObject("params");
		return name == null ? null : Json.s(params, name);
	}

	/**
	 * The LBS tables by kind ("station", "bike", "park", "service") with their geotable_ids, from the
	 * system parameters LBS_GEOTABLE_STATION etc.
	 */
	private static JsonArray geotables() {
		JsonArray tables = new JsonArray();
		for (Map.Entry<String, JsonElement> e : SEED.getAsJsonObject("params").entrySet())
			if (e.getKey().startsWith("LBS_GEOTABLE_"))
				tables.add(Json.o("tableName", e.getKey().substring("LBS_GEOTABLE_".length()).toLowerCase(), "tableId",
						e.getValue().getAsString()));
		return tables;
	}

	/** The kind of LBS table a geotable_id names, or null. */
	static String geotable(String id) {
		for (JsonElement t : geotables())
			if (Json.s(t.getAsJsonObject(), "tableId").equals(id))
				return Json.s(t.getAsJsonObject(), "tableName");
		return null;
	}

	static boolean uploaded(String id) {
		return UPLOADS.containsKey(id);
	}

	private static Object systemParam(Call c) {
		String name = c.p("paramName");
		String value = param(name);
		if (value == null)
			return Json.fail("参数不存在: " + name);
		return Json.o("success", true, "result", Json.o("paramName", name, "currentValue", value, "mask", ""));
	}

	private static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
			if (d != 0)
				return d;
		}
		return 0;
	}

	/** The newest version the list offers; null offers every version of the seed. */
	static volatile String newest;

	private static Object versions(Call c) {
		String current = c.p("versionNbr");
		if (current == null || !current.matches("\\d+(\\.\\d+)*"))
			return Json.fail("版本号不正确");
		JsonArray newer = new JsonArray();
		JsonObject latest = null;
		boolean force = false;
		JsonArray folders = new JsonArray();
		for (JsonObject v : Json.list(SEED, "versions")) {
			if (compare(Json.s(v, "versionNbr"), current) <= 0 || newest != null && compare(Json.s(v, "versionNbr"), newest) > 0)
				continue;
			JsonObject row = v.deepCopy();
			Json.put(row, "appSysId", "TCT", "platType", c.p("platType"), "appPath", "download/tct-" + Json.s(v, "versionNbr") + ".apk");
			newer.add(row);
			latest = row;
			force |= row.get("appForce").getAsBoolean();
			folders.addAll(row.getAsJsonArray("forceFolder"));
		}
		// How long the app waits before reminding of an update the user put off (milliseconds).
		int remind = Json.i(SEED, "updateRemindHours") * 3600 * 1000;
		if (latest == null)
			return Json.put(Json.ok("已是最新版本"), "result", Json.o("versionNbr", current, "upgrade", false, "appForce", false,
					"forceFolder", new JsonArray()), "rows", newer, "remindInterval", remind);
		JsonObject result = latest.deepCopy();
		Json.put(result, "upgrade", true, "appForce", force, "forceFolder", folders);
		return Json.put(Json.ok("发现新版本" + Json.s(latest, "versionNbr")), "result", result, "rows", newer, "remindInterval", remind);
	}

	private static Object download(Call c) throws IOException {
		String name = c.path.substring("download/".length());
		if (name.startsWith("atch/")) {
			Call.Upload u = UPLOADS.get(name.substring("atch/".length()));
			return u == null ? null : new Call.Download(u.data, "application/octet-stream");
		}
		for (JsonObject v : Json.list(SEED, "versions")) {
			if (!name.equals("tct-" + Json.s(v, "versionNbr") + ".apk"))
				continue;
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
				zip.putNextEntry(new ZipEntry("assets/version.txt"));
				zip.write((Json.s(v, "versionNbr") + "\n" + Json.s(v, "versionContent")).getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
			return new Call.Download(bytes.toByteArray(), "application/vnd.android.package-archive");
		}
		return null;
	}

	private static Object upload(Call c) {
		if (c.files.isEmpty())
			return Json.fail("没有收到上传的文件");
		JsonArray ids = new JsonArray();
		StringBuilder all = new StringBuilder();
		for (Call.Upload u : c.files.values()) {
			String id = "ATCH" + NEXT_ID.getAndIncrement();
			UPLOADS.put(id, u);
			ids.add(Json.o("id", id, "fileName", u.fileName, "size", u.data.length, "url", "download/atch/" + id));
			all.append(all.length() == 0 ? "" : ",").append(id);
		}
		return Json.put(Json.ok("上传成功"), "id", all.toString(), "result", ids);
	}

	private static Object appStatistic(Call c) {
		String app = c.p("appId");
		if (app == null)
			return Json.fail("应用编号不能为空");
		int count = APP_USE.computeIfAbsent(app, k -> new AtomicInteger()).incrementAndGet();
		return Json.put(Json.ok("已记录"), "result", count);
	}

	private static Object feedback(Call c) {
		String content = c.p("content");
		if (content == null)
			return Json.fail("反馈内容不能为空");
		String email = c.p("email");
		if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
			return Json.fail("邮箱格式不正确");
		AccountApi.User u = c.user();
		synchronized (FEEDBACK) {
			FEEDBACK.add(Json.o("topicType", c.p("topicType"), "qaType", c.p("qaType"), "qaTitle", c.p("qaTitle"),
					"content", content, "email", email, "channelType", c.p("channelType"), "pubUserId", u == null ? null : u.id));
			return Json.put(Json.ok("提交成功，感谢您的反馈"), "result", "FB" + FEEDBACK.size());
		}
	}
}
