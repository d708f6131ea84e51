// Stand-in for the OpenFeint leaderboard, achievement and sign-in service (not rebuilt here):
// it signs in locally, calls no server, and records what it was asked to do (getRecord) for the
// runner and the tests.
package com.openfeint.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public final class OpenFeint {
	private static final List<String> s_Record = new ArrayList<String>();
	private static Context s_Context;
	private static boolean s_LoggedIn;

	public static void initializeWithoutLoggingIn(Context context, OpenFeintSettings settings, OpenFeintDelegate delegate) {
		s_Context = context;
		s_LoggedIn = false;
		record("openfeint started for " + settings.name);
	}

	/** Whether the device has a connected network, as seen from the context given at start. */
	public static boolean isNetworkConnected() {
		if (s_Context == null) return false;
		NetworkInfo info = ((ConnectivityManager) s_Context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isUserLoggedIn() {
		return s_LoggedIn;
	}

	public static void login() {
		s_LoggedIn = isNetworkConnected();
		record(s_LoggedIn ? "openfeint login" : "openfeint login failed");
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	public static void onExit() {
		s_LoggedIn = false;
		record("openfeint exit");
	}

	public static void record(String line) {
		s_Record.add(line);
	}

	/** Everything the service was asked to do so far, one line each, in order. */
	public static List<String> getRecord() {
		return s_Record;
	}
}
