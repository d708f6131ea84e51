package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class AlienUrlsPaid extends MyAppUrls {

	public AlienUrlsPaid(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Set after super(...) returns; the market and sam links name com.mivavan.dance, the free
        // package without .free. GetJar matches the free class.
        Amazon = "";
        Market = "market://details?id=com.mivavan.dance";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.dance";
        SlideMe = "sam://details?id=com.mivavan.dance";
        SlideMeHttp = "http://slideme.org/application/dance-party";
        GetJar = "http://getjar.com/mobile/286046/alien-dance-party";
        Pit = "";				
	}


	

}
