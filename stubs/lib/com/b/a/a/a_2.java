/*
 * Stand-in for the obfuscated asynchronous HTTP client that app.net.call.RequestExecutor holds (not
 * served anywhere): a small working replacement, name kept. Each request runs on a pool thread and
 * ends in the handler's onSuccess (status below 300) or onFailure (an HttpResponseException for
 * other statuses, the IOException when the connection fails).
 */
package com.b.a.a;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.client.HttpResponseException;
import org.apache.http.entity.StringEntity;

public class a_2 {

	private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
		final Thread thread = new Thread(runnable, "http-client");
		thread.setDaemon(true);
		return thread;
	});

	/**
	 * Sends a GET request.
	 */
	public void a(Context context, String url, f handler) {
		send(url, false, null, handler);
	}

	/**
	 * Sends a POST request with the given body, which may be null.
	 */
	public void a(Context context, String url, StringEntity entity, f handler) {
		send(url, true, entity, handler);
	}

	private void send(final String url, final boolean post, final StringEntity entity, final f handler) {
		executor.execute(() -> {
			String content = null;
			try {
				final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				if (post) {
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					if (entity != null && entity.getContentType() != null) {
						connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
					}
					try (OutputStream out = connection.getOutputStream()) {
						if (entity != null) {
							entity.writeTo(out);
						}
					}
				}
				final int status = connection.getResponseCode();
				final String message = connection.getResponseMessage();
				content = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
				connection.disconnect();
				if (status >= 300) {
					throw new HttpResponseException(status, message);
				}
			} catch (IOException e) {
				handler.onFailure(e, content);
				return;
			}
			handler.onSuccess(content);
		});
	}

	private static String read(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		try (InputStream stream = in) {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] buffer = new byte[4096];
			for (int n; (n = stream.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		}
	}
}
