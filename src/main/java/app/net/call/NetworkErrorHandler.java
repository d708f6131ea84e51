package app.net.call;

import java.io.IOException;

/**
 * Hears of the I/O errors of network calls, apart from HTTP status errors.
 */
public interface NetworkErrorHandler {

	void onNetworkError(IOException error);
}
