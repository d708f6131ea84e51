/*
 * A three-level battle program that builds itself, fires one shot per run and then deconstructs.
 * run() resets the shot flag and calls init(), which sizes, places and mirrors the art for the
 * current level and side. It then starts a fade-in and a build effect. Once the fade is done,
 * update() calls attack(). In ATTACKING, level 1 fires when the gun-flash animation reaches frame
 * 2 and level 2 fires after two seconds, with deconstruct() two seconds after the shot. At level
 * 3, attack() switches to GUARDING and registers the program as a defender. Regions mirrored for
 * LEFT in init() are flipped back in done(), so the two must stay paired.
 */
package core.hackers.battle.programs;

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

public class Cannons extends ProgramBase 
{
	/**
	 * Seconds accumulated while visible. attack() and each shot reset it, so it serves both as the
	 * level 2 firing delay and as the delay before deconstruct().
	 */
	private float 				m_WaitInterval 	= 0.0f;
	private TextureRegion 		m_Catapult;
	private TextureRegion 		m_Pirate;
	private Point 				m_GunFlashPoint;
	private Point 				m_PirateStart;
	private AniSprite			m_GunFlash;
	/**
	 * Set on the shot so each run fires only once, even if frame 2 lasts several updates. It also
	 * switches level 2 drawing to the catapult art.
	 */
	private boolean 			m_fired			= false;

	public Cannons(GameBase engine, ProgramManager progMan) 
	{
		super(engine, progMan);
		setID(9);
	}
	
	public ProgramBase setup()
	{
		setName("Deathead").setCompileTime(4).setHitpoints(40);
		// Ping-pong animation at 0.05 seconds per frame over three frames. Frame index 2 is the
		// one the level 1 and level 3 shot checks for.
		m_GunFlash		= new AniSprite(0.05f, AniType.PINGPONG,
							new TextureRegion(Artwork.Programs2Texture, 348, 249, 14, 27),
							new TextureRegion(Artwork.Programs2Texture, 362, 249, 14, 27),
							new TextureRegion(Artwork.Programs2Texture, 376, 249, 14, 27));
		m_Pirate		= new TextureRegion(Artwork.Programs2Texture, 416, 97, 38, 65);
		m_GunFlashPoint	= new Point(0, 0);
		m_PirateStart	= new Point(0, 0);
		
		return this;
	}
	
	public Cannons getNewInstance()
	{
		return new Cannons(m_Game, getProgramManager());
	}
	
