package com.welvitor.tct.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server (the interface addresses "api/...json" joined to the server
 * base URL) and for Baidu's LBS cloud search "geosearch/v2/nearby". It listens on 127.0.0.1 on a free
 * port; the app is pointed at it through the system property tct.server. Answers are computed from
 * the seed data in seed/*.json beside this class and from what earlier calls stored in memory.
 * Each area class (AccountApi, SystemApi, BusApi, MapApi, ServicesApi, InfoApi) registers its own
 * addresses with {@link #route}.
 */
public final class StandInServer {

	/**
	 * Answers one call: a JsonElement (sent as JSON), a {@link Call.Download} (sent as bytes) or null
	 * (not found).
	 */
	public interface Route {
		Object answer(Call call) throws Exception;
	}

	private static final Map<String, Route> ROUTES = new ConcurrentHashMap<String, Route>();
	private static String baseUrl;

	private StandInServer() {
	}

	/** Starts the server once per JVM and returns its base URL, e.g. "http://127.0.0.1:40123/". */
	public static synchronized String start() {
		if (baseUrl != null)
			return baseUrl;
		try {
			final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", StandInServer::handle);
			server.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stand-in-server");
				t.setDaemon(true);
				return t;
			}));
			AccountApi.register();
			SystemApi.register();
			BusApi.register();
			MapApi.register();
			ServicesApi.register();
			InfoApi.register();
			RpcGateway.register();
			// The dispatcher thread takes the daemon flag of the thread that starts it, so a JVM
			// that only has this server left running may still exit.
			Thread starter = new Thread(server::start);
			starter.setDaemon(true);
			starter.start();
			starter.join();
			baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		} catch (IOException e) {
			throw new IllegalStateException("stand-in server did not start", e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
		return baseUrl;
	}

	/** The base URL, or null before {@link #start()}. */
	public static synchronized String baseUrl() {
		return baseUrl;
	}

	/** The last verification code sent by SMS or e-mail to this phone number or address, or null. */
	public static String lastCodeSentTo(String phoneOrEmail) {
		return AccountApi.lastCode(phoneOrEmail);
	}

	/** Offers no version newer than this one (the app's own: no update); null offers all of the seed's. */
	public static void setNewestVersion(String version) {
		SystemApi.newest = version;
	}

	/** The map point ("lat,lon") stored with the report of this id, or null when it has none. */
	public static String reportPoint(String id) {
		return ServicesApi.reportPoint(id);
	}

	/**
	 * Registers an address, written as the app writes it after the base URL ("api/x/y.json"). An
	 * address ending in "/" answers every path under it.
	 */
	static void route(String address, Route route) {
		ROUTES.put(address, route);
	}

	private static Route find(String path) {
		Route route = ROUTES.get(path);
		if (route != null)
			return route;
		if (path.endsWith("geosearch/v2/nearby"))
			return ROUTES.get("geosearch/v2/nearby");
		for (Map.Entry<String, Route> e : ROUTES.entrySet())
			if (e.getKey().endsWith("/") && path.startsWith(e.getKey()))
				return e.getValue();
		return null;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		Object answer;
		try {
			Call call = new Call(exchange);
			Route route = find(call.path);
			if (route == null) {
				status = 404;
				answer = Json.fail("没有这个接口: " + call.path);
			} else {
				answer = route.answer(call);
				if (answer == null) {
					status = 404;
					answer = Json.fail("没有找到: " + call.path);
				}
			}
		} catch (Exception e) {
			status = 500;
			answer = Json.fail("服务器内部错误: " + e);
		}
		byte[] body;
		if (answer instanceof Call.Download) {
			Call.Download d = (Call.Download) answer;
			body = d.data;
			exchange.getResponseHeaders().set("Content-Type", d.type);
		} else {
			body = Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		}
		// No keep-alive: a request the app cancels (cancelRequests interrupts it) must not leave a
		// shut-down connection in the client's pool for the next request to pick up.
		exchange.getResponseHeaders().set("Connection", "close");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
