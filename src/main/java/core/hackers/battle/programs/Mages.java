/*
 * Drives a three-level battle program. run() resets its state, loads artwork through init() and
 * fades in with a build effect, and update() calls attack() once the fade finishes. At level 1 it
 * tweens up to the opposing defender, deals damage on arrival and plays a ping-pong attack before
 * waiting and deconstructing. At level 2 it runs 200 pixels forward firing a bullet every second,
 * and at level 3 it stands guard as its side's defender behind a shield. m_Action picks both the
 * update branch and the sprite render() draws, while done() undoes the left-facing flips that
 * init() applies.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.projectiles.BulletType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class Mages extends ProgramBase {

	private AniSprite m_MageRun;
	private AniSprite m_MageAttack;
	private TextureRegion m_Shield;
	/**
	 * Time since the last level 2 bullet; attack() seeds it at 2 so the first shot fires on the
	 * first moving update.
	 */
	private float m_BlastInterval;
	/**
	 * Accumulates while visible; reset when an action ends so the DONE state can wait one unit
	 * before deconstructing.
	 */
	private float m_WaitInterval = 0;
	/**
	 * Marks that the level 1 blast has shown; level 3 sets it at once so the shield is drawn.
	 */
	private boolean m_fired = false;
	
	public Mages(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(2);
	}

	@Override
	public Mages setup() {
		setName("Atomic2b").setCompileTime(4).setHitpoints(60);
		return this;
	}
	
	@Override
	public Mages getNewInstance() {
		return new Mages(m_Game, getProgramManager());
	}

	@Override
	public Mages init() {
		// Artwork is rebuilt only when the level changed; otherwise the regions from an earlier
		// run are reused, so their flip state depends on done() having restored it.
		if (m_PreviousLevel!=m_CurrentLevel) m_MainRegion = null;
		switch (m_CurrentLevel) {
		case 1:
			setWidth(29).setHeight(53);
			
			if (m_MainRegion==null) {
				m_MainRegion = new TextureRegion(Artwork.Programs2Texture, 408, 265, m_Width, m_Height);
				m_MageRun = new AniSprite(0.05f, AniType.LOOP, 
						new TextureRegion(Artwork.Programs2Texture, 2, 282, 48, 37),
						new TextureRegion(Artwork.Programs2Texture, 50, 282, 48, 37),
						new TextureRegion(Artwork.Programs2Texture, 98, 282, 48, 37),
						new TextureRegion(Artwork.Programs2Texture, 146, 282, 48, 37));
				m_MageAttack = new AniSprite(0.15f, AniType.PINGPONG, 
						new TextureRegion(Artwork.Programs2Texture, 0, 211, 108, 68),
						new TextureRegion(Artwork.Programs2Texture, 108, 211, 108, 68),
						new TextureRegion(Artwork.Programs2Texture, 216, 211, 108, 68));
			}
			
			switch (m_Dir) {
			case LEFT:
				// TextureRegion.flip toggles the mirroring, so these left-facing flips are
				// reversed again in done().
				m_MainRegion.flip(true, false);
				m_MageRun.flip(true, false);
				m_MageAttack.flip(true, false);
				// Left-side programs sit at 546 minus their width, for example 546 - 29 = 517 at
				// level 1.
				setPos(546-m_Width, 40f);
				setStartpoint(574, 65);
				break;
			case RIGHT:
				setPos(132, 40f);
				setStartpoint(100, 65);
				break;
			}
			break;
		case 2:
		case 3:
			setWidth(31).setHeight(43);

			if (m_MainRegion==null) {
				m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 386, 298, m_Width, m_Height);
				m_MageRun = new AniSprite(0.1f, AniType.LOOP,
						new TextureRegion(Artwork.Programs3Texture, 386, 298, m_Width, m_Height),
						new TextureRegion(Artwork.Programs3Texture, 417, 298, m_Width, m_Height),
						new TextureRegion(Artwork.Programs3Texture, 448, 298, m_Width, m_Height));
				m_Shield = new TextureRegion(Artwork.Programs3Texture, 431, 344, 81, 90);
			}
			
			switch (m_Dir) {
			case LEFT:
				m_MainRegion.flip(true, false);
				m_MageRun.flip(true, false);
				m_Shield.flip(true, false);
				setPos(546-m_Width, 40f);
				setStartpoint(574, 65);
				// Left: 546 - 31 - 40 + 19 = 494; right: 132 + 62 = 194.
				setDefenseOffset(m_PosX-40+19);
				break;
			case RIGHT:
				setPos(132, 40f);
				setStartpoint(100, 65);
				setDefenseOffset(m_PosX+62);
				break;
			}
			break;
		}		
		return this;
	}

	@Override
	public void run() {
		setStatus(StatusType.SETUP);
		m_Action = ActionType.STANDING;
		m_fired = false;
		init();
		fadeUp(0.075f);
		if (m_Dir==Direction.RIGHT) {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		} else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}
	}

	@Override
	public void dispose() {
		m_MainRegion = null;
		m_MageRun = null;
		m_MageAttack = null;
		m_Shield = null;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		if (m_Visible) {
			m_WaitInterval += deltaTime;
			m_BlastInterval += deltaTime;

			switch (m_Status) {
			case ATTACKING:
				switch (m_Action) {
				case MOVING:
					m_MageRun.update(deltaTime);
					// Only level 2 fires while moving; with m_BlastInterval seeded at 2, the first
					// shot leaves immediately and later ones each time the counter reaches 1
					// again.
					if ((m_CurrentLevel==2) && (m_BlastInterval>=1f)) {
						m_fired = true;
						m_BlastInterval = 0f;

						if (m_Dir==Direction.RIGHT) {
							// The muzzle sits 44 pixels right of the body facing right and 8
							// pixels left facing left, both 19 pixels up, aimed level at the
							// defender's x.
							getProgramManager().getProjectiles().FireBullet(BulletType.MAGEFIRE, m_Dir, (15*m_DamageMod), new Point(m_PosX+44, m_PosY+19), new Point(getDefendTargetX(), m_PosY+19));
						} else {
							getProgramManager().getProjectiles().FireBullet(BulletType.MAGEFIRE, m_Dir, (15*m_DamageMod), new Point(m_PosX-8, m_PosY+19), new Point(getDefendTargetX(), m_PosY+19));
						}
					}					
					break;
				case FIRING:
					m_MageAttack.update(deltaTime);
					// At level 1 the blast effect appears once, on the third attack frame; damage
					// was already dealt when the tween arrived.
					if ((m_CurrentLevel==1) && (m_MageAttack.getCurrentFrame()==2) && (!m_fired)) {
						m_fired = true;
						m_WaitInterval = 0f;
						getProgramManager().getEffectManager().showBlastSmall(100, getDefendTargetX(), m_PosY);
					}
					// Frame 0 after the blast means the ping-pong animation has returned to its
					// start, so the attack is over.
					if ((m_MageAttack.getCurrentFrame()==0) && (m_fired)) {
						m_Action = ActionType.DONE;
						m_WaitInterval = 0f;
					}
					break;
				case DONE:
					if (m_WaitInterval>=1f) {
						m_WaitInterval = 0f;
						deconstruct();
					}
					break;
				default:
					break;
				}
				break;
			case SETUP:
				// Attacking waits until fadeUp() has fully finished.
				if (getFadeType() == FadeType.DONE) attack();
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public void render(float deltaTime) {
		if (m_Visible) {
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			switch (m_Action) {
			case STANDING:
			case DONE:
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);
				break;
			case MOVING:
				m_MageRun.draw(m_Game, m_PosX, m_PosY);
				break;
			case FIRING:
				if (m_Dir==Direction.RIGHT) {
					// Attack frames are 108 wide and drawn 20 lower; facing left they shift 35 to
					// the left to stay aligned with the body.
					m_MageAttack.draw(m_Game, m_PosX, m_PosY-20);
				} else {
					m_MageAttack.draw(m_Game, m_PosX-35, m_PosY-20);					
				}
				break;
			default:
				break;
			}
			
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			m_Game.getSpriteBatch().setColor(m_FadeValue, m_FadeValue, m_FadeValue, m_FadeValue);
			// The shield uses the fade value as its colour, so it fades with the program.
			if ((m_CurrentLevel==3) && (m_fired)) {
				if (m_Dir==Direction.RIGHT) {
					m_Game.draw(m_Shield, m_PosX, m_PosY-20);
				} else {
					m_Game.draw(m_Shield, m_PosX-40, m_PosY-20);
				}
			}
			
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		}
	}
	
	private void attack() {
		setStatus(StatusType.ATTACKING);
		// Lets the build effect started in run() finish now that the program is active.
		if (m_BuilderEffect!=null) m_BuilderEffect.allowCompletion();
		float moveToX;
		Tween tween;
		switch (m_CurrentLevel) {
		case 1:
			if (m_Dir==Direction.RIGHT) {
				// Stops 75 short of the target on the right and 35 past it on the left, leaving
				// room for the wide attack frames.
				moveToX = getDefendTargetX()-75;
			} else {
				moveToX = getDefendTargetX()+35;
			}
			m_MageRun.play(0);
			tween = Tween.to(this, 1, 2000, Linear.INOUT).target(moveToX, m_PosY);
			getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
			m_Action = ActionType.MOVING;			
			break;
		case 2:
			m_Action = ActionType.MOVING;
			if (m_Dir==Direction.RIGHT) {
				moveToX = m_PosX+200;
			} else {
				moveToX = m_PosX-200;
			}
			m_MageRun.play(0);
			m_BlastInterval = 2f;
			tween = Tween.to(this, 1, 3000, Linear.INOUT).target(moveToX, m_PosY);
			getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
			break;
		case 3:
			m_Action = ActionType.STANDING;
			setStatus(StatusType.GUARDING);

			if (m_Dir==Direction.RIGHT) {
				// A right-facing guard becomes the player's defender, a left-facing one the
				// hacker's.
				getProgramManager().setDefenderPlayer(this);
			} else {
				getProgramManager().setDefenderHacker(this);
			}
				
			m_WaitInterval = 0f;
			m_fired = true;
			break;
		}		
	}

	/**
	 * Runs when a movement tween completes; level 3 never starts one, so only levels 1 and 2 are
	 * handled.
	 */
	private TweenCallback MoverCallback = new TweenCallback() {
		@Override public void tweenEventOccured (Types eventType, Tween tween) {
			switch (m_CurrentLevel) {
			case 1:
				m_Action = ActionType.FIRING;
				m_WaitInterval = 0f;
				m_MageAttack.play(0);
				if (m_Dir==Direction.RIGHT) {
					// Damage lands on the opposite side's defender as soon as the mage arrives,
					// before the attack animation plays.
					getProgramManager().getCombat().hackerDefendDamage(20*m_DamageMod);
				} else {
					getProgramManager().getCombat().playerDefendDamage(20*m_DamageMod);
				}
				break;
			case 2:
				m_Action = ActionType.DONE;
				m_MageRun.stop().hide();
				m_WaitInterval = 0f;
				break;
			}
		}
	};

	@Override
	public void done() {
		// Mirrors back exactly the regions init() flipped for this level, so a reused region
		// starts unflipped on the next init().
		if (m_Dir==Direction.LEFT) {
			switch (m_CurrentLevel) {
			case 1:
				m_MainRegion.flip(true, false);
				m_MageRun.flip(true, false);
				m_MageAttack.flip(true, false);
				break;
			case 2:
			case 3:
				m_MainRegion.flip(true, false);
				m_MageRun.flip(true, false);
				m_Shield.flip(true, false);
				break;
			}
		}
	}

}
