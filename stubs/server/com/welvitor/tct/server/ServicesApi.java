package com.welvitor.tct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Services: citizen-card recharge orders (create, list paged, cancel; payment is never confirmed
 * here), vehicle-test appointments, lost and found, reports, one-key rescue, coach stations and
 * tickets by date, flights and airport buses, and transport stations for travel planning. Data:
 * seed/travel.json and seed/info.json (lost and found).
 */
final class ServicesApi {
	private static final JsonObject SEED = Json.seed("travel");
	private static final List<JsonObject> LOST_FOUND = Json.list(Json.seed("info"), "lostFound");
	private static final List<JsonObject> ORDERS = Collections.synchronizedList(new ArrayList<JsonObject>());
	private static final List<JsonObject> APPOINTMENTS = Collections.synchronizedList(new ArrayList<JsonObject>());
	private static final List<JsonObject> REPORTS = Collections.synchronizedList(new ArrayList<JsonObject>());
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private ServicesApi() {
	}

	static void register() {
		StandInServer.route("api/CityCardController/getValidateCode.json",
				c -> Json.put(Json.ok(""), "content", String.format("%04d", (int) (Math.random() * 10000))));
		StandInServer.route("api/CityCardController/makeOrder.json", ServicesApi::makeOrder);
		StandInServer.route("api/CityCardController/queryMyOrder.json", ServicesApi::orders);
		StandInServer.route("api/CityCardController/prePayCancel.json", ServicesApi::cancelOrder);
		StandInServer.route("api/CityCardController/queryInnerPayResult.json", ServicesApi::orderState);
		StandInServer.route("api/CityCardController/getSyncNotifyInfo.json", ServicesApi::payNotice);
		StandInServer.route("api/VehicleRepair/findVehicleRepair.json", ServicesApi::vehicle);
		StandInServer.route("api/pispDetectAppt/addPispDetectAppt.json", ServicesApi::appoint);
		StandInServer.route("api/pispDetectAppt/queryPispDetectAppt.json", ServicesApi::appointments);
		StandInServer.route("api/pispDetectAppt/detectProcess.html", c -> new Call.Download(("<html><head><meta charset=\"utf-8\"></head>"
				+ "<body><h3>机动车检测流程</h3><ol><li>网上预约</li><li>到站登记</li><li>上线检测</li><li>领取合格标志</li></ol></body></html>")
				.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8"));
		StandInServer.route("api/findPispLostAdvt.json", ServicesApi::lostFound);
		StandInServer.route("api/blackCarReport/addBlackCarReport.json", ServicesApi::report);
		StandInServer.route("api/waterRescue/addWaterRescue.json", ServicesApi::rescue);
		StandInServer.route("api/findLongDistanceBus4Tc/allStartStations.json",
				c -> Json.put(Json.ok(""), "allStartStationlist", SEED.get("startStations")));
		StandInServer.route("api/findLongDistanceBus/allCities.json", ServicesApi::coachCities);
		StandInServer.route("api/findLongDistanceBus4Tc/allEndStations.json", ServicesApi::coachEndStations);
		StandInServer.route("api/busShiftList.json", ServicesApi::coachTickets);
		StandInServer.route("api/appDynamicFlight4Tc/findInOutPortByType4Tc.json", ServicesApi::flights);
		StandInServer.route("api/appDynamicFlight4Tc/findInOutPortInfo4Tc.json", ServicesApi::flights);
		StandInServer.route("api/appDynamicFlight/findInOutPortByType.json", ServicesApi::flights);
		StandInServer.route("api/appDynamicFlight4Tc/findDynamicFlight4Tc.json", ServicesApi::flights);
		StandInServer.route("api/findAirportBus/AirportBusIno.json", c -> Json.put(Json.ok(""), "airportBusList", SEED.get("airportBuses")));
		StandInServer.route("api/transportSta/getTransportStaList.json", ServicesApi::transportStations);
	}

	private static JsonObject order(AccountApi.User u, String orderId) {
		synchronized (ORDERS) {
			for (JsonObject o : ORDERS)
				if (o.get("orderId").getAsString().equals(orderId) && u.id.equals(Json.s(o, "pubUserId")))
					return o;
		}
		return null;
	}

	private static Object makeOrder(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		String card = c.p("cityCardNum");
		int amount = c.num("inputAmount", 0);
		String channel = c.p("payChannel");
		if (card == null || !card.matches("\\d{16,24}"))
			return Json.fail("公交卡号不正确");
		if (amount <= 0 || amount > 100000)
			return Json.fail("充值金额不正确");
		if (!"A".equals(channel) && !"T".equals(channel))
			return Json.fail("请选择支付方式");
		String id = "TC" + Json.now("yyyyMMddHHmmss") + String.format("%03d", NEXT_ID.getAndIncrement());
		String fee = String.format("%d.%02d", amount / 100, amount % 100);
		JsonObject o = Json.o("orderId", id, "orderTransNum", id, "createDate", Json.now("yyyy-MM-dd HH:mm:ss"), "pubUserId", u.id,
				"orderState", "C", "orderStateStr", "待支付", "payAmount", fee, "inputAmount", amount, "cityCardNum", card,
				"mobileNum", c.p("mobileNum"), "payChannel", channel, "payTransNum", "", "comments", "");
		ORDERS.add(0, o);
		// The sign field is a fixed string in both branches, whereas an Alipay order string with
		// sign_type RSA carries an RSA signature over its other fields, and a WeChat Pay request
		// carries a sign computed from its fields.
		String payInfo = "A".equals(channel)
				? "partner=\"2088000000000000\"&seller_id=\"pay@example.com\"&out_trade_no=\"" + id + "\"&subject=\"市民卡充值\"&body=\"卡号"
						+ card + "\"&total_fee=\"" + fee + "\"&notify_url=\"" + StandInServer.baseUrl()
						+ "api/CityCardController/getSyncNotifyInfo.json\"&service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"&sign_type=\"RSA\"&sign=\"standin\""
				: Json.GSON.toJson(Json.o("appid", "wx-standin", "partnerid", "1900000109", "prepayid", "wx" + id, "noncestr",
						Integer.toHexString(id.hashCode()), "packagevalue", "Sign=WXPay", "timestamp",
						String.valueOf(System.currentTimeMillis() / 1000), "sign", "standin"));
		return Json.put(Json.ok("订单已生成"), "payInfo", payInfo, "innerOrder", o);
	}

	private static Object orders(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		List<JsonObject> mine = new ArrayList<JsonObject>();
		synchronized (ORDERS) {
			for (JsonObject o : ORDERS)
				if (u.id.equals(Json.s(o, "pubUserId")))
					mine.add(o);
		}
		return Json.put(Json.ok(""), "dataList", Json.a(Json.page(mine, c.num("page", 1), c.num("rows", 10))));
	}

	private static Object cancelOrder(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		JsonObject o = order(u, c.p("orderId"));
		if (o == null)
			return Json.fail("订单不存在");
		if (!"C".equals(Json.s(o, "orderState")))
			return Json.fail("该订单不能取消");
		Json.put(o, "lastOrderState", "C", "orderState", "X", "orderStateStr", "已取消", "stateDate", Json.now("yyyy-MM-dd HH:mm:ss"));
		return Json.ok("订单已取消");
	}

	private static Object orderState(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		JsonObject o = order(u, c.p("orderId"));
		if (o == null)
			return Json.fail("订单不存在");
		return Json.put(Json.fail("订单" + Json.s(o, "orderStateStr")), "result", Json.s(o, "orderState"));
	}

	/** Alipay's notice: the order is the out_trade_no of the signed string the app hands back. */
	private static Object payNotice(Call c) {
		if (c.p("resultStatus") == null)
			return Json.fail("支付结果不完整");
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		Matcher m = Pattern.compile("out_trade_no=\\\\?\"?([^\"&\\\\]+)").matcher(c.p("result") + "&" + c.p("memo"));
		JsonObject o = m.find() ? order(u, m.group(1)) : null;
		if (o == null)
			return Json.fail("订单不存在");
		if (!"9000".equals(c.p("resultStatus")))
			return Json.ok("订单" + Json.s(o, "orderStateStr"));
		Json.put(o, "lastOrderState", Json.s(o, "orderState"), "orderState", "P", "orderStateStr", "已支付", "stateDate", Json.now("yyyy-MM-dd HH:mm:ss"));
		return Json.ok("支付成功，请在我的订单中查看");
	}

	private static JsonObject registered(String plate) {
		for (JsonObject v : Json.list(SEED, "vehicles"))
			if (Json.s(v, "vehLicense").equalsIgnoreCase(plate))
				return v;
		return null;
	}

	private static Object vehicle(Call c) {
		JsonObject v = registered(String.valueOf(c.p("vehLicense")));
		if (v == null || !Json.s(v, "licenceCode").equalsIgnoreCase(String.valueOf(c.p("licenceCode"))))
			return Json.fail("未查询到该车辆的检测信息，请核对车牌号和车架号");
		return Json.put(Json.ok(""), "vehicleRepair", Json.o("vehLicense", Json.s(v, "vehLicense"), "expireDate", Json.s(v, "expireDate")));
	}

	private static Date day(String text) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			f.setLenient(false);
			return text == null || text.length() < 10 ? null : f.parse(text.substring(0, 10));
		} catch (ParseException e) {
			return null;
		}
	}

