package com.zalnonor.wasabi;

import com.zalnonor.wasabi.entities.AppRating;

import java.util.List;

/**
 * The server's answer to initApp: whether Wasabi is enabled for the app, the rating this device
 * gave it, and the packages whose install is still to be reported.
 */
public final class WasabiAppInstallDetails {

	private final boolean enabled;

	private final AppRating rating;

	private final List<String> pendingAppInstalls;

	public WasabiAppInstallDetails(boolean enabled, AppRating rating, List<String> pendingAppInstalls) {
		this.enabled = enabled;
		this.rating = rating;
		this.pendingAppInstalls = pendingAppInstalls;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public AppRating getRating() {
		return rating;
	}

	public List<String> getPendingAppInstalls() {
		return pendingAppInstalls;
	}
}
