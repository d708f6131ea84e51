package com.zalnonor.wasabi;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * Waits the given number of seconds off the main thread, then shows the rating view's dialog.
 */
final class WaitTask extends AsyncTask<Integer, Void, Void> {

	private final WeakReference<PopupRatingView> view;

	WaitTask(PopupRatingView view) {
		this.view = new WeakReference<PopupRatingView>(view);
	}

	@Override
	protected Void doInBackground(Integer... seconds) {
		try {
			Thread.sleep(seconds[0] * 1000L);
		} catch (InterruptedException e) {
			// Shows the dialog sooner
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		final PopupRatingView popupRatingView = view.get();
		if (popupRatingView != null) {
			popupRatingView.show();
		}
	}
}
