/*
 * Runs a three-level battle program that draws a gun sprite with a marine figure beside it and
 * attacks the defend target: level 1 deals direct machine-gun damage, level 2 fires red pulse
 * projectiles and level 3 fires shell projectiles. run() puts the program in SETUP, lays out
 * regions and offsets through init(), then starts a fade-in and a build effect. update() waits for
 * the fade to finish and then calls attack(), which switches to ATTACKING/FIRING. Per-weapon
 * timers fire once per second until four seconds pass, then the action becomes DONE and
 * deconstruct() follows a second later. Left-facing programs flip the shared regions in init(),
 * and done() flips them again.
 */
package core.hackers.battle.programs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.projectiles.BulletType;
import core.hackers.battle.projectiles.PulseType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class MachineGuns extends ProgramBase {
	/**
	 * Offset from m_PosX/m_PosY where the muzzle-flash animation is drawn; init() sets it per
	 * level and direction.
	 */
	private Point m_GunFlashPoint;
	/**
	 * Offset from m_PosX/m_PosY where the marine region is drawn; init() sets it per level and
	 * direction.
	 */
	private Point m_MarineStart;
	private AniSprite m_GunFlash;
	private TextureRegion m_Marine;
	
	/**
	 * Seconds since the last shot of each weapon; a shot is due once the value reaches 1.0, and it
	 * is then reset to 0.
	 */
	private float m_MachineGunInterval;
	private float m_LaserInterval;
	private float m_CannonInterval;
	
	/**
	 * Counts seconds toward the end of FIRING (4.0) and of DONE (1.0); attack() zeroes it, so time
	 * spent in SETUP is discarded.
	 */
	private float m_WaitInterval;
	
	public MachineGuns(GameBase game, ProgramManager progman) {
		super(game, progman);
		
		setID(4);
		
		m_WaitInterval = 0;
	}
	
	@Override
	public MachineGuns setup() {
		setName("Caco-Daemon").setCompileTime(6);
		
		//creating the and images and regions the render code will need
		m_GunFlash = new AniSprite(0.05f, AniType.PINGPONG,
				new TextureRegion(Artwork.Programs1Texture, 451, 108, 17, 17),
				new TextureRegion(Artwork.Programs1Texture, 471, 108, 17, 17),
				new TextureRegion(Artwork.Programs1Texture, 491, 108, 17, 17));
		
		m_Marine = new TextureRegion(Artwork.Programs1Texture, 1, 91, 21, 26);
		// Both points start at zero and are only filled by init(), so setup() must run before
		// init().
		m_GunFlashPoint = new Point(0, 0);
		m_MarineStart = new Point(0, 0);
		
		return this;
	}
	
	@Override
	public MachineGuns getNewInstance() {
		return new MachineGuns(m_Game, getProgramManager());
	}
	
	@Override
	public MachineGuns init() {
		//if levels change the region needs rebuilt so that pixles are ready in textures for drawing
		if(m_PreviousLevel != m_CurrentLevel)
			m_MainRegion = null;
		
		// Levels other than 1 to 3 leave size, region, position and offsets unchanged.
		switch(m_CurrentLevel) {
			case 1:
				setWidth(39).setHeight(46);
				
				if(m_MainRegion == null)
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 168, 132, m_Width, m_Height);
				
				switch(m_Dir) {
					case LEFT:
						// The flash and marine are built once in setup(), so every left-facing
						// init() mirrors them again; done() mirrors them back so the next init()
						// starts unflipped.
						m_MainRegion.flip(true, false);
						m_GunFlash.flip(true, false);
						m_Marine.flip(true, false);
						
						// Anchors the right edge at x=515, e.g. level 1 width 39 gives x=476.
						setPos(515 - m_Width, 40);
						
						m_GunFlashPoint.setX(-11).setY(20);
						// With width 39 the marine sits 37 pixels right of the origin, behind a
						// left-facing gun.
						m_MarineStart.setX(m_Width - 2).setY(20);
						
						// The start point is where run() places the build effect.
						setStartpoint(564f, 70f);
						break;
					case RIGHT:
						setPos(163, 40);
						
						m_GunFlashPoint.setX(34).setY(20);
						// Facing right, the marine sits 19 pixels left of the gun, mirroring the
						// left-facing layout.
						m_MarineStart.setX(-19).setY(20);
						
						setStartpoint(120f, 70f);
						break;
				}
				break;
			case 2:
				setWidth(60).setHeight(46);
				
				if(m_MainRegion == null)
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 210, 132, m_Width, m_Height);
				
				switch(m_Dir) {
					case LEFT:
						m_MainRegion.flip(true, false);
						m_GunFlash.flip(true, false);
						m_Marine.flip(true, false);
						
						setPos(525 - m_Width, 40);
						
						m_GunFlashPoint.setX(-20).setY(15);
						m_MarineStart.setX(m_Width).setY(20);
						
						setStartpoint(564f, 70f);
						break;
					case RIGHT:
						setPos(163, 40);
						
						m_GunFlashPoint.setX(57).setY(15);
						m_MarineStart.setX(-21).setY(20);
						
						setStartpoint(120f, 70f);
						break;
				}
				break;
			case 3:
				setWidth(95).setHeight(46);
				
				if(m_MainRegion == null)
					m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 273, 132, m_Width, m_Height);
				
				switch(m_Dir) {
					case LEFT:
						m_MainRegion.flip(true, false);
						m_GunFlash.flip(true, false);
						m_Marine.flip(true, false);
						
						setPos(546 - m_Width, 40);
						
						m_GunFlashPoint.setX(-20).setY(12);
						m_MarineStart.setX(m_Width - 13).setY(20);
						
						setStartpoint(564f, 70f);
						break;
					case RIGHT:
						setPos(142, 40);
						
						m_GunFlashPoint.setX(95).setY(22);
						m_MarineStart.setX(-8).setY(20);
						
						setStartpoint(120f, 70f);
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
		
		// init() must run before the fade and build effect so position and start point are set.
		init();
		
		// update() stays in SETUP until this fade reports FadeType.DONE.
		fadeUp(0.075f);
		
		if(m_Dir == Direction.RIGHT)
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		else
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
	}
	
	@Override
	public void dispose() {
		//hand off objects to the GC for cleanup
		m_MainRegion = null;
		
		m_GunFlash = null;
		m_GunFlashPoint = null;
		m_Marine = null;
	}
	
	@Override
	public void update(float deltaTime) {
		//perform all shared methods first
		super.update(deltaTime);
		
		// While invisible, no animation, timer or state change advances.
		if(getVisible()) {
			m_GunFlash.update(deltaTime);
			
			m_WaitInterval += deltaTime;
			
			//update finds what to do next based on our present state
			switch(m_Status) {
				case ATTACKING:
					//running time counters
					m_MachineGunInterval += deltaTime;
					m_CannonInterval += deltaTime;
					m_LaserInterval += deltaTime;
					
					//the update method is using a state machine to move us through the motions
					//of firing and being done with a program
					switch(m_Action) {
						case DONE:
							// One second after firing ends, the program is taken down.
							if(m_WaitInterval >= 1.0f) {
								m_WaitInterval = 0;
								deconstruct();
							}
							break;
						case FIRING:
							// This counter runs and resets at every level, but only level 1 acts
							// on it: each second it plays the sound, shows a small blast at the
							// target and deals 1 damage to the hacker when facing right, or to the
							// player when facing left.
							if(m_MachineGunInterval >= 1.0f) {
								m_MachineGunInterval = 0;
								
								if(m_CurrentLevel == 1) {
									Sounds.playSoundMG();
									getProgramManager().getEffectManager().showBlastSmall(100, getDefendTargetX(), m_PosY+29);
									
									if(m_Dir == Direction.RIGHT)
										getProgramManager().getCombat().hackerDefendDamage(1);
									else
										getProgramManager().getCombat().playerDefendDamage(1);
								}
							}
								
							// Level 3 shell deals m_DamageMod * 20; facing right it leaves at
							// x+95, the right edge of the 95-wide level 3 sprite.
							if(m_CannonInterval >= 1.0f) {
								m_CannonInterval = 0;
								
								if(m_CurrentLevel == 3) {
									//a right facing program shoots from the right hand of the picture
									
									//Fire a shell projectile at the defend target
									if(m_Dir == Direction.RIGHT)
										getProgramManager().getProjectiles().FireBullet(BulletType.SHELL, m_Dir, m_DamageMod * 20, new Point(m_PosX + 95, m_PosY + 22), new Point(getDefendTargetX(), m_PosY + 22));
									else
										getProgramManager().getProjectiles().FireBullet(BulletType.SHELL, m_Dir, m_DamageMod * 20, new Point(m_PosX + 0, m_PosY + 22), new Point(getDefendTargetX(), m_PosY + 22));
								}
							}
							
							// Level 2 pulse deals m_DamageMod * 10, starting 54 pixels in when
							// facing right or 15 pixels in when facing left.
							if(m_LaserInterval >= 1.0f) {
								m_LaserInterval = 0;
								
								if(m_CurrentLevel == 2) {
									//a right facing program shoots from the right hand of the picture
									
									//Fire a red energy ball at the defend target
									if(m_Dir == Direction.RIGHT)
										getProgramManager().getProjectiles().FirePulse(PulseType.REDBALL, m_Dir, m_DamageMod * 10, new Point(m_PosX + 54, m_PosY + 23), new Point(getDefendTargetX(), m_PosY + 23));
									else
										getProgramManager().getProjectiles().FirePulse(PulseType.REDBALL, m_Dir, m_DamageMod * 10, new Point(m_PosX + 15, m_PosY + 23), new Point(getDefendTargetX(), m_PosY + 23));
								}
							}
							
							// After four seconds of firing, the action moves to DONE and the flash
							// stops and hides.
							if(m_WaitInterval >= 4.0f) {
								m_Action = ActionType.DONE;
								m_WaitInterval = 0;
								m_GunFlash.stop().hide();
							}
							break;
					}
					break;
				case SETUP:
					//check to see if the fade is done. If so, then run attack
					if(getFadeType() == FadeType.DONE) { 
						attack();
					}
					break;
			}
		}
	}
	
	@Override
	public void render(float deltaTime) {
		if(getVisible()) {
			// The marine and gun are drawn with the program's base color; the marine goes first,
			// so the gun overlaps it.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			
			m_Game.draw(m_Marine, m_PosX + m_MarineStart.x, m_PosY + m_MarineStart.y);
			m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			
			// The color is reset to white so the muzzle flash is drawn untinted.
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			
			m_GunFlash.draw(m_Game, m_PosX + m_GunFlashPoint.x, m_PosY + m_GunFlashPoint.y);
		}
	}
	
	private void attack() {
		//calling this will reset state and action counters
		setStatus(StatusType.ATTACKING);
		
		if(m_BuilderEffect != null)
			m_BuilderEffect.allowCompletion();
		
		m_MachineGunInterval = 0;
		m_WaitInterval = 0;
		// Presetting these to 1.0 makes the laser or cannon fire on the first FIRING update. The
		// machine gun starts at 0, so its first damage lands after one second, while its sound
		// plays here at once.
		m_LaserInterval = 1.0f;
		m_CannonInterval = 1.0f;
		
		m_Action = ActionType.FIRING;
		
		if(m_CurrentLevel == 1) {
			// Only level 1 plays the flash animation.
			m_GunFlash.play(0);
			Sounds.playSoundMG();
		}
	}
	
	@Override
	public void done() {
		// Mirrors the flips that init() applied to left-facing programs; all three level cases do
		// the same, and other levels do nothing.
		if(m_Dir == Direction.LEFT) {
			switch(m_CurrentLevel) {
				case 1:
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					m_Marine.flip(true, false);
					break;
				case 2:
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					m_Marine.flip(true, false);
					break;
				case 3:
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					m_Marine.flip(true, false);
					break;
			}
		}
	}
}
