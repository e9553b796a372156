package com.welvitor.tct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Buses: line and station search, a line's stations per direction (flag 1 forward, 2 back), vehicle
 * positions and next-bus estimates computed from them, lines at a station, the user's collected
 * stations, and school buses. Data: seed/bus.json.
 */
final class BusApi {
	private static final JsonObject SEED = Json.seed("bus");
	private static final Map<String, JsonObject> STATIONS = new LinkedHashMap<String, JsonObject>();
	private static final int SECONDS_PER_STATION = Json.i(SEED, "secondsPerStation");
	/** Collected stations by user id. */
	private static final Map<String, List<JsonObject>> COLLECTED = new ConcurrentHashMap<String, List<JsonObject>>();
	private static final Map<String, AtomicInteger> TRACK_STEP = new ConcurrentHashMap<String, AtomicInteger>();
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private BusApi() {
	}

	static void register() {
		for (JsonObject s : Json.list(SEED, "stations"))
			STATIONS.put(Json.s(s, "id"), s);
		StandInServer.route("api/BusInfoService/queryBusLines.json", BusApi::lines);
		StandInServer.route("api/BusInfoService/queryBusStations.json", BusApi::stations);
		StandInServer.route("api/BusInfoService/queryBusLinesByStationName.json", BusApi::stationDetail);
		StandInServer.route("api/BusInfoService/queryBusLineInfo.json", BusApi::lineInfo);
		StandInServer.route("api/BusInfoService/getBusLineVehiclePos.json", BusApi::vehicles);
		StandInServer.route("api/BusInfoService/getEstimatedTime.json", BusApi::estimate);
		StandInServer.route("api/ComprehensiveController/queryBusLineNamesByStationNames.json", BusApi::linesAtStations);
		StandInServer.route("api/ComprehensiveController/queryBusLinesByStationName.json", BusApi::linesAtStation);
		StandInServer.route("api/collect/findBusLine.json", BusApi::collectedOnLine);
		StandInServer.route("api/collect/saveBusSta.json", BusApi::collect);
		StandInServer.route("api/collect/deleteBusSta.json", BusApi::uncollect);
		StandInServer.route("api/collect/findNoPageBusSta.json", BusApi::collected);
		StandInServer.route("api/SchoolBus/getSchoolBusTrackBybusNum.json", BusApi::schoolBus);
		StandInServer.route("api/SchoolBus/getSchoolBusTrack.json", BusApi::schoolBusTrack);
	}

	/** Bus stations for the LBS nearby search. */
	static List<JsonObject> allStations() {
		return new ArrayList<JsonObject>(STATIONS.values());
	}

	private static JsonObject line(String idOrName) {
		if (idOrName != null)
			for (JsonObject l : Json.list(SEED, "lines"))
				if (idOrName.equals(Json.s(l, "id")) || idOrName.equals(Json.s(l, "name")))
					return l;
		return null;
	}

	private static JsonObject line(Call c) {
		JsonObject l = line(c.p("BUS_LINE_ID"));
		return l != null ? l : line(c.p("BUS_LINE_NAME"));
	}

	private static int flag(Call c) {
		return c.num("FLAG", 1) == 2 ? 2 : 1;
	}

	/** Station ids of a line in the direction of flag. */
	private static List<String> stops(JsonObject line, int flag) {
		List<String> ids = new ArrayList<String>();
		for (JsonElement e : line.getAsJsonArray("stations"))
			ids.add(e.getAsString());
		if (flag == 2)
			Collections.reverse(ids);
		return ids;
	}

	private static String name(String stationId) {
		return Json.s(STATIONS.get(stationId), "name");
	}

	private static JsonObject lineRow(JsonObject l) {
		List<String> ids = stops(l, 1);
		return Json.o("busLineName", Json.s(l, "name"), "busLineId", Json.s(l, "id"), "startStation", name(ids.get(0)),
				"endStation", name(ids.get(ids.size() - 1)), "startTime", Json.s(l, "startTime"), "endTime", Json.s(l, "endTime"));
	}

	/** The next scheduled departure ("HH:mm") from now, or "-1" after the last one. */
	static String nextPlanTime(JsonObject line) {
		String[] now = Json.now("HH:mm").split(":");
		int minute = Integer.parseInt(now[0]) * 60 + Integer.parseInt(now[1]);
		String[] s = Json.s(line, "startTime").split(":"), e = Json.s(line, "endTime").split(":");
		int first = Integer.parseInt(s[0]) * 60 + Integer.parseInt(s[1]);
		int last = Integer.parseInt(e[0]) * 60 + Integer.parseInt(e[1]);
		int step = Json.i(line, "interval");
		for (int t = first; t <= last; t += step)
			if (t >= minute)
				return String.format("%02d:%02d", t / 60, t % 60);
		return "-1";
	}

