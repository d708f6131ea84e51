package rfi2d.engine.types;

/**
 * State of a fade: none started, fading up, fading down, or finished.
 */
public enum FadeType {
	NONE, UP, DOWN, DONE
}
