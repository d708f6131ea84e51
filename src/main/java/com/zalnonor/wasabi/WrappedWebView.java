package com.zalnonor.wasabi;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of the web dialogs: JavaScript on, and links open inside it, so that BACK steps
 * back through them.
 */
final class WrappedWebView extends WebView {

	WrappedWebView(Context context) {
		super(context);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient());
	}
}
