/*
 * Exercises the app's helper classes under Robolectric against a real Activity. launchOrMarket
 * walks its three outcomes in order (launch, market link, toast), adjusting the shadow package
 * manager and application between steps. utilities checks date parsing, process state, key flags,
 * string prefixes and network availability in one pass.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;

import app.launch.LaunchResult;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	/**
	 * JUnit builds a new test instance per test, so each test gets a fresh activity whose shadows
	 * start empty.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void launchOrMarket() {
		final ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.other.app";
		info.activityInfo.name = "com.other.app.Main";
		// Registering a launcher ResolveInfo for the package is what lets isAppInstalled find it;
		// the other package has none.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.other.app"), info);
		assertTrue(AppUtils.isAppInstalled("com.other.app", activity));
		assertFalse(AppUtils.isAppInstalled("com.other.missing", activity));

		final Bundle bundle = new Bundle();
		bundle.putString("from", "test");
		assertEquals(LaunchResult.LAUNCH, AppUtils.launchOrMarket("com.other.app", activity, bundle, "src"));
		// getNextStartedActivity pops the intent, so each later check reads only the activity
		// started after it.
		final Intent launched = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.other.app", launched.getComponent().getPackageName());
		assertEquals("test", launched.getStringExtra("from"));

		assertEquals(LaunchResult.SEND_TO_MARKET, AppUtils.launchOrMarket("com.other.missing", activity, null, "src"));
		// An app that is not installed goes to a market details link that carries the last
		// argument as its referrer.
		assertEquals("market://details?id=com.other.missing&referrer=src",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// No market app on the device: a toast instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		// checkActivities(true) makes Robolectric fail on intents that nothing resolves, so this
		// call takes the failure path and returns UNKNOWN, even with a null referrer.
		assertEquals(LaunchResult.UNKNOWN, AppUtils.launchOrMarket("com.other.missing", activity, null, null));
		assertEquals("Sorry, cannot display app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void utilities() throws Exception {
		// The milliseconds inside the wrapper are taken as they are; the +0100 offset does not
		// change the result.
		assertEquals(1234567890000L, DateUtils.parseDate("/Date(1234567890000+0100)/").getTime());
		assertEquals(1000L, DateUtils.parseDate("1000").getTime());
		// An empty string gives time 0 instead of an error.
		assertEquals(0L, DateUtils.parseDate("").getTime());
		final Calendar calendar = Calendar.getInstance();
		final Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY); // English dates parse on a German device too
		try {
			calendar.setTime(DateUtils.parseDate("Feb 13, 2009 11:31:30 PM"));
		} finally {
			// Restored in finally so that a failed parse does not leave the German default for
			// later tests.
			Locale.setDefault(locale);
		}
		// 11:31:30 PM comes out as hour 23, which shows the English PM marker was read despite the
		// German default.
		assertEquals(23, calendar.get(Calendar.HOUR_OF_DAY));

		final RunningAppProcessInfo process = new RunningAppProcessInfo("com.other.app", 1, null);
		process.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		assertFalse(SystemUtils.isProcessInBackground(List.of(process), "com.other.app"));
		// Only the importance changes: cached counts as background, foreground does not.
		process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
		assertTrue(SystemUtils.isProcessInBackground(List.of(process), "com.other.app"));

		// A null argument still gives true.
		assertTrue(ReflectionUtils.isScreenOn(null));
		final KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertFalse(ReflectionUtils.isLongPress(down));
		assertTrue(ReflectionUtils.isLongPress(KeyEvent.changeFlags(down, KeyEvent.FLAG_LONG_PRESS)));

		assertTrue(StringUtils.startsWithIgnoreCase("Hello", "hE"));
		assertFalse(StringUtils.startsWithIgnoreCase("He", "Hello"));

		assertTrue(NetworkUtils.isNetworkAvailable(activity));
		// Clearing the active network info turns the check false; before that, Robolectric's
		// default network counts as available.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(NetworkUtils.isNetworkAvailable(activity));
	}
}
