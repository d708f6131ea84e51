package com.zalnonor.wasabi.entities;

/**
 * Where a visit to the details page came from, sent as its source parameter.
 */
public enum DetailsVisitSourceType {
	HOOKED_LOGO(1), RATING_POPUP(2);

	private final int value;

	private DetailsVisitSourceType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
