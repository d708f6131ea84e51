/*
 * Implements a single-frame laser bolt. setType picks one of six 47x41 regions from
 * Programs3Texture by colour (the same regions LaserBeams uses for its pulses) and fixes the
 * contact point and frame width. fire plays the laser sound after the base class launches the
 * shot, and render draws the region at the current position while fired. hitTarget stops the bolt,
 * shows a small blast at the target and applies m_Damage to the side given by the direction.
 * Position changes come from the inherited update, since this class does not override it.
 */
package core.hackers.battle.projectiles;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;

public class Lasers extends ProjectileBase
{
	/**
	 * Created on the first setType and later retargeted with setRegion, so repeated shots reuse
	 * one object.
	 */
	private TextureRegion	m_LaserRegion	= null;
	
	//---------------------------------------------------------------
	
	public Lasers(GameBase game, ProgramManager progMgr) {
		super(game, progMgr);
		
		// Set once here; setType leaves it unchanged for every colour.
		m_launchpoint = new Point(18, 20);
	}
	
	//---------------------------------------------------------------
	
	public Lasers setType(Direction direction, ColorType laserColor) {
		super.setDirection(direction);
		// Reset on every call and the same for all colours; the frame width of 47 matches the
		// region width.
		m_ContactPoint = 30;
		m_FrameWidth   = 47;
		
		switch (laserColor)
		{
			case RED:
				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion(Artwork.Programs3Texture, 393, 121, 47, 41);
				else
					m_LaserRegion.setRegion(393, 121, 47, 41);           
				break;

			case BLUE:
				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion(Artwork.Programs3Texture, 440, 121, 47, 41); 
				else
					m_LaserRegion.setRegion(440, 121, 47, 41); 
				break;

			case GREEN:
				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion(Artwork.Programs3Texture, 345, 166, 47, 41); 
				else
					m_LaserRegion.setRegion(345, 166, 47, 41); 
				break;

			case BLACK:
				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion(Artwork.Programs3Texture, 345, 121, 47, 41); 
				else
					m_LaserRegion.setRegion(345, 121, 47, 41); 
				break;

			case PURPLE:
				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion(Artwork.Programs3Texture, 393, 166, 47, 41); 
				else
					m_LaserRegion.setRegion(393, 166, 47, 41); 
				break;

			case YELLOW:
				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion(Artwork.Programs3Texture, 440, 166, 47, 41); 
				else
					m_LaserRegion.setRegion(440, 166, 47, 41); 
				break;
		}

		return this;
	}
	
	//---------------------------------------------------------------
	
	@Override
	public Lasers reserve() {
		super.reserve();
		return this;
	}
	
	//---------------------------------------------------------------
	
	@Override
	public Lasers fire() {
		super.fire();
		
		Sounds.playSound(Sounds.laser2);
		return this;
	}
	
	//---------------------------------------------------------------

	@Override
	public void dispose() {
		// Drops the region, so the next setType builds a new one.
		m_LaserRegion = null;
	}

	//---------------------------------------------------------------
	
	@Override
	public void render(float deltaTime) {
		if (m_Fired)
			m_Game.draw(m_LaserRegion, m_PosX, m_PosY);
	}
	
	//---------------------------------------------------------------

	@Override
	public void hitTarget() {
		// Cleared first so render stops drawing at once; the small blast sits 20 pixels off the
		// bolt's y.
		m_Fired = false;
		m_ProgramManager.getEffectManager().showBlastSmall(100, m_TargetX, m_PosY + 20);
		
		// Right-moving bolts damage the hacker side, left-moving ones the player side.
		if (m_Dir == Direction.RIGHT)	
			m_ProgramManager.getCombat().hackerDefendDamage(m_Damage);
		else 
			m_ProgramManager.getCombat().playerDefendDamage(m_Damage);
	}
	
}
