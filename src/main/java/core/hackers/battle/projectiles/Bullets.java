/*
 * Configures and draws single-sprite projectiles. setType picks one region, contact distance,
 * frame width, launch offset and sound per BulletType, and mirrors the region for LEFT. hitTarget
 * shows a small, medium or large blast chosen by type at the target x, offset by the launch
 * height, then applies defend damage to one side depending on direction. render tints and draws
 * the region while fired.
 */
package core.hackers.battle.projectiles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;

public class Bullets extends ProjectileBase {

	/**
	 * Shared by all types. It is reused through setRegion, except after MAGEFIRE or MEGASHELL.
	 */
	private TextureRegion m_BulletRegion;

	private BulletType m_Type = BulletType.SHELL;
	
	/**
	 * Set after a type that uses Programs1Texture or Programs3Texture, so the next call creates a
	 * new Programs2Texture region instead of retargeting coordinates on the wrong texture.
	 */
	private boolean m_ResetNext = false;
	
	public Bullets(GameBase game, ProgramManager programManager) {
		super(game, programManager);
		m_launchpoint = new Point(0f,0f);
	}

	public Bullets setType(Direction dir, BulletType bulletType) {
		super.setDirection(dir);
		m_Type = bulletType;
		if(m_ResetNext) {
			m_BulletRegion = null;
			m_ResetNext = false;
		}
		switch (m_Type) {
		case SHELL:
			// Null on the first call and right after a reset. Otherwise the integer setRegion also
			// clears a previous flip.
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 375, 211, 13, 5);
			} else {
				m_BulletRegion.setRegion(375, 211, 13, 5);
			}
			m_ContactPoint = 13;
			m_FrameWidth = 13;
			m_launchpoint.setX(0).setY(2);
			Sounds.playSound(Sounds.shot1);
			break;
		case SMALLBALL:
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 372, 237, 10, 10);
			} else {
				m_BulletRegion.setRegion(372, 237, 10, 10);
			}
			m_ContactPoint = 10;
			m_FrameWidth = 10;
			m_launchpoint.setX(1).setY(10);
			Sounds.playSound(Sounds.shot4);
			break;
		case BALL:
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 386, 275, 22, 22);
			} else {
				m_BulletRegion.setRegion(386, 275, 22, 22);
			}
			m_ContactPoint = 22;
			m_FrameWidth = 22;
			m_launchpoint.setX(0).setY(11);
			Sounds.playSound(Sounds.shot4);
			break;
		// ARROW, FIREARROW, SPEAR, FIREBALL and MAGEFIRE play no sound here.
		case ARROW:
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 375, 217, 12, 5);
			} else {
				m_BulletRegion.setRegion(375, 217, 12, 5);
			}
			// Contact distance and frame width are set independently. ARROW's 37 exceeds its
			// 12-pixel sprite, and SPEAR's 32 exceeds its 25.
			m_ContactPoint = 37;
			m_FrameWidth = 12;
			m_launchpoint.setX(0).setY(2);
			break;
		case FIREARROW:
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 340, 277, 45, 30);
			} else {
				m_BulletRegion.setRegion(340, 277, 45, 30);
			}
			m_ContactPoint = 40;
			m_FrameWidth = 45;
			m_launchpoint.setX(0).setY(15);
			break;
		case SPEAR:
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 341, 242, 25, 5);
			} else {
				m_BulletRegion.setRegion(341, 242, 25, 5);
			}
			m_ContactPoint = 32;
			m_FrameWidth = 25;
			m_launchpoint.setX(0).setY(3);
			break;
		case ROCK:
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 341, 210, 29, 29);
			} else {
				m_BulletRegion.setRegion(341, 210, 29, 29);
			}
			m_ContactPoint = 22;
			m_FrameWidth = 29;
			m_launchpoint.setX(0).setY(21);
			Sounds.playSound(Sounds.catapult);
			break;
		case STAR:
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 385, 236, 10, 10);
			} else {
				m_BulletRegion.setRegion(385, 236, 10, 10);
			}
			m_ContactPoint = 8;
			m_FrameWidth = 10;
			m_launchpoint.setX(0).setY(5);
			Sounds.playSound(Sounds.laser1);
			break;
		case FIREBALL:
			if(m_BulletRegion==null) {
				m_BulletRegion = new TextureRegion(Artwork.Programs2Texture, 401, 166, 111, 90);
			} else {
				m_BulletRegion.setRegion(401, 166, 111, 90);
			}
			m_ContactPoint = 100;
			m_FrameWidth = 111;
			m_launchpoint.setX(37).setY(44);
			break;
		case MAGEFIRE:
			// Always a fresh region, since it comes from Programs3Texture rather than
			// Programs2Texture.
			m_BulletRegion = new TextureRegion(Artwork.Programs3Texture, 398, 207, 80, 49);
			m_ContactPoint = 75;
			m_FrameWidth = 80;
			m_launchpoint.setX(22).setY(26);
			m_ResetNext = true;
			break;
		case MEGASHELL:
			m_BulletRegion = new TextureRegion(Artwork.Programs1Texture, 375, 141, 30, 13);
			m_ContactPoint = 25;
			m_FrameWidth = 30;
			m_launchpoint.setX(1).setY(7);
			m_ResetNext = true;
			Sounds.playSound(Sounds.shot5);
			break;
		}
		// Flips the region horizontally for LEFT, whether it was new or was just reset with
		// setRegion.
		if(m_Dir==Direction.LEFT) {
			m_BulletRegion.flip(true, false);
		}
		return this;
	}
	
	@Override
	public Bullets reserve() {
		super.reserve();
		return this;
	}

	@Override
	public void hitTarget() {
		m_Fired = false;
		switch (m_Type) {
		case SHELL:
		case BALL:
		case FIREARROW:
		case ROCK:
			// Blast height is the projectile's y plus its launch y offset. For a ROCK at y 100 the
			// blast is at 121.
			m_ProgramManager.getEffectManager().showBlastMed(100,m_TargetX, m_PosY + m_launchpoint.y);
			break;
		case SMALLBALL:
		case ARROW:
		case SPEAR:
		case STAR:
			m_ProgramManager.getEffectManager().showBlastSmall(100,m_TargetX, m_PosY + m_launchpoint.y);
			break;
		case FIREBALL:
		case MAGEFIRE:
		case MEGASHELL:
			m_ProgramManager.getEffectManager().showBlast(100,m_TargetX, m_PosY + m_launchpoint.y);
			break;
		}
		// Unlike ArcMissle, this uses the defend variants: hackerDefendDamage for RIGHT and
		// playerDefendDamage for LEFT.
		if (m_Dir==Direction.RIGHT) {
			m_ProgramManager.getCombat().hackerDefendDamage(m_Damage);
		} else {
			m_ProgramManager.getCombat().playerDefendDamage(m_Damage);
		}
	}
	
	@Override
	public void dispose() {
		m_BulletRegion = null;
	}
	
	@Override
	public void render(float deltaTime) {
		if (m_Fired) {
			// FIREBALL and MAGEFIRE fall to default and draw untinted.
			switch (m_Type) {
			case ARROW:
			case SHELL:
			case SMALLBALL:
			case BALL:
			case FIREARROW:
			case SPEAR:
			case ROCK:
			case STAR:
			case MEGASHELL:
				if (m_Dir==Direction.RIGHT) {
					m_Game.getSpriteBatch().setColor(0,1,0,1);
				} else {
					m_Game.getSpriteBatch().setColor(0.13f,0.4f,1,1);
				}
				break;
			default: break;
			}
			m_Game.draw(m_BulletRegion, m_PosX, m_PosY);
			// Resets the batch color to white after the draw so that later draws are not tinted.
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		}
	}
}
