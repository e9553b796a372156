/*
 * Nearby search filters seed rows by their distance on a sphere from the given point, using
 * BusApi's stations for the station table, rather than querying a cloud geotable. Collected
 * points, roads, trips and saved roads live only in the maps below, keyed by user id, and are lost
 * when the JVM ends.
 */
package com.welvitor.tct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Places on the map: Baidu's LBS cloud nearby search (bus stations, bike sites, car parks, service
 * points, sorted by distance; a service point's type is the letter the service screen sends as q:
 * H fuel/gas, J car repair, K public toilet, N driving school, Z others), bike docks, park spaces,
 * the user's collected points (bike sites, service points, card numbers), and the daily-routine
 * roads and trip schedules. Data:
 * seed/places.json and the stations of seed/bus.json.
 */
final class MapApi {
	private static final JsonObject SEED = Json.seed("places");
	private static final Map<String, List<JsonObject>> POINTS = new ConcurrentHashMap<String, List<JsonObject>>();
	/** Home ("A") and company ("B") roads by user id, then by road type. */
	private static final Map<String, Map<String, JsonObject>> ROADS = new ConcurrentHashMap<String, Map<String, JsonObject>>();
	private static final Map<String, Map<String, JsonObject>> TRIPS = new ConcurrentHashMap<String, Map<String, JsonObject>>();
	private static final Map<String, List<JsonObject>> SAVED_ROADS = new ConcurrentHashMap<String, List<JsonObject>>();
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private MapApi() {
	}

	static void register() {
		StandInServer.route("geosearch/v2/nearby", MapApi::nearby);
		StandInServer.route("api/bikeInfo/findBikeInfoById.json", MapApi::bikeDocks);
		StandInServer.route("api/parkInfo/findParkInfoById.json", MapApi::parkSpaces);
		StandInServer.route("api/collect/saveServPosWithType.json", MapApi::collectPoint);
		StandInServer.route("api/collect/cllectFindAllservPos.json", MapApi::collectedPoints);
		StandInServer.route("api/collect/findServPosWithType.json", MapApi::collectedPointsPage);
		StandInServer.route("api/collect/deleteServPos.json", MapApi::uncollectPoint);
		StandInServer.route("api/collect/coltroad/data.json", MapApi::roads);
		StandInServer.route("api/collect/coltroad.json", MapApi::editRoad);
		StandInServer.route("api/collect/tripsche.json", MapApi::editTrip);
		StandInServer.route("api/collect/tripsche/data.json", MapApi::trip);
		StandInServer.route("api/collect/saveRoad.json", MapApi::saveRoads);
	}

	private static JsonArray location(JsonObject o) {
		JsonArray a = new JsonArray();
		a.add(String.valueOf(Json.d(o, "lng")));
		a.add(String.valueOf(Json.d(o, "lat")));
		return a;
	}

	/** A row of an LBS table in the shape its caller parses. */
	private static JsonObject lbsRow(String kind, JsonObject o) {
		String id = Json.s(o, "id");
		switch (kind) {
		case "station":
			return Json.o("uid", id, "title", Json.s(o, "name"), "address", Json.s(o, "address"), "location", location(o));
		case "bike":
			return Json.o("uid", id, "title", Json.s(o, "name"), "address", Json.s(o, "address"), "tel", Json.s(o, "tel"),
					"location", location(o), "bike_site_id", id, "bike_site_code", Json.s(o, "code"), "total_num", Json.i(o, "piles"));
		case "park":
			return Json.o("uid", id, "title", Json.s(o, "name"), "city", Json.s(o, "city"), "address", Json.s(o, "address"),
					"location", location(o), "park_id", id, "park_code", Json.s(o, "code"), "total_num", String.valueOf(Json.i(o, "total")));
		default:
			return Json.o("uid", id, "title", Json.s(o, "name"), "address", Json.s(o, "address"), "tel", Json.s(o, "tel"),
					"location", location(o), "type", Json.s(o, "type"), "category", Json.s(o, "category"));
		}
	}

