/*
 * Particle effect of drifting zero and one digits, made from two emitters whose sprites are
 * replaced by 16x16 cells of the blast texture. start places the effect relative to the game's
 * screen origin and runs it; render both advances and draws it. stop lets live particles finish,
 * and isComplete reports when they have. For a tween engine, position reads come from emitter 0,
 * while writes move both emitters so the two stay together.
 */
package core.hackers.extras;

import aurelienribon.tweenengine.Tweenable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;

import core.hackers.assets.Artwork;
import core.hackers.utilities.Const;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;

public class BinaryEffect extends RenderBase implements Tweenable {

	private final Sprite ZeroEffect = new Sprite(Artwork.BlastEffectTexture, 0, 0, 16, 16);
	private final Sprite OneEffect = new Sprite(Artwork.BlastEffectTexture, 16, 0, 16, 16);
	private final ParticleEffect m_BinaryEffect = new ParticleEffect();

	public BinaryEffect(final GameBase game) {
		super(game);
		// compile.p must define at least two emitters: index 0 draws the zero sprite and index 1
		// the one sprite. Only the emitters are read, so the effect owns no texture.
		m_BinaryEffect.loadEmitters(Gdx.files.internal("data/compile.p"));
		m_BinaryEffect.getEmitters().get(0).setSprites(Array.with(ZeroEffect));
		m_BinaryEffect.getEmitters().get(1).setSprites(Array.with(OneEffect));
	}
	
	public boolean isComplete() { return m_BinaryEffect.isComplete(); }
	
	public void stop() { m_BinaryEffect.allowCompletion(); }
	
	@Override public void dispose() { }

	public BinaryEffect start(final int startX, final int startY) {
		// x is added to ScreenX, but y is subtracted from ScreenY, so a larger startY places the
		// effect further down from that origin.
		m_BinaryEffect.setPosition(m_Game.ScreenX + startX, m_Game.ScreenY - startY);
		// Each emitter runs for 1000 milliseconds.
		m_BinaryEffect.setDuration(1000);
		m_BinaryEffect.start();
		return this;
	}

	/**
	 * Nothing to do here, because the draw call in render also steps the particles by deltaTime.
	 */
	@Override public void update(float deltaTime) { }

	@Override 
	public void render(float deltaTime) {
		m_BinaryEffect.draw(m_Game.getSpriteBatch(), deltaTime);
	}

	@Override
	public int getTweenValues(int tweenType, float[] returnValues) {
		// The result is the number of returnValues slots filled.
		int result = 0;
		switch (tweenType) {
		case Const.TWEEN_TYPE_X:	// position X
			returnValues[0] = m_BinaryEffect.getEmitters().get(0).getX();
			result = 1;
			break;
		case Const.TWEEN_TYPE_Y:	// position Y
			returnValues[0] = m_BinaryEffect.getEmitters().get(0).getY(); 
			result = 1;
			break;
		case Const.TWEEN_TYPE_XY: // Position X/Y
			returnValues[0] = m_BinaryEffect.getEmitters().get(0).getX(); 
			returnValues[1] = m_BinaryEffect.getEmitters().get(0).getY(); 
			result = 2;
			break;
		default:
			// The assert only fires when assertions are enabled. Otherwise an unknown type reports
			// zero values.
			assert(false);
			result = 0;
			break;
		}
		return result;
	}

	@Override
	public void onTweenUpdated(int tweenType, float[] newValues) {
		switch (tweenType) {
		case Const.TWEEN_TYPE_X:	// position X
			// An X tween keeps each emitter's own y, and a Y tween keeps each emitter's own x.
			m_BinaryEffect.getEmitters().get(0).setPosition(newValues[0], m_BinaryEffect.getEmitters().get(0).getY());
			m_BinaryEffect.getEmitters().get(1).setPosition(newValues[0], m_BinaryEffect.getEmitters().get(1).getY());
			break;
		case Const.TWEEN_TYPE_Y:	// position Y
			m_BinaryEffect.getEmitters().get(0).setPosition(m_BinaryEffect.getEmitters().get(0).getX(), newValues[0]);
			m_BinaryEffect.getEmitters().get(1).setPosition(m_BinaryEffect.getEmitters().get(1).getX(), newValues[0]);
			break;
		case Const.TWEEN_TYPE_XY: // Position X/Y
			m_BinaryEffect.getEmitters().get(0).setPosition(newValues[0], newValues[1]);
			m_BinaryEffect.getEmitters().get(1).setPosition(newValues[0], newValues[1]);
			break;
		default:
			assert(false);
			break;
		}
	}

}