	/** Next buses to reach the station at rank strank: {stations, dura} nearest first. */
	private static List<JsonObject> estimates(JsonObject line, int flag, int strank) {
		List<int[]> found = new ArrayList<int[]>();
		for (JsonObject v : Json.list(SEED, "vehicles")) {
			if (!Json.s(line, "id").equals(Json.s(v, "line")) || Json.i(v, "flag") != flag || Json.i(v, "strank") > strank)
				continue;
			int stations = strank - Json.i(v, "strank");
			int position = Json.i(v, "position");
			// position 0: on the way to its station, 1: arriving, 2: standing at it.
			int dura = stations * SECONDS_PER_STATION + (position == 0 ? SECONDS_PER_STATION / 2 : position == 1 ? 30 : 0);
			found.add(new int[] {stations, dura});
		}
		found.sort(Comparator.comparingInt((int[] x) -> x[1]));
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (int[] f : found)
			out.add(Json.o("stations", f[0], "dura", f[1]));
		return out;
	}

	private static Object lines(Call c) {
		String q = c.p("BUS_LINE_NAME");
		JsonArray rows = new JsonArray();
		if (q != null) {
			String key = q.endsWith("路") ? q.substring(0, q.length() - 1) : q;
			for (JsonObject l : Json.list(SEED, "lines"))
				if (Json.s(l, "name").contains(key))
					rows.add(lineRow(l));
		}
		return Json.o("success", true, "message", rows.size() == 0 ? "没有找到相关线路" : "", "busLines", rows);
	}

	private static Object stations(Call c) {
		String q = c.p("STATION_NAME");
		JsonArray rows = new JsonArray();
		if (q != null)
			for (JsonObject s : STATIONS.values())
				if (Json.s(s, "name").contains(q))
					rows.add(Json.o("stationName", Json.s(s, "name"), "stationId", Json.s(s, "id"), "geoLat", Json.d(s, "lat"),
							"geoLon", Json.d(s, "lng")));
		return Json.o("success", true, "stations", rows);
	}

	private static Object stationDetail(Call c) {
		String q = c.p("STATION_NAME");
		JsonArray rows = new JsonArray();
		for (JsonObject l : Json.list(SEED, "lines")) {
			for (int flag = 1; flag <= 2; flag++) {
				List<String> ids = stops(l, flag);
				for (int i = 0; i < ids.size(); i++) {
					if (q == null || !q.equals(name(ids.get(i))))
						continue;
					List<JsonObject> next = estimates(l, flag, i + 1);
					rows.add(Json.o("busLineName", Json.s(l, "name"), "busLineId", Json.s(l, "id"), "flag", String.valueOf(flag),
							"stationName", q, "stationId", ids.get(i), "startStation", name(ids.get(0)),
							"endStation", name(ids.get(ids.size() - 1)), "strank", i + 1,
							"dura", next.isEmpty() ? -1 : Json.i(next.get(0), "dura"),
							"stations", next.isEmpty() ? -1 : Json.i(next.get(0), "stations")));
				}
			}
		}
		return Json.o("success", rows.size() > 0, "message", rows.size() > 0 ? "" : "没有经过该站点的线路", "stations", rows);
	}

	private static Object lineInfo(Call c) {
		JsonObject l = line(c);
		if (l == null)
			return Json.fail("线路不存在");
		int flag = flag(c);
		List<String> ids = stops(l, flag);
		List<JsonObject> mine = mine(c.user());
		JsonArray stations = new JsonArray();
		for (int i = 0; i < ids.size(); i++) {
			JsonObject s = STATIONS.get(ids.get(i));
			// The real-time system gives a line's stations in raw GPS coordinates (the get-off
			// reminder converts them to the map's); the seed holds map coordinates.
			double[] gps = toGps(Json.d(s, "lat"), Json.d(s, "lng"));
			JsonObject row = Json.o("stationId", ids.get(i), "stationName", Json.s(s, "name"), "geoLat", gps[0],
					"geoLon", gps[1], "strank", i + 1, "isCollect", false);
			for (JsonObject m : mine)
				if (Json.s(l, "id").equals(Json.s(m, "busLineId")) && String.valueOf(flag).equals(Json.s(m, "flag"))
						&& String.valueOf(i + 1).equals(Json.s(m, "strank")))
					Json.put(row, "isCollect", true, "coltStaId", Json.s(m, "coltStaId"));
			stations.add(row);
		}
		JsonObject busLine = Json.o("busLineName", Json.s(l, "name"), "busLineId", Json.s(l, "id"), "flag", flag,
				"startStation", name(ids.get(0)), "endStation", name(ids.get(ids.size() - 1)), "startTime",
				Json.s(l, "startTime"), "endTime", Json.s(l, "endTime"), "stations", stations);
		return Json.o("success", true, "busLine", busLine);
	}

