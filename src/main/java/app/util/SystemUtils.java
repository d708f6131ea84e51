package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.log.AppLog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * System utils.
 */
public final class SystemUtils {

	private static final Object lock = new Object();

	private static String cachedValue = null;

	private static String cachedLabel = null;

	private static Integer sdkInt = null;

	/**
	 * Uses reflection to get the SDK Integer field from the version class. If
	 * the value cannot be retrieved, the SDK string value is parsed. If parsing
	 * fails, 4 is chosen, and the value is cached.
	 * 
	 * @return The Build sdk int
	 */
	public static int getSdkInt() {
		// Computed once under the lock. Every later call returns the cached value.
		synchronized (lock) {
			if (sdkInt == null) {
				try {
					// Read through reflection so that a platform without the field falls through
					// to parsing the SDK string.
					final Field field = Build.VERSION.class.getDeclaredField("SDK_INT");
					if (field != null) {
						sdkInt = field.getInt(null);
					}
				} catch (NoSuchFieldException e) {
					// Expected on platforms without the field
				} catch (Exception e) {
					Log.v(AppLog.tag, "Exception retrieving sdk int field.", e);
				}

				if (sdkInt == null) {
					try {
						sdkInt = Integer.parseInt(Build.VERSION.SDK);
					} catch (Exception e) {
						Log.e(AppLog.tag, String.format("Failed parsing android sdk version %s", Build.VERSION.SDK));
					} finally {
						// Runs whether parsing succeeded or threw, so sdkInt is never null after
						// this block.
						if (sdkInt == null) {
							sdkInt = 4;
						}
					}
				}
			}
		}

		return sdkInt.intValue();
	}

	/**
	 * Get a system service
	 * 
	 * @param context
	 *            The context
	 * @param name
	 *            The service name
	 * @param <T>
	 *            Hint to cast the service to
	 * @return The service, if found
	 */
	public static <T> T getSystemService(Context context, String name) {
		T service = null;

		// A null context, or an empty name, yields null. Lookup failures are
		// logged and also yield null.
		if ((context != null) && !TextUtils.isEmpty(name)) {
			try {
				// Unchecked cast. A wrong T fails at the caller's assignment, not here.
				@SuppressWarnings("unchecked")
				T nonNullT = (T) context.getSystemService(name);
				service = nonNullT;
			} catch (Throwable e) {
				AppLog.w(e, "Failed to get system service %s.", name);
			}
		}

		return service;
	}

	/**
	 * Looks up the first process with the specified name and checks its
	 * importance.
	 * 
	 * @param processInfoList
	 *            The list of running processes as found from the activity
	 *            manager on the device
	 * @param packageName
	 *            The package name of the application
	 * @return True, if the process is found and its importance is neither
	 *         foreground nor visible; false otherwise.
	 */
	public static boolean isProcessInBackground(List<ActivityManager.RunningAppProcessInfo> processInfoList,
			String packageName) {
		// A missing process gives false.
		boolean inBackground = false;

		if ((processInfoList != null) && !TextUtils.isEmpty(packageName)) {
			for (ActivityManager.RunningAppProcessInfo process : processInfoList) {
				if ((process != null) && packageName.equals(process.processName)) {
					switch (process.importance) {
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
						case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
							inBackground = false;
							break;
						default:
							inBackground = true;
					}

					// Only the first process with a matching name is checked.
					break;
				}
			}
		}

		return inBackground;
	}
}
