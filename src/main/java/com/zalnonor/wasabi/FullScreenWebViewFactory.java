/*
 * Opens the Wasabi details page in a full-screen, title-less dialog holding a WrappedWebView. Both
 * overloads get the page url from WasabiApi, with or without a rating, and pass it to one private
 * method that builds, wires and shows the dialog.
 */
package com.zalnonor.wasabi;

import android.app.Dialog;
import android.content.Context;

import com.zalnonor.wasabi.entities.DetailsVisitSourceType;

import java.lang.ref.WeakReference;

/**
 * Shows the details page in a full-screen web dialog.
 */
final class FullScreenWebViewFactory {

	static WeakReference<Dialog> showWebDialog(Context context, DetailsVisitSourceType source) {
		return showWebDialog(context, WasabiApi.getWebViewUrl(source));
	}

	static WeakReference<Dialog> showWebDialog(Context context, short rating, DetailsVisitSourceType source) {
		return showWebDialog(context, WasabiApi.getWebViewUrl(rating, source));
	}

	private static WeakReference<Dialog> showWebDialog(Context context, String url) {
		final WebViewDialog dialog = new WebViewDialog(context, android.R.style.Theme_NoTitleBar_Fullscreen) {};
		dialog.dialogWebView = new WrappedWebView(context);
		dialog.setContentView(dialog.dialogWebView);
		dialog.setOnKeyListener(dialog);
		dialog.dialogWebView.loadUrl(url);
		dialog.show();
		// A weak reference lets the caller check the dialog without keeping it in memory, so its
		// get() may later return null.
		return new WeakReference<Dialog>(dialog);
	}
}
