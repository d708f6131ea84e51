package app.launch;

/**
 * What AppUtils.launchOrMarket did.
 */
public enum LaunchResult {
	/** The app was launched. */
	LAUNCH,
	/** The market was opened to offer the app. */
	SEND_TO_MARKET,
	/** The app cannot run on this device. */
	NOT_COMPATIBLE,
	/** Neither the app nor the market could be opened. */
	UNKNOWN
}
