// Stand-in for the OpenFeint dashboard (not rebuilt here): opening it only records that it was
// opened; there is no dashboard UI.
package com.openfeint.api.ui;

import com.openfeint.api.OpenFeint;

public class Dashboard {
	public static void open() {
		OpenFeint.record("dashboard opened");
	}

	public static void openLeaderboards() {
		OpenFeint.record("leaderboards opened");
	}
}
