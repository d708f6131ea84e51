package app.net.call;

import android.content.Context;

import app.net.request.NetRequest;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.entity.StringEntity;

/**
 * Command pattern implementation that carries all of the necessary data to make
 * and return a result from an REST method.
 * 
 */
public final class CallTask implements Runnable {

	/** HTTP method parameters call. */
	private NetRequest request;

	/** HTTP body for POST requests. */
	private StringEntity body;

	/** Response handler for the rest method. */
	private AsyncHttpResponseHandler callback;

	private Context context;

	private CallbackHandler handler;

	/**
	 * Only gates postResult and postError. run does not check it, so a cancelled task still sends
	 * its request.
	 */
	private volatile boolean cancelled = false;

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param methodParameters
	 *            Call to execute.
	 * @param body
	 *            Body for this call, only necessary for POST requests.
	 * @param callback
	 *            Callback for this network call. It must be compatible with the
	 *            response received from this request.
	 * @param handler
	 *            Handler used to place the network call result on the
	 *            handler's thread.
	 */
	public CallTask(Context context, NetRequest methodParameters, StringEntity body,
			AsyncHttpResponseHandler callback, CallbackHandler handler) {
		super();
		this.context = context;
		this.request = methodParameters;
		this.body = body;
		this.callback = callback;
		this.handler = handler;
	}

	/**
	 * Executes this call.
	 */
	@Override
	public final void run() {

		// The URL is built when the task runs, so parameters added after queuing are still
		// included.
		final String url = this.request.buildUrl();

		// Only POST sends the body. Every other method is sent as a GET without a body.
		switch (request.getMethod()) {

			case POST:
				RequestExecutor.client.post(this.context, url, this.body, null, this.callback);
				break;

			case GET:
			default:
				RequestExecutor.client.get(this.context, url, this.callback);
				break;
		}
	}

	/**
	 * Cancels the call. Results and errors are no longer posted to the handler.
	 */
	public final void cancel() {
		// There is no way to undo this. Once set, results and errors are dropped.
		this.cancelled = true;
	}

	/**
	 * Send the result of this call through the handler, allowing the result to
	 * be processed off the network thread.
	 * 
	 * @param result
	 *            Result of the network call.
	 */
	public final void postResult(final Object result) {

		if ((this.handler != null) && !this.cancelled) {
			// The codes 0 for a result and 1 for an error are what ResponseHandler.dispatch
			// switches on.
			this.handler.sendMessage(this.handler.obtainMessage(0, result));
		}
	}

	/**
	 * Send an error that has occurred with this call through the handler,
	 * allowing the error to be processed off the network thread.
	 * 
	 * @param error
	 *            Error that occurred.
	 */
	public final void postError(final Throwable error) {

		if ((this.handler != null) && !this.cancelled) {
			this.handler.sendMessage(this.handler.obtainMessage(1, error));
		}
	}
}
