/*
 * Fills the inherited store-link fields with the free eightbit links once the MyAppUrls
 * constructor has run with the given activity and build type.
 */
package com.mivavan.games.urls;

import android.app.Activity;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyAppUrls;

public class EightBitUrlsFree extends MyAppUrls {

	public EightBitUrlsFree(Activity activity, BuildType buildType) {
		super(activity, buildType);
        Amazon = "";
        // The market and sam links name com.mivavan.eightbit.free, while GetJar uses its own
        // numeric path.
        MarketHttp = "https://market.android.com/details?id=com.mivavan.eightbit.free";
        Market = "market://details?id=com.mivavan.eightbit.free";
        SlideMeHttp = "http://slideme.org/application/8-bit-mahjong-free";
        SlideMe = "sam://details?id=com.mivavan.eightbit.free";
        GetJar = "http://getjar.com/mobile/284001/eightbit-mahjong";
        Pit = "";				
	}


	

}