	private static Date today() {
		return day(Json.now("yyyy-MM-dd"));
	}

	private static Object appoint(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		String plate = c.p("vehNum"), date = c.p("apptDate"), tel = c.p("telNum");
		if (plate == null || tel == null || c.p("transLice") == null)
			return Json.fail("请填写完整的预约信息");
		Date d = day(date);
		if (d == null || d.before(today()))
			return Json.fail("请选择今天或以后的预约日期");
		JsonObject v = registered(plate);
		if (v != null && !Json.s(v, "licenceCode").equalsIgnoreCase(c.p("transLice")))
			return Json.fail("车辆信息与登记不符");
		synchronized (APPOINTMENTS) {
			for (JsonObject a : APPOINTMENTS)
				if (plate.equalsIgnoreCase(Json.s(a, "vehNum")) && date.substring(0, 10).equals(Json.s(a, "apptDate").substring(0, 10)))
					return Json.fail("该车辆当天已有预约");
			APPOINTMENTS.add(Json.o("vehNum", plate, "apptDate", date, "telNum", tel, "detectType", c.p("detectType"),
					"pubUserId", u.id, "state", "A", "comments", null, "showFlag", false));
		}
		return Json.ok("预约成功");
	}

	private static Object appointments(Call c) {
		AccountApi.User u = c.user();
		if (u == null)
			return Json.needLogin();
		String date = c.p("apptDate");
		List<JsonObject> mine = new ArrayList<JsonObject>();
		synchronized (APPOINTMENTS) {
			for (JsonObject a : APPOINTMENTS)
				if (u.id.equals(Json.s(a, "pubUserId")) && (date == null || Json.s(a, "apptDate").startsWith(date)))
					mine.add(a);
		}
		return Json.put(Json.ok(""), "telNum", u.tel, "apptDate", date, "pdaList", Json.a(mine));
	}

