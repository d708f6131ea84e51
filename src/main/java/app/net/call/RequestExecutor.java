package app.net.call;

import android.text.TextUtils;

import app.log.AppLog;
import app.net.request.NetRequest;
import app.util.NetworkUtils;
import app.util.StringUtils;

import com.loopj.android.http.AsyncHttpClient;

import java.net.SocketException;
import java.security.InvalidParameterException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.entity.StringEntity;

/**
 * Executor for network requests.
 * 
 */
public final class RequestExecutor {
	private AppConfig config;

	/**
	 * Unbounded cached pool. Each queued CallTask runs on a new or reused thread.
	 */
	private final static ExecutorService executor = Executors.newCachedThreadPool();

	/**
	 * One client shared by every executor and CallTask.
	 */
	protected static final AsyncHttpClient client = new AsyncHttpClient();

	private CallTask currentTask;

	private Session session;

	/**
	 * Constructor.
	 * 
	 * @param config
	 *            The application's config.
	 */
	public RequestExecutor(AppConfig config) {
		this.config = config;
		this.session = null;
	}

	/**
	 * Executes a network request.
	 * 
	 * @param <T>
	 *            The expected type of the result once the server request has been processed.
	 * @param call
	 *            The call to execute.
	 * @param listener
	 *            The listener to schedule results and notifications with.
	 * @param callback
	 *            The callback to be notified of network call results of the parsed call result.
	 */
	public final <T> void execute(final Call call, final ResultListener<T> listener,
			final Callback<T> callback) {

		Throwable throwable = null;

		NetRequest request = call.getRequest();
		if (request == null) {
			// Thrown to the caller directly rather than passed to the callback.
			throw new InvalidParameterException("Network request is invalid");
		}

		try {
			final NetCallback<T> netCallback = new NetCallback<>(listener, session == null
					? null
					: session.getErrorHandler());

			// The listener must hold the callback before any start or failure notice below.
			listener.setCallback(netCallback);

			AppLog.v("Calling %s: %s", request.getPath(), request.buildUrl());

			boolean isExecutable = true;

			if (!NetworkUtils.isNetworkAvailable(this.config.getContext())) {
				AppLog.v("No connectivity for call to %s", request.buildUrl());
				// The listener hears of the failure here and hands it back as the cause of an
				// exception, which reaches the callback through the catch block.
				netCallback.onFailure(new SocketException("Cannot connect, no connectivity"), "");

				isExecutable = false;
			} else {
				netCallback.begin();
			}

			if (isExecutable) {
				final String method = TextUtils.isEmpty(request.getPath()) ? "N/A"
						: request.getPath();

				final StringEntity requestString = call.getBody();

				// One live call per executor. A new call cancels the previous task so that its
				// late result or error is dropped.
				if (currentTask != null) {
					currentTask.cancel();
					currentTask = null;
				}

				currentTask = new CallTask(call.getContext(), request, requestString, netCallback,
						new ResponseHandler(this, callback, method));

				// Must be set before the task runs, since deliverResult and deliverError post
				// through it.
				netCallback.setTask(currentTask);
				executor.execute(currentTask);
			} else {
				throw new Exception("Network request cannot be made.");
			}

		} catch (Exception e) {
			String requestString = call == null ? "N/A" : call.getDescription();
			throwable = new Throwable(StringUtils.format("Error at %s: %s", requestString, e)).initCause(e);
		}

		if (throwable != null) {
			/* Let the client know there was an error. */
			callback.onFailure(throwable);
		}
	}
}
