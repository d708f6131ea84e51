package com.zalnonor.wasabi.entities;

/**
 * The rating this device gave the app: 1 thumbs up, -1 thumbs down, 0 none.
 */
public final class AppRating {

	private final short rating;

	public AppRating(short rating) {
		this.rating = rating;
	}

	public boolean isThumbsUp() {
		return rating > 0;
	}

	public boolean isThumbsDown() {
		return rating < 0;
	}
}
