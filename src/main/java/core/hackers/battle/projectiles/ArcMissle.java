/*
 * Runs a projectile that flies in an arc toward a target x. setType picks the sprite pair, hit
 * width, launch offset and sound for the chosen ArcType, and mirrors the sprites for LEFT. Each
 * update step moves the projectile 3 pixels across and 3 vertically, flips from the rising to the
 * falling motion at half the horizontal distance, and on reaching the target calls hitTarget and
 * freeReserve. render draws the rising or falling sprite while fired. setType must run before
 * render, because the regions start out null.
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

public class ArcMissle extends ProjectileBase {

	/**
	 * Rising-half sprite. It is the same region as the falling one for every type except ROCKET
	 * and SHELL.
	 */
	private TextureRegion m_RocketDown;
	private TextureRegion m_RocketUp;
	/**
	 * Becomes true once the midpoint is passed. It switches the vertical step from -3 to +3 and
	 * selects m_RocketDown for drawing.
	 */
	private boolean m_Down = false;
	private ArcType m_Type = ArcType.ROCKET;
	/**
	 * Set after ROCKET builds regions on Programs1Texture. The next setType then drops them
	 * instead of reusing them with setRegion, which would keep that texture and read the other
	 * types' coordinates from it.
	 */
	private boolean m_ResetNext = false;

	public ArcMissle(GameBase game, ProgramManager programManager) {
		super(game, programManager);
		m_launchpoint = new Point(0f,0f);
	}

	public ArcMissle setType(Direction dir, ArcType arcMissleType) {
		super.setDirection(dir);
		// Clearing the regions here forces the null branch below to create fresh Programs2Texture
		// regions.
		if(m_ResetNext) {
			m_RocketUp = null;
			m_RocketDown = null;
			m_ResetNext = false;
		}
		m_Type = arcMissleType;
		// Every shot restarts its arc in the rising phase.
		m_Down = false;
		switch (m_Type) {
		case BALL:
			// Reused regions are reset with the integer setRegion. In libGDX this recomputes the
			// texture coordinates and so clears any earlier flip before the LEFT flip below.
			if(m_RocketUp!=null && m_RocketDown!=null) {
				m_RocketUp.setRegion(367, 303, 22, 22);
				m_RocketDown.setRegion(367, 303, 22, 22);
			} else {
				m_RocketUp = new TextureRegion(Artwork.Programs2Texture, 367, 303, 22, 22);
				m_RocketDown = new TextureRegion(Artwork.Programs2Texture, 367, 303, 22, 22);
			}
			// Contact point equals frame width for all arc types, so the LEFT hit test offset
			// m_FrameWidth - m_ContactPoint is 0.
			m_ContactPoint = 22;
			m_FrameWidth = 22;
			m_launchpoint.setX(0).setY(11);
			Sounds.playSound(Sounds.shot4);
			break;
		case ROCK:
			if(m_RocketUp!=null && m_RocketDown!=null) {
				m_RocketUp.setRegion(341, 210, 40, 40);
				m_RocketDown.setRegion(341, 210, 40, 40);
			} else {
				m_RocketUp = new TextureRegion(Artwork.Programs2Texture, 341, 210, 40, 40);
				m_RocketDown = new TextureRegion(Artwork.Programs2Texture, 341, 210, 40, 40);
			}
			m_ContactPoint = 40;
			m_FrameWidth = 40;
			m_launchpoint.setX(0).setY(11);
			Sounds.playSound(Sounds.catapult);
			break;
		case ROCKET:
			// ROCKET always allocates two distinct frames, so it does not depend on the reuse
			// path.
			m_RocketUp = new TextureRegion(Artwork.Programs1Texture, 472, 132, 15, 16);
			m_RocketDown = new TextureRegion(Artwork.Programs1Texture, 487, 132, 15, 16);
			m_ContactPoint = 15;
			m_FrameWidth = 15;
			m_launchpoint.setX(8).setY(8);
			m_ResetNext = true;
			Sounds.playSound(Sounds.shot2);
			break;
		case SMALLBALL:
			if(m_RocketUp!=null && m_RocketDown!=null) {
				m_RocketUp.setRegion(372, 237, 10, 10);
				m_RocketDown.setRegion(372, 237, 10, 10);
			} else {
				m_RocketUp = new TextureRegion(Artwork.Programs2Texture, 372, 237, 10, 10);
				m_RocketDown = new TextureRegion(Artwork.Programs2Texture, 372, 237, 10, 10);
			}
			m_ContactPoint = 10;
			m_FrameWidth = 10;
			m_launchpoint.setX(1).setY(10);
			Sounds.playSound(Sounds.shot4);
			break;
		case SHELL:
			if(m_RocketUp!=null && m_RocketDown!=null) {
				m_RocketUp.setRegion(373, 223, 10, 10);
				m_RocketDown.setRegion(383, 223, 10, 10);
			} else {
				m_RocketUp = new TextureRegion(Artwork.Programs2Texture, 373, 223, 10, 10);
				m_RocketDown = new TextureRegion(Artwork.Programs2Texture, 383, 223, 10, 10);
			}
			m_ContactPoint = 10;
			m_FrameWidth = 10;
			m_launchpoint.setX(1).setY(10);
			Sounds.playSound(Sounds.shot1);
			break;
		}
		if(m_Dir==Direction.LEFT) {
			m_RocketUp.flip(true, false);
			m_RocketDown.flip(true, false);
		}
		return this;
	}
	
	@Override
	public ArcMissle reserve() {
		super.reserve();
		return this;
	}

	@Override
	public void hitTarget() {
		m_Fired = false;
		m_Down = false;
		// The blast is placed at the target x but at the projectile's current y, wherever the arc
		// is.
		m_ProgramManager.getEffectManager().showBlastMed(100,m_TargetX, m_PosY);
		// A RIGHT-moving missile damages through hackerDamage, and a LEFT-moving one through
		// playerDamage.
		if (m_Dir==Direction.RIGHT) {
			m_ProgramManager.getCombat().hackerDamage(m_Damage);
		} else {
			m_ProgramManager.getCombat().playerDamage(m_Damage);
		}
	}
	
	@Override
	public void update(float deltaTime) {
		// Time accumulates until it reaches m_Speed, so m_Speed is time per 3-pixel step, in
		// deltaTime units. Only one step is taken per call, whatever the excess.
		m_ElapsedTime += deltaTime;
		// Wait for the right speed
		if (m_Fired && m_ElapsedTime >= m_Speed) {
			// declare that we are about to move. 
			m_ElapsedTime = 0;
			switch (m_Dir) {
			case LEFT:
				m_PosX-=3;
				if (m_Down) {
					m_PosY+=3;
				} else {
					m_PosY-=3;
				}
				// With zero offset this hits once m_PosX <= m_TargetX. For example, starting at
				// 300 with the target at 100, it hits after about 67 steps.
				if(m_PosX+(m_FrameWidth-m_ContactPoint)<=m_TargetX) {
					m_Fired=false;
					hitTarget();
					freeReserve();
				}
				if(m_Down==false) {
					// In that same example half the distance is 100, so the descent begins once
					// m_PosX <= 200. Since y moves as much as x, the peak sits half the horizontal
					// distance from the start height.
					if(m_StartX-m_PosX>=(m_StartX-m_TargetX)/2) {
						m_Down=true;
					}
				}
				break;
			case RIGHT:
				m_PosX+=3;
				if (m_Down) {
					m_PosY+=3;
				} else {
					m_PosY-=3;
				}
				// The leading edge is m_PosX + m_ContactPoint. For ROCK, 40 wide with the target
				// at 400, it hits once m_PosX >= 360.
				if(m_PosX+m_ContactPoint>=m_TargetX) {
					m_Fired=false;
					hitTarget();
					freeReserve();
				}
				if(m_Down==false) {
					if(m_PosX-m_StartX>=(m_TargetX-m_StartX)/2) {
						m_Down=true;
					}
				}
				break;
			}
		}
	}
	
	@Override
	public void dispose() {
		m_RocketUp = null;
		m_RocketDown = null;
	}
	
	@Override
	public void render(float deltaTime) {
		if (m_Fired) {
			// ROCKET is drawn untinted. Other types are tinted green when moving RIGHT and blue
			// when moving LEFT.
			switch (m_Type) {
			case BALL:
			case ROCK:
			case SMALLBALL:
			case SHELL:
				if (m_Dir==Direction.RIGHT) {
					m_Game.getSpriteBatch().setColor(0,1,0,1);
				} else {
					m_Game.getSpriteBatch().setColor(0.13f,0.4f,1,1);
				}
				break;
			default: break;
			}
			if (m_Down) {
				m_Game.draw(m_RocketDown, m_PosX, m_PosY);
			} else {
				m_Game.draw(m_RocketUp, m_PosX, m_PosY);
			}
			// Restoring white keeps the tint from leaking into later batch draws.
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		}
	}
}
