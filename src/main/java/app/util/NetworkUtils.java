package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.log.AppLog;

/**
 * Network utils.
 */
public final class NetworkUtils {

	/**
	 * Determines whether or not there is a current network connection. Returns
	 * true if the network state permission is not granted.
	 * 
	 * @param context
	 * @return boolean true if there is a connection, false if not.
	 */
	public static boolean isNetworkAvailable(final Context context) {
		boolean isNetworkAvailable = false;

		try {
			// Without ACCESS_NETWORK_STATE the state cannot be read, so the call is allowed to
			// proceed.
			if (!hasNetworkPermission(context)) {
				isNetworkAvailable = true;
			} else {
				final ConnectivityManager connectivityManager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);

				/* If no active network, then network is not available. */
				final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

				// isAvailable counts too, so a network that is present but not yet connected
				// reports as available.
				isNetworkAvailable = ((networkInfo != null) && (networkInfo.isConnected() || networkInfo
						.isAvailable()));
			}
		} catch (Exception e) {
			// Any error reports no network, which makes RequestExecutor fail the call.
			AppLog.e(e, "Exception while trying to determine if network is available");

			/* In case of error just return network not available */
			isNetworkAvailable = false;
		}

		return isNetworkAvailable;
	}

	/**
	 * Determines if the ACCESS_NETWORK_STATE permission is granted to the
	 * application.
	 * 
	 * @param context
	 * @return true if the permission is granted
	 */
	static private boolean hasNetworkPermission(Context context) {
		// An exception also yields false, which makes isNetworkAvailable return true.
		boolean hasPermission = false;

		try {
			hasPermission = context.getPackageManager().checkPermission(
					android.Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
		} catch (Exception e) {
			AppLog.e(e,
					"Exception while trying to determine if network state permissions are available");

			/* In case of error just return permission not granted */
			hasPermission = false;
		}

		return hasPermission;
	}
}
