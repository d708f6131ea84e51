package com.zalnonor.wasabi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The rating popup: thumbs up or down. Either thumb records the rating and opens the web dialog
 * with it. A thumb or cancelling counts as dismissed by the user; hide() does not.
 */
final class PopupRatingViewDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {

	private boolean dismissedByUser = false;

	private final ImageButton thumbsUp;

	private final ImageButton thumbsDown;

	PopupRatingViewDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		final TextView question = new TextView(context);
		question.setText("Do you like this app?");

		// The thumbs artwork is no resource of this build: framework arrows stand for it.
		thumbsUp = new ImageButton(context);
		thumbsUp.setImageResource(android.R.drawable.arrow_up_float);
		thumbsUp.setContentDescription("Thumbs up");
		thumbsUp.setOnClickListener(this);
		thumbsDown = new ImageButton(context);
		thumbsDown.setImageResource(android.R.drawable.arrow_down_float);
		thumbsDown.setContentDescription("Thumbs down");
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
