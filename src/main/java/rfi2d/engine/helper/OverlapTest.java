package rfi2d.engine.helper;

import com.badlogic.gdx.math.Rectangle;

/**
 * Hit tests in play-area units (x to the right, y down from the top of the 800x480 area).
 */
public class OverlapTest {

	/**
	 * True when the point lies inside the rectangle or on its edge.
	 */
	public static boolean pointInRectangle(Rectangle rect, float x, float y) {
		return rect.x <= x && x <= rect.x + rect.width && rect.y <= y && y <= rect.y + rect.height;
	}
}
