package app.net.call;

import android.content.Context;

import app.net.request.NetRequest;

import org.apache.http.entity.StringEntity;

/**
 * One network call: the request, its body and the context it is made in.
 */
public final class Call {

	private final Context context;

	private final NetRequest request;

	private final StringEntity body;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The context
	 * @param request
	 *            The request
	 * @param body
	 *            The body, only sent for POST requests; may be null
	 */
	public Call(Context context, NetRequest request, StringEntity body) {
		this.context = context;
		this.request = request;
		this.body = body;
	}

	public final Context getContext() {
		return context;
	}

	public final NetRequest getRequest() {
		return request;
	}

	public final StringEntity getBody() {
		return body;
	}

	/**
	 * @return The request's method path, to name the call in messages
	 */
	public final String getDescription() {
		return request == null ? "N/A" : request.getPath();
	}
}
