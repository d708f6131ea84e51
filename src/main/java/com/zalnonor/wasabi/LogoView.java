package com.zalnonor.wasabi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
			// The logo artwork is no resource of this build: a placeholder with its name stands for it.
			final TextView logo = placeholder(getContext(), "Wasabi", Color.rgb(140, 200, 60));
			logo.setDuplicateParentStateEnabled(true);
			addView(logo);
		}
	}

	/** A placeholder for missing art: a solid shape with its word, grey while pressed. */
	static TextView placeholder(Context context, String word, int color) {
		final StateListDrawable shape = new StateListDrawable();
		shape.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(Color.GRAY));
		shape.addState(new int[0], new ColorDrawable(color));
		final TextView view = new TextView(context);
		view.setText(word);
		view.setTextColor(Color.BLACK);
		view.setBackground(shape);
		view.setPadding(12, 6, 12, 6);
		return view;
	}

	@Override
	public void onClick(View view) {
		WasabiApi.handleLogoViewClick(getContext());
	}
}
