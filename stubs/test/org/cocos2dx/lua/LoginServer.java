/*
 * Stand-in for the game's login server, on loopback: checks the sign that CommonTool.auth builds
 * (from a query string or a form body) and answers with a uid derived from the extension.
 */
package org.cocos2dx.lua;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class LoginServer {
	private static final String SALT = "SIGN_SALT_PLACEHOLDER";
	private final HttpServer server;

	public LoginServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/login", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String form = "POST".equals(exchange.getRequestMethod())
						? read(exchange.getRequestBody()) : exchange.getRequestURI().getRawQuery();
				byte[] answer = answer(parse(form)).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, answer.length);
				OutputStream out = exchange.getResponseBody();
				out.write(answer);
				out.close();
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public static String uidFor(String extension) {
		return md5(extension).substring(0, 12);
	}

	private static String answer(Map<String, String> params) {
		String extension = params.get("extension");
		String sign = md5("channelId=" + params.get("channelId") + "extension=" + extension + SALT);
		if (extension == null || extension.isEmpty() || !sign.equals(params.get("sign"))) {
			return "{\"code\":1}";
		}
		return "{\"code\":0,\"data\":{\"uid\":\"" + uidFor(extension) + "\"}}";
	}

	private static Map<String, String> parse(String form) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : form == null ? new String[0] : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		for (int n; (n = in.read(buffer)) > 0; ) {
			body.write(buffer, 0, n);
		}
		return body.toString("UTF-8");
	}

	private static String md5(String content) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
