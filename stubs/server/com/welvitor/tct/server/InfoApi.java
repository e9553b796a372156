/*
 * Every answer here comes from seed/info.json, read once when the class loads, so news, alerts,
 * weather, guides, trucks and ferry data stay the same for as long as the server runs.
 */
package com.welvitor.tct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Information: news and traffic alerts (paged), the question-and-answer robot, weather for the main
 * page and the travel secretary, service guides with their details, truck (freight) search and ferry
 * lines and stations.
 * Data: seed/info.json.
 */
final class InfoApi {
	private static final JsonObject SEED = Json.seed("info");
	private static final String GUIDE_DETAIL = "api/ApprItem/findPispApprItemById.json";

	private InfoApi() {
	}

	static void register() {
		StandInServer.route("pictures/", InfoApi::picture);
		StandInServer.route("api/news/findAllNews.json", c -> articles(c, "news"));
		StandInServer.route("api/findAllTrafficAlerts.json", c -> articles(c, "alerts"));
		StandInServer.route("api/findTraffic/warning.json", c -> articles(c, "alerts"));
		StandInServer.route("api/chat/getService.json", InfoApi::chat);
		StandInServer.route("weather4taicang.json", c -> Json.put(Json.ok(""), "result", SEED.get("weather")));
		StandInServer.route("api/zhoushanWeatherDetail.json", InfoApi::weatherText);
		StandInServer.route("api/ApprItem/findPispApprItem.json", InfoApi::guides);
		StandInServer.route(GUIDE_DETAIL, InfoApi::guide);
		StandInServer.route("api/truckAudit/queryTruckAudit.json", InfoApi::trucks);
		StandInServer.route("api/waterShip/findWaterShipList.json", InfoApi::ferryLines);
		StandInServer.route("api/transportSta/findWaterTransportSta.json", InfoApi::ferryStations);
	}

	private static Object articles(Call c, String kind) {
		int size = c.num("pageSize", 10);
		List<JsonObject> page = Json.page(Json.list(SEED, kind), c.num("pageIndex", 1), size);
		// Pictures are served here too; the seed names them relative to the base URL.
		for (int i = 0; i < page.size(); i++) {
			String picture = Json.s(page.get(i), "picUrl");
			if (picture != null && !picture.isEmpty())
				page.set(i, Json.put(page.get(i).deepCopy(), "picUrl", StandInServer.baseUrl() + picture));
		}
		return Json.put(Json.ok(page.isEmpty() ? "没有更多内容了" : ""), "atcs", Json.a(page));
	}

	/** A news picture: a small PNG of one colour per picture name. */
	private static Object picture(Call c) throws IOException {
		// Any path under pictures/ gives a 40x30 image of one colour taken from the path's hash,
		// so no stored picture is ever read or returned.
		BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(c.path.hashCode() & 0xffffff));
		g.fillRect(0, 0, 40, 30);
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return new Call.Download(png.toByteArray(), "image/png");
	}

	private static Object chat(Call c) {
		String q = c.p("keyword");
		if (q == null)
			return Json.fail("请输入您要咨询的问题");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject a : Json.list(SEED, "chat")) {
			boolean hit = Json.s(a, "title").contains(q) || Json.s(a, "keywords").contains(q);
			for (String k : Json.s(a, "keywords").split(" "))
				hit |= q.contains(k);
			if (hit)
				found.add(Json.o("title", Json.s(a, "title"), "articleNP", Json.s(a, "articleNP"), "content", Json.s(a, "content")));
		}
		List<JsonObject> page = Json.page(found, c.num("pageIndex", 1), c.num("pageSize", 3));
		if (page.isEmpty())
			return Json.fail(found.isEmpty() ? "抱歉，没有找到与“" + q + "”相关的内容" : "没有更多内容了");
		return Json.put(Json.ok(""), "answer", Json.a(page));
	}

	private static Object weatherText(Call c) {
		JsonObject w = SEED.getAsJsonObject("weather");
		return Json.put(Json.ok(""), "result", Json.s(w, "weather") + " " + Json.s(w, "temperature") + " " + Json.s(w, "windPower"));
	}

	private static Object guides(Call c) {
		String q = c.p("apprItemName");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject g : Json.list(SEED, "guides"))
			if (Json.has(Json.s(g, "apprItemName"), q) || Json.has(Json.s(g, "deptName"), q))
				found.add(Json.o("apprItemId", Json.s(g, "apprItemId"), "apprItemName", Json.s(g, "apprItemName"), "deptName",
						Json.s(g, "deptName"), "url", GUIDE_DETAIL));
		List<JsonObject> page = Json.page(found, c.num("pageIndex", 1), 10);
		return Json.put(Json.ok(page.isEmpty() ? "没有找到相关的办事指南" : ""), "apprItemList", Json.a(page));
	}

	private static Object guide(Call c) {
		for (JsonObject g : Json.list(SEED, "guides"))
			if (Json.s(g, "apprItemId").equals(c.p("apprItemId")))
				return Json.put(Json.ok(""), "pispApprItem", Json.s(g, "content"));
		return Json.fail("该办事指南不存在");
	}

	private static Object trucks(Call c) {
		double min, max;
		try {
			min = c.p("loadCapacity") == null ? 0 : Double.parseDouble(c.p("loadCapacity"));
			max = c.p("maxLoadCapacity") == null ? Double.MAX_VALUE : Double.parseDouble(c.p("maxLoadCapacity"));
		} catch (NumberFormatException e) {
			return Json.put(Json.fail("载重必须是数字"), "tatoal", "0", "rows", new JsonArray());
		}
		if (min > max)
			return Json.put(Json.fail("最小载重不能大于最大载重"), "tatoal", "0", "rows", new JsonArray());
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject t : Json.list(SEED, "trucks")) {
			double load = Double.parseDouble(Json.s(t, "loadCapacity"));
			if (load >= min && load <= max)
				found.add(t);
		}
		return Json.put(Json.ok(""), "tatoal", String.valueOf(found.size()), "rows",
				Json.a(Json.page(found, c.num("pages", 1), c.num("rows", 10))));
	}

	private static Object ferryLines(Call c) {
		String q = c.p("lineName");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject l : Json.list(SEED, "ferryLines"))
			if (Json.has(Json.s(l, "lineName"), q) || Json.has(Json.s(l, "startSta"), q) || Json.has(Json.s(l, "endSta"), q))
				found.add(l);
		return Json.put(found.isEmpty() ? Json.fail("没有找到相关的航线") : Json.ok(""), "waterShipList", Json.a(found));
	}

	private static Object ferryStations(Call c) {
		String q = c.p("staName");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject st : Json.list(SEED, "ferryStations"))
			if (Json.has(Json.s(st, "staName"), q))
				found.add(st);
		return Json.put(found.isEmpty() ? Json.fail("没有找到相关的站点") : Json.ok(""), "pispTransportStaList", Json.a(found));
	}
}
