// Stand-in for the OpenFeint leaderboard service (not rebuilt here): a score with its display
// text; submitting keeps it on the board and answers whether it beats the board's best.
package com.openfeint.api.resource;

import com.openfeint.api.OpenFeint;

public class Score {
	public final long score;
	public final String displayText;

	public Score(long score, String displayText) {
		this.score = score;
		this.displayText = displayText;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		if (!OpenFeint.isUserLoggedIn()) {
			cb.onFailure("not logged in");
			return;
		}
		boolean best = true;
		for (Score s : leaderboard.getScores()) {
			if (s.score >= score) best = false;
		}
		leaderboard.getScores().add(this);
		OpenFeint.record("score " + score + (displayText == null ? "" : " (" + displayText + ")") + " on " + leaderboard.resourceID);
		cb.onSuccess(best);
	}

	public static abstract class SubmitToCB {
		public abstract void onSuccess(boolean newHighScore);

		public abstract void onFailure(String exceptionMessage);
	}
}