	private static Object lostFound(Call c) {
		String name = c.p("lostName"), type = c.p("carType");
		String from = c.p("startDate"), to = c.p("endDate");
		if (from != null && to != null && from.compareTo(to) > 0)
			return Json.fail("开始日期不能晚于结束日期");
		JsonArray rows = new JsonArray();
		for (JsonObject seed : LOST_FOUND) {
			// Notices were picked up a number of days before today, so the last-1000-days pickers
			// always reach them.
			JsonObject l = seed.deepCopy();
			l.remove("daysAgo");
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_YEAR, -Json.i(seed, "daysAgo"));
			String picked = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
			Json.put(l, "pickDate", picked, "createDate", picked);
			if ((Json.has(Json.s(l, "lostName"), name) || Json.has(Json.s(l, "lostDesc"), name))
					&& (type == null || "全部".equals(type) || type.equals(Json.s(l, "carType")))
					&& (from == null || picked.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
					&& (to == null || picked.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0))
				rows.add(l);
		}
		return Json.put(Json.ok(rows.size() == 0 ? "没有找到相关的失物信息" : ""), "result", rows);
	}

	private static Object report(Call c) {
		String text = c.p("repText") != null ? c.p("repText") : c.p("trafficText");
		if (text == null)
			return Json.fail("请填写举报内容");
		String email = c.p("email");
		if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
			return Json.fail("邮箱格式不正确");
		String attachments = c.p("appAtchId");
		if (attachments != null)
			for (String id : attachments.split(","))
				if (!id.trim().isEmpty() && !SystemApi.uploaded(id.trim()))
					return Json.fail("附件不存在: " + id.trim());
		AccountApi.User u = c.user();
		String id = "R" + NEXT_ID.getAndIncrement();
		REPORTS.add(Json.o("id", id, "repText", text, "repTitle", c.p("repTitle"), "repType", c.p("repType"), "roadName",
				c.p("roadName"), "geoLat", c.p("geoLat"), "geoLon", c.p("geoLon"), "appAtchId", attachments, "email", email,
				"pubUserId", u == null ? null : u.id));
		return Json.put(Json.ok("举报已提交，受理编号" + id), "result", id);
	}

	static String reportPoint(String id) {
		synchronized (REPORTS) {
			for (JsonObject r : REPORTS)
				if (id.equals(Json.s(r, "id")) && Json.s(r, "geoLat") != null)
					return Json.s(r, "geoLat") + "," + Json.s(r, "geoLon");
		}
		return null;
	}

	private static Object rescue(Call c) {
		String phone = c.p("callerPhone");
		if (phone == null || !phone.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}"))
			return Json.fail("请填写正确的联系电话");
		if (c.p("geoLat") == null && c.p("address") == null)
			return Json.fail("未获取到您的位置");
		String id = "W" + NEXT_ID.getAndIncrement();
		REPORTS.add(Json.o("id", id, "callerPhone", phone, "address", c.p("address"), "geoLat", c.p("geoLat"), "geoLon", c.p("geoLon")));
		return Json.put(Json.ok("求救信息已发送，救援人员将尽快与您联系"), "result", id);
	}

