package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class ChristmasUrlsPaid extends MyAppUrls {

	public ChristmasUrlsPaid(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Only Market and MarketHttp hold links here, and both name the same package,
        // com.mivavan.christmas.
        Amazon = "";
        Market = "market://details?id=com.mivavan.christmas";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.christmas";
        SlideMe = "";
        SlideMeHttp = "";
        GetJar = "";
        Pit = "";				
	}


	

}
