package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class XmasUrlsPaid extends MyAppUrls {

	public XmasUrlsPaid(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Set after super(...) returns; the paid links drop the .free suffix, so the market and
        // sam package is com.mivavan.xmas.
        Amazon = "";
        Market = "market://details?id=com.mivavan.xmas";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.xmas";
        SlideMe = "sam://details?id=com.mivavan.xmas";
        SlideMeHttp = "http://slideme.org/application/christmas-mahjong";
        GetJar = "http://slideme.org/application/christmas-mahjong";
        Pit = "";				
	}


	

}
