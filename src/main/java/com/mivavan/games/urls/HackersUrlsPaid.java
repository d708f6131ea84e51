package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class HackersUrlsPaid extends MyAppUrls {

	public HackersUrlsPaid(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Set after super(...) returns; the three id-based links name com.mivavan.hackers, the free
        // package without .free.
        Amazon = "";
        Market = "market://details?id=com.mivavan.hackers";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.hackers";
        SlideMeHttp = "http://slideme.org/application/hacker-wars";
        SlideMe = "sam://details?id=com.mivavan.hackers";
        GetJar = "http://slideme.org/application/hacker-wars";
        Pit = "";				
	}


	

}
