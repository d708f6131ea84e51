// Stand-in for the OpenFeint leaderboard and sign-in service (not rebuilt here): the settings
// the game registers with.
package com.openfeint.api;

public class OpenFeintSettings {
	public final String name;

	public OpenFeintSettings(String name, String key, String secret, String id) {
		this.name = name;
	}
}
