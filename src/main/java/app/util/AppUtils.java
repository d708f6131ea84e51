package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.launch.LaunchResult;
import app.log.AppLog;

/**
 * App utils.
 */
public final class AppUtils {

	/**
	 * Returns true if the package name is a known package
	 * 
	 * @param packageName
	 *            Package name to test
	 * @param context
	 * @return True if package is installed
	 */
	public static boolean isAppInstalled(final String packageName, final Context context) {
		// Any exception, such as one from a null context, is reported as not installed.
		boolean isInstalled = false;

		try {
			final Intent intent = context
					.getPackageManager()
					.getLaunchIntentForPackage(packageName);
			// Installed means having a launch intent, so packages without a launcher activity
			// count as not installed.
			isInstalled = (intent != null);
		} catch (Exception e) {
			// Intentionally blank
		}

		return isInstalled;
	}

	/**
	 * Launches an app if it is installed. If it is not installed, the market
	 * will used to offer install.
	 * 
	 * @param packageName
	 *            Package name of the app to launch
	 * @param context
	 * @param bundle
	 *            Bundle to pass to the activity, maybe null
	 * @param referrerSource
	 *            Source from launched app. If this value is not null or empty
	 *            and the app needs to be installed, it is added to the referrer
	 *            properties of the market URL
	 * @return Launch result value
	 */
	public static LaunchResult launchOrMarket(String packageName, Context context, Bundle bundle,
			final String referrerSource) {
		PackageManager packageManager = context.getPackageManager();

		Intent launchIntent = null;
		try {
			launchIntent = packageManager.getLaunchIntentForPackage(packageName);
		} catch (Exception e) {
			// Intentionally squelched
		}

		LaunchResult result;

		if (launchIntent != null) {
			if (bundle != null) {
				launchIntent.putExtras(bundle);
			}

			// Not guarded. A failure to start the activity propagates to the caller.
			context.startActivity(launchIntent);

			result = LaunchResult.LAUNCH;
		} else {
			// Only a negative SDK value leads to NOT_COMPATIBLE.
			if (SystemUtils.getSdkInt() < 0) {
				result = LaunchResult.NOT_COMPATIBLE;
			} else {
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);

				String marketUrl = "market://details?id=" + packageName;

				if (!TextUtils.isEmpty(referrerSource)) {
					marketUrl += "&referrer=" + Uri.encode(referrerSource);
				}

				marketIntent.setData(Uri.parse(marketUrl));
				try {
					context.startActivity(marketIntent);
				} catch (Exception e) {

					// Log but don't crash
					AppLog.e(e, "Exception while starting Market for package name: %s", packageName);
					Toast.makeText(context, "Sorry, cannot display app", Toast.LENGTH_LONG).show();

					// Returns early, after the toast, instead of reporting SEND_TO_MARKET.
					return LaunchResult.UNKNOWN;
				}

				result = LaunchResult.SEND_TO_MARKET;
			}
		}

		return result;
	}
}
