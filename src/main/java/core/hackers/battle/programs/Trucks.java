/*
 * Runs a battle program that fades in on its side of the arena, then drives 200 pixels toward the
 * opponent while firing weapons chosen by its level. run() lays out the sprite and fades it in,
 * update() waits in SETUP until the fade finishes and then calls attack(), and attack() starts the
 * move tween whose completion callback tears the program down. During ATTACKING, three one-second
 * timers independently trigger the machine gun, the cannon and the laser, each gated by level.
 * done() reverses the left-facing flips made by init().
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
import core.hackers.battle.projectiles.PulseType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class Trucks extends ProgramBase {
	/**
	 * Three-frame muzzle flash, played only from level 2 up and drawn at m_GunFlashPoint relative
	 * to the body.
	 */
	private AniSprite m_GunFlash;
	private Point m_GunFlashPoint;
	
	/**
	 * Per-weapon time accumulators advanced in ATTACKING; each weapon fires and resets its timer
	 * when the value reaches 1.
	 */
	private float m_MachineGunInterval;
	private float m_CannonInterval;
	private float m_LaserInterval;
	
	/**
	 * Runs when the 200-pixel drive ends: deconstructs the program, clears the machine-gun timer,
	 * and stops and hides the flash so it is not left animating.
	 */
	private TweenCallback MoverCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			deconstruct();
			
			m_MachineGunInterval = 0;
			m_GunFlash.stop().hide();
		}
		
	};
	
	public Trucks(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(3);
	}
	
	@Override
	public Trucks setup() {
		setName("Byte Warrior").setCompileTime(4);
		
		// Frames sit 20 pixels apart on one texture row; each is shown for 0.05 and played back
		// and forth.
		m_GunFlash = new AniSprite(0.05f, AniType.PINGPONG, 
				new TextureRegion(Artwork.Programs1Texture, 382, 187, 20, 21),
				new TextureRegion(Artwork.Programs1Texture, 402, 187, 20, 21),
				new TextureRegion(Artwork.Programs1Texture, 422, 187, 20, 21));
		m_GunFlashPoint = new Point(0, 0);
		
		return this;
	}
	
	@Override
	public Trucks getNewInstance() {
		return new Trucks(m_Game, getProgramManager());
	}
	
	@Override
	public Trucks init() {
		// The body region is cached across runs and rebuilt only when the level changed, because
		// each level cuts a different area of the texture.
		if (m_PreviousLevel != m_CurrentLevel) {
			m_MainRegion = null;
		}
		
		switch (m_CurrentLevel) {
			case 1 :
				setWidth(39).setHeight(31);
				
				if (m_MainRegion == null) {
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 2, 284, m_Width, m_Height);
				}
				
				switch (m_Dir) {
					case LEFT :
						// Left-facing programs mirror the body and the flash here. done() flips
						// them back, which keeps a reused region from alternating orientation on
						// the next run.
						m_MainRegion.flip(true, false);
						m_GunFlash.flip(true, false);
						
						// Anchors the right edge at x 546, so width 39 puts the left edge at 507;
						// right-facing programs start at x 132.
						setPos(546 - m_Width, 81);
						m_GunFlashPoint.setX(0).setY(0);
						setStartpoint(564, 100);
						break;
					case RIGHT :
						setPos(132, 81);
						m_GunFlashPoint.setX(0).setY(0);
						setStartpoint(110, 100);
						break;
					default : break;
				}
				break;
			case 2 :
				setWidth(52).setHeight(31);
				
				if (m_MainRegion == null) {
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 43, 284, m_Width, m_Height);
				}
				
				switch (m_Dir) {
					case LEFT :
						m_MainRegion.flip(true, false);
						m_GunFlash.flip(true, false);
						
						setPos(546 - m_Width, 81);
						// Places the flash ahead of the barrel: 20 pixels left of the body when
						// facing left, at the body's right edge (52) when facing right.
						m_GunFlashPoint.setX(-20).setY(12);
						setStartpoint(564, 95);
						break;
					case RIGHT :
						setPos(132, 81);
						m_GunFlashPoint.setX(52).setY(11);
						setStartpoint(120, 95);
						break;
					default : break;
				}
				break;
			case 3 :
				setWidth(52).setHeight(31);
				
				if (m_MainRegion == null) {
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 96, 284, m_Width, m_Height);
				}
				
				switch (m_Dir) {
					case LEFT :
						m_MainRegion.flip(true, false);
						m_GunFlash.flip(true, false);
						
						setPos(546 - m_Width, 81);
						m_GunFlashPoint.setX(-20).setY(12);
						setStartpoint(564, 95);
						break;
					case RIGHT :
						setPos(132, 81);
						m_GunFlashPoint.setX(52).setY(11);
						setStartpoint(120, 95);
						break;
					default : break;
				}
				break;
			default : break;
		}
		
		return this;
	}
	
	@Override
	public void run() {
		setStatus(StatusType.SETUP);
		
		init();
		fadeUp(0.075f);
		
		if (m_Dir == Direction.RIGHT) {
			// The build effect is stored so that attack() can let it finish once the fade is done.
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		}
		else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}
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
		
		if (m_Visible == true) {
			m_GunFlash.update(deltaTime);
			
			switch(m_Status) {
				case ATTACKING :
					
					m_MachineGunInterval += deltaTime;
					m_CannonInterval += deltaTime;
					m_LaserInterval += deltaTime;
					
					
					// The machine gun exists only on levels 2 and 3. It deals a flat 10 damage,
					// not scaled by m_DamageMod, directly to the defending side and draws a small
					// blast at the defend target.
					if (m_MachineGunInterval >= 1) {
						m_MachineGunInterval = 0;
						
						switch (m_CurrentLevel) {
							case 2 :
								Sounds.playSoundMG();
								getProgramManager().getEffectManager().showBlastSmall(100, getDefendTargetX(), (m_PosY + 11));
								
								// Right-facing programs hit the hacker; left-facing ones hit the
								// player.
								if (m_Dir == Direction.RIGHT) {
									getProgramManager().getCombat().hackerDefendDamage(10);
								}
								else {
									getProgramManager().getCombat().playerDefendDamage(10);
								}
								break;
							case 3 :
								Sounds.playSoundMG();
								getProgramManager().getEffectManager().showBlastSmall(100, getDefendTargetX(), (m_PosY + 11));
								
								if (m_Dir == Direction.RIGHT) {
									getProgramManager().getCombat().hackerDefendDamage(10);
								}
								else {
									getProgramManager().getCombat().playerDefendDamage(10);
								}
								break;
							default : break;
						}
						
					}
					// The level 3 cannon fires a WAVE pulse for 15 × m_DamageMod from the front of
					// the body to the defend target at the same height.
					if (m_CannonInterval >= 1) {
						m_CannonInterval = 0;
						
						switch (m_CurrentLevel) {
							case 3 :
								if (m_Dir == Direction.RIGHT) {
									getProgramManager().getProjectiles().FirePulse(PulseType.WAVE, m_Dir, (m_DamageMod * 15), new Point((m_PosX + 40), (m_PosY + 5)), new Point(getDefendTargetX(), (m_PosY + 5)));
								}
								else {
									getProgramManager().getProjectiles().FirePulse(PulseType.WAVE, m_Dir, (m_DamageMod * 15), new Point((m_PosX + 15), (m_PosY + 5)), new Point(getDefendTargetX(), (m_PosY + 5)));
								}
								break;
							default : break;
						}
					}
					// The third timer fires a black laser for 5 × m_DamageMod on level 1 and a
					// BLUEBALL pulse for 10 × m_DamageMod on level 2; level 3 uses the cannon
					// instead.
					if (m_LaserInterval >= 1) {
						m_LaserInterval = 0;
						
						switch (m_CurrentLevel) {
							case 1 :
								if (m_Dir == Direction.RIGHT) {
									// Muzzle x depends on facing: 33 pixels in from the left edge
									// when facing right, 5 when facing left.
									getProgramManager().getProjectiles().FireLaser(ColorType.BLACK, m_Dir, (m_DamageMod * 5), new Point((m_PosX + 33), (m_PosY + 7)), new Point(getDefendTargetX(), (m_PosY + 7)));
								}
								else {
									getProgramManager().getProjectiles().FireLaser(ColorType.BLACK, m_Dir, (m_DamageMod * 5), new Point((m_PosX + 5), (m_PosY + 7)), new Point(getDefendTargetX(), (m_PosY + 7)));
								}
								break;
							case 2 :
								if (m_Dir == Direction.RIGHT) {
									getProgramManager().getProjectiles().FirePulse(PulseType.BLUEBALL, m_Dir, (m_DamageMod * 10), new Point((m_PosX + 38), (m_PosY + 5)), new Point(getDefendTargetX(), (m_PosY + 5)));
								}
								else {
									getProgramManager().getProjectiles().FirePulse(PulseType.BLUEBALL, m_Dir, (m_DamageMod * 10), new Point((m_PosX + 15), (m_PosY + 5)), new Point(getDefendTargetX(), (m_PosY + 5)));
								}
								break;
							default : break;
						}
					}
					break;
				case SETUP :
					// The attack starts only after the fade-in completes.
					if (getFadeType() == FadeType.DONE) {
						attack();
					}
					break;
				default : break;
			}
		}
	}
	
	@Override
	public void render(float deltaTime) {
		if (m_Visible == true) {
			// The body is tinted with m_BaseColor, and the batch color is reset to white
			// afterwards so the flash and later draws are untinted.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			
			m_GunFlash.draw(m_Game, (m_PosX + m_GunFlashPoint.x), (m_PosY + m_GunFlashPoint.y));
		}
	}
	
	private void attack() {
		setStatus(StatusType.ATTACKING);
		
		if (m_BuilderEffect != null) {
			m_BuilderEffect.allowCompletion();
		}
		
		m_MachineGunInterval = 0;
		// The cannon timer starts at 1, so a level 3 program fires its first wave on the first
		// attacking update while the gun and the laser wait a full second.
		m_CannonInterval = 1;
		m_LaserInterval = 0;
		
		float moveToX;
		if (m_Dir == Direction.RIGHT) {
			moveToX = m_PosX + 200;
		}
		else {
			moveToX = m_PosX - 200;
		}
		
		// Tween type 1 is given x and y targets; only x changes, by 200 pixels toward the
		// opponent, over duration 3000, and then MoverCallback runs.
		Tween tween = Tween.to(this, 1, 3000, Linear.INOUT).target(moveToX, m_PosY);
		getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
		
		// Level 1 has no machine gun, so the flash and the opening burst sound are skipped.
		if (m_CurrentLevel > 1) {
			m_GunFlash.play(0);
			Sounds.playSoundMG();
		}
	}
	
	@Override
	public void done() {
		// Undoes the mirroring that init() applied for left-facing levels 1–3, leaving the cached
		// region and the flash upright for the next run.
		if (m_Dir == Direction.LEFT) {
			switch (m_CurrentLevel) {
				case 1 :
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					break;
				case 2 :
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					break;
				case 3 :
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					break;
				default : break;
			}
		}
	}
}
