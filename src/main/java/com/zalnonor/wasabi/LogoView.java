package com.zalnonor.wasabi;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The Wasabi logo. Registers itself with WasabiApi on construction and holds its image only once
 * init reports Wasabi enabled, so it shows nothing before. A click opens the full-screen web
 * dialog with the details page.
 */
public class LogoView extends LinearLayout implements WasabiView, View.OnClickListener {

	public LogoView(Context context) {
		super(context);
		setOnClickListener(this);
		WasabiApi.registerView(this, context);
	}

	@Override
	public void onInit(boolean enabled) {
		removeAllViews();
		if (enabled) {
			// The logo artwork is no resource of this build: a framework star stands for it.
			final ImageView logo = new ImageView(getContext());
			logo.setImageResource(android.R.drawable.btn_star_big_on);
			addView(logo);
		}
	}

	@Override
	public void onClick(View view) {
		WasabiApi.handleLogoViewClick(getContext());
	}
}
