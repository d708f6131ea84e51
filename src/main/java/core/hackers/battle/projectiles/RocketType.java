/*
 * Kinds of rocket that Rockets.setType accepts.
 */
package core.hackers.battle.projectiles;

public enum RocketType {
	RPG, SAM, NUKE,
}