	public ProgramBase init()
	{
		// A level change drops the cached region so the switch below rebuilds it with the new size
		// and texture area. At the same level the existing region is reused.
		if(m_PreviousLevel != m_CurrentLevel)
		{
			m_MainRegion	= null;
		}
		
		switch(m_CurrentLevel)
		{
			case 1:
				setWidth(71).setHeight(45);
				if(m_MainRegion == null) {m_MainRegion	= new TextureRegion(Artwork.Programs2Texture, 1, 1, m_Width, m_Height);}
				
				switch(m_Dir)
				{
				case LEFT:
					// flip() changes the shared regions in place, and flipping twice restores
					// them. Each mirror here relies on done() undoing it before the next LEFT
					// init.
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					m_Pirate.flip(true, false);
					// The right edge is anchored at x=515, so with width 71 the program sits at
					// x=444.
					setPos(515 - m_Width, 60);
					m_GunFlashPoint.setX(-11).setY(3);	
					m_PirateStart.setX(m_Width-29).setY(-25);
					setStartpoint(564, 70);
					break;
				case RIGHT:
					setPos(163, 60);
					m_GunFlashPoint.setX(71).setY(3);	
					m_PirateStart.setX(-10).setY(-25);
					setStartpoint(120, 70);
					break;
				default:
				}
				break;
			case 2:
				setWidth(116).setHeight(94);
				if(m_MainRegion == null) 
				{
					m_MainRegion	= new TextureRegion(Artwork.Programs2Texture, 275, 0, m_Width, m_Height);
					m_Catapult		= new TextureRegion(Artwork.Programs2Texture, 396, 0, m_Width, m_Height);
				}
				
				switch(m_Dir)
				{
				case LEFT:
					m_MainRegion.flip(true, false);
					m_Catapult.flip(true, false);
					m_Pirate.flip(true, false);
					// With width 116 the left position is 526-116 = 410.
					setPos(526 - m_Width, 20);
					m_PirateStart.setX(m_Width-13).setY(25);
					setStartpoint(564, 70);
					break;
				case RIGHT:
					setPos(142, 20);
					m_PirateStart.setX(-20).setY(25);
					setStartpoint(120, 70);
					break;
				default:
				}
				break;
			case 3:
				setWidth(31).setHeight(77);
				if(m_MainRegion == null) 
				{
					m_MainRegion	= new TextureRegion(Artwork.Programs2Texture, 136, 431, m_Width, m_Height);
				}
				
				switch(m_Dir)
				{
				case LEFT:
					m_MainRegion.flip(true, false);
					m_GunFlashPoint.setX(0).setY(0);
					m_PirateStart.setX(0).setY(0);
					// setPos must run before setDefenseOffset, which reads m_PosX. For LEFT:
					// 536-31 = 505, giving an offset of 505+19 = 524.
					setPos(536 - m_Width, 38);
					setStartpoint(575, 50);
					setDefenseOffset(m_PosX+19);
					break;
				case RIGHT:
					m_GunFlashPoint.setX(0).setY(0);
					m_PirateStart.setX(0).setY(0);
					setPos(150, 38);
					setStartpoint(110, 50);
					setDefenseOffset(m_PosX+12);
					break;
				default:
				}
				break;
			default:
		}
		
		return this;
	}
	
	public void run()
	{
		// SETUP is set before the fade starts so update() waits for the fade to finish before
		// attacking.
		setStatus(StatusType.SETUP);
		m_fired						= false;
		init();
		fadeUp(0.075f);
		
		if(m_Dir == Direction.RIGHT)
			m_BuilderEffect			= getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		else
			m_BuilderEffect			= getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		
	}
	
	public void dispose()
	{
		m_MainRegion				= null;
		m_GunFlash					= null;
		m_GunFlashPoint				= null;
		m_Pirate					= null;
    	m_Catapult					= null;
	}
	
	public void update(float deltaTime)
	{
		super.update(deltaTime);
		
		if(m_Visible == true)
		{
			// The flash animation advances on every visible update, whatever the status.
			m_GunFlash.update(deltaTime);
			m_WaitInterval			+= deltaTime;	

			switch(m_Status)
			{
				case ATTACKING:
			
					switch(m_CurrentLevel)
					{
					case 1:
						if((m_GunFlash.getCurrentFrame() == 2) && !m_fired)
						{
							m_fired			= true;
							m_WaitInterval 	= 0;
							if(m_Dir == Direction.RIGHT) 
							{
								// The shot starts at the right edge (PosX+70 for width 71) or at
								// PosX for LEFT. It aims at the defend target's x at the same
								// height, so it flies level. Damage is 30 times the modifier.
								getProgramManager().getProjectiles().FireBullet(BulletType.BALL, m_Dir, 30 * m_DamageMod,
									new Point(m_PosX+70, m_PosY+17), new Point(getDefendTargetX(), m_PosY+17));
							}else{
								getProgramManager().getProjectiles().FireBullet(BulletType.BALL, m_Dir, 30 * m_DamageMod,
									new Point(m_PosX, m_PosY+17), new Point(getDefendTargetX(), m_PosY+17));
							}
						}	
						break;
					case 2:
						// The delay is counted from attack(), which zeroes the timer.
						if((m_WaitInterval >= 2) && !m_fired)
						{
							m_WaitInterval = 0;
							m_fired		= true;
							if(m_Dir == Direction.RIGHT) 
							{
								getProgramManager().getProjectiles().FireBullet(BulletType.ROCK, m_Dir, 25 * m_DamageMod,
									new Point(m_PosX + 68, m_PosY+10), new Point(getDefendTargetX(), m_PosY+10));
							}else{
								getProgramManager().getProjectiles().FireBullet(BulletType.ROCK, m_Dir, 25 * m_DamageMod,
									new Point(m_PosX + 25, m_PosY+10), new Point(getDefendTargetX(), m_PosY+10));
							}
						}	
						break;
					case 3:
						if((m_GunFlash.getCurrentFrame() == 2) && !m_fired)
						{
							m_fired			= true;
							m_WaitInterval 	= 0;
							if(m_Dir == Direction.RIGHT) 
							{
								getProgramManager().getProjectiles().FireBullet(BulletType.BALL, m_Dir, 45 * m_DamageMod,
									new Point(m_PosX+140, m_PosY+17), new Point(getDefendTargetX(), m_PosY+17));
							}else{
								getProgramManager().getProjectiles().FireBullet(BulletType.BALL, m_Dir, 45 * m_DamageMod,
									new Point(m_PosX, m_PosY+17), new Point(getDefendTargetX(), m_PosY+17));
							}
						}	
						break;
					default:
					}
					
					// After the shot, the ping-pong returns to frame 0 and the flash is stopped
					// and hidden, so one cycle of 0-1-2-1-0 plays.
					if(m_fired && m_GunFlash.getCurrentFrame() == 0)
					{
						m_GunFlash.stop().hide();
					}
					
					// The timer was zeroed at the shot, so this waits two seconds after firing.
					if(m_fired && m_WaitInterval >= 2)
					{
						m_WaitInterval = 0;
						deconstruct();
					}
					break;
				case SETUP:
					if(getFadeType() == FadeType.DONE)
					{
						attack();
					}
					break;
				default:
			}
		}
	}
	
