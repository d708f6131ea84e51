// Stand-in for the OpenFeint leaderboard service (not rebuilt here): a board by its id, keeping
// the scores submitted to it.
package com.openfeint.api.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Leaderboard {
	private static final Map<String, List<Score>> s_Scores = new HashMap<String, List<Score>>();
	public final String resourceID;

	public Leaderboard(String resourceID) {
		this.resourceID = resourceID;
	}

	/** The scores submitted to this board so far, in order. */
	public List<Score> getScores() {
		List<Score> scores = s_Scores.get(resourceID);
		if (scores == null) {
			scores = new ArrayList<Score>();
			s_Scores.put(resourceID, scores);
		}
		return scores;
	}
}
