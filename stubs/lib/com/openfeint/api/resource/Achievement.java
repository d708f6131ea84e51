// Stand-in for the OpenFeint achievement service (not rebuilt here): unlocking keeps the id and
// answers whether it is a new unlock.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

import java.util.HashSet;
import java.util.Set;

public class Achievement {
	private static final Set<String> s_Unlocked = new HashSet<String>();
	public final String resourceID;

	public Achievement(String resourceID) {
		this.resourceID = resourceID;
	}

	public void unlock(UnlockCB cb) {
		if (!OpenFeint.isUserLoggedIn()) {
			cb.onFailure("not logged in");
			return;
		}
		boolean newUnlock = s_Unlocked.add(resourceID);
		if (newUnlock) OpenFeint.record("achievement " + resourceID);
		cb.onSuccess(newUnlock);
	}

	public static abstract class UnlockCB {
		public abstract void onSuccess(boolean newUnlock);

		public abstract void onFailure(String exceptionMessage);
	}
}
