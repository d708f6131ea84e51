/*
 * Drives one battle unit through build, attack and teardown, with three levels that behave
 * differently. run resets state, calls init to load the level's sprites and place the unit at the
 * left or right edge, then fades it in while a build effect plays; update calls attack once the
 * fade finishes. At levels 1 and 2 the unit tweens 200 units forward, the tween callback switches
 * it to firing, and a fixed frame of the flash animation triggers one hit (level 1) or one rocket
 * (level 2), after which it waits one second and deconstructs. At level 3 it stands behind a
 * shield and registers itself as a defender. done undoes the flips init applies to left-facing
 * art, so a reused instance stays correctly oriented only if done runs between init calls.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.projectiles.RocketType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class SpaceMarine extends ProgramBase {

	/**
	 * Level-3 shield art and the flash drawn beside it; created once and, unlike the main region,
	 * not cleared when the level changes.
	 */
	private TextureRegion m_Shield;
	private TextureRegion m_ShieldFireEffect;

	private AniSprite m_MarineRun;
	private AniSprite m_MarineFire;
	private AniSprite m_MarineFireEffect;
	/**
	 * Shift applied when drawing the firing and flash sprites, so wider firing frames line up with
	 * the body; level 2 uses -21 on x.
	 */
	private Point m_FireOffset;
	/**
	 * Current animation phase; update and render both switch on it, separately from the program's
	 * status.
	 */
	private ActionType m_Action;
	/**
	 * DeltaTime accumulated on every visible update; zeroed on entering DONE so the one-second
	 * teardown delay counts from then.
	 */
	private float m_WaitInterval;
	/**
	 * Latches the single shot per attack so the hit is not repeated while the trigger frame lasts
	 * several updates; at level 3 it instead turns on the shield flash.
	 */
	private boolean m_fired;

	/**
	 * Starts standing with no shot taken; the shield regions stay null until a level-3 init loads
	 * them.
	 */
	public SpaceMarine(GameBase game, ProgramManager manager) {
		super(game, manager);
		m_Action = ActionType.STANDING;
		m_WaitInterval = 0f;
		m_fired = false;
		m_Shield = null;
		m_ShieldFireEffect = null;
		setID(1);
	}

	@Override
	public ProgramBase setup() {
		// Allocates the fire offset that init writes into at levels 1 and 2, so setup must run
		// before init.
		setName("Actifed").setCompileTime(3).setHitpoints(50);
		m_FireOffset = new Point(0f,0f);
		return this;
	}

	@Override
	public SpaceMarine getNewInstance()
	{
		// Creates a copy that shares the same game and manager; this instance's marine sprites are
		// not carried over.
		return new SpaceMarine(m_Game,this.getProgramManager());
	}
	
	@Override
	public ProgramBase init() {
		// A level change discards the main region so the matching block below reloads that level's
		// art; with an unchanged level the loaded regions are reused.
		if(m_PreviousLevel != m_CurrentLevel)
		{
			m_MainRegion = null;
		}
		
		switch(m_CurrentLevel) {
			case 1:
				// Level 1: a six-frame looping run, a five-frame ping-pong firing pose, and a
				// flash whose first two frames are zero-sized so nothing shows at the start of the
				// shot.
				setWidth(27).setHeight(27);
				if (m_MainRegion == null) {
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture,1,1,27,27);
					
					m_MarineRun = new AniSprite(0.1f, 
							AniType.LOOP, 
							new TextureRegion(Artwork.Programs1Texture,1,1,27,27), 
							new TextureRegion(Artwork.Programs1Texture,28,1,27,27),
							new TextureRegion(Artwork.Programs1Texture,55,1,27,27),
							new TextureRegion(Artwork.Programs1Texture,82,1,27,27),
							new TextureRegion(Artwork.Programs1Texture,109,1,27,27),
							new TextureRegion(Artwork.Programs1Texture,136,1,27,27));
					
					m_MarineFire = new AniSprite(0.05f,AniType.PINGPONG,
							new TextureRegion(Artwork.Programs1Texture,164,2,34,26), 
							new TextureRegion(Artwork.Programs1Texture,198,2,34,26), 
							new TextureRegion(Artwork.Programs1Texture,198,2,34,26), 
							new TextureRegion(Artwork.Programs1Texture,198,2,34,26), 
							new TextureRegion(Artwork.Programs1Texture,198,2,34,26));
					
					m_MarineFireEffect = new AniSprite(0.05f, AniType.PINGPONG,
							new TextureRegion(Artwork.Programs1Texture,198,2,0,0), 
							new TextureRegion(Artwork.Programs1Texture,198,2,0,0),
							new TextureRegion(Artwork.Programs1Texture,232,2,34,26), 
							new TextureRegion(Artwork.Programs1Texture,266,2,34,26), 
							new TextureRegion(Artwork.Programs1Texture,300,2,34,26));
				}
				// Left-facing units mirror every sprite and sit against the right edge: x = 546 -
				// 27 = 519 here, versus 132 facing right; the start point is where the build
				// effect appears.
				switch(m_Dir) {
					case RIGHT:
						m_FireOffset.setX(0).setY(0);
						setPos(132,81);
						setStartpoint(100, 95);
						break;
					case LEFT:
						m_MainRegion.flip(true, false);
						m_MarineRun.flip(true, false);
						m_MarineFire.flip(true, false);
						m_MarineFireEffect.flip(true,false);
						m_FireOffset.setX(0).setY(0);
						setPos(546 - m_Width,81);
						setStartpoint(574, 95);
						break;						
					default:
						break;
				}
				break;
			case 2:
				// Level 2 uses 24x33 body frames and 64-wide firing frames, hence the -21 x offset
				// that keeps the wide pose aligned with the body.
				setWidth(24).setHeight(33);
				if (m_MainRegion == null) {
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture,1,29,24,33);
					
					m_MarineRun = new AniSprite(0.1f,
							AniType.LOOP,
							new TextureRegion(Artwork.Programs1Texture,1,29,24,33),
							new TextureRegion(Artwork.Programs1Texture,25,29,24,33),
							new TextureRegion(Artwork.Programs1Texture,49,29,24,33),
							new TextureRegion(Artwork.Programs1Texture,73,29,24,33),
							new TextureRegion(Artwork.Programs1Texture,97,29,24,33),
							new TextureRegion(Artwork.Programs1Texture,121,29,24,33));
					
					m_MarineFire = new AniSprite(0.1f, AniType.PINGPONG,
							new TextureRegion(Artwork.Programs1Texture,145,30,64,32),
							new TextureRegion(Artwork.Programs1Texture,209,30,64,32),
							new TextureRegion(Artwork.Programs1Texture,209,30,64,32),
							new TextureRegion(Artwork.Programs1Texture,209,30,64,32),
							new TextureRegion(Artwork.Programs1Texture,209,30,64,32));
					
					m_MarineFireEffect = new AniSprite(0.1f, AniType.PINGPONG,
							new TextureRegion(Artwork.Programs1Texture,209,30,0,0),
							new TextureRegion(Artwork.Programs1Texture,209,30,0,0),
							
							new TextureRegion(Artwork.Programs1Texture,273,30,64,32),
							new TextureRegion(Artwork.Programs1Texture,337,30,64,32),
							new TextureRegion(Artwork.Programs1Texture,401,30,64,32));
				}
				switch(m_Dir) {
					case RIGHT:
						setPos(132,81);
						m_FireOffset.setX(-21).setY(0);
						setStartpoint(100, 95);
						break;
					case LEFT:
						m_MainRegion.flip(true, false);
						m_MarineRun.flip(true, false);
						m_MarineFire.flip(true, false);
						m_MarineFireEffect.flip(true,false);
						setPos(546 - m_Width,81);
						m_FireOffset.setX(-21).setY(0);
						setStartpoint(574, 95);
						break;						
					default:
						break;
				}
				break;
			// Level 3 has no run or firing animations; it only needs the body and the shield pair.
			case 3:
				setWidth(28).setHeight(26);
				if (m_MainRegion == null)  { m_MainRegion = new TextureRegion(Artwork.Programs1Texture,1,63,28,26); }
				if (m_Shield == null) {
					m_Shield = new TextureRegion(Artwork.Programs2Texture,224,9,19,90);
					m_ShieldFireEffect = new TextureRegion(Artwork.Programs2Texture,242,9,21,90);
				}
				switch(m_Dir) {
					case RIGHT:
						setPos(132,71);
						setStartpoint(100, 85);	
						// Facing right the defense offset is (132 - 34) + 92 = 190.
						setDefenseOffset((m_PosX - 34) + 92);
						break;
					case LEFT: 
						m_MainRegion.flip(true,false);	
						m_Shield.flip(true,false);
						m_ShieldFireEffect.flip(true,false);
						setPos(546 - m_Width,71);
						setStartpoint(574, 85);	
						// Facing left x = 546 - 28 = 518, so the defense offset is 518 - 30 = 488.
						setDefenseOffset(m_PosX - 30);
						break;
					default:
						break;
				}
				break;
		}
		return this;
	}

	@Override
	public void run() {
		// Resets the phase and shot latch before init so a reused instance starts a fresh attack.
		setStatus(StatusType.SETUP);
		m_Action = ActionType.STANDING;
		m_fired = false;
		init();
		
		this.fadeUp(0.075f);
		if(this.m_Dir == Direction.RIGHT) {
			m_BuilderEffect = this.getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		}
		else {
			m_BuilderEffect = this.getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}
	}

	@Override
	public void dispose() {
		m_MainRegion = null;
		m_MarineRun = null;
		m_MarineFire = null;
		m_MarineFireEffect = null;
	}

	@Override
	public void update(float deltaTime) {
		// The base update runs even while hidden; the marine's own logic is skipped when
		// invisible.
		super.update(deltaTime);
		
		if(m_Visible == false) {
			return;
		}
		
		m_WaitInterval += deltaTime;
		switch (m_Status) {
			case SETUP:

				// The attack starts only once the fade-in reports DONE, so the unit is fully shown
				// before it moves.
				if(getFadeType() == FadeType.DONE) {
					attack();
				}

				break;
			case ATTACKING:

				switch(m_Action)  {
					case STANDING: break;
					case MOVING:
						m_MarineRun.update(deltaTime);
						break;
					case FIRING:
						m_MarineFireEffect.update(deltaTime);
						if(m_MarineFire != null) {
							m_MarineFire.update(deltaTime);
						}
						
						// Levels 1 and 2 act on frame 4, the last flash frame, once per attack:
						// level 1 shows a small blast at the defend target and deals 5 x the
						// damage modifier directly, level 2 launches an RPG carrying 20 x the
						// modifier. Facing right damages the hacker's defense, facing left the
						// player's.
						if(m_CurrentLevel < 3 && m_MarineFireEffect.getCurrentFrame() == 4 && m_fired == false) {
							m_fired = true;
							
							switch(m_CurrentLevel) {
								case 1:
									this.getProgramManager().getEffectManager().showBlastSmall(100, getDefendTargetX(), m_PosY + m_Height/2);
									if(m_Dir == Direction.RIGHT) {
										getProgramManager().getCombat().hackerDefendDamage((m_DamageMod * 5));
									}
									else {
										getProgramManager().getCombat().playerDefendDamage((m_DamageMod * 5));
									}
									break;
								case 2:
									if(m_Dir == Direction.RIGHT) {
										// The rocket leaves from the muzzle, 47 units right of x
										// when facing right and at x itself when facing left, and
										// flies level toward the defend target.
										getProgramManager().getProjectiles().FireRocket(RocketType.RPG,m_Dir,
												(m_DamageMod * 20),
												new Point(m_PosX + 47, m_PosY + 14), 
												new Point(getDefendTargetX(), m_PosY + 14));
									}
									else {
										getProgramManager().getProjectiles().FireRocket(RocketType.RPG,m_Dir,
												(m_DamageMod * 20),
												new Point(m_PosX, m_PosY + 14), 
												new Point(getDefendTargetX(), m_PosY + 14));
									}
									break;
								default:
									break;
							}
							
						}

						if(m_CurrentLevel == 3 && m_MarineFireEffect.getCurrentFrame() == 7 && m_fired == false) {
							m_fired = true;
						}

						// The ping-pong animation comes back to frame 0 after the shot, which ends
						// firing; the m_fired check keeps the opening frame 0 from ending it
						// early.
						if(m_MarineFireEffect.getCurrentFrame() == 0 && m_fired == true) {
							m_Action = ActionType.DONE;
							m_WaitInterval = 0f;
						}

						break;
					case DONE: 
						// DONE shows the idle frame for 1.0 of accumulated deltaTime before the
						// unit deconstructs.
						if (m_WaitInterval >= 1.0f) {
							m_WaitInterval = 0f;
							deconstruct();
						}
						break;
					default:
						break;
				}

				break;
			default:
				break;
		}
	}

	@Override
	public void render(float deltaTime) {
		
		if(m_Visible == false) {
			return;
		}
		
		// Body and shield are tinted with the program's base color; the color is reset to white
		// before the flash effects so they are drawn untinted.
		m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());

		switch(m_Action)  {
			case STANDING: 
			case DONE:
				m_Game.draw(m_MainRegion,m_PosX,m_PosY);
				break;
			case MOVING: 	
				m_MarineRun.draw(m_Game,m_PosX,m_PosY);
				break;
			case FIRING:
				// Only levels 1 and 2 have firing sprites; FIRING is set only by the movement
				// tween, which level 3 never starts.
				if(m_CurrentLevel < 3) {
					m_MarineFire.draw(m_Game, m_PosX + m_FireOffset.x, m_PosY + m_FireOffset.y);
				}
				break;
			default:
				break;
		}
		
		// The shield sits in front of the body: 28 right of x facing right, 18 left of x facing
		// left.
		if(m_CurrentLevel == 3 && m_Action == ActionType.STANDING) {
			if(m_Dir == Direction.RIGHT) {
				//shield
				m_Game.draw(m_Shield,m_PosX + 28,m_PosY - 49);
			}
			else {
				m_Game.draw(m_Shield,m_PosX - 18,m_PosY - 49);
			}
		}
		
		m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		
		if(m_CurrentLevel < 3 && m_Action == ActionType.FIRING) {
			m_MarineFireEffect.draw(m_Game, m_PosX + m_FireOffset.x, m_PosY + m_FireOffset.y);
		}
		
		// Once guarding (attack sets m_fired at level 3), the flash is drawn just beyond the
		// shield, offset by the shield's 19-unit width.
		if(m_CurrentLevel == 3 && m_Action == ActionType.STANDING && m_fired == true) {
			if(m_Dir == Direction.RIGHT) {
				//shield
				m_Game.draw(m_ShieldFireEffect,m_PosX + 28 + 19,m_PosY - 49);
			}
			else {
				m_Game.draw(m_ShieldFireEffect,m_PosX - 18 - 19,m_PosY - 49);
			}
		}	
	}

	private void attack() {
		// Lets the build effect finish, then branches by level.
		setStatus(StatusType.ATTACKING);
		
		if(m_BuilderEffect != null) {
			m_BuilderEffect.allowCompletion();
		}
		
		switch(m_CurrentLevel) {
			case 1:
			case 2:
				float moveToX;
				// Levels 1 and 2 run 200 units forward, e.g. from 132 to 332 facing right; the
				// tween of duration 3000 calls MoverCallback on completion to start firing.
				if(m_Dir == Direction.RIGHT) {
					moveToX = (m_PosX + 200);
				}
				else {
					moveToX = (m_PosX - 200);
				}
				m_MarineRun.play(0);
				Tween tween = Tween.to(this, 1, 3000, Linear.INOUT).target(moveToX,m_PosY);
				this.getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
				m_Action = ActionType.MOVING;
				break;
			case 3:
				// Level 3 neither moves nor shoots: it stands guard and registers with the manager
				// through setDefenderPlayer when facing right or setDefenderHacker when facing
				// left.
				m_fired = true;
				m_Action = ActionType.STANDING;
				setStatus(StatusType.GUARDING);
				
				if(m_Dir == Direction.RIGHT) {
					getProgramManager().setDefenderPlayer(this);
				}
				else {
					getProgramManager().setDefenderHacker(this);
				}
				
				break;
		}
	}

	/**
	 * Runs when the advance tween completes: switches to FIRING and restarts both firing
	 * animations from frame 0 with the machine-gun sound, so update can watch the flash frames.
	 */
	private TweenCallback MoverCallback = new TweenCallback() {

		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			m_Action = ActionType.FIRING;
			m_MarineFireEffect.play(0);
			m_MarineFire.play(0);
			Sounds.playSoundMG();
		}
		
	};

	@Override
	public void done() {
		if(m_Dir == Direction.LEFT) {
			switch(m_CurrentLevel) {
			case 1:
				m_MainRegion.flip(true, false);
				m_MarineRun.flip(true, false);
				m_MarineFire.flip(true, false);
				m_MarineFireEffect.flip(true,false);
				break;
			case 2:
				m_MainRegion.flip(true, false);
				m_MarineRun.flip(true, false);
				m_MarineFire.flip(true, false);
				m_MarineFireEffect.flip(true,false);
				break;
			case 3:	
				m_MainRegion.flip(true,false);	
				m_Shield.flip(true,false);
				m_ShieldFireEffect.flip(true,false);
				break;
			}
		}
		
	}
}
