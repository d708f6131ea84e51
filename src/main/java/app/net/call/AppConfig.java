package app.net.call;

import android.content.Context;

/**
 * What the REST services need to know of the application.
 */
public interface AppConfig {

	/**
	 * @return The application's context
	 */
	Context getContext();

	/**
	 * @return The id of the product the calls are made for, sent with every request
	 */
	int getProductId();
}
