package rfi2d.engine.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;

/**
 * A band that scrolls across the play area and comes back in on the other side once it has left
 * it: direction 0 moves right, any other left, at speed pixels a millisecond. It is drawn with
 * the given alpha.
 */
public class Marquee extends ControlBase {

	private final TextureRegion m_Region;
	private final float m_Speed;
	private final int m_Direction;
	private final float m_Alpha;

	public Marquee(Builder builder) {
		super(builder.game, new Rectangle(builder.x, builder.y, builder.region.getRegionWidth(), builder.region.getRegionHeight()));
		m_Region = builder.region;
		m_Speed = builder.speed;
		m_Direction = builder.direction;
		m_Alpha = builder.alpha;
	}

	@Override
	public void update(float deltaTime) {
		if (m_Direction == 0) {
			m_X += m_Speed * deltaTime * 1000f;
			if (m_X > 800)
				m_X = -m_Width;
		} else {
			m_X -= m_Speed * deltaTime * 1000f;
			if (m_X < -m_Width)
				m_X = 800;
		}
	}

	@Override
	public void render(float deltaTime) {
		m_Game.getSpriteBatch().setColor(1f, 1f, 1f, m_Alpha);
		m_Game.draw(m_Region, m_X, m_Y);
		m_Game.getSpriteBatch().setColor(Color.WHITE);
	}

	public static final class Builder {

		private final GameBase game;
		private TextureRegion region;
		private float speed;
		private int direction;
		private float alpha = 1f;
		private float x;
		private float y;

		public Builder(GameBase value) {
			game = value;
		}

		public Builder setRegion(TextureRegion value) {
			region = value;
			return this;
		}

		public Builder setSpeed(float value) {
			speed = value;
			return this;
		}

		public Builder setDirection(int value) {
			direction = value;
			return this;
		}

		public Builder setAlpha(float value) {
			alpha = value;
			return this;
		}

		public Builder setX(float value) {
			x = value;
			return this;
		}

		public Builder setY(float value) {
			y = value;
			return this;
		}

		public Marquee build() {
			return new Marquee(this);
		}
	}
}
