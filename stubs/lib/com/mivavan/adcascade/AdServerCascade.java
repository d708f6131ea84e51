// Stand-in for the ad cascade library (its ad networks are not rebuilt here): it builds the
// ViewFlipper that would rotate the networks' banners with one plain placeholder view in it,
// calls no network and shows no real ads, and says onAdReady() once, on the main thread.
package com.mivavan.adcascade;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mivavan.games.BuildType;
import com.mivavan.games.MyApps;

public abstract class AdServerCascade {
	private final ViewFlipper m_Flipper;

	public AdServerCascade(MyApps app, BuildType buildType, Activity activity, String mobfoxId, String adiquityId, String admobId) {
		m_Flipper = new ViewFlipper(activity);
		TextView placeholder = new TextView(activity);
		placeholder.setText("Ad");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setBackgroundColor(Color.DKGRAY);
		m_Flipper.addView(placeholder, new ViewFlipper.LayoutParams(ViewFlipper.LayoutParams.MATCH_PARENT, 50));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				onAdReady();
			}
		});
	}

	public abstract void onAdReady();

	public ViewFlipper getAdCascade() {
		return m_Flipper;
	}

	/** A banner across the bottom of the screen. */
	public RelativeLayout.LayoutParams getAdParams() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		return params;
	}

	public void onResume() {
		m_Flipper.startFlipping();
	}

	public void onPause() {
		m_Flipper.stopFlipping();
	}

	public void onDestroy() {
		m_Flipper.removeAllViews();
	}
}
