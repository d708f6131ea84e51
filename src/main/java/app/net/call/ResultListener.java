package app.net.call;

/**
 * Hears of a call's start, answer and failure from its NetCallback. It parses the answer into the
 * call's result type and hands the result, or the error, back to the NetCallback to deliver.
 * 
 * @param <T>
 *            The type of the parsed result
 */
public abstract class ResultListener<T> {

	protected NetCallback<T> callback;

	public void setCallback(NetCallback<T> callback) {
		this.callback = callback;
	}

	/**
	 * Called when the request is about to be sent.
	 */
	public void onStart() {
	}

	/**
	 * Parses the server's answer and delivers the result; a parse failure is delivered as the error.
	 */
	public void onResponse(String response) {
		final T result;
		try {
			result = parse(response);
		} catch (Exception e) {
			this.callback.deliverError(e);
			return;
		}
		this.callback.deliverResult(result);
	}

	/**
	 * A call never sent (no connectivity) has no task: its failure goes back to RequestExecutor.
	 */
	public void onFailure(Throwable error) {
		if (this.callback.task == null) {
			throw new IllegalStateException("Network request cannot be made.", error);
		}
		this.callback.deliverError(error);
	}

	/**
	 * @param response
	 *            The server's answer
	 * @return The result
	 * @throws Exception
	 *             If the answer cannot be parsed
	 */
	protected abstract T parse(String response) throws Exception;
}
