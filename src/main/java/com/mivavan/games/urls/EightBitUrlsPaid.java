package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class EightBitUrlsPaid extends MyAppUrls {

	public EightBitUrlsPaid(Activity activity, BuildType buildType) {
		super(activity, buildType);
        // Set after super(...) returns; the market and sam links name com.mivavan.eightbit, the
        // free package without the .free suffix.
        Amazon = "";
        MarketHttp = "https://market.android.com/details?id=com.mivavan.eightbit";
        Market = "market://details?id=com.mivavan.eightbit";
        SlideMeHttp = "http://slideme.org/application/8-bit-mahjong";
        SlideMe = "sam://details?id=com.mivavan.eightbit";
        GetJar = "http://slideme.org/application/8-bit-mahjong";
        Pit = "";				
	}


	

}
