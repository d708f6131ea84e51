/*
 * Launches outward intents for a game. RateIt opens the link from MyAppUrls.getUri. ShareIt builds
 * a plain-text message with the app name, the device model and getUrl's link, then offers it
 * through a share chooser.
 */
package com.mivavan.games;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class RateGames {
	
	public static void RateIt(final Activity activity, final MyAppUrls urls) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls.getUri())));
	}
	
	public static void ShareIt(final Activity activity, final String appname, final MyAppUrls urls) {
	    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    final String url = urls.getUrl();
	    final String shareBody = "Playing " + appname + " on my " + Build.MODEL + ", " + url ;
	    shareIntent.setType("text/plain");
	    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
	    activity.startActivity(Intent.createChooser(shareIntent, "Share " + appname));
	}
}
