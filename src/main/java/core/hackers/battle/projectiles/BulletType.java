/*
 * Straight projectile variants that Bullets.setType maps to sprites and sounds.
 */
package core.hackers.battle.projectiles;

public enum BulletType {
	SHELL, SMALLBALL, BALL, ARROW, FIREARROW, SPEAR, ROCK, STAR,
	FIREBALL, MAGEFIRE, MEGASHELL
}