	private static final double X_PI = Math.PI * 3000.0 / 180.0;

	/**
	 * A map (BD-09) point as GPS (WGS-84) {lat, lng}: BD-09 to GCJ-02, then GCJ-02 to WGS-84 by
	 * taking off the published WGS-84 to GCJ-02 offset, refined a few times.
	 */
	static double[] toGps(double lat, double lng) {
		double x = lng - 0.0065, y = lat - 0.006;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
		double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
		double gcjLat = z * Math.sin(theta), gcjLng = z * Math.cos(theta);
		double wLat = gcjLat, wLng = gcjLng;
		for (int i = 0; i < 4; i++) {
			double[] d = gcjOffset(wLat, wLng);
			wLat = gcjLat - d[0];
			wLng = gcjLng - d[1];
		}
		return new double[] {wLat, wLng};
	}

	/** How far GCJ-02 lies from a WGS-84 point, {dLat, dLng} in degrees. */
	private static double[] gcjOffset(double lat, double lng) {
		double a = 6378245.0, ee = 0.00669342162296594323;
		double x = lng - 105.0, y = lat - 35.0;
		double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		dLat += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
		dLat += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
		dLat += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
		double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		dLng += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
		dLng += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
		dLng += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
		double radLat = lat / 180.0 * Math.PI;
		double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
		double sqrtMagic = Math.sqrt(magic);
		return new double[] {(dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI),
				(dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI)};
	}

	private static Object vehicles(Call c) {
		JsonObject l = line(c);
		if (l == null)
			return Json.fail("线路不存在");
		int flag = flag(c);
		List<String> ids = stops(l, flag);
		JsonArray rows = new JsonArray();
		for (JsonObject v : Json.list(SEED, "vehicles"))
			if (Json.s(l, "id").equals(Json.s(v, "line")) && Json.i(v, "flag") == flag)
				rows.add(Json.o("carId", Json.s(v, "carId"), "strank", Json.i(v, "strank"), "flag", flag, "position",
						Json.i(v, "position"), "stationName", name(ids.get(Json.i(v, "strank") - 1))));
		return Json.o("success", true, "nextPlanTime", nextPlanTime(l), "vehiclePos", rows);
	}

	private static Object estimate(Call c) {
		JsonObject l = line(c);
		JsonObject answer = Json.o("busLineName", c.p("BUS_LINE_NAME"), "stationName", c.p("STATION_NAME"), "strank", c.p("STRANK"));
		if (l == null)
			return Json.put(answer, "success", false, "message", "线路不存在");
		int flag = flag(c);
		List<String> ids = stops(l, flag);
		int strank = c.num("STRANK", 0);
		if (c.p("STATION_ID") != null && ids.contains(c.p("STATION_ID")))
			strank = ids.indexOf(c.p("STATION_ID")) + 1;
		if (strank < 1 || strank > ids.size())
			return Json.put(answer, "success", false, "message", "站点不在该线路上");
		Json.put(answer, "busLineName", Json.s(l, "name"), "stationName", name(ids.get(strank - 1)), "strank", String.valueOf(strank));
		List<JsonObject> next = estimates(l, flag, strank);
		return Json.put(answer, "success", true, "nextPlanTime", nextPlanTime(l), "duras", Json.a(next.subList(0, Math.min(2, next.size()))));
	}

	private static JsonArray linesThrough(String station) {
		JsonArray rows = new JsonArray();
		for (JsonObject l : Json.list(SEED, "lines"))
			for (String id : stops(l, 1))
				if (name(id).equals(station))
					rows.add(lineRow(l));
		return rows;
	}

	private static Object linesAtStations(Call c) {
		String q = c.p("stationName");
		JsonArray rows = new JsonArray();
		if (q != null)
			for (String station : q.split(","))
				if (!station.trim().isEmpty())
					rows.add(Json.o("stationName", station.trim(), "buslines", linesThrough(station.trim())));
		return Json.o("success", true, "stations", rows);
	}

	private static Object linesAtStation(Call c) {
		String q = c.p("stationName");
		JsonArray rows = q == null ? new JsonArray() : linesThrough(q);
		return Json.o("success", rows.size() > 0, "message", rows.size() > 0 ? "" : "没有经过该站点的线路", "stationName", q,
				"buslines", rows);
	}

