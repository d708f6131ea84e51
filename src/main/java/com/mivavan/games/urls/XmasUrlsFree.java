package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class XmasUrlsFree extends MyAppUrls {

	public XmasUrlsFree(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Set after super(...) returns, so the base constructor never sees these; the market and
        // sam links share com.mivavan.xmas.free.
        Amazon = "";
        Market = "market://details?id=com.mivavan.xmas.free";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.xmas.free";
        SlideMeHttp = "http://slideme.org/application/christmas-mahjong-free";
        SlideMe = "sam://details?id=com.mivavan.xmas.free";
        GetJar = "http://getjar.com/mobile/284447/christmas-mahjong";
        Pit = "";				
	}


	

}
