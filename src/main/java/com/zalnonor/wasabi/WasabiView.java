package com.zalnonor.wasabi;

/**
 * A view that registers with WasabiApi and is told once init reports in.
 */
interface WasabiView {

	/**
	 * @param enabled
	 *            Whether Wasabi is enabled for this app
	 */
	void onInit(boolean enabled);
}
