package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class AlienUrlsFree extends MyAppUrls {

	public AlienUrlsFree(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Set after super(activity, buildType) returns, so the base constructor never sees these;
        // the market and sam links share com.mivavan.dance.free.
        Amazon = "";
        Market = "market://details?id=com.mivavan.dance.free";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.dance.free";
        SlideMe = "sam://details?id=com.mivavan.dance.free";
        SlideMeHttp = "http://slideme.org/application/alien-dance-party-free";
        GetJar = "http://getjar.com/mobile/286046/alien-dance-party";
        Pit = "";				
	}


	

}
