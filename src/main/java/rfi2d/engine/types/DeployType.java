package rfi2d.engine.types;

/**
 * The edition a game is built as.
 */
public enum DeployType {
	FREE
}
