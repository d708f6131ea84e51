/*
 * Kinds of pulse projectile, listed as enum constants.
 */
package core.hackers.battle.projectiles;

public enum PulseType {
	REDBALL, BLUEBALL, BEAM, WAVE, EYE
}
