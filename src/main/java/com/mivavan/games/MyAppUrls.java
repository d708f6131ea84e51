/*
 * Holds one app's links for each store, set through its public fields, and returns the link for
 * the build's store. getUri uses the store-app link when that store's client is found, and the web
 * link otherwise. For example, a SLIDEME build without the SlideME manager gets SlideMeHttp.
 * getUrl picks a link without probing for clients. In both methods, an empty choice falls back to
 * the Market links.
 */
package com.mivavan.games;

import android.app.Activity;

public abstract class MyAppUrls {

	private BuildType m_build;
	private Activity m_activity;
	
	public String MarketHttp;
	public String Market;
	public String Amazon;
	public String SlideMeHttp;
	public String SlideMe;
	public String GetJar;
	public String Pit;
	
	public MyAppUrls(Activity activity, BuildType build) {
		m_activity = activity;
		m_build = build;
	}
	
	public String getUri() {
		String rtn = MarketHttp;
		switch(m_build) {
		case AMAZON:
			rtn = Amazon;
			break;
		case MARKET:
			if (MarketCheck.checkAndroid(m_activity))
				rtn = Market;
			else
				rtn = MarketHttp;
			break;
		case SLIDEME:
			if (MarketCheck.checkSlideME(m_activity))
				rtn = SlideMe;
			else
				rtn = SlideMeHttp;
			break;
		case GETJAR:
			rtn = GetJar;
			break;
		case PIT:
			rtn = Pit;
			break;
		}
		
		// Only an empty string triggers this fallback; a null field is returned as null.
		if ("".equals(rtn)) {
			if (MarketCheck.checkAndroid(m_activity))
				rtn = Market;
			else
				rtn = MarketHttp;
		}
		
		return rtn;
	}
	
	public String getUrl() {
		String rtn = MarketHttp;
		switch(m_build) {
		case AMAZON:
			rtn = Amazon;
			break;
		case MARKET:
			rtn = MarketHttp;
			break;
		case SLIDEME:
			rtn = SlideMeHttp;
			break;
		case GETJAR:
			rtn = GetJar;
			break;
		case PIT:
			rtn = Pit;
			break;
		}
		
		if ("".equals(rtn))
			rtn = MarketHttp;
		
		return rtn;
	}
}
