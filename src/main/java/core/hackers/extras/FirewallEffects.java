package core.hackers.extras;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.Settings;
import core.hackers.assets.Artwork;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;

/**
 * Draws the Fire walls for the players.
 */
public class FirewallEffects extends RenderBase {

	private float m_ElapsedTime;
	private float m_GlowTime;
	
	private float m_GlowRedAlpha = 1.0f;
	private float m_GlowGreenAlpha = 1.0f;
	private float m_GlowRedValue = 0.9f;
	private float m_GlowGreenValue = 0.9f;
	
	private boolean m_GlowRedState = false;
	private boolean m_GlowGreenState = false;
		
	private final TextureRegion m_Firewall;
	private final TextureRegion m_Glow;
		
	public FirewallEffects(GameBase game) {
		super(game);
		
		m_Firewall = new TextureRegion(Artwork.TilesTexture, 292, 64, 8, 100);
		// The 34x120 glow, drawn 10 px lower than the 8x100 wall, extends past it by 10 px at top
		// and bottom (6..126 against 16..116).
		m_Glow = new TextureRegion(Artwork.TilesTexture, 258, 64, 34, 120);
	}

	@Override
	public void dispose() {
		// do nothing
	}
	
	/**
	 * Currently has no effect.
	 */
	public void setPlayerDamage(float value) {
		
	}
	
	/**
	 * Currently has no effect.
	 */
	public void setHackerDamage(float value) {
		
	}

	@Override
	public void update(float deltaTime) {
		// When animation is off, the timers and glow alphas freeze and render draws nothing.
		if (Settings.AnimationEnabled) {
			// Update timers.
			m_ElapsedTime += deltaTime;
			// The glow steps at most once per 0.1 s; the timer is zeroed rather than reduced, so
			// leftover time is dropped.
			m_GlowTime += deltaTime;
		
			// Update the glow 
			if (m_GlowTime >= 0.1f) {
				// Reset the timer
				m_GlowTime = 0.0f;
				
				// Update the fire wall glow effect (alpha value dims)
				// Red will be the players color
				if (m_GlowRedState) {
					if (m_GlowRedAlpha > m_GlowRedValue) m_GlowRedState = false;
					else m_GlowRedAlpha += 0.1f;
				} else {
					// Alpha dims by 0.1 per step from 1.0 until below 0.2, then rises until above
					// 0.9; a turning step flips only the state.
					if (m_GlowRedAlpha < 0.2f) m_GlowRedState = true;
					else m_GlowRedAlpha -= 0.1f;
				}
								
				// Green will be the hackers color
				if (m_GlowGreenState) {
					if (m_GlowGreenAlpha > m_GlowGreenValue) m_GlowGreenState = false;
					else m_GlowGreenAlpha += 0.1f;
				} else {
					if (m_GlowGreenAlpha < 0.2f) m_GlowGreenState = true;
					else m_GlowGreenAlpha -= 0.1f;
				}
			}
		}
	}

	@Override
	public void render(float delta) {
		if (Settings.AnimationEnabled) {
			// Draw fire wall for player
			m_Game.getSpriteBatch().setColor(0.0f, 1.0f, 0.0f, 1.0f);
			m_Game.draw(m_Firewall, 112.0f, 16.0f);
			
			// Draw fire wall for hacker
			m_Game.getSpriteBatch().setColor(0.13f, 0.4f, 1.0f, 1.0f);
			m_Game.draw(m_Firewall, 560.0f, 16.0f);
			
			m_Game.getSpriteBatch().setColor(0.0f, 1.0f, 0.0f, m_GlowRedAlpha);
			// Draw glow effect for player fire wall
			m_Game.draw(m_Glow, 100.0f, 6.0f);
			
			// Draw glow effect for hacker fire wall
			m_Game.getSpriteBatch().setColor(0.13f, 0.4f, 1.0f, m_GlowGreenAlpha);
			m_Game.draw(m_Glow, 546.0f, 6.0f);
			
			// Back to white so later batch draws are not tinted.
			m_Game.getSpriteBatch().setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
}
