package com.mivavan.games;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class MarketCheck {

	public static boolean checkAndroid(final Activity activity) {
		boolean rtn = false;
		List<ResolveInfo> list;
		
		// The search term does not matter; only whether the market scheme resolves to an activity
		// does.
		final Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=foo"));
		list = activity.getPackageManager().queryIntentActivities(market, 0);
		if (!list.isEmpty()) {
			rtn = true;
		}	
		
		return rtn;
	}
	
	public static boolean checkSlideME(final Activity activity) {
		String name = "com.slideme.sam.manager";
		List<PackageInfo> packages = activity.getPackageManager().getInstalledPackages(0);

		if (packages != null && name != null)
			for(PackageInfo package_ : packages)
				if(name.equals(package_.packageName))
					return true;
		return false;
	}
}
