/*
 * Points the inherited store-link fields at the free hackers links, assigning them only after the
 * MyAppUrls constructor returns, so they hold these values from then on.
 */
package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class HackersUrlsFree extends MyAppUrls {

	public HackersUrlsFree(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Set after super(...) returns; Market, MarketHttp and SlideMe all name the same package,
        // com.mivavan.hackers.free.
        Amazon = "";
        Market = "market://details?id=com.mivavan.hackers.free";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.hackers.free";
        SlideMe = "sam://details?id=com.mivavan.hackers.free";
        // SlideMeHttp and GetJar use name-based web paths instead of the package id.
        SlideMeHttp = "http://slideme.org/application/hacker-wars-free";
        GetJar = "http://getjar.com/mobile/266182/Hacker-Wars";
        Pit = "";				
	}


	

}
