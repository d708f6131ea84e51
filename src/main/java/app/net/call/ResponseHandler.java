/*
 * Routes a network call's outcome to its callback by code: 0 passes the result to onResponse, 1
 * casts it to Throwable for onFailure, matching what CallTask posts.
 */
package app.net.call;

import app.log.AppLog;

final class ResponseHandler extends CallbackHandler {

    final RequestExecutor owner;

    final Callback callback;

    final String method;

    ResponseHandler(final RequestExecutor owner, final Callback callback, final String method) {
        this.owner = owner;
        this.callback = callback;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void dispatch(int what, Object result) {

        if (this.callback == null) {
            AppLog.v("Failed to callback on completion. Handler is null. Method %s", method);
        } else {

            try {
                // Other codes are ignored.
                switch (what) {
                    case 0:
                        this.callback.onResponse(result);
                        break;
                    case 1:
                        this.callback.onFailure((Throwable) result);
                        break;
                }
            } catch (Throwable e) {
                // Exceptions thrown by the callback are logged at verbose level and swallowed, so
                // they never propagate out of dispatch.
                AppLog.v(e, "Failed to callback on completion. Result %d, Method %s", what, method);
            }
        }
    }
}
