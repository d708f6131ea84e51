package rfi2d.engine.helper;

/**
 * A position in play-area units. The setters return the point so calls can be chained.
 */
public class Point {

	public float x;
	public float y;

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Point setX(float value) {
		x = value;
		return this;
	}

	public Point setY(float value) {
		y = value;
		return this;
	}
}
