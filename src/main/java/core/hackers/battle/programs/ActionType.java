/*
 * Phases a battle program's action steps through, from standing to done.
 */
package core.hackers.battle.programs;

public enum ActionType {
	// @formatter:off
	STANDING, 
	MOVING, 
	FIRING, 
	DONE
	// @formatter:on
}
