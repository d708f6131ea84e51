package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class HalloweenUrlsPaid extends MyAppUrls {

	public HalloweenUrlsPaid(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Only Market and MarketHttp hold links here, and both name the same package,
        // com.mivavan.halloween.
        Amazon = "";
        Market = "market://details?id=com.mivavan.halloween";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.halloween";
        SlideMe = "";
        SlideMeHttp = "";
        GetJar = "";
        Pit = "";				
	}


	

}
