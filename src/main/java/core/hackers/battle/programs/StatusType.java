/*
 * Lifecycle states of a battle program; SpaceMarine uses SETUP, ATTACKING and GUARDING.
 */
package core.hackers.battle.programs;

public enum StatusType {
	SLEEPING,
	IDLE,
	COMPILING,
	RUNNING,
	ATTACKING,
	GUARDING,
	COMPLETE,
	SETUP,
	TEARDOWN,
	DEAD
}
