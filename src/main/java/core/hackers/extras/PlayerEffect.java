package core.hackers.extras;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.battle.ai.AIType;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;

/**
 * Draws the cool stuff for the player and hacker.
 */
public class PlayerEffect extends RenderBase {

	private int m_ColorState = 0;
	private float m_ColorTime;
	private float m_BlueColor = 0.5f;
	private float m_GreenColor = 1.0f;
	private float m_ElapsedTime;
	private final AIType m_Difficulty;
	
	private final TextureRegion m_Player;
	private final TextureRegion m_Border;
	private TextureRegion m_Hacker;
	
	public PlayerEffect(GameBase game, AIType diff) {
		super(game);
		
		m_Difficulty = diff;
		
		// Cache our player and border images
		m_Player = new TextureRegion(Artwork.GameTexture, 800, 103, 104, 96);
		// The 108x100 border, drawn 2 px left of and below the 104x96 portrait, frames it by 2 px
		// on each side; the hacker uses the same offset (568 against 570).
		m_Border = new TextureRegion(Artwork.GameTexture, 800, 297, 108, 100);
		
		// Based on our hackers difficulty, assign the hackers image.
		switch(m_Difficulty) {
		// Training, casual and normal share one hacker image; hard and impossible each have their
		// own.
		case TRAINING:
		case CASUAL:
		case NORMAL:
			m_Hacker = new TextureRegion(Artwork.GameTexture, 905, 200, 104, 96);
			break;
		case HARD:
			m_Hacker = new TextureRegion(Artwork.GameTexture, 905, 103, 104, 96);
			break;
		case IMPOSSIBLE:
			m_Hacker = new TextureRegion(Artwork.GameTexture, 800, 200, 104, 96);
			break;
		default:
			break;
		}
		
		// Each animation is skipped when null, and any exception from starting them is ignored, so
		// construction still completes.
		try {
			// Play our arm animations
			if (Artwork.ArmAni != null) Artwork.ArmAni.play(0);
			
			// Play our monitor animations
			if (Artwork.MonitorsAni != null) Artwork.MonitorsAni.play(0);
		} catch(Exception e) { }
	}

	@Override
	public void dispose() {
		 //Do Nothing
	}

	@Override
	public void update(float delta) {
		if (Settings.AnimationEnabled) {
			// Increase our timers.
			m_ElapsedTime += delta;
			m_ColorTime += delta;
			
			// Arm and monitor animations advance only while animation is enabled.
			if (Artwork.ArmAni != null) Artwork.ArmAni.update(delta);
			if (Artwork.MonitorsAni != null) Artwork.MonitorsAni.update(delta);
			
			// The player tint steps at most once per 0.2 s; the timer is zeroed rather than
			// reduced.
			if (m_ColorTime >= 0.2f) {
				m_ColorTime = 0.0f;
				
				// Set player color
				switch(m_ColorState) {
				case 0: // Go brighter
					// The clamp runs before the step, so the turning tick overshoots: 0.6 becomes
					// 0.65, and at the bottom 0.1 becomes 0.05.
					if (m_BlueColor >= 0.6f) {
						m_ColorState = 1;
						m_BlueColor = 0.6f;
					}
					m_BlueColor += 0.05f;
					break;
					
				case 1: // Go dimmer
					if (m_BlueColor <= 0.1f) {
						m_ColorState = 0;
						m_BlueColor = 0.1f;
					}
					m_BlueColor -= 0.05f;
					break;
				case 2: // Go brighter
					if (m_GreenColor >= 0.9f) {
						m_ColorState = 3;
						m_GreenColor = 1.0f;
					}
					m_GreenColor +=0.1f;
					break;
				case 3:
					if (m_GreenColor <= 0.5f) {
						m_ColorState = 0;
						m_GreenColor = 1.0f;
						m_BlueColor = 0.5f;
					}
					m_GreenColor -=0.1f;
					break;
				default:
					break;
				}
				
			}
		}
		
	}

	@Override
	public void render(float delta) {
		if (Settings.AnimationEnabled) {
			// Draw player image/border
			m_Game.getSpriteBatch().setColor(0.5f, 0.5f, m_BlueColor, 1.0f);
			
			m_Game.draw(m_Player, 6.0f, 18.0f);
			
			// Draw the animation of the hand mouse player
			if (Artwork.ArmAni != null) Artwork.ArmAni.draw(m_Game, 68.0f, 61.0f);
			
			// Draw the monitors animation
			if (Artwork.MonitorsAni != null) Artwork.MonitorsAni.draw(m_Game, 6.0f, 18.0f);

			// Back to white so the border and hacker image are drawn untinted; only the player,
			// arm and monitors take the blue tint.
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			m_Game.draw(m_Border, 4.0f, 16.0f);
			
			// Draw hacker image/border
			m_Game.draw(m_Hacker, 570.0f, 18.0f);
			m_Game.draw(m_Border, 568.0f, 16.0f);
		}
	}
}
