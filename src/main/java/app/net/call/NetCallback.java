package app.net.call;

import app.log.AppLog;

import java.io.IOException;

import org.apache.http.client.HttpResponseException;

/**
 * Implementation of {@link Callback} that forwards network responses and
 * errors to a {@link ResultListener}, and posts parsed results and errors
 * through the {@link CallTask} of the call.
 * 
 * @param <T>
 */
public final class NetCallback<T> extends Callback<T> {

    protected NetworkErrorHandler errorHandler;

    protected ResultListener<T> listener;

    /**
     * Set by RequestExecutor after construction. Until then, deliverResult and deliverError throw
     * NullPointerException.
     */
    protected CallTask task;

    /**
     * Constructor
     * 
     * @param listener
     * @param errorHandler
     */
    public NetCallback(final ResultListener<T> listener, final NetworkErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        this.listener = listener;
    }

    final void setTask(final CallTask task) {
        this.task = task;
    }

    /**
     * Only called when the network looked available, so onStart is skipped for calls that fail at
     * once.
     */
    final void begin() {
        this.listener.onStart();
    }

    public final void deliverResult(final T result) {
        this.task.postResult(result);
    }

    public final void deliverError(final Throwable error) {
        this.task.postError(error);
    }

    @Override
    public final void onSuccess(String response) {
        this.listener.onResponse(response);
    }

    @Override
    public final void onFailure(Throwable error) {

        // Only I/O errors that are not HTTP status errors go to the error handler. The listener is
        // told in every case, even if the handler throws.
        if (this.errorHandler != null) {
            try {
                if (error instanceof IOException && !(error instanceof HttpResponseException)) {
                    final NetworkErrorHandler handler = this.errorHandler;
                    handler.onNetworkError((IOException) error);
                }
            } catch (Throwable e) {
                AppLog.v(e, "Failed to handle network error handler notification.");
            }
        }

        this.listener.onFailure(error);
    }
}
