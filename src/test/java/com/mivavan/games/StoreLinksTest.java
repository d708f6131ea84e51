/*
 * Checks how the per-game link classes choose store links. getUri switches to the market scheme
 * once an app answers market intents, while getUrl keeps the web link. A build type with its own
 * store returns that store's page instead.
 */
package com.mivavan.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.mivavan.games.urls.ChristmasUrlsPaid;
import com.mivavan.games.urls.HackersUrlsFree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Registers a handler for a market search intent; per the asserts below, getUri moves to the
	 * market scheme only after this call.
	 */
	private void installMarketApp() {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.android.vending";
		info.activityInfo.name = "Market";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=foo")), info);
	}

	@Test
	public void marketLinkPrefersTheStoreAppOnlyWhenItIsThere() {
		MyAppUrls urls = new HackersUrlsFree(activity, BuildType.MARKET);
		assertEquals("https://market.android.com/details?id=com.mivavan.hackers.free", urls.getUri());
		installMarketApp();
		assertEquals("market://details?id=com.mivavan.hackers.free", urls.getUri());
		assertEquals("https://market.android.com/details?id=com.mivavan.hackers.free", urls.getUrl());
	}

	@Test
	public void emptyLinksFallBackToTheMarket() {
		// This build type falls back to the market details links: the web link before the store
		// app exists, the market scheme after.
		MyAppUrls urls = new ChristmasUrlsPaid(activity, BuildType.SLIDEME);
		assertEquals("https://market.android.com/details?id=com.mivavan.christmas", urls.getUri());
		assertEquals("https://market.android.com/details?id=com.mivavan.christmas", urls.getUrl());
		installMarketApp();
		assertEquals("market://details?id=com.mivavan.christmas", urls.getUri());
		// A GETJAR build returns its own store page even with the market app present.
		assertEquals("http://getjar.com/mobile/266182/Hacker-Wars",
				new HackersUrlsFree(activity, BuildType.GETJAR).getUri());
	}
}
