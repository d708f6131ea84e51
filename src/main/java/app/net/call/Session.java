package app.net.call;

/**
 * A session of network calls, with the handler of their network errors.
 */
public final class Session {

	private final NetworkErrorHandler errorHandler;

	public Session(NetworkErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	public final NetworkErrorHandler getErrorHandler() {
		return errorHandler;
	}
}
