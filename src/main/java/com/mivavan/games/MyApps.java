package com.mivavan.games;

/**
 * Identifiers for individual games, some split into free and paid variants.
 */
public enum MyApps {
	HALLOWEEN,
	HACKERS,
	EIGHTBIT,
	HACKERS_FREE,
	EIGHTBIT_FREE,
	CHRISTMAS,
	XMAS_FREE,
	XMAS,
	DANCE_FREE,
	DANCE
}