	private static List<JsonObject> mine(AccountApi.User u) {
		return u == null ? new ArrayList<JsonObject>() : COLLECTED.computeIfAbsent(u.id, k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
	}

	private static Object collectedOnLine(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.put(Json.needLogin(), "jsonVo", Json.o("success", false, "message", "请先登录"));
		String line = c.p("busLineId");
		String flag = c.p("oriFlag");
		JsonArray rows = new JsonArray();
		synchronized (mine(u)) {
			for (JsonObject m : mine(u))
				if (Json.s(m, "busLineId").equals(line) && (flag == null || "0".equals(flag) || flag.equals(Json.s(m, "flag"))))
					rows.add(m);
		}
		return Json.put(Json.ok(""), "jsonVo", Json.o("success", true, "message", ""), "busLines", rows);
	}

	private static Object collect(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		JsonObject l = line(c.p("busLineId"));
		String flag = "2".equals(c.p("flag")) ? "2" : "1";
		int strank = c.num("strank", 0);
		if (l == null || strank < 1 || strank > stops(l, 1).size())
			return Json.fail("线路或站点不存在");
		List<JsonObject> mine = mine(u);
		synchronized (mine) {
			for (JsonObject m : mine)
				if (Json.s(l, "id").equals(Json.s(m, "busLineId")) && flag.equals(Json.s(m, "flag"))
						&& String.valueOf(strank).equals(Json.s(m, "strank")))
					return Json.put(Json.ok("该站点已收藏"), "coltBusId", Json.s(m, "coltStaId"), "jsonVo", Json.ok("该站点已收藏"));
			List<String> ids = stops(l, Integer.parseInt(flag));
			JsonObject m = Json.o("coltStaId", "CS" + NEXT_ID.getAndIncrement(), "busLineId", Json.s(l, "id"),
					"busLineName", Json.s(l, "name"), "stationId", ids.get(strank - 1), "busStaName", name(ids.get(strank - 1)),
					"strank", String.valueOf(strank), "flag", flag, "originStaName", name(ids.get(0)),
					"teminalStaName", name(ids.get(ids.size() - 1)));
			mine.add(m);
			return Json.put(Json.ok("收藏成功"), "coltBusId", Json.s(m, "coltStaId"), "jsonVo", Json.ok("收藏成功"));
		}
	}

	private static Object uncollect(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		String id = c.p("coltStaId");
		List<JsonObject> mine = mine(u);
		synchronized (mine) {
			if (id == null || !mine.removeIf(m -> id.equals(Json.s(m, "coltStaId"))))
				return Json.fail("该收藏不存在");
		}
		return Json.ok("已取消收藏");
	}

	private static Object collected(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		synchronized (mine(u)) {
			return Json.put(Json.ok(""), "result", Json.a(mine(u)));
		}
	}

	private static JsonObject schoolBusSeed(String key, String value) {
		for (JsonObject b : Json.list(SEED, "schoolBuses"))
			if (value != null && value.equalsIgnoreCase(Json.s(b, key)))
				return b;
		return null;
	}

	private static JsonObject trackPoint(JsonObject bus, int step) {
		JsonArray track = bus.getAsJsonArray("track");
		if (track.size() == 0)
			return null;
		JsonArray p = track.get(step % track.size()).getAsJsonArray();
		return Json.o("geoLat", p.get(0).getAsString(), "genLon", p.get(1).getAsString());
	}

	private static Object schoolBus(Call c) {
		JsonObject b = schoolBusSeed("busNum", c.p("busNum"));
		if (b == null)
			return Json.fail("未找到该校车，请核对车牌号");
		JsonObject bus = Json.o("busNum", Json.s(b, "busNum"), "driverName", Json.s(b, "driverName"), "driverPhone",
				Json.s(b, "driverPhone"), "terminalId", Json.s(b, "terminalId"));
		JsonObject track = trackPoint(b, TRACK_STEP.computeIfAbsent(Json.s(b, "busNum"), k -> new AtomicInteger()).get());
		return Json.put(Json.ok(track == null ? "暂无该校车的定位信息" : ""), "bus", bus, "schoolBusTrack", track);
	}

	private static Object schoolBusTrack(Call c) {
		JsonObject b = schoolBusSeed("terminalId", c.p("terminalId"));
		if (b == null || b.getAsJsonArray("track").size() == 0)
			return Json.fail("暂无该校车的定位信息");
		// Each poll moves the bus one point along its track.
		JsonObject p = trackPoint(b, TRACK_STEP.computeIfAbsent(Json.s(b, "busNum"), k -> new AtomicInteger()).incrementAndGet());
		Json.put(p, "terminalId", Json.s(b, "terminalId"), "dataTime", Json.now("yyyy-MM-dd HH:mm:ss"), "speed", "30", "distance", "0");
		return Json.put(Json.ok(""), "schoolBusAndStudentAttend", p);
	}
}