	private static Object coachCities(Call c) {
		JsonArray cities = new JsonArray();
		for (JsonObject s : Json.list(SEED, "endStations"))
			if (!cities.contains(s.get("city")))
				cities.add(s.get("city"));
		return Json.put(Json.ok(""), "citylist", cities);
	}

	private static Object coachEndStations(Call c) {
		String version = Json.s(SEED, "endStationsVersion");
		return Json.put(Json.ok(""), "allEndStationlist", SEED.get("endStations"), "longDistanceDestStaVer",
				Json.o("paramName", "DEST_STA_VER", "currentValue", version), "paramName", "DEST_STA_VER", "currentValue", version);
	}

	private static Object coachTickets(Call c) {
		Date d = day(c.p("startDate"));
		if (d == null)
			return Json.fail("请选择出发日期");
		if (d.before(today()))
			return Json.fail("只能查询今天及以后的班次");
		String site = c.p("siteCode"), end = c.p("endArea");
		if (site == null || end == null)
			return Json.fail("请选择出发站和目的地");
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);
		JsonArray rows = new JsonArray();
		int i = 0;
		for (JsonObject s : Json.list(SEED, "shifts")) {
			i++;
			if (!site.equals(Json.s(s, "siteCode")) || !(Json.s(s, "endStation").contains(end) || end.contains(Json.s(s, "endStation"))))
				continue;
			// Seats already sold differ by date, so each day has its own remaining count.
			int left = Json.i(s, "seats") - (dayOfYear * 7 + i * 3) % Json.i(s, "seats");
			rows.add(Json.o("trainNumber", Json.s(s, "trainNumber"), "busType", Json.s(s, "busType"), "setoffTime", Json.s(s, "setoffTime"),
					"ticketPrice", Json.s(s, "ticketPrice"), "startStation", startStationName(site), "endStation",
					Json.s(s, "endStation"), "lineLaveNum", String.valueOf(left)));
		}
		if (rows.size() == 0)
			return Json.put(Json.fail("没有查询到该线路的班次"), "dataList", rows);
		return Json.put(Json.ok(""), "dataList", rows);
	}

	private static String startStationName(String code) {
		for (JsonObject s : Json.list(SEED, "startStations"))
			if (code.equals(Json.s(s, "staCode")))
				return Json.s(s, "staName");
		return code;
	}

	private static Object flights(Call c) {
		JsonObject local = SEED.getAsJsonObject("localAirport");
		String here = Json.s(local, "code");
		String type = c.p("type");
		String other = c.p("cityName");
		String from = c.p("startCity"), to = c.p("endCity");
		JsonArray rows = new JsonArray();
		for (JsonObject f : Json.list(SEED, "flights")) {
			boolean departs = here.equals(Json.s(f, "fromCode"));
			// The in/out lists name the end where the other city (cityName) is: "d" the other city
			// is the departure, so the flight arrives here; "a" it is the arrival, so the flight
			// leaves here.
			if (type != null && !("a".equals(type) ? departs : !departs))
				continue;
			String otherCode = Json.s(f, departs ? "toCode" : "fromCode"), otherCity = Json.s(f, departs ? "toCity" : "fromCity");
			if (other != null && !cityMatches(other, otherCode, otherCity))
				continue;
			if (from != null && !cityMatches(from, Json.s(f, "fromCode"), Json.s(f, "fromCity")))
				continue;
			if (to != null && !cityMatches(to, Json.s(f, "toCode"), Json.s(f, "toCity")))
				continue;
			JsonObject row = f.deepCopy();
			Json.put(row, "flightDate", c.p("date") != null ? c.p("date") : Json.now("yyyy-MM-dd"), "cityName", otherCity);
			rows.add(row);
		}
		return Json.put(Json.ok(rows.size() == 0 ? "没有查询到航班" : ""), "flightDynamicVoList", rows);
	}

	/** "SHA", "上海" and "SHA,上海" all name Shanghai. */
	private static boolean cityMatches(String filter, String code, String city) {
		for (String part : filter.split(","))
			if (part.trim().equalsIgnoreCase(code) || part.trim().equals(city))
				return true;
		return false;
	}

	private static Object transportStations(Call c) {
		String type = c.p("staType");
		JsonElement pois = type == null ? null : SEED.getAsJsonObject("transportStations").get(type);
		if (pois == null)
			return Json.put(Json.fail("站点类型不正确"), "staType", String.valueOf(type));
		return Json.put(Json.ok(""), "staType", type, "pois", pois);
	}
}
