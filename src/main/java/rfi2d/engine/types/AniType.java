package rfi2d.engine.types;

/**
 * How an AniSprite steps through its frames: LOOP runs 0..n-1 and starts over, PINGPONG runs
 * 0..n-1 and back down to 0.
 */
public enum AniType {
	LOOP, PINGPONG
}
