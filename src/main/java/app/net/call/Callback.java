package app.net.call;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Receives the parsed result of a network call, or its failure. onResponse hands the result to
 * onServerResponse, onFailure hands the error to onServerCallException; subclasses override those
 * two, and by default both ignore what they get.
 * 
 * @param <T>
 *            The type of the parsed result
 */
public class Callback<T> extends AsyncHttpResponseHandler {

	/**
	 * Called on the main thread with the parsed result.
	 */
	public void onServerResponse(T result) {
	}

	/**
	 * Called when the call failed.
	 */
	public void onServerCallException(ServerCallException exception) {
	}

	public void onResponse(T result) {
		onServerResponse(result);
	}

	@Override
	public void onFailure(Throwable error) {
		onServerCallException(new ServerCallException(error));
	}

	/**
	 * A failed network call; the cause says why.
	 */
	public static class ServerCallException extends Exception {

		private static final long serialVersionUID = 1L;

		public ServerCallException(Throwable cause) {
			super(cause);
		}
	}
}
