package rfi2d.engine.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.OverlapTest;

/**
 * A button drawn with its region stretched over its rectangle. A touch that goes down and up
 * inside the rectangle clicks it. Pressed it is drawn darker, disabled it is drawn faded and
 * takes no touches. An empty region draws nothing, which makes an invisible hot spot.
 */
public class ButtonControl extends ControlBase {

	private enum State {
		NORMAL, PRESSED, DISABLED
	}

	public ControlClick ClickListener = null;

	private final TextureRegion m_Region;
	private State m_State = State.NORMAL;

	public ButtonControl(Builder builder) {
		super(builder.game, builder.rect);
		m_Region = builder.region;
	}

	public void setEnabled(boolean enabled) {
		m_State = enabled ? State.NORMAL : State.DISABLED;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		if (m_State != State.DISABLED && OverlapTest.pointInRectangle(m_Rect, x, y)) {
			m_State = State.PRESSED;
			return true;
		}
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		if (m_State != State.PRESSED)
			return false;
		m_State = State.NORMAL;
		if (!OverlapTest.pointInRectangle(m_Rect, x, y))
			return false;
		if (ClickListener != null)
			ClickListener.OnClick(this);
		return true;
	}

	@Override
	public void render(float deltaTime) {
		if (m_Region.getRegionWidth() == 0)
			return;
		if (m_State == State.PRESSED)
			m_Game.getSpriteBatch().setColor(0.7f, 0.7f, 0.7f, 1f);
		else if (m_State == State.DISABLED)
			m_Game.getSpriteBatch().setColor(1f, 1f, 1f, 0.4f);
		m_Game.draw(m_Region, m_X, m_Y, m_Width, m_Height);
		m_Game.getSpriteBatch().setColor(Color.WHITE);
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

		public ButtonControl build() {
			return new ButtonControl(this);
		}
	}
}
