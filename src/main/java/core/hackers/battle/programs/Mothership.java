/*
 * Drives a three-level battle program through a fixed lifecycle: setup() builds the shared points,
 * movers and sprite regions, then run() calls init() to place and orient everything for the
 * current level and direction, fades the ship in and starts one or two build effects. update()
 * waits in SETUP until the fade finishes, then attack() starts tween paths or guard mode, and
 * while ATTACKING it fires on per-weapon timers keyed to m_Action. The two tween callbacks move
 * the ship between actions, and done() undoes the horizontal flips that init() applied for a
 * left-facing ship. At level 1 three tween sequences run in step, one for the ship and one for
 * each escort mover.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenGroup;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.projectiles.ColorType;
import core.hackers.battle.projectiles.RocketType;

import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.FadeType;

// Level 1 flies across with two escort ships, level 2 moves forward and fires
// beams, level 3 stands as a shielded defender.
public class Mothership extends ProgramBase
{
	// A tween callback to do stuff for Level 2 once the ship movement is complete
	private TweenCallback MoverCallback = new TweenCallback() 
	{
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) 
		{					
			// For Level 2 fire large laser
			if (m_CurrentLevel == 2)
			{
				getProgramManager().getProjectiles().FireBeam(ColorType.RED, m_Dir, m_DamageMod * 10, new Point(m_PosX + m_LaserMa.x, m_PosY + m_LaserMa.y), new Point(getDefendTargetX(), m_PosY + m_LaserMa.y));	
				getProgramManager().getProjectiles().FireBeam(ColorType.RED, m_Dir, m_DamageMod * 10, new Point(m_PosX + m_LaserMb.x, m_PosY + m_LaserMb.y), new Point(getDefendTargetX(), m_PosY + m_LaserMb.y));	
			}		
			
			// Switch to firing and restart the wait timer
			m_Action = ActionType.FIRING;
			m_WaitTimer = 0f;
		}	
	};
	
	private TweenCallback DoneCallback = new 
			TweenCallback() {
				@Override
				public void tweenEventOccured(Types eventType, Tween tween) 
				{			
					// Mothership Finished all moves
					m_Action = ActionType.DONE;
					// done() restores the flipped regions, and hiding the ship stops update() and
					// render() from acting on it further.
					done();
					
					// Hide the Mothership
					hide();
				}	
			};

	private TextureRegion m_Shield;
	/**
	 * Offsets from the ship's position for its own guns: level 1 red lasers and level 2 beams.
	 */
	private Point m_LaserMa;
	private Point m_LaserMb;
	/**
	 * Offsets for the escort guns at level 1 and the forward red lasers at level 2; all are zero
	 * at level 3.
	 */
	private Point m_Laser1;
	private Point m_Laser2;
	/**
	 * Set only when level 3 starts guarding, and gates drawing the shield in render().
	 */
	private boolean m_fired = false;
	/**
	 * Per-weapon timers, in the same units as deltaTime, compared against fixed thresholds in
	 * update(); the wait timer counts time since the last reset and gates level 2's self-destruct.
	 */
	private float m_Ship1Interval,m_Ship2Interval,m_LaserInterval, m_WaitTimer;
	private TextureRegion m_Ship1, m_Ship2;
	private FreeMover m_Mover1,m_Mover2;	
	private ParticleEffect m_BuilderEffect2;
	
	public Mothership(GameBase game, ProgramManager progman) 
	{
		super(game, progman);		
		setID(19);
	}
	
	@Override
	public Mothership setup()
	{
		setName("twoneight").setCompileTime(5).setHitpoints(90);
				
		// These objects are mutated in place by init(), so setup() must run before init() or
		// run().
		m_LaserMa = new Point(0,0);
		m_LaserMb = new Point(0,0);
		m_Laser1 = new Point(0,0);
		m_Laser2 = new Point(0,0);
		
		m_Mover1 = new FreeMover();
		m_Mover2 = new FreeMover();
		
		m_Ship1 = new TextureRegion(Artwork.Programs3Texture, 4, 34, 30, 30);
		m_Ship2 = new TextureRegion(Artwork.Programs3Texture, 4, 66, 30, 30);
		m_Shield = new TextureRegion(Artwork.Programs3Texture, 361, 1, 150, 120);
		
		return this;
	}
	
	@Override
	public Mothership getNewInstance()
	{
		return new Mothership(m_Game, getProgramManager());
	}
	
	@Override
	public Mothership init()
	{			
		// Dropping the region on a level change forces it to be rebuilt at the new level's size;
		// with an unchanged level the old region is reused.
		if (m_PreviousLevel != m_CurrentLevel)
		{
			m_MainRegion = null;
		}
		
		switch (m_CurrentLevel)
		{
			case 1:
				setWidth(30).setHeight(30);
				
				if (m_MainRegion == null)
				{
					m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 4, 1, 31, 32);
				}
				
				switch (m_Dir)
				{
					case LEFT:
						// TextureRegion.flip toggles orientation, so each left-facing init() flips
						// again, and done() must flip back before the next run to keep regions
						// facing the right way.
						m_MainRegion.flip(true, false);
						m_Ship1.flip(true, false);
						m_Ship2.flip(true, false);
						// With width 30 the ship and both escorts start at x = 516, the same spot,
						// and spread out only once their tweens begin.
						m_Mover1.setPos(546 - m_Width, 60);
						m_Mover2.setPos(546 - m_Width, 60);
						setPos(546 - m_Width, 60);
						setStartpoint(564, 76);
						m_LaserMa.setX(-20).setY(4);
						m_LaserMb.setX(-20).setY(29);
						m_Laser1.setX(-30).setY(15);
						m_Laser2.setX(-30).setY(15);
						break;
					case RIGHT:
						setPos(130, 60);
						m_Mover1.setPos(130, 60);
						m_Mover2.setPos(130, 60);
						setStartpoint(110, 76);
						m_LaserMa.setX(20).setY(4);
						m_LaserMb.setX(20).setY(29);
						m_Laser1.setX(30).setY(15);
						m_Laser2.setX(30).setY(15);
						break;
				}
				break;
			case 2:
				setWidth(79).setHeight(95);
				
				if (m_MainRegion == null)
				{
					m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 36, 1, m_Width, m_Height);
				}
				
				switch (m_Dir)
				{
					case LEFT:
						m_MainRegion.flip(true, false);
						setPos(546 - m_Width, 17);
						setStartpoint(564, 40);
						m_LaserMa.setX(0).setY(15);
						m_LaserMb.setX(0).setY(80);
						m_Laser1.setX(-40).setY(27);
						m_Laser2.setX(-40).setY(69);
						break;
					case RIGHT:
						setPos(132, 17);
						setStartpoint(120, 40);
						m_LaserMa.setX(79).setY(15);
						m_LaserMb.setX(79).setY(80);
						m_Laser1.setX(78).setY(27);
						m_Laser2.setX(78).setY(69);
						break;
				}
				break;
			case 3:
				setWidth(79).setHeight(95);
				
				if (m_MainRegion == null)
				{
					m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 36, 1, m_Width, m_Height);
				}
				
				switch (m_Dir)
				{
					case LEFT:
						m_MainRegion.flip(true, false);
						m_Shield.flip(true, false);
						setPos(546 - m_Width, 17);
						setStartpoint(574, 40);
						// For the left side x is 546 - 79 = 467, giving a defense offset of 457.
						setDefenseOffset(m_PosX - 10);
						m_LaserMa.setX(0).setY(0);
						m_LaserMb.setX(0).setY(0);
						m_Laser1.setX(0).setY(0);
						m_Laser2.setX(0).setY(0);
						break;
					case RIGHT:
						setPos(132, 17);
						setStartpoint(110, 40);
						// On the right x is 132, so the offset is (132 - 40) + 131 = 223.
						setDefenseOffset((m_PosX  - 40) + 131);
						m_LaserMa.setX(0).setY(0);
						m_LaserMb.setX(0).setY(0);
						m_Laser1.setX(0).setY(0);
						m_Laser2.setX(0).setY(0);
						break;
				}
				break;
		}
		return this;
	}
	

	@Override
	public void run()
	{
		setStatus(StatusType.SETUP);
		m_Action = ActionType.STANDING;
		
		// init() must come first because the build effects below read m_Startpoint, which init()
		// sets.
		init();
		fadeUp(0.075f);
		
		// Level 2 and 3 get a second build effect
		if (m_CurrentLevel > 1)
		{
			// The second effect sits 50 units along y from the first, to cover the taller level 2
			// and 3 sprite.
			if (m_Dir == Direction.RIGHT)
			{
				m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
				m_BuilderEffect2 = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y + 50);
			}
			else
			{
				m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);			
				m_BuilderEffect2 = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y + 50);			
			}
		}
		else
		{
			if (m_Dir == Direction.RIGHT)
			{
				m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
			}
			else
			{
				m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
			}	
		}
	}
	
	@Override
	public void dispose()
	{
		m_MainRegion = null;
		m_Ship1 = null;
		m_Ship2 = null;
		m_Shield = null;
		m_Mover1 = null;
		m_Mover2 = null;
		m_LaserMa = null;
		m_LaserMb = null;
		m_Laser1 = null;
		m_Laser2 = null;

	}
	
	@Override
	public void update(float deltaTime)
	{
		super.update(deltaTime);
		
		if (m_Visible)
		{
			// Runs in every status while visible, so MoverCallback resets it to measure the four
			// seconds from the end of the move.
			m_WaitTimer += deltaTime;
			
			switch (m_Status)
			{
				case SETUP:
					// The fade started in run() must finish before the attack begins; until then
					// the ship only stands.
					if (getFadeType() == FadeType.DONE)
					{
						attack();
					}
					break;
				case ATTACKING:
					// All three timers advance while attacking, even for weapons the current level
					// never fires.
					m_LaserInterval += deltaTime;
					m_Ship1Interval += deltaTime;
					m_Ship2Interval += deltaTime;
					
					switch (m_Action)
					{
						case STANDING:
							break;
						case FIRING:
							// A full second must pass between volleys; attack() primes the timer
							// at 4 so the first volley fires on the first frame.
							if (m_LaserInterval >= 1)
							{
								m_LaserInterval = 0f;
								
								switch (m_CurrentLevel)
								{
									case 2:
										getProgramManager().getProjectiles().FireLaser(ColorType.RED, m_Dir, 5 * m_DamageMod, new Point(m_PosX + m_Laser1.x, m_PosY + m_Laser1.y), new Point(getDefendTargetX(), m_PosY + m_Laser1.y));		
										getProgramManager().getProjectiles().FireLaser(ColorType.RED, m_Dir, 5 * m_DamageMod, new Point(m_PosX + m_Laser2.x, m_PosY + m_Laser2.y), new Point(getDefendTargetX(), m_PosY + m_Laser2.y));
										break;
								}
							}
							
							// Check for Level 2 to destruct after 4s and do the effect
							if (m_CurrentLevel == 2 && m_Action == ActionType.FIRING && m_WaitTimer >= 4f)
							{
								deconstruct();
								
								if (m_Dir == Direction.RIGHT)
								{
									getProgramManager().getEffectManager().showDissolveRight(100, m_PosX + (m_Width / 2), m_PosY + 50 + (m_Height / 2));	
								}
								else
								{
									getProgramManager().getEffectManager().showDissolveLeft(100, m_PosX + (m_Width / 2), m_PosY + 50 + (m_Height / 2));
								}
							}
							break;
						case MOVING:
							switch (m_CurrentLevel)
							{
								case 1:
									if (m_LaserInterval >= 1)
									{
										m_LaserInterval = 0f;
										// Each shot aims at the defend target's x, on a row set by
										// the mothership's y plus the gun offset.
										getProgramManager().getProjectiles().FireLaser(ColorType.RED, m_Dir, 3 * m_DamageMod, new Point(m_PosX + m_LaserMa.x, m_PosY + m_LaserMa.y), new Point(getDefendTargetX(), m_PosY + m_LaserMa.y));	
										getProgramManager().getProjectiles().FireLaser(ColorType.RED, m_Dir, 3 * m_DamageMod, new Point(m_PosX + m_LaserMb.x, m_PosY + m_LaserMb.y), new Point(getDefendTargetX(), m_PosY + m_LaserMb.y));									
									}
									
									if (m_Ship1Interval >= 0.80f)
									{
										m_Ship1Interval = 0f;
										// Blue lasers leave the first escort at least 0.8 apart,
										// while the second escort's rockets need 1.2, so the
										// escorts fire out of step.
										getProgramManager().getProjectiles().FireLaser(ColorType.BLUE, m_Dir, 3 * m_DamageMod, new Point(m_Mover1.PosX + m_Laser1.x, m_Mover1.PosY + m_Laser1.y), new Point(getDefendTargetX(), m_PosY + m_Laser1.y));							
									}
									
									if (m_Ship2Interval >= 1.20f)
									{
										m_Ship2Interval = 0f;
										// The rocket starts at the second mover's position, but
										// its target row uses the mothership's y, not the mover's.
										getProgramManager().getProjectiles().FireRocket(RocketType.RPG, m_Dir, 3 * m_DamageMod, new Point(m_Mover2.PosX + m_Laser2.x, m_Mover2.PosY + m_Laser2.y), new Point(getDefendTargetX(), m_PosY + m_Laser2.y));																
									}
									break;
								case 2:
									// Level 2 fires its forward lasers during the move as well as
									// after it.
									if (m_LaserInterval >= 1)
									{
										m_LaserInterval = 0f;
										getProgramManager().getProjectiles().FireLaser(ColorType.RED, m_Dir, 5 * m_DamageMod, new Point(m_PosX + m_Laser1.x, m_PosY + m_Laser1.y), new Point(getDefendTargetX(), m_PosY + m_Laser1.y));		
										getProgramManager().getProjectiles().FireLaser(ColorType.RED, m_Dir, 5 * m_DamageMod, new Point(m_PosX + m_Laser2.x, m_PosY + m_Laser2.y), new Point(getDefendTargetX(), m_PosY + m_Laser2.y));
									}
									break;
							}							
							break;
					}
					break;
				}
		}
	}
	
	@Override
	public void render(float deltaTime)
	{
		if (m_Visible)
		{		
			// Tints the ship and escorts with the base colour, which fadeUp() presumably changes;
			// the batch is then reset to white so the shield and later draws are not tinted.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());

			if (m_CurrentLevel == 1)
			{
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);

				m_Game.draw(m_Ship1, m_Mover1.PosX, m_Mover1.PosY);
				m_Game.draw(m_Ship2, m_Mover2.PosX, m_Mover2.PosY);
			}
			else
			{
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			}
			
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			
			// The shield is drawn only while guarding, offset 40 or 30 left of the ship and 10
			// down, depending on direction.
			if (m_CurrentLevel == 3 && m_fired)
			{
				if (m_Dir == Direction.RIGHT)
				{
					m_Game.draw(m_Shield, m_PosX - 40, m_PosY - 10);				
				}
				else
				{
					m_Game.draw(m_Shield, m_PosX - 30, m_PosY - 10);					
				}
			}
		}
	}

	private void attack()
	{		
		setStatus(StatusType.ATTACKING);

		// Lets the build particle effects finish on their own instead of stopping them abruptly.
		if (m_BuilderEffect != null)
		{
			m_BuilderEffect.allowCompletion();
		}
		
		if (m_CurrentLevel >= 2 && m_BuilderEffect2 != null)
		{
			m_BuilderEffect2.allowCompletion();
		}
		
		// Only level 2 uses this target: on the right 132 + 200 = 332, on the left 467 - 200 =
		// 267.
		float moveToX = 0f;
		
		if (m_Dir == Direction.RIGHT)
		{
			moveToX = m_PosX + 200;
		}
		else
		{
			moveToX = m_PosX - 200;
		}
		
		// Start with a full interval so the first shot fires right away
		m_LaserInterval = 4f;
		
		TweenGroup newgroup = new TweenGroup();
		TweenGroup newgrouplaser1 = new TweenGroup();
		TweenGroup newgrouplaser2 = new TweenGroup();
		
		switch (m_CurrentLevel)
		{
			case 1:
				m_Action = ActionType.MOVING;				
				if (m_Dir == Direction.RIGHT)
				{
					// Four legs of 1000 then 2000 each run in sequence, and only the ship's last
					// leg carries DoneCallback, so the escorts have no callback of their own and
					// the finish depends on the ship's sequence alone.
					newgroup.pack(Tween.to(this, 3, 1000, Linear.INOUT).target(130, 7),
						Tween.to(this, 3, 2000, Linear.INOUT).target(315, 93),
						Tween.to(this, 3, 2000, Linear.INOUT).target(495, 93),
						Tween.to(this, 3, 2000, Linear.INOUT).target(525, -123).addCompleteCallback(DoneCallback));
					
					newgrouplaser1.pack(Tween.to(m_Mover1, 3, 1000, Linear.INOUT).target(130, 55),
					Tween.to(m_Mover1, 3, 2000, Linear.INOUT).target(290, 5),
					Tween.to(m_Mover1, 3, 2000, Linear.INOUT).target(460, 5),
					Tween.to(m_Mover1, 3, 2000, Linear.INOUT).target(525, -123));
					
					newgrouplaser2.pack(Tween.to(m_Mover2, 3, 1000, Linear.INOUT).target(130, 90),
					Tween.to(m_Mover2, 3, 2000, Linear.INOUT).target(345, 53),
					Tween.to(m_Mover2, 3, 2000, Linear.INOUT).target(480, 53),
					Tween.to(m_Mover2, 3, 2000, Linear.INOUT).target(525, -123));
				}
				else
				{
					// Left-side waypoints mirror the right ones from x = 516: for example 516,
					// 331, 196 and then 121 for the ship.
					newgroup.pack(Tween.to(this, 3, 1000, Linear.INOUT).target(546 - m_Width, 7),
						Tween.to(this, 3, 2000, Linear.INOUT).target(546 - m_Width - 185, 93),
						Tween.to(this, 3, 2000, Linear.INOUT).target(546 - m_Width - 320, 93),
						Tween.to(this, 3, 2000, Linear.INOUT).target(546 - m_Width - 395, -123).addCompleteCallback(DoneCallback));
					
					newgrouplaser1.pack(Tween.to(m_Mover1, 3, 1000, Linear.INOUT).target(546 - m_Width, 55),
					Tween.to(m_Mover1, 3, 2000, Linear.INOUT).target(546 - m_Width - 185, 5),
					Tween.to(m_Mover1, 3, 2000, Linear.INOUT).target(546 - m_Width - 276, 5),
					Tween.to(m_Mover1, 3, 2000, Linear.INOUT).target(546 - m_Width - 395, -123));
					
					newgrouplaser2.pack(Tween.to(m_Mover2, 3, 1000, Linear.INOUT).target(546 - m_Width, 90),
					Tween.to(m_Mover2, 3, 2000, Linear.INOUT).target(546 - m_Width - 185, 53),
					Tween.to(m_Mover2, 3, 2000, Linear.INOUT).target(546 - m_Width - 350, 53),
					Tween.to(m_Mover2, 3, 2000, Linear.INOUT).target(546 - m_Width - 395, -123));
					
				}
				// The three groups start together and share leg durations, so the escorts stay in
				// formation with the ship.
				getProgramManager().getTweenManager().add(newgroup.sequence().start());
				getProgramManager().getTweenManager().add(newgrouplaser1.sequence().start());
				getProgramManager().getTweenManager().add(newgrouplaser2.sequence().start());
				
				break;
			case 2:	
				m_Action = ActionType.MOVING;
				// A single 2000-long tween; when it completes, MoverCallback fires the two beams
				// and switches to FIRING, which starts the self-destruct countdown.
				Tween newtween = Tween.to(this, 1, 2000, Linear.INOUT).target(moveToX, m_PosY);
				getProgramManager().getTweenManager().add(newtween.addCompleteCallback(MoverCallback).start());

				break;
			case 3:
				// Level 3 never moves or fires; GUARDING has no case in update(), so the ship only
				// stands and draws its shield.
				m_Action = ActionType.STANDING;
				setStatus(StatusType.GUARDING);
				m_fired = true;
				
				if (m_Dir == Direction.RIGHT)
				{
					// A right-facing ship guards the player side and a left-facing one guards the
					// hacker side.
					getProgramManager().setDefenderPlayer(this);
				}
				else
				{
					getProgramManager().setDefenderHacker(this);
				}
				
				break;
		}
	}
	
	@Override
	public void done()
	{
		// Resets
		m_fired = false;
		
		// Only left-facing ships were flipped in init(), so only they are flipped back, with the
		// same regions for each level.
		if (m_Dir == Direction.LEFT)
		{
			switch (m_CurrentLevel)
			{
				case 1:
					m_MainRegion.flip(true, false);
					m_Ship1.flip(true, false);
					m_Ship2.flip(true, false);
					break;
				case 2:
					m_MainRegion.flip(true, false);
					break;
				case 3:
					m_MainRegion.flip(true, false);
					m_Shield.flip(true, false);
					break;					
			}
		}
	}	
}
