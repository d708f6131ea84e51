/*
 * Distribution channels a build targets; MyAppUrls switches on it to pick a link.
 */
package com.mivavan.games;

public enum BuildType {
	AMAZON,
	MARKET,
	SLIDEME,
	GETJAR,
	PIT
}
