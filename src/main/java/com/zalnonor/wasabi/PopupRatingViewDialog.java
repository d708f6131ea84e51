package com.zalnonor.wasabi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The rating popup: thumbs up or down. Either thumb records the rating and opens the web dialog
 * with it. A thumb or cancelling counts as dismissed by the user; hide() does not.
 */
final class PopupRatingViewDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {

	private boolean dismissedByUser = false;

	private final TextView thumbsUp;

	private final TextView thumbsDown;

	PopupRatingViewDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		final TextView question = new TextView(context);
		question.setText("Do you like this app?");

		// The thumbs artwork is no resource of this build: placeholders with their words stand for it.
		thumbsUp = LogoView.placeholder(context, "Like", Color.rgb(120, 220, 120));
		thumbsUp.setOnClickListener(this);
		thumbsDown = LogoView.placeholder(context, "Dislike", Color.rgb(240, 120, 100));
		thumbsDown.setOnClickListener(this);

		final LinearLayout layout = new LinearLayout(context);
		layout.addView(question);
		layout.addView(thumbsUp);
		layout.addView(thumbsDown);
		setContentView(layout);
		setOnCancelListener(this);
	}

	public boolean getDismissedByUser() {
		return dismissedByUser;
	}

	@Override
	public void onClick(View view) {
		dismissedByUser = true;
		dismiss();
		if (view == thumbsUp) {
			WasabiApi.trackRatingLocally((short) 1);
			WasabiApi.handleUpRating(getContext());
		} else {
			WasabiApi.trackRatingLocally((short) -1);
			WasabiApi.handleDownRating(getContext());
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dismissedByUser = true;
	}
}
