package rfi2d.engine.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.OverlapTest;

/**
 * A slider whose position runs from 0 at the left end to 1 at the right. The knob region is drawn
 * inside the rectangle, centred on its height; a touch inside the rectangle moves the knob's
 * centre to the finger and dragging keeps it there. Every change made by touch goes to
 * ChangeListener with the new position.
 */
public class SliderControl extends ControlBase {

	public ControlChange ChangeListener = null;

	private final TextureRegion m_Knob;
	private float m_Position = 0;
	private boolean m_Dragging = false;

	public SliderControl(Builder builder) {
		super(builder.game, builder.rect);
		m_Knob = builder.region;
	}

	public void setPosition(float value) {
		m_Position = MathUtils.clamp(value, 0f, 1f);
	}

	public float getPosition() {
		return m_Position;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		m_Dragging = OverlapTest.pointInRectangle(m_Rect, x, y);
		if (m_Dragging)
			moveTo(x);
		return m_Dragging;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		if (m_Dragging)
			moveTo(x);
		return m_Dragging;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		final boolean wasDragging = m_Dragging;
		m_Dragging = false;
		return wasDragging;
	}

	private void moveTo(int x) {
		final float position = MathUtils.clamp((x - m_X - m_Knob.getRegionWidth() / 2f) / (m_Width - m_Knob.getRegionWidth()), 0f, 1f);
		if (position == m_Position)
			return;
		m_Position = position;
		if (ChangeListener != null)
			ChangeListener.OnChange(this, m_Position);
	}

	@Override
	public void render(float deltaTime) {
		m_Game.draw(m_Knob, m_X + m_Position * (m_Width - m_Knob.getRegionWidth()), m_Y + (m_Height - m_Knob.getRegionHeight()) / 2f);
	}

	public static final class Builder {

		private final GameBase game;
		private final Rectangle rect = new Rectangle();
		private TextureRegion region;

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

		public Builder setRegion(TextureRegion value) {
			region = value;
			return this;
		}

		public SliderControl build() {
			return new SliderControl(this);
		}
	}
}
