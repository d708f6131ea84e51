/*
 * Defines a battle program that builds in, attacks once, holds for one second, then deconstructs.
 * run() starts the fade and build effect; update() calls attack() once the fade completes, then
 * moves the action from FIRING to DONE; render() draws the cannon and, while m_fired is set, the
 * laser sprites. init() mirrors textures for the LEFT side, and done() mirrors them back. The flip
 * calls toggle the shared regions, so init() and done() must stay paired.
 */
package core.hackers.battle.programs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.projectiles.ColorType;

import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.FadeType;

public class LaserCannons extends ProgramBase
{
	/**
	 * Laser sprites are drawn only at levels 2 and 3, and only while m_fired is true.
	 */
	private TextureRegion 			m_SpaceLaserDown;
	private TextureRegion			m_SpaceLaserUp;
	private boolean					m_fired;
	/**
	 * Grows with every visible update. attack() resets it, so the one-second FIRING hold counts
	 * from the shot.
	 */
	private float					m_WaitInterval;
	
	public LaserCannons(GameBase gameRef, ProgramManager progMan) 
	{
		super(gameRef, progMan);

		m_fired = false;
		m_WaitInterval = 0;
		
		setID(12);
	}

	/**
	 * Must run before init(), which flips the laser regions at levels 2 and 3 and would fail if
	 * they were still null.
	 */
	public LaserCannons setup()
	{
		setName("Grog31");
		setCompileTime(6);
		
		m_SpaceLaserUp = new TextureRegion(Artwork.Programs1Texture, 343, 417, 73, 95);
		m_SpaceLaserDown = new TextureRegion(Artwork.Programs1Texture, 412, 417, 89, 95);
		
		return this;
	}

	public LaserCannons getNewInstance()
	{
		return new LaserCannons(m_Game, getProgramManager());
	}
	
	public LaserCannons init() 
	{
		// clear previous
		if (m_PreviousLevel != m_CurrentLevel)
			m_MainRegion = null;
		
		switch (m_CurrentLevel)
		{
		case 1:
			setWidth(45).setHeight(50);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 460, 306, m_Width, m_Height);
			
			switch (m_Dir)
			{
			case RIGHT:
				setPos(130, 60);
				setStartpoint(110, 70);
				break;
			case LEFT:
				m_MainRegion.flip(true, false);
				// The left-side x mirrors the cannon against a 600 width. At level 1 it is 600 -
				// 54 - 45 = 501.
				setPos(600 - 54 - m_Width, 60);
				setStartpoint(564, 70);
				break;
			}
			
			break;
		case 2:
			setWidth(61).setHeight(62);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 396, 291, m_Width, m_Height);
			
			switch (m_Dir)
			{
			case RIGHT:
				setPos(143, 40);
				setStartpoint(120, 70);
				break;
			case LEFT:
				m_MainRegion.flip(true, false);
				// The laser sprites are mirrored only at levels 2 and 3, matching the levels that
				// draw them and the unflips in done().
				m_SpaceLaserUp.flip(true, false);
				m_SpaceLaserDown.flip(true, false);
				setPos(600 - 75 - m_Width, 40);
				setStartpoint(564, 70);
				break;
			}
			break;

