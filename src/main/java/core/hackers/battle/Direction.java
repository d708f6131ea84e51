/*
 * Two horizontal facings, left and right.
 */
package core.hackers.battle;

public enum Direction
{
	LEFT, RIGHT
};
