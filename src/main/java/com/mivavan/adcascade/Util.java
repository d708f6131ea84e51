package com.mivavan.adcascade;

import android.content.Context;

import app.util.NetworkUtils;

public class Util {
	/** Whether the device has a network to reach; the same test the app.* library makes. */
	public static boolean isNetworkConnected(Context context) {
		return NetworkUtils.isNetworkAvailable(context);
	}
}
