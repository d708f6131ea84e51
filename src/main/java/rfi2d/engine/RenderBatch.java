package rfi2d.engine;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The game's sprite batch: libGDX's, which also takes the tint as one packed colour float
 * (Color.toFloatBits).
 */
public class RenderBatch extends SpriteBatch {

	public void setColor(float packedColor) {
		setPackedColor(packedColor);
	}
}
