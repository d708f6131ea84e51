package com.zalnonor.wasabi.service;

import android.content.Context;

import app.net.call.AppConfig;

/**
 * The app config of Wasabi's services: the context WasabiApi was started with.
 */
public final class ContextProvider implements AppConfig {

	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public Context getContext() {
		return context;
	}

	/**
	 * Wasabi's calls are made for no product of the app library's own: 0.
	 */
	@Override
	public int getProductId() {
		return 0;
	}
}
