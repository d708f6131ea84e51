/*
 * Runs a toggle control. The Builder collects the game, the rectangle and the two regions, and the
 * constructor copies them. touchDown arms a press flag and touchUp clears it, so Checked flips
 * only when both the down and the up land inside the rectangle. render picks the region from
 * Checked on every frame.
 */
package rfi2d.engine.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.OverlapTest;

/**
 * A check box drawn with its on or off region. A touch that goes down and up inside it toggles
 * Checked, then tells ClickListener.
 */
public class CheckControl extends ControlBase {

	/**
	 * Public, and changed by touch only after a completed tap, so code can set it directly to show
	 * a saved state without calling the listener.
	 */
	public boolean Checked = false;
	public ControlClick ClickListener = null;

	private final TextureRegion m_OnRegion;
	private final TextureRegion m_OffRegion;
	/**
	 * Armed by a touchDown inside the rectangle. A finger that comes down outside and slides in
	 * never toggles.
	 */
	private boolean m_Pressed = false;

	public CheckControl(Builder builder) {
		super(builder.game, builder.rect);
		m_OnRegion = builder.onRegion;
		m_OffRegion = builder.offRegion;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Every touchDown reassigns the flag, so a touch outside the box also clears an earlier
		// press.
		m_Pressed = OverlapTest.pointInRectangle(m_Rect, x, y);
		return m_Pressed;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		if (!m_Pressed)
			return false;
		// Cleared before the hit test, so a release outside cancels the press instead of leaving
		// it armed for the next touchUp.
		m_Pressed = false;
		if (!OverlapTest.pointInRectangle(m_Rect, x, y))
			return false;
		// Flips before the listener runs, so OnClick already sees the new value.
		Checked = !Checked;
		if (ClickListener != null)
			ClickListener.OnClick(this);
		return true;
	}

	@Override
	public void render(float deltaTime) {
		m_Game.draw(Checked ? m_OnRegion : m_OffRegion, m_X, m_Y, m_Width, m_Height);
	}

	public static final class Builder {

		private final GameBase game;
		private final Rectangle rect = new Rectangle();
		private TextureRegion onRegion;
		private TextureRegion offRegion;

		public Builder(GameBase value) {
			game = value;
		}

		public Builder setX(float value) {
			rect.setX(value);
			return this;
		}

		public Builder setY(float value) {
			rect.setY(value);
			return this;
		}

		public Builder setWidth(float value) {
			rect.setWidth(value);
			return this;
		}

		public Builder setHeight(float value) {
			rect.setHeight(value);
			return this;
		}

		public Builder setOnRegion(TextureRegion value) {
			onRegion = value;
			return this;
		}

		public Builder setOffRegion(TextureRegion value) {
			offRegion = value;
			return this;
		}

		public CheckControl build() {
			return new CheckControl(this);
		}
	}
}
