/*
 * Sets up and drives one animated energy-shot projectile. setType picks a looping two- or
 * four-frame animation from Programs1Texture, sets its launch offset, frame width and contact
 * point, and plays the matching sound at once. fire hands off to the base class and starts the
 * animation; after that, update and render act only while m_Fired is set. On arrival, hitTarget
 * shows a blast at the target and applies m_Damage to the side given by the direction. setType
 * must run before fire, update or render, because m_EnergyAni stays null until then.
 */
package core.hackers.battle.projectiles;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;

public class EnergyPulses extends ProjectileBase
{
	/**
	 * Defaults to BEAM, but nothing is built from it until setType runs; the switch there reads
	 * the value just assigned.
	 */
	private PulseType	m_Type		= PulseType.BEAM;
	/**
	 * Rebuilt on every setType call, so a reused projectile never keeps the previous shot's frames
	 * or flip.
	 */
	private AniSprite	m_EnergyAni;
	
	//---------------------------------------------------------------
	
	public EnergyPulses(GameBase game, ProgramManager progMgr) {
		super(game, progMgr);
	}
	
	//---------------------------------------------------------------
	
	public EnergyPulses setType(Direction direction, PulseType type) {
		super.setDirection(direction);
		
		// Cleared first so the old animation, possibly already flipped, is never reused for the
		// new type.
		m_EnergyAni = null;
		m_Type = type;
		switch (m_Type)
		{
			case REDBALL:
				// Each case sets its own frame width and contact point in pixels to fit its
				// sprite. For example, the 21-pixel red ball uses width 28 and contact 11, while
				// the 40-pixel beam makes contact at 37, near its far edge.
				m_EnergyAni = new AniSprite(0.06f, AniType.LOOP,
								new TextureRegion(Artwork.Programs1Texture, 414, 164, 21, 22),
								new TextureRegion(Artwork.Programs1Texture, 435, 164, 21, 22));
				m_launchpoint = new Point(6, 11);
				m_FrameWidth = 28;
				m_ContactPoint = 11;
				// The sound plays when the type is chosen, not in fire, so calling setType alone
				// is already audible.
				Sounds.playSound(Sounds.laser6);
				break;
				
			case BLUEBALL:
				m_EnergyAni = new AniSprite(0.06f, AniType.LOOP,
								new TextureRegion(Artwork.Programs1Texture, 378, 164, 17, 17),
								new TextureRegion(Artwork.Programs1Texture, 395, 164, 17, 17));
				m_launchpoint = new Point(6, 9);
				m_FrameWidth = 21;
				m_ContactPoint = 9;
				Sounds.playSound(Sounds.laser5);
				break;
				
			case BEAM:
				m_EnergyAni = new AniSprite(0.1f, AniType.LOOP,
						new TextureRegion(Artwork.Programs1Texture, 458, 209, 40, 17),
						new TextureRegion(Artwork.Programs1Texture, 458, 226, 40, 17));
				m_launchpoint = new Point(5, 9);
				m_FrameWidth = 40;
				m_ContactPoint = 37;
				Sounds.playSound(Sounds.laser3);
				break;
				
			case WAVE:
				m_EnergyAni = new AniSprite(0.1f, AniType.LOOP,
						new TextureRegion(Artwork.Programs1Texture, 462, 150, 47, 29),
						new TextureRegion(Artwork.Programs1Texture, 462, 179, 47, 29));
				m_launchpoint = new Point(22, 15);
				m_FrameWidth = 47;
				m_ContactPoint = 40;
				Sounds.playSound(Sounds.laser4);
				break;
				
			case EYE:
				m_EnergyAni = new AniSprite(0.1f, AniType.LOOP,
						new TextureRegion(Artwork.Programs1Texture, 357, 245, 40, 37),
						new TextureRegion(Artwork.Programs1Texture, 397, 245, 37, 37),
						new TextureRegion(Artwork.Programs1Texture, 434, 245, 36, 37),
						new TextureRegion(Artwork.Programs1Texture, 470, 245, 35, 37));
				m_launchpoint = new Point(15, 18);
				m_FrameWidth = 37;
				m_ContactPoint = 35;
				Sounds.playSound(Sounds.laser9);
				break;
		}
		
		// Frames face right; a left-moving shot is mirrored horizontally only. The flip is applied
		// to the freshly built animation, so it never stacks across calls.
		if (m_Dir == Direction.LEFT)
			m_EnergyAni.flip(true, false);

		return this;
	}
	
	//---------------------------------------------------------------
	
	@Override
	public EnergyPulses reserve() {
		super.reserve();
		return this;
	}
	
	//---------------------------------------------------------------
	
	@Override
	public EnergyPulses fire() {
		super.fire();
		// Starts the animation as the shot leaves; update advances it only while m_Fired holds.
		m_EnergyAni.play(0);
		return this;
	}
	
	//---------------------------------------------------------------
	
	@Override
	public void dispose() {
		// Only drops references; setType must run again before this object can be fired.
		m_EnergyAni = null;
		m_launchpoint = null;
	}

	//---------------------------------------------------------------
	
	@Override
	public void update(float deltaTime) {
		// Nothing moves or animates before fire, so a reserved but unfired pulse stays still and
		// invisible.
		if (m_Fired) {
			super.update(deltaTime);
			m_EnergyAni.update(deltaTime);
		}
	}
	
	//---------------------------------------------------------------
	
	@Override
	public void render(float deltaTime) {
		if (m_Fired)
			m_EnergyAni.draw(m_Game, m_PosX, m_PosY);
	}
	
	//---------------------------------------------------------------

	@Override
	public void hitTarget() {
		// Cleared first so update and render stop right away; the blast uses the target x but the
		// shot's own y.
		m_Fired = false;
		m_ProgramManager.getEffectManager().showBlast(100, m_TargetX, m_PosY);
		
		// A right-moving pulse damages the hacker side, a left-moving one the player side.
		if (m_Dir == Direction.RIGHT) 
			m_ProgramManager.getCombat().hackerDefendDamage(m_Damage);
		else
			m_ProgramManager.getCombat().playerDefendDamage(m_Damage);
	}
	
}
