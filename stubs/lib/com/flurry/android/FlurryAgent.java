// Stand-in for the Flurry analytics library (not rebuilt here): it keeps the session and the
// events it is sent, for the runner and the tests to read, and sends nothing anywhere.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FlurryAgent {
	private static final List<String> s_Events = new ArrayList<String>();
	private static String s_SessionKey;

	public static void setCaptureUncaughtExceptions(boolean capture) {
	}

	public static void onStartSession(Context context, String apiKey) {
		s_SessionKey = apiKey;
	}

	public static void onEndSession(Context context) {
		s_SessionKey = null;
	}

	public static void onEvent(String eventId) {
		s_Events.add(eventId);
	}

	/** The API key of the open session, null when none is open. */
	public static String getSessionKey() {
		return s_SessionKey;
	}

	/** Every event sent so far, in order. */
	public static List<String> getEvents() {
		return s_Events;
	}
}