	private static Object nearby(Call c) {
		// The ak is checked first, as Baidu does: 101 when it is missing, 200 when it is not the one handed out.
		String ak = c.p("ak");
		if (!SystemApi.param("LBS_AK").equals(ak))
			return Json.o("status", ak == null ? 101 : 200, "message", ak == null ? "AK参数不存在" : "APP不存在，AK有误请检查再重试",
					"total", 0, "size", 0, "contents", new JsonArray());
		String kind = SystemApi.geotable(c.p("geotable_id"));
		String[] at = c.p("location") == null ? new String[0] : c.p("location").split(",");
		double lng, lat;
		try {
			lng = Double.parseDouble(at[0].trim());
			lat = Double.parseDouble(at[1].trim());
		} catch (RuntimeException e) {
			return Json.o("status", 2, "message", "参数错误: location", "total", 0, "size", 0, "contents", new JsonArray());
		}
		if (kind == null)
			return Json.o("status", 3, "message", "geotable_id 不存在", "total", 0, "size", 0, "contents", new JsonArray());
		int radius = c.num("radius", 1000);
		String q = c.p("q");
		List<JsonObject> rows = "station".equals(kind) ? BusApi.allStations() : Json.list(SEED, kind + "s");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject o : rows) {
			int distance = (int) Math.round(Json.meters(lat, lng, Json.d(o, "lat"), Json.d(o, "lng")));
			boolean matches = q == null || q.equals(Json.s(o, "type")) || Json.has(Json.s(o, "name"), q) || Json.has(Json.s(o, "category"), q);
			if (distance <= radius && matches)
				found.add(Json.put(lbsRow(kind, o), "distance", distance));
		}
		found.sort(Comparator.comparingInt((JsonObject o) -> Json.i(o, "distance")));
		List<JsonObject> page = Json.page(found, c.num("page_index", 0) + 1, c.num("page_size", 10));
		return Json.o("status", 0, "message", "成功", "total", found.size(), "size", page.size(), "contents", Json.a(page));
	}

	private static List<JsonObject> points(AccountApi.User u) {
		return u == null ? new ArrayList<JsonObject>() : POINTS.computeIfAbsent(u.id, k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
	}

	/** The user's collected point of this app with this code, or null. */
	private static JsonObject collectedPoint(AccountApi.User u, String appId, String code) {
		synchronized (points(u)) {
			for (JsonObject p : points(u))
				if (appId.equals(Json.s(p, "appId")) && code != null && code.equals(Json.s(p, "servPosCode")))
					return p;
		}
		return null;
	}

	private static Object bikeDocks(Call c) {
		String ids = c.p("bikeSiteId");
		AccountApi.User u = c.user();
		JsonArray rows = new JsonArray();
		if (ids != null) {
			for (String id : ids.split(",")) {
				for (JsonObject b : Json.list(SEED, "bikes")) {
					if (!id.trim().equals(Json.s(b, "id")))
						continue;
					// A site without piles in the seed has no dock data: its counts are -1, as the app reads them.
					boolean known = b.has("piles");
					JsonObject mine = collectedPoint(u, "103", Json.s(b, "id"));
					// Pile and bike counts are the seed's fixed numbers, so every call reports the
					// same vacancy: piles minus bikes.
					rows.add(Json.o("bikeSiteId", Json.s(b, "id"), "statusNo", Json.s(b, "status"), "totalPiles",
							known ? String.valueOf(Json.i(b, "piles")) : "-1", "realCount", known ? String.valueOf(Json.i(b, "bikes")) : "-1",
							"vacancyCount", known ? String.valueOf(Json.i(b, "piles") - Json.i(b, "bikes")) : "-1", "isExist", mine != null, "coltServPosId",
							mine == null ? null : Json.s(mine, "coltServPosId")));
				}
			}
		}
		if (rows.size() == 0)
			return Json.put(Json.fail("没有找到站点信息"), "bikeInfoList", rows);
		return Json.put(Json.ok(""), "bicycleCode", c.p("bikeSysCode"), "bikeInfoList", rows);
	}

	private static Object parkSpaces(Call c) {
		String ids = c.p("parkId");
		JsonArray rows = new JsonArray();
		if (ids != null)
			for (String id : ids.split(","))
				for (JsonObject p : Json.list(SEED, "parks"))
					if (id.trim().equals(Json.s(p, "id")) || id.trim().equals(Json.s(p, "code")))
						rows.add(Json.o("parkId", Json.s(p, "id"), "parkCode", Json.s(p, "code"), "parkSysCode", Json.s(p, "sysCode"),
								"parkName", Json.s(p, "name"), "officePhone", Json.s(p, "tel"), "totalPos", Json.i(p, "total"),
								"freePos", Json.i(p, "free")));
		if (rows.size() == 0)
			return Json.put(Json.fail("没有找到停车场信息"), "parkInfoList", rows);
		return Json.put(Json.ok(""), "parkInfoList", rows);
	}

	private static String appId(Call c) {
		String app = c.p("appId");
		return app != null && app.startsWith("APP_") ? app.substring(4) : app;
	}

	private static Object collectPoint(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		String app = appId(c);
		String name = c.p("servPosName");
		if (app == null || name == null)
			return Json.fail("收藏信息不完整");
		List<JsonObject> mine = points(u);
		synchronized (mine) {
			for (JsonObject p : mine)
				if (app.equals(Json.s(p, "appId")) && (c.p("servPosCode") != null ? c.p("servPosCode").equals(Json.s(p, "servPosCode"))
						: name.equals(Json.s(p, "servPosName"))))
					return Json.fail("已经收藏过了");
			JsonObject p = Json.o("coltServPosId", "CP" + NEXT_ID.getAndIncrement(), "appId", app, "servPosName", name,
					"servPosCode", c.p("servPosCode"), "servPosType", c.p("servPosType"), "geoLat", c.p("geoLat"), "geoLon",
					c.p("geoLon"), "address", c.p("address"), "officePhone", c.p("officePhone"));
			mine.add(p);
			return Json.put(Json.ok("收藏成功"), "result", Json.s(p, "coltServPosId"));
		}
	}

	private static List<JsonObject> pointsOf(AccountApi.User u, String app) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		synchronized (points(u)) {
			for (JsonObject p : points(u))
				if (app == null || app.equals(Json.s(p, "appId")))
					out.add(p);
		}
		return out;
	}

	private static Object collectedPoints(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.put(Json.needLogin(), "json", Json.o("success", false));
		return Json.put(Json.ok(""), "json", Json.o("success", true), "result", Json.a(pointsOf(u, appId(c))));
	}

	private static Object collectedPointsPage(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.put(Json.needLogin(), "json", Json.o("success", false, "message", "请先登录"));
		List<JsonObject> all = pointsOf(u, appId(c));
		return Json.put(Json.ok(""), "json", Json.o("success", true, "message", ""), "dataGridData",
				Json.o("total", all.size(), "rows", Json.a(Json.page(all, c.num("page", 1), c.num("rows", 10)))));
	}

	private static Object uncollectPoint(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		String id = c.p("coltServPosId"), code = c.p("servPosCode");
		List<JsonObject> mine = points(u);
		boolean removed;
		synchronized (mine) {
			removed = (id != null || code != null) && mine.removeIf(p -> id != null ? id.equals(Json.s(p, "coltServPosId")) : code.equals(Json.s(p, "servPosCode")));
		}
		return removed ? Json.ok("已取消收藏") : Json.fail("该收藏不存在");
	}

	private static Map<String, JsonObject> of(Map<String, Map<String, JsonObject>> store, AccountApi.User u) {
		return store.computeIfAbsent(u.id, k -> new ConcurrentHashMap<String, JsonObject>());
	}

	/**
	 * Query (only roadType sent): the user's road of that type, answered without a success field,
	 * as the daily-routine screen reads it. Save (editType sent): stores the road and returns it.
	 */
	private static Object roads(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		String type = c.p("roadType");
		if (type == null)
			return Json.fail("出行类型不能为空");
		Map<String, JsonObject> mine = of(ROADS, u);
		if (c.p("editType") == null) {
			JsonArray rows = new JsonArray();
			if (mine.containsKey(type))
				rows.add(mine.get(type));
			return Json.o("timeout", false, "json", Json.o("success", true, "message", ""), "RETDATA", rows);
		}
		if (c.p("roadName") == null || c.p("geoLat") == null || c.p("geoLon") == null)
			return Json.fail("请选择道路位置");
		JsonObject road = Json.o("coltRoadId", "CR" + NEXT_ID.getAndIncrement(), "roadType", type, "provinceName",
				c.p("provinceName"), "cityName", c.p("cityName"), "districtName", c.p("districtName"), "roadName", c.p("roadName"),
				"pubUserId", u.id, "geoLat", c.p("geoLat"), "geoLon", c.p("geoLon"));
		mine.put(type, road);
		return Json.put(Json.ok("保存成功"), "json", Json.o("success", true), "result", road);
	}

	private static Object editRoad(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		Map<String, JsonObject> mine = of(ROADS, u);
		String type = c.p("roadType");
		JsonObject road = type == null ? null : mine.get(type);
		if (road == null || (c.p("coltRoadId") != null && !c.p("coltRoadId").equals(Json.s(road, "coltRoadId"))))
			return Json.put(Json.fail("该道路不存在"), "json", Json.o("success", false));
		if ("del".equals(c.p("editType"))) {
			mine.remove(type);
			return Json.put(Json.ok("删除成功"), "json", Json.o("success", true));
		}
		if (c.p("roadName") != null)
			Json.put(road, "roadName", c.p("roadName"));
		return Json.put(Json.ok("修改成功"), "json", Json.o("success", true), "result", road);
	}

	private static Object editTrip(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		Map<String, JsonObject> mine = of(TRIPS, u);
		String type = c.p("tripType");
		if ("del".equals(c.p("editType"))) {
			JsonObject trip = type == null ? null : mine.get(type);
			if (trip == null || (c.p("tripScheId") != null && !c.p("tripScheId").equals(Json.s(trip, "tripScheId"))))
				return Json.fail("该出行安排不存在");
			mine.remove(type);
			return Json.ok("删除成功");
		}
		if (type == null || c.p("startTime") == null)
			return Json.fail("请设置出行类型和出发时间");
		JsonArray roads;
		try {
			JsonElement e = c.p("coltroads") == null ? new JsonArray() : JsonParser.parseString(c.p("coltroads"));
			roads = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
		} catch (RuntimeException e) {
			return Json.fail("道路信息格式不正确");
		}
		JsonObject trip = Json.o("tripScheId", "TS" + NEXT_ID.getAndIncrement(), "tripType", type, "startTime", c.p("startTime"),
				"tripSche", c.p("tripSche"), "coltroads", roads);
		mine.put(type, trip);
		return Json.put(Json.ok("保存成功"), "result", trip);
	}

	private static Object trip(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		String type = c.p("roadType") != null ? c.p("roadType") : c.p("tripType");
		JsonObject trip = type == null ? null : of(TRIPS, u).get(type);
		return trip == null ? Json.fail("没有出行安排") : Json.put(Json.ok(""), "result", trip);
	}

	private static Object saveRoads(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		JsonArray roads;
		try {
			roads = JsonParser.parseString(String.valueOf(c.p("ROADS_JSON"))).getAsJsonArray();
		} catch (RuntimeException e) {
			return Json.fail("道路信息格式不正确");
		}
		List<JsonObject> mine = SAVED_ROADS.computeIfAbsent(u.id, k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
		int n = 0;
		for (JsonElement e : roads) {
			JsonObject r = e.getAsJsonObject();
			if (r.has("state") && !"1".equals(Json.s(r, "state")))
				continue;
			mine.add(r);
			n++;
		}
		return n == 0 ? Json.fail("请选择要收藏的道路") : Json.ok("已收藏" + n + "条道路");
	}
}
