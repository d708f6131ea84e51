/*
 * Draws one texture region whose drawn width is scaled by a factor from 0 to 1, so the image grows
 * outward from its left edge. Each setVisible call, whether showing or hiding, resets that factor
 * to zero and hands a 250-unit Quad.OUT tween to the shared TweenManager. The manager then reads
 * and writes the position and factor through getTweenValues and onTweenUpdated until the factor
 * reaches 1. Taps that end inside the bounds go to ClickListener unless protect() is in force, and
 * update counts that protection down.
 */
package core.hackers.ui;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.Tweenable;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import core.hackers.utilities.Const;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.OverlapTest;
import rfi2d.engine.ui.ControlClick;

/**
 * Image popup that grows in width when shown and reports taps to ClickListener unless it is
 * protected.
 */
public class PopupMsg extends ControlBase implements Tweenable {

	/**
	 * Receives this popup when a tap ends inside the bounds; it may stay null, and the tap is
	 * still consumed.
	 */
	public ControlClick ClickListener = null;

	private final TextureRegion m_ImageRegion;
	private boolean m_Opening;
	private boolean m_Protected = false;
	/**
	 * Remaining protection in the same units as update's deltaTime; it only counts down while
	 * above zero.
	 */
	private float m_ProtectedCountDown = 0;
	/**
	 * m_PosX, m_PosY and m_Size are the tweened draw values that render uses, not the control's
	 * own bounds.
	 */
	private float m_PosX, m_PosY, m_Size, m_WaitTimer;

	private final TweenManager m_TweenMan;

	public PopupMsg(Builder builder) {
		super(builder.game, builder.rect);

		m_ImageRegion = builder.region;

		m_TweenMan = builder.tweenman;
	}

	public PopupMsg(GameBase game, Rectangle rect, TextureRegion region,
			TweenManager tweenman) {
		super(game, rect);

		m_ImageRegion = region;

		m_TweenMan = tweenman;
	}

	/**
	 * A timeleft of zero or less is never counted down, so the popup then stays protected. Returns
	 * this so it can be chained after build().
	 */
	public PopupMsg protect(float timeleft) {
		m_Protected = true;
		m_ProtectedCountDown = timeleft;
		return this;
	}

	@Override
	public void dispose() {
	}

	/**
	 * m_Size must be zeroed before the tween starts so that it animates from nothing. For example,
	 * at 200 wide and halfway through, Quad.OUT gives 1-(0.5)^2 = 0.75, so the image is drawn 150
	 * wide.
	 */
	@Override
	public void setVisible(boolean value) {
		super.setVisible(value);
		m_PosX = m_X;
		m_PosY = m_Y;
		m_Size = 0;

		Tween t = Tween.to(this, Const.TWEEN_TYPE_XYZ, 250, Quad.OUT).target(
				m_X, m_Y, 1);

		m_TweenMan.add(t.start());
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (m_Protected)
			return false;

		if (OverlapTest.pointInRectangle(m_Rect, screenX, screenY)) {
			if (ClickListener != null)
				ClickListener.OnClick(this);

			return true;
		}
		return false;
	}

	@Override
	public void update(float deltaTime) {

		// With 1.0 left and 0.4 steps, the value goes 0.6, 0.2, then -0.2, and protection lifts on
		// the third visible update.
		if (m_Visible && m_ProtectedCountDown > 0) {
			m_ProtectedCountDown -= deltaTime;
			if (m_ProtectedCountDown <= 0)
				m_Protected = false;
		}

		if (m_Opening) {
			m_WaitTimer += deltaTime;

			if (m_WaitTimer >= 0.03f) {
				m_WaitTimer = 0;
			}
		}

	}

	@Override
	public void render(float deltaTime) {

		// Full height, width times m_Size, left edge fixed at m_PosX.
		m_Game.draw(m_ImageRegion, m_PosX, m_PosY, m_Width * m_Size, m_Height);

	}

	@Override
	public int getTweenValues(int tweenType, float[] returnValues) {

		// The return value tells the tween engine how many slots of returnValues are filled; XYZ
		// packs x, y, then size.
		switch (tweenType) {
		case Const.TWEEN_TYPE_X:
			returnValues[0] = m_PosX;
			return 1;

		case Const.TWEEN_TYPE_Y:
			returnValues[0] = m_PosY;
			return 1;

		case Const.TWEEN_TYPE_XY:
			returnValues[0] = m_PosX;
			returnValues[1] = m_PosY;
			return 2;

		case Const.TWEEN_TYPE_XYZ:
			returnValues[0] = m_PosX;
			returnValues[1] = m_PosY;
			returnValues[2] = m_Size;
			return 3;

		case Const.TWEEN_TYPE_Z:
			returnValues[0] = m_Size;
			return 1;

		default:
			assert (false);
			return 0;
		}

	}

	@Override
	public void onTweenUpdated(int tweenType, float[] newValues) {

		// Reads newValues in the same slot order that getTweenValues wrote.
		switch (tweenType) {
		case Const.TWEEN_TYPE_X:
			m_PosX = newValues[0];
			break;

		case Const.TWEEN_TYPE_Y:
			m_PosY = newValues[0];
			break;

		case Const.TWEEN_TYPE_XY:
			m_PosX = newValues[0];
			m_PosY = newValues[1];
			break;

		case Const.TWEEN_TYPE_XYZ:
			m_PosX = newValues[0];
			m_PosY = newValues[1];
			m_Size = newValues[2];
			break;

		case Const.TWEEN_TYPE_Z:
			m_Size = newValues[0];
			break;

		default:
			assert (false);
			break;
		}
	}

	/**
	 * Collects constructor arguments; rect starts as a new Rectangle, so unset coordinates stay
	 * zero, and region stays null unless setRegion is called.
	 */
	public static final class Builder {

		private final GameBase game;
		private TextureRegion region;
		private TweenManager tweenman;
		private Rectangle rect;

		public Builder(GameBase value, TweenManager tween) {
			game = value;
			tweenman = tween;
			rect = new Rectangle();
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

		public PopupMsg build() {
			return new PopupMsg(this);
		}

	}

}
