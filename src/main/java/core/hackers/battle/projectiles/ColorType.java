/*
 * Seven named colors, declared as a fixed set of enum constants.
 */
package core.hackers.battle.projectiles;

public enum ColorType {
	RED, BLUE, GREEN, BLACK, PURPLE, YELLOW, WHITE
}
