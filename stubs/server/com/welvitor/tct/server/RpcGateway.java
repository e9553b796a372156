package com.welvitor.tct.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the gateway that the RPC proxy library (com.alipay.android.http.rpc) posts to at
 * "rpc/gateway.do". A call is a form with "operationType" and "requestData" (the arguments as a JSON
 * array); the answer is {"resultStatus", "memo", "result"}: 1000 with the result, 3000 for an
 * unknown operation, 3001 without requestData, 3002 for arguments that are not a JSON array of the
 * right length, 4002 when the operation fails. Its data is one bus line of its own:
 * "tct.line.stops" (from, to) lists the stops ridden through, in travel order; "tct.line.fare"
 * (from, to) is the fare: 2 yuan up to 5 km, 1 yuan more for each 5 km begun beyond.
 */
final class RpcGateway {
	private static final List<String> STOPS = Arrays.asList("火车站", "人民广场", "市政府", "体育中心", "大学城");
	private static final double[] KM = { 0, 1.8, 3.2, 7.5, 15.0 };

	private RpcGateway() {
	}

	static void register() {
		StandInServer.route("rpc/gateway.do", RpcGateway::answer);
	}

	private static JsonElement answer(Call call) {
		String operation = call.p("operationType");
		String data = call.p("requestData");
		if (data == null)
			return error(3001, "requestData 为空");
		JsonArray args;
		try {
			args = JsonParser.parseString(data).getAsJsonArray();
		} catch (RuntimeException e) {
			return error(3002, "requestData 不是数组: " + data);
		}
		if (!"tct.line.stops".equals(operation) && !"tct.line.fare".equals(operation))
			return error(3000, "没有这个接口: " + operation);
		if (args.size() != 2)
			return error(3002, operation + " 需要两个参数");
		int from = STOPS.indexOf(stop(args.get(0)));
		int to = STOPS.indexOf(stop(args.get(1)));
		if (from < 0 || to < 0)
			return error(4002, "没有这个站点: " + stop(args.get(from < 0 ? 0 : 1)));
		if ("tct.line.fare".equals(operation)) {
			double km = Math.abs(KM[to] - KM[from]);
			return Json.o("resultStatus", 1000, "result", 2 + Math.max(0, (int) Math.ceil((km - 5) / 5)));
		}
		List<String> ridden = new ArrayList<String>();
		for (int i = from; ; i += from < to ? 1 : -1) {
			ridden.add(STOPS.get(i));
			if (i == to)
				break;
		}
		return Json.o("resultStatus", 1000, "result", ridden);
	}

	private static String stop(JsonElement arg) {
		return arg.isJsonPrimitive() ? arg.getAsString() : null;
	}

	private static JsonElement error(int status, String memo) {
		return Json.o("resultStatus", status, "memo", memo);
	}
}
