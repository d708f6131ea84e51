package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Gives this install of the app a lasting device id: a random UUID made on first use and kept in
 * the app's preferences. Constructing a provider loads the id; getDeviceId reads it.
 */
public final class DeviceIdProvider {

	private static final String PREFERENCES = "app.device";

	private static final String KEY = "deviceId";

	private static UUID deviceId;

	/**
	 * Loads the device id, or makes and stores it, unless it is loaded already.
	 * 
	 * @param context
	 *            The context
	 */
	public DeviceIdProvider(Context context) {
		synchronized (DeviceIdProvider.class) {
			if (deviceId == null) {
				final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
				String stored = preferences.getString(KEY, null);
				if (stored == null) {
					stored = UUID.randomUUID().toString();
					preferences.edit().putString(KEY, stored).commit();
				}
				deviceId = UUID.fromString(stored);
			}
		}
	}

	/**
	 * @return The device id, or null before a provider was constructed
	 */
	public static synchronized UUID getDeviceId() {
		return deviceId;
	}
}
