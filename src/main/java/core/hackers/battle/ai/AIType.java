/*
 * Lists the difficulty levels that can be given to an AI opponent.
 */
package core.hackers.battle.ai;

public enum AIType {
	TRAINING,
	CASUAL,
	NORMAL,
	HARD,
	IMPOSSIBLE,
}
