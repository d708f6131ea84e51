/*
 * Rocket projectile in three kinds, each with its own sprite region, size, launch point and sound.
 * setType must run before setStart, because it sets the geometry that setStart reads. On contact
 * the rocket shows a blast at the target and deals its damage to the hacker when it flies right,
 * or to the player when it flies left.
 */
package core.hackers.battle.projectiles;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;

public class Rockets extends ProjectileBase {

	private RocketType m_Type = RocketType.NUKE;
	private TextureRegion m_RocketRegion;

	public Rockets(final GameBase game, final ProgramManager prog) { super(game, prog); }
	
	/**
	 * The texture region is created once and then re-pointed on later calls. The launch sound
	 * plays on every call.
	 */
	public Rockets setType(final Direction dir, final RocketType rocket) { 
		super.setDirection(dir);
		m_Type = rocket;
		switch (m_Type) {
		case RPG:
			if (m_RocketRegion == null) 
				m_RocketRegion = new TextureRegion(Artwork.Programs1Texture, 470, 46, 28, 15);
			else
				m_RocketRegion.setRegion(470, 46, 28, 15);
			
			m_ContactPoint = 28f;
			m_FrameWidth = 28f;
			m_launchpoint = new Point(18f, 9f);
			Sounds.playSound(Sounds.shot1);
			break;
		case SAM:
			if (m_RocketRegion == null) 
				m_RocketRegion = new TextureRegion(Artwork.Programs1Texture, 464, 16, 34, 14);
			else 
				m_RocketRegion.setRegion(464, 16, 34, 14);
			
			m_ContactPoint = 34f; 
			m_FrameWidth = 34f;
			m_launchpoint = new Point(19f, 8f);
			Sounds.playSound(Sounds.shot2);
			break;
		case NUKE:
			if (m_RocketRegion == null) 
				m_RocketRegion = new TextureRegion(Artwork.Programs1Texture, 410, 142, 53, 13);
			else
				m_RocketRegion.setRegion(410, 142, 53, 13);
			
			// The contact point lies 6 pixels past the 53-pixel frame, so going right the hit
			// comes while the nose is still 6 pixels short of the target.
			m_ContactPoint = 59f; 
			m_FrameWidth = 53f;
			m_launchpoint = new Point(0f, 7f);
			Sounds.playSound(Sounds.shot2);
			break;
		}
		// The setRegion calls above give an unflipped region, so this mirrors it once for leftward
		// flight.
		if (m_Dir == Direction.LEFT)
			m_RocketRegion.flip(true, false);
		return this; 
	}
	
	@Override
	public Rockets reserve() { super.reserve(); return this; } 
	
	@Override public void dispose() {
		m_RocketRegion = null;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
	}

	@Override
	public void render(float deltaTime) {
		if (m_Fired) {
			m_Game.draw(m_RocketRegion, m_PosX, m_PosY);
		}
	}

	@Override
	public void hitTarget() {
		// The blast is placed at the target x but at the rocket's own y.
		m_Fired = false;
		switch(m_Type) {
		case RPG:
		case SAM:
			m_ProgramManager.getEffectManager().showBlastMed(100, m_TargetX, m_PosY);
			break;
		case NUKE:
			m_ProgramManager.getEffectManager().showBlast(100, m_TargetX, m_PosY);
			break;
		}
		if (m_Dir == Direction.RIGHT)
			m_ProgramManager.getCombat().hackerDefendDamage(m_Damage);
		else 
			m_ProgramManager.getCombat().playerDefendDamage(m_Damage);
	}

}
