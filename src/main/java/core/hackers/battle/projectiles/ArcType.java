/*
 * Arc projectile variants that ArcMissle.setType maps to sprites and sounds.
 */
package core.hackers.battle.projectiles;

public enum ArcType {
	BALL,ROCK,ROCKET,SMALLBALL,SHELL
}