	public void render(float deltaTime) 
	{
		if(m_Visible == true)
		{
			// The base colour tints the pirate and the body. The batch is reset to white
			// afterwards so the gun flash and later draws are untinted.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			if(m_CurrentLevel < 3)
			{
				m_Game.draw(m_Pirate, m_PosX + m_PirateStart.x, m_PosY + m_PirateStart.y);
			}
			
			// At level 2 the catapult art replaces the main art once the shot is fired.
			if(m_CurrentLevel == 2 && m_fired)
				m_Game.draw(m_Catapult, m_PosX, m_PosY);
			else
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			switch(m_CurrentLevel)
			{
			case 1:
				m_GunFlash.draw(m_Game, m_PosX + m_GunFlashPoint.x, m_PosY + m_GunFlashPoint.y);
				break;
			default:
			}
		}
	}
	
	/**
	 * Lets the build effect finish, restarts the timer and, at level 1, plays the flash from frame
	 * 0 so frame 2 can trigger the shot.
	 */
	private void attack()
	{
		setStatus(StatusType.ATTACKING);
		if(m_BuilderEffect != null)
			m_BuilderEffect.allowCompletion();
		
		m_WaitInterval = 0;
		if(m_CurrentLevel == 1)
		{
			m_GunFlash.play(0);
		}
		
		if(m_CurrentLevel == 3)
		{
			// Level 3 guards instead of attacking. RIGHT registers as the player's defender and
			// LEFT as the hacker's.
			setStatus(StatusType.GUARDING);
			if(m_Dir == Direction.RIGHT) 
			{
				getProgramManager().setDefenderPlayer(this);
			}
			else
			{
				getProgramManager().setDefenderHacker(this);
			}
		}
	}

	@Override
	public void done() 
	{
		// Undoes the LEFT mirroring from init(), flipping exactly the regions flipped there for
		// each level.
		if(m_Dir == Direction.LEFT)
		{
			switch(m_CurrentLevel)
			{
			case 1:
				m_MainRegion.flip(true, false);
				m_GunFlash.flip(true, false);
				m_Pirate.flip(true, false);
				break;
			case 2:
				m_MainRegion.flip(true, false);
				m_Catapult.flip(true, false);
				m_Pirate.flip(true, false);
				break;
			case 3:
				m_MainRegion.flip(true, false);
				break;
			default:
			}
		}
	}

}
