/*
 * Drives one battle program, a tank, through a single build, attack and teardown cycle. run resets
 * its state, calls init to pick the sprite region, position and muzzle offsets for the current
 * level and direction, then fades in and shows a build effect. Once the fade completes, update
 * calls attack, which tweens the tank 200 units forward while timed machine-gun and laser shots
 * hit the defender. The tween's completion callback switches to a one-time heavy volley, then a
 * wait and deconstruct. done must undo the horizontal flips init applies when facing LEFT.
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
import core.hackers.battle.projectiles.ColorType;
import core.hackers.battle.projectiles.RocketType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

/**
 * Art, offsets and weapons differ per level, and each setup branch covers only levels 1 to 3.
 */
public class TankLarge extends ProgramBase {
	 
	/**
	 * Seconds accumulated while attacking, but read only in DONE, where it delays deconstruct by
	 * one second.
	 */
	private float m_WaitInterval = 0;
	/**
	 * Seconds since the last machine-gun burst, which fires only at levels 1 and 3 while moving.
	 */
	private float m_MachineGunInterval;
	/**
	 * Paces lasers while moving, and is reused in FIRING as the 0.5 second delay before DONE.
	 */
	private float m_LaserInterval;
	/**
	 * Limits the FIRING volley to once per run; run clears it.
	 */
	private boolean m_fired = false;
	
	/**
	 * Muzzle flash animation, played only at levels 1 and 3.
	 */
	private AniSprite m_GunFlash;
	/**
	 * These three offsets are relative to m_PosX/m_PosY and are overwritten by init for each level
	 * and direction.
	 */
	private Point m_GunFlashPoint;
	private Point m_CannonPoint;
	private Point m_LaserPoint;
	
	public TankLarge(GameBase _game, ProgramManager _progman) {
		super(_game, _progman);		
		setID(16);		
	}
	
	@Override
	public TankLarge setup() {
		setName("Night Grawler")
		.setCompileTime(5);
	
		// Set up Gun Flash
		m_GunFlash = new AniSprite (
				0.05f, AniType.PINGPONG,
				new TextureRegion(Artwork.Programs1Texture, 382, 187, 20, 21),
				new TextureRegion(Artwork.Programs1Texture, 402, 187, 20, 21),
				new TextureRegion(Artwork.Programs1Texture, 422, 187, 20, 21)				
				);
		
		// Zero placeholders; init sets the real offsets before anything reads them.
		m_GunFlashPoint = new Point(0,0);
		m_CannonPoint = new Point(0,0);
		m_LaserPoint = new Point(0,0);
		
		return this;		
	}
	
	@Override
	public TankLarge getNewInstance() {		
		return new TankLarge(m_Game, getProgramManager());
	}

	@Override
	public TankLarge init() {
		
		// When the level is unchanged the old region is reused, so any LEFT flip must already have
		// been undone by done, or init would flip it back.
		if (m_PreviousLevel != m_CurrentLevel)
			m_MainRegion = null; //just to catch when current and previous aren't the same
		
		switch (m_CurrentLevel) {
			case 1:	
				// Width and height must be set first because the region below is cut using m_Width
				// and m_Height.
				setWidth(55).setHeight(36);
				
				if (m_MainRegion == null)
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 2, 205, m_Width, m_Height);

				switch (m_Dir) {
					case LEFT:
						m_MainRegion.flip(true, false);
						m_GunFlash.flip(true, false);
						// Facing LEFT, the right edge is pinned at 546: level 1 gives x = 546 - 55
						// = 491.
						setPos(546 - m_Width, 75);
						m_GunFlashPoint.setX(-4).setY(10);
						m_CannonPoint.setX(0).setY(0);
						m_LaserPoint.setX(10).setY(10);
						setStartpoint(564, 100);
						break;
						
					case RIGHT:
						// Facing RIGHT, the left edge is pinned at 132 for every level.
						setPos(132, 75);
						m_GunFlashPoint.setX(39).setY(10);
						m_CannonPoint.setX(0).setY(0);
						m_LaserPoint.setX(45).setY(10);
						setStartpoint(110, 100);
						break;
				}				
				break;
			case 2:
				setWidth(61).setHeight(36);
				
				if (m_MainRegion == null)
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 59, 205, m_Width, m_Height);
					
				switch (m_Dir) {
					// Level 2 flips only the main region, not the gun flash, and done mirrors
					// this.
					case LEFT:
						m_MainRegion.flip(true, false);
						setPos(546 - m_Width, 75);
						m_GunFlashPoint.setX(0).setY(0);
						m_CannonPoint.setX(10).setY(10);
						m_LaserPoint.setX(15).setY(22);
						setStartpoint(564, 95);
						break;
						
					case RIGHT:
						setPos(132, 75);
						m_GunFlashPoint.setX(0).setY(0);
						m_CannonPoint.setX(50).setY(10);
						m_LaserPoint.setX(45).setY(22);
						setStartpoint(120, 95);
						break;
				}
				break;
			case 3:
				setWidth(66).setHeight(36);
				
