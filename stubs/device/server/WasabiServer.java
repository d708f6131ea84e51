/*
 * Stand-in for the Wasabi server that WasabiApi's services call (the real one is not rebuilt): a
 * small HTTP server on this machine (loopback, a free port) that answers initApp and
 * reportAppInstall for the app that asks, from the apps, ratings and pending installs it was
 * given, and keeps the path and query of every request it got (after the method, when not GET).
 * WasabiApi calls it once the system property wasabi.server holds getUrl().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WasabiServer {

	private final HttpServer http;

	private final Map<String, Boolean> enabledApps = new ConcurrentHashMap<>();

	private final Map<String, List<String>> pendingInstalls = new ConcurrentHashMap<>();

	/** Keyed by package and device id. */
	private final Map<String, Integer> ratings = new ConcurrentHashMap<>();

	private final List<String> requests = new CopyOnWriteArrayList<>();

	public WasabiServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/initApp", exchange -> answer(exchange, initApp(query(exchange))));
		http.createContext("/reportAppInstall", exchange -> answer(exchange, reportAppInstall(query(exchange))));
		http.start();
	}

	public String getUrl() {
		return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** Makes the app known, enabled or not, with the installs it waits to hear of. */
	public void addApp(String pkg, boolean enabled, String... pending) {
		enabledApps.put(pkg, enabled);
		pendingInstalls.put(pkg, new CopyOnWriteArrayList<>(Arrays.asList(pending)));
	}

	/** Records the rating (1 up, -1 down) that the device gave the app. */
	public void rate(String pkg, String deviceId, int rating) {
		ratings.put(pkg + ' ' + deviceId, rating);
	}

	/** @return the path and query of each request, after its method when not GET, in the order they came */
	public List<String> getRequests() {
		return new ArrayList<>(requests);
	}

	private Map<String, String> query(HttpExchange exchange) {
		requests.add(("GET".equals(exchange.getRequestMethod()) ? "" : exchange.getRequestMethod() + " ") + exchange.getRequestURI());
		final Map<String, String> query = new HashMap<>();
		final String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			final int at = pair.indexOf('=');
			query.put(decode(at < 0 ? pair : pair.substring(0, at)), at < 0 ? "" : decode(pair.substring(at + 1)));
		}
		return query;
	}

	private static String decode(String text) {
		return URLDecoder.decode(text, StandardCharsets.UTF_8);
	}

	/** Null for an app it does not know. */
	private String initApp(Map<String, String> query) {
		final String pkg = query.get("pkg");
		if (pkg == null || !enabledApps.containsKey(pkg)) {
			return null;
		}
		final StringBuilder pending = new StringBuilder();
		for (String installed : pendingInstalls.get(pkg)) {
			pending.append(pending.length() == 0 ? "" : ",").append('"').append(installed).append('"');
		}
		return "{\"enabled\":" + enabledApps.get(pkg) + ",\"rating\":"
				+ ratings.getOrDefault(pkg + ' ' + query.get("deviceId"), 0) + ",\"pendingAppInstalls\":[" + pending + "]}";
	}

	/** Takes the install off the app's pending list; success tells whether it was there. */
	private String reportAppInstall(Map<String, String> query) {
		final String pkg = query.get("pkg");
		if (pkg == null || !enabledApps.containsKey(pkg)) {
			return null;
		}
		return "{\"success\":" + pendingInstalls.get(pkg).remove(query.get("installedPkg")) + "}";
	}

	/** Sends the JSON answer, or 404 where there is none. */
	private static void answer(HttpExchange exchange, String json) throws IOException {
		final byte[] body = (json == null ? "{\"error\":\"unknown app\"}" : json).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(json == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