		case 3:
			setWidth(109).setHeight(65);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 396, 291, m_Width, m_Height);
			
			switch (m_Dir)
			{
			case RIGHT:
				setPos(142, 40);
				setStartpoint(120, 70);
				break;
			case LEFT:
				m_MainRegion.flip(true, false);
				m_SpaceLaserUp.flip(true, false);
				m_SpaceLaserDown.flip(true, false);
				// At level 3 this gives 600 - 54 - 109 = 437.
				setPos(600 - 54 - m_Width, 40);
				setStartpoint(564, 70);
				break;
			}
			break;
		}
		
		return this;
	}

	public void run() 
	{
		setStatus(StatusType.SETUP);
		m_Action = ActionType.STANDING;
		m_fired = false;

		// Sizes, regions and positions are set before the fade and builder effect, because the
		// effect is placed at m_Startpoint.
		init();
		
		// build graphic
		fadeUp(0.075f);
		
		if (m_Dir == Direction.RIGHT)
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		else
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
	}

	public void dispose() 
	{
		m_MainRegion = null;
		m_SpaceLaserUp = null;
		m_SpaceLaserDown = null;
	}

	public void update(float deltaTime)
	{
		super.update(deltaTime);
		
		if (m_Visible)
		{
			m_WaitInterval += deltaTime;
			
			switch (m_Status)
			{
			case ATTACKING:
				switch (m_Action)
				{
				case FIRING:
					// Ends the firing hold after one second, then clears m_fired so render() stops
					// drawing the lasers.
					if (m_WaitInterval >= 1f)
					{
						m_Action = ActionType.DONE;
						m_fired = false;
						m_WaitInterval = 0;
					}
					break;
				case DONE:
					// DONE is reached one update after FIRING ends, so the laser frame is never
					// held past that point.
					deconstruct();
					break;
				}
				
				break;
				
			case SETUP:
				// SETUP waits for the fade-up from run() to finish. attack() then moves the status
				// to ATTACKING, so it fires only once.
				if (getFadeType() == FadeType.DONE)
				{
					attack();
				}
				break;
			}
		}
	}

	public void render(float deltaTime) 
	{
		if (m_Visible)
		{
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			if (m_fired)
			{
				switch (m_CurrentLevel)
				{
				case 2:
					if (m_Dir == Direction.RIGHT)
					{
						// At level 2 facing RIGHT from x 143, the upper laser is drawn at x 143 +
						// 27 = 170. The lower laser is anchored to the target rather than to the
						// cannon.
						m_Game.draw(m_SpaceLaserUp, m_PosX + 40 - 13, m_PosY - 80);
						m_Game.draw(m_SpaceLaserDown, this.getTargetX() - 75, m_PosY - 70);
					}
					else
					{
						m_Game.draw(m_SpaceLaserUp, m_PosX - 40, m_PosY - 80);
						m_Game.draw(m_SpaceLaserDown, this.getTargetX() - 15, m_PosY - 70);
					}
					break;
				case 3:
					if (m_Dir == Direction.RIGHT)
					{
						m_Game.draw(m_SpaceLaserUp, m_PosX + 40 - 13, m_PosY - 80);
						m_Game.draw(m_SpaceLaserDown, this.getTargetX() - 75, m_PosY - 70);
					}
					else
					{
						m_Game.draw(m_SpaceLaserUp, m_PosX + 10, m_PosY - 80);
						m_Game.draw(m_SpaceLaserDown, this.getTargetX() - 20, m_PosY - 70);
					}
					break;
				}
			}
		}
	}

	private void attack()
	{
		setStatus(StatusType.ATTACKING);
		
		if (m_BuilderEffect != null)
			m_BuilderEffect.allowCompletion();
		
		m_WaitInterval = 0;
		
		// Levels 1 and 3 fire a beam projectile along a horizontal line from the muzzle to the
		// defend target. Level 2 fires no beam and relies on the direct damage below.
		switch (m_CurrentLevel)
		{
		case 1:
			if (m_Dir == Direction.RIGHT)
				getProgramManager().getProjectiles().FireBeam(ColorType.WHITE, m_Dir, 30 * m_DamageMod, new Point(m_PosX + 48, m_PosY + 9), new Point(this.getDefendTargetX(), m_PosY + 9));
			else
				getProgramManager().getProjectiles().FireBeam(ColorType.WHITE, m_Dir, 30 * m_DamageMod, new Point(m_PosX, m_PosY + 9), new Point(this.getDefendTargetX(), m_PosY + 9));

			break;
			
		case 3:
			if (m_Dir == Direction.RIGHT)
				getProgramManager().getProjectiles().FireBeam(ColorType.WHITE, m_Dir, 30 * m_DamageMod, new Point(m_PosX + 110, m_PosY + 23), new Point(this.getDefendTargetX(), m_PosY + 23));
			else
				getProgramManager().getProjectiles().FireBeam(ColorType.WHITE, m_Dir, 30 * m_DamageMod, new Point(m_PosX - 5, m_PosY + 23), new Point(this.getDefendTargetX(), m_PosY + 23));
			break;
		}
		
		// At levels 2 and 3, this shows the laser sprites, draws a blast at the target and applies
		// 30 × m_DamageMod damage at once. The side hit depends on m_Dir: RIGHT hits the hacker
		// and LEFT hits the player.
		if (m_CurrentLevel >= 2)
		{
			m_fired = true;
			getProgramManager().getEffectManager().showBlastSmall(100, this.getDefendTargetX(), m_PosY);		
			if (m_Dir == Direction.RIGHT)
				getProgramManager().getCombat().hackerDamage(30 * m_DamageMod);
			else
				getProgramManager().getCombat().playerDamage(30 * m_DamageMod);
		}
		
		m_Action = ActionType.FIRING;
	}

	/**
	 * Undoes the horizontal flips that init() made for LEFT, case by case per level. This leaves
	 * the regions unflipped for the next init().
	 */
	public void done() 
	{
		// unflip
		if (m_Dir == Direction.LEFT)
		{
			switch (m_CurrentLevel)
			{
			case 1:
				m_MainRegion.flip(true, false);
				break;
				
			case 2:
				m_MainRegion.flip(true, false);
				m_SpaceLaserUp.flip(true, false);
				m_SpaceLaserDown.flip(true, false);
				break;
				
			case 3:
				m_MainRegion.flip(true, false);
				m_SpaceLaserUp.flip(true, false);
				m_SpaceLaserDown.flip(true, false);
				break;
			}
		}
	}
}