				if (m_MainRegion == null)
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 121, 205, m_Width, m_Height);

				switch (m_Dir) {
					case LEFT:
						m_MainRegion.flip(true, false);
						m_GunFlash.flip(true, false);
						setPos(546 - m_Width, 75);						
						m_GunFlashPoint.setX(-20).setY(11);
						m_CannonPoint.setX(16).setY(24);
						m_LaserPoint.setX(22).setY(6);
						setStartpoint(564, 95);
						break;
						
					case RIGHT:
						setPos(132, 75);						
						m_GunFlashPoint.setX(66).setY(11);
						m_CannonPoint.setX(45).setY(24);
						m_LaserPoint.setX(43).setY(6);
						setStartpoint(120, 95);
						break;
				}					
				break;
		}		
		return this;
	}
	
	@Override
	public void run() {
		// State is reset before init so that a reused instance starts a fresh cycle with no volley
		// fired.
		setStatus(StatusType.SETUP);
		m_Action = ActionType.STANDING;
		m_fired = false;
		init();
		
		fadeUp(0.075f);
		
		// The build effect is kept so that attack can let it complete once the fade ends.
		if (m_Dir == Direction.RIGHT) 
			m_BuilderEffect 
				= getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		else
			m_BuilderEffect 
				= getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);	
		}
	
	@Override
	public void dispose() {
		m_MainRegion = null;
		m_GunFlash = null;
		m_GunFlashPoint = null;
	}
	

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		// While hidden nothing advances, including the attack timers.
		if (m_Visible) {
			m_GunFlash.update(deltaTime);
			
			switch (m_Status) {
				case ATTACKING:
					// All three timers grow every attacking tick, whatever the current action.
					m_MachineGunInterval += deltaTime;
					m_LaserInterval += deltaTime;
					m_WaitInterval += deltaTime;
					
					switch (m_Action) {						
						case MOVING:
							
							// One burst per second, at levels 1 and 3 only; damage is a flat 5 and
							// is not scaled by m_DamageMod.
							if (m_MachineGunInterval >= 1.0f) {
								m_MachineGunInterval = 0;
								
								switch (m_CurrentLevel) {
									case 1:										
									case 3:
										Sounds.playSoundMG();
										
										getProgramManager()
											.getEffectManager().showBlastSmall(100, getDefendTargetX(), m_PosY + m_Height/2);
										
										// A RIGHT-facing tank damages the hacker's defence, a
										// LEFT-facing one the player's.
										if (m_Dir == Direction.RIGHT)
											getProgramManager().getCombat().hackerDefendDamage(5);
										else
											getProgramManager().getCombat().playerDefendDamage(5);
										break;
								}								
							}
								
							// attack presets this timer to 1.0, so the first laser fires on the
							// first moving tick. Damage is 5×m_DamageMod at level 1 and
							// 10×m_DamageMod at level 2; level 3 fires none.
							if (m_LaserInterval >= 1.0f) {
								m_LaserInterval = 0;
								switch (m_CurrentLevel) {
									case 1:
										if (m_Dir == Direction.RIGHT) 
											getProgramManager().getProjectiles()
												.FireLaser(
														ColorType.PURPLE,
														m_Dir, 
														m_DamageMod * 5, 
														new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y));
										else
											getProgramManager().getProjectiles()
												.FireLaser(
														ColorType.PURPLE,
														m_Dir, 
														m_DamageMod * 5, 
														new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y));
										break;
									case 2:
										if (m_Dir == Direction.RIGHT) 
											getProgramManager().getProjectiles()
												.FireLaser(
														ColorType.PURPLE,
														m_Dir, 
														m_DamageMod * 10, 
														new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y));
										else
											getProgramManager().getProjectiles()
												.FireLaser(
														ColorType.PURPLE,
														m_Dir, 
														m_DamageMod * 10, 
														new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y));
										break;
								}
							}
							
							break;
						
						// FIRING is entered only through MoverCallback, when the move tween ends.
						case FIRING:
							
							// The flash is hidden on every tick here, so it stops once movement
							// ends.
							m_GunFlash.hide().stop();
							if (!m_fired) {
								m_fired = true;
								
								switch (m_CurrentLevel) {
									// Level 2 fires one beam from the cannon offset for
									// 20×m_DamageMod.
									case 2:
										if (m_Dir == Direction.RIGHT) 
											getProgramManager().getProjectiles()
												.FireBeam(
														ColorType.PURPLE,
														m_Dir, 
														m_DamageMod * 20,
														new Point(m_PosX + m_CannonPoint.x, m_PosY + m_CannonPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_CannonPoint.y));
										else
											getProgramManager().getProjectiles()
												.FireBeam(
														ColorType.PURPLE,
														m_Dir, 
														m_DamageMod * 20,
														new Point(m_PosX + m_CannonPoint.x, m_PosY + m_CannonPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_CannonPoint.y));
										break;
										
									// Level 3 fires a beam from the laser offset and a nuke rocket
									// from the cannon offset, each for 25×m_DamageMod. Level 1
									// fires nothing here.
									case 3:
										if (m_Dir == Direction.RIGHT) {
											getProgramManager().getProjectiles()
												.FireBeam(
														ColorType.PURPLE,
														m_Dir, 
														m_DamageMod * 25, 
														new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y));
											
											getProgramManager().getProjectiles()
												.FireRocket(
														RocketType.NUKE,
														m_Dir, 
														m_DamageMod * 25, 
														new Point(m_PosX + m_CannonPoint.x, m_PosY + m_CannonPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_CannonPoint.y));
										} else {
											getProgramManager().getProjectiles()
												.FireBeam(
														ColorType.PURPLE,
														m_Dir, 
														m_DamageMod * 25,
														new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y));
											
											getProgramManager().getProjectiles()
												.FireRocket(
														RocketType.NUKE,
														m_Dir, 
														m_DamageMod * 25, 
														new Point(m_PosX + m_CannonPoint.x, m_PosY + m_CannonPoint.y),
														new Point(getDefendTargetX(), m_PosY + m_CannonPoint.y));
										}
										break;											
									}
								}
								
							// MoverCallback zeroed this timer, so levels 2 and 3 reach DONE about
							// 0.5 seconds after their volley. For example, at 60 ticks per second
							// that is about 30 ticks.
							if (m_LaserInterval >= 0.5) {
								m_LaserInterval = 0;
								if (m_CurrentLevel >= 2 && m_fired) {
										m_Action = ActionType.DONE;
										m_WaitInterval = 0;
								}	
							}
							
							// Level 1 has no volley and goes to DONE on the same tick it enters
							// FIRING.
							if (m_CurrentLevel == 1 && m_fired) {
								m_Action = ActionType.DONE;
								m_WaitInterval = 0;
							}
								
							break;
						
						case DONE:								
							// One second after entering DONE, the tank is torn down.
							if (m_WaitInterval >= 1.0f) {
								m_WaitInterval = 0;
								deconstruct();
							}
							break;							
					}
					
					break;
					
				case SETUP:
					// attack switches the status to ATTACKING, so this fires only once per run.
					if (getFadeType() == FadeType.DONE) {
						attack();
					}
					break;
				
					
			}
		}
		
	}

	
	@Override
	public void render(float deltaTime) {
		
		if (m_Visible) {
			// Tints the body with the base colour, then resets to white so later draws are not
			// tinted.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			
			// The flash is drawn at the level's offset, and its own state decides whether anything
			// shows.
			m_GunFlash.draw(m_Game, m_PosX + m_GunFlashPoint.x, m_PosY + m_GunFlashPoint.y);
		}
		
	}
	
	
	private void attack() {
		// Leaving SETUP here keeps update from calling attack again.
		setStatus(StatusType.ATTACKING);
		
		if (m_BuilderEffect != null)
			m_BuilderEffect.allowCompletion();
		
		m_Action = ActionType.MOVING;
		
		// Starts at the one second threshold so the first laser shot is immediate.
		m_LaserInterval = 1.0f;
		
		float moveToX = 0;		
			
		// Moves 200 units toward the enemy, for example from 132 to 332 when facing RIGHT.
		if (m_Dir == Direction.RIGHT) 			
			moveToX = m_PosX + 200;
		else
			moveToX = m_PosX - 200;
		
		
		// The target keeps m_PosY, so only x changes over the 3000 duration.
		Tween tween = Tween.to(this, 
				1, 3000, Linear.INOUT).target(moveToX, m_PosY);				
			
		 
		// The tween runs in the manager's shared tween manager, which calls MoverCallback when the
		// move completes.
		getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
		
		// The flash and opening burst sound apply only to the machine-gun levels, 1 and 3.
		if (m_CurrentLevel == 1 || m_CurrentLevel == 3) {
			m_GunFlash.play(0);
			Sounds.playSoundMG();
		}
		
	}
	
	/**
	 * Called on tween completion: it ends movement and restarts the timers, so FIRING's delay and
	 * DONE's wait count from arrival.
	 */
	private TweenCallback MoverCallback = new TweenCallback() {

		@Override
		public void tweenEventOccured(Types type, Tween tween) {			
			
			m_Action = ActionType.FIRING;
			m_MachineGunInterval = 0;
			m_LaserInterval = 0;
			m_WaitInterval = 0;
		}
		
	};
	
	@Override
	public void done() {
		// Reverses the LEFT flips made in init, level by level, so a reused region or sprite
		// starts unflipped on the next init.
		if (m_Dir == Direction.LEFT) {
			switch (m_CurrentLevel) {
				case 1:
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);					
					break;
					
				case 2:
					m_MainRegion.flip(true, false);									
					break;
					
				case 3:					
					m_MainRegion.flip(true, false);	
					m_GunFlash.flip(true, false);									
					break;
			}
		}
	}

	
}
