/*
 * Base dialog for web content that owns a WrappedWebView: the back key first navigates the web
 * view's history and only dismisses the dialog, marking it invalid, when there is nowhere left to
 * go; stopping the dialog destroys the web view.
 */
package com.zalnonor.wasabi;

import app.util.ReflectionUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.Date;

abstract class WebViewDialog extends Dialog implements DialogInterface.OnKeyListener {

	protected static final long KEY_REPEAT_INTERVAL = 200;
	
	protected Date lastKeyPressDate;
	
	private boolean isValid = true;
	
	protected WrappedWebView dialogWebView;

	public WebViewDialog(Context context, boolean cancelable,
			OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public WebViewDialog(Context context, int theme) {
		super(context, theme);
	}

	public WebViewDialog(Context context) {
		super(context);
	}

	public boolean getIsValid(){
		return isValid;
	}

	@Override
	public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
		boolean handled = false;

		if (KeyEvent.KEYCODE_BACK != keyCode) { return handled; }
		
		// Any back event within 200 ms of the previous one is consumed and restarts the window;
		// for example a DOWN at 0 ms navigates, its UP at 80 ms is swallowed, and another DOWN at
		// 150 ms is swallowed too.
		if (lastKeyPressDate != null && KEY_REPEAT_INTERVAL > new Date().getTime() - lastKeyPressDate.getTime()) {
			lastKeyPressDate = new Date();
			return true;
		}
		
		lastKeyPressDate = new Date();

		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			return handled;
		}

		if (event.getRepeatCount() > 0) { return handled; }

		if (ReflectionUtils.isLongPress(event)) { return handled; }
		
		if (dialogWebView.canGoBack()) {
			dialogWebView.goBack();
			return true;
		}
		else 
		{
			this.dismiss();
			isValid = false;
			return true;
		}
	}
	
	@Override
	public void onStop() {
		if (dialogWebView != null) {
			dialogWebView.destroy();
			dialogWebView = null;
		}
		super.onStop();
	}

}
