/*
 * Runs a three-level attack program through a fixed order of steps. run() builds the sprite for
 * the current level and direction and fades it in, and update() calls attack() once that fade has
 * finished. attack() queues tweens on the program manager's tween manager, and their completion
 * callbacks switch m_Action and fire beams. While the program is ATTACKING with m_Action at
 * FIRING, update() fires rockets every 0.25 s at level 1, fires one nuke at level 2, or waits four
 * seconds and then deals direct defend damage at level 3. LEFT-facing programs mirror the RIGHT
 * layout about x 546 and flip the shared texture region, which done() flips back.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenGroup;
import aurelienribon.tweenengine.equations.Elastic;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quart;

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

public class ShipLarge extends ProgramBase {
	/**
	 * Second build effect, used only at level 3 for the sprite copy drawn 50 units above the
	 * first.
	 */
	private ParticleEffect m_BuilderEffect2;
	/**
	 * Seconds since the last shot; update() adds deltaTime to it during every ATTACKING frame, so
	 * a negative value delays the next shot.
	 */
	private float m_Cannon1Interval;
	/**
	 * Beam origin as an offset from the sprite position; it is set only at level 2 and stays at
	 * zero for the other levels.
	 */
	private Point m_LaserPoint;
	/**
	 * Seconds spent at level 3 in FIRING; when it reaches 4, the program tears down.
	 */
	private float m_WaitTimer; 
	
	/**
	 * Runs when the level-2 rise tween ends and fires the first beam horizontally from the laser
	 * point toward the defend target's x.
	 */
	private TweenCallback RiseCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(final Types eventType, final Tween tween) {
			if (m_CurrentLevel==2) {
				if (m_Dir==Direction.RIGHT) 
					getProgramManager().getProjectiles().FireBeam(ColorType.PURPLE, m_Dir, m_DamageMod*23, new Point(m_PosX+m_LaserPoint.x,m_PosY+m_LaserPoint.y), new Point(getDefendTargetX(), m_PosY+m_LaserPoint.y)); 
				   else 
					getProgramManager().getProjectiles().FireBeam(ColorType.PURPLE, m_Dir, m_DamageMod*23, new Point(m_PosX+m_LaserPoint.x,m_PosY+m_LaserPoint.y), new Point(getDefendTargetX(), m_PosY+m_LaserPoint.y)); 
			}
		}	
	};
	/**
	 * Runs when the move tween ends and sets FIRING, which lets update() start shooting at every
	 * level. At level 2 it also fires a second beam and sets the interval to -1.5, so the nuke
	 * fires after about 1.75 s of accumulation (from -1.5 up to 0.25).
	 */
	private TweenCallback MoverCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(final Types eventType, final Tween tween) {
			if (m_CurrentLevel==2) {
				if (m_Dir==Direction.RIGHT) 
					getProgramManager().getProjectiles().FireBeam(ColorType.PURPLE, m_Dir, m_DamageMod*22, new Point(m_PosX+m_LaserPoint.x,m_PosY+m_LaserPoint.y), new Point(getDefendTargetX(), m_PosY+m_LaserPoint.y)); 
				   else 
					getProgramManager().getProjectiles().FireBeam(ColorType.PURPLE, m_Dir, m_DamageMod*22, new Point(m_PosX+m_LaserPoint.x,m_PosY+m_LaserPoint.y), new Point(getDefendTargetX(), m_PosY+m_LaserPoint.y)); 
			    m_Cannon1Interval = -1.5f;
			}
			m_Action = ActionType.FIRING;
		}	
	};
	/**
	 * Ends levels 1 and 2 after the exit tween: hide() clears visibility, so update() stops acting
	 * on this program, and done() restores the region's orientation.
	 */
	private TweenCallback DoneCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(final Types eventType, final Tween tween) {
			m_Action = ActionType.DONE;
			hide();
			done();
		}	
	};

	public ShipLarge(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(8);
	}
	
	@Override
	public ShipLarge setup() {
		// m_LaserPoint must exist before init(), because init() writes into it at level 2.
		setName("DataLock").setCompileTime(4); 
		m_LaserPoint = new Point(0,0);
		
		return this;
	}
	@Override
	public ShipLarge getNewInstance() {
		return new ShipLarge(m_Game, getProgramManager());
	}
	@Override
	public ShipLarge init() {
		// A level change drops the cached region so the new level's sprite rectangle is loaded; at
		// the same level the region is reused.
		if (m_PreviousLevel!=m_CurrentLevel) {
			m_MainRegion = null;
		}
		switch (m_CurrentLevel) {
		case 1:
			setWidth(74).setHeight(52);
			if (m_MainRegion==null) 
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 3, 318, m_Width, m_Height);
			switch (m_Dir) {
				case LEFT:
					// The region is shared across runs at the same level, so this flip is undone
					// in done(); without that, each LEFT run would toggle the facing.
					m_MainRegion.flip(true, false);
					// LEFT positions keep the right edge at x 546, mirroring RIGHT; at level 1 the
					// width is 74, giving x 472.
					setPos(546-m_Width, 71f);
					setStartpoint(564f, 100f);
					break;
				case RIGHT:
					setPos(130f, 75f);
					setStartpoint(110f, 100f);
					break;
			}
			break;
		case 2:
			setWidth(139).setHeight(52);
			if (m_MainRegion==null) 
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 84, 318, m_Width, m_Height);
			switch (m_Dir) {
				case LEFT:
					m_MainRegion.flip(true, false);
					setPos(546-m_Width, 71f);
					setStartpoint(564f, 95f);
					m_LaserPoint.setX(-5f).setY(45f);
					break;
				case RIGHT:
					setPos(132f, 71f);
					setStartpoint(120f, 95f);
					m_LaserPoint.setX(145f).setY(45f);
					break;
			}
			break;
		case 3:
			setWidth(34).setHeight(37);
			if (m_MainRegion==null) 
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 451, 69, m_Width, m_Height);
			switch (m_Dir) {
				case LEFT:
					m_MainRegion.flip(true, false);
					setPos(546-m_Width, 22f);
					setStartpoint(574f, 42f);
					break;
				case RIGHT:
					setPos(132f, 22f);
					setStartpoint(110f, 42f);
					break;
			}
			break;
		}
		return this;
	}
	@Override
	public void run() {
		// Status SETUP keeps update() waiting for the fade before attack() is called.
		setStatus(StatusType.SETUP);
		m_Action = ActionType.STANDING;
 
		init();
		fadeUp(0.075f);
		// Level 3 draws two copies stacked 50 units apart, so it needs two build effects at
		// matching heights.
		if (m_CurrentLevel==3) {
			if (m_Dir==Direction.RIGHT) {
				m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
				m_BuilderEffect2 = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y+50f);
			} else {
				m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
				m_BuilderEffect2 = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y+50f);
			}
		} else 
			if (m_Dir==Direction.RIGHT) 
			    m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
			  else
		        m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
	}
	@Override
	public void dispose() {
		m_MainRegion = null;
		m_LaserPoint = null;
	}
	@Override
	public void render(final float deltaTime) {
		if (m_Visible) {
			// Tints with the base color, which the fade presumably drives, then resets the batch
			// to white so later draws are not tinted.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			if (m_CurrentLevel==3) {
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);
				m_Game.draw(m_MainRegion, m_PosX, m_PosY+50);
			} else
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		}
	}
	@Override
	public void update(final float deltaTime) {
		super.update(deltaTime);
		
		// Nothing advances while hidden, so a finished program stays idle.
		if (m_Visible) 
		switch (m_Status) {
		    case SETUP:
		    	if (getFadeType()==FadeType.DONE) attack();
		    	break;
		    case ATTACKING:
		    	// The interval also grows during MOVING. Because attack() starts it at 4.0, the
		    	// first level-1 rocket fires on the first FIRING frame.
		    	m_Cannon1Interval += deltaTime;
		    	switch (m_Action) {
		    		case FIRING:
						if (m_Cannon1Interval>=0.25f) {
							m_Cannon1Interval = 0f;
							switch (m_CurrentLevel) {
								case 1:
									// Rockets fire only while the ship is still above y -25 on its
									// exit tween toward -123, which cuts the volley off as it
									// leaves.
									if (m_PosY>-25f) {
									if (m_Dir==Direction.RIGHT) 
										getProgramManager().getProjectiles().FireRocket(RocketType.SAM, m_Dir, m_DamageMod*10, new Point(m_PosX+34, m_PosY+38), new Point(getDefendTargetX(), m_PosY+38));
									  else 
										getProgramManager().getProjectiles().FireRocket(RocketType.SAM, m_Dir, m_DamageMod*10, new Point(m_PosX,m_PosY+38), new Point(getDefendTargetX(), m_PosY+38));
									}
									break;
								case 2:
									 // Fires once, then switches the action to DONE so FIRING is
									 // not entered again; the exit tween then finishes the
									 // program.
									 getProgramManager().getProjectiles().FireRocket(RocketType.NUKE, m_Dir, m_DamageMod*35, new Point(m_PosX+40,m_PosY+48), new Point(getDefendTargetX(), m_PosY+48));
									 m_Action = ActionType.DONE;
							}
						}
						// Level 3 has no case in the switch above, so its firing phase is only
						// this timer.
						if (m_CurrentLevel==3 && m_Action==ActionType.FIRING) {
							m_WaitTimer += deltaTime;
							if (m_WaitTimer>=4f) {
								setStatus(StatusType.TEARDOWN);
								fadeDown(0.1f);
								if (m_Dir==Direction.RIGHT) {
									// Each dissolve effect is centred on one of the two stacked
									// copies.
									getProgramManager().getEffectManager().showDissolveRight(100, m_PosX+m_Width/2, m_PosY+m_Height/2);
									getProgramManager().getEffectManager().showDissolveRight(100, m_PosX+m_Width/2, m_PosY+50+m_Height/2);
								} else {
									getProgramManager().getEffectManager().showDissolveLeft(100, m_PosX+m_Width/2, m_PosY+m_Height/2);
									getProgramManager().getEffectManager().showDissolveLeft(100, m_PosX+m_Width/2, m_PosY+50+m_Height/2);
								}
								// A RIGHT-facing program damages the hacker's defence and a
								// LEFT-facing one damages the player's, each by m_DamageMod*100.
								if (m_Dir==Direction.RIGHT) 
									getProgramManager().getCombat().hackerDefendDamage(m_DamageMod*100);
								  else 
									getProgramManager().getCombat().playerDefendDamage(m_DamageMod*100);
							}
						}
					break;
		    	}
		    	break;
		}
	}
	private void attack() {
		float moveToX;
		setStatus(StatusType.ATTACKING);
		// Allowing completion lets the build particles finish instead of looping while the ship
		// moves off.
		if (m_BuilderEffect!=null) this.m_BuilderEffect.allowCompletion();
		if (m_CurrentLevel==3 && m_BuilderEffect2!=null) this.m_BuilderEffect2.allowCompletion();
		m_Action = ActionType.MOVING;
		// At levels 1 and 2 this 200-unit target goes unused; they tween to fixed coordinates, and
		// level 3 overwrites it.
		if (m_Dir==Direction.RIGHT) moveToX = m_PosX + 200f;
		  else moveToX = m_PosX - 200f;
		m_Cannon1Interval = 4.0f;
		
		// The three tweens play in sequence: a 4 s elastic drop to y 7, a 1 s move that triggers
		// firing, and a 2 s exit to y -123 that ends the program.
		TweenGroup group = new TweenGroup();
		switch (m_CurrentLevel) {
		case 1:
			if (m_Dir==Direction.RIGHT) {
				group.pack(
					 Tween.to(this, 3, 4000, Elastic.OUT).target(130f, 7f),
					 Tween.to(this, 3, 1000, Linear.INOUT).target(315f, 73f).addCompleteCallback(MoverCallback),
					 Tween.to(this, 3, 2000, Quart.OUT).target(525f, -123f).addCompleteCallback(DoneCallback)
				);
			} else 
			group.pack(
				 Tween.to(this, 3, 4000, Elastic.OUT).target(546-m_Width, 7),
				 Tween.to(this, 3, 1000, Linear.INOUT).target(546-m_Width-185, 73).addCompleteCallback(MoverCallback),
				 Tween.to(this, 3, 2000, Quart.OUT).target(546-m_Width-395, -123).addCompleteCallback(DoneCallback)
			);
			getProgramManager().getTweenManager().add(group.sequence().start());			
			break;
		case 2:
			if (m_Dir==Direction.RIGHT) {
				// At level 2 the move and exit tweens each wait 2.5 s before starting, leaving
				// time between the rise beam and the move, and between the move beam and the exit.
				group.pack(
					 Tween.to(this, 3, 4000, Elastic.OUT).target(130, 7).addCompleteCallback(RiseCallback),
					 Tween.to(this, 3, 1000, Linear.INOUT).target(285, 53).delay(2500).addCompleteCallback(MoverCallback),
					 Tween.to(this, 3, 2000, Quart.OUT).target(525, -123).delay(2500).addCompleteCallback(DoneCallback)
				);
			} else 
			group.pack(
				 Tween.to(this, 3, 4000, Elastic.OUT).target(546-m_Width, 7).addCompleteCallback(RiseCallback),
				 Tween.to(this, 3, 1000, Linear.INOUT).target(546-m_Width-155, 53).delay(2500).addCompleteCallback(MoverCallback),
				 Tween.to(this, 3, 2000, Quart.OUT).target(546-m_Width-395, -123).delay(2500).addCompleteCallback(DoneCallback)
			);
			getProgramManager().getTweenManager().add(group.sequence().start());			
			break;
		case 3:
			// RIGHT stops with the sprite's right edge 5 units past the target x, and LEFT stops 5
			// units short of it. For example, a width of 34 and a target of 500 give x 471 and a
			// right edge of 505.
			if (m_Dir==Direction.RIGHT)
				moveToX = getDefendTargetX()-this.m_Width+5f;
			  else 
				moveToX = getDefendTargetX() - 5f;
			m_Action = ActionType.MOVING;
			Tween tween = Tween.to(this, 1, 2000, Linear.INOUT).target(moveToX, m_PosY);
			getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
			break;
		}
	}

	@Override
	public void done() {
		// Reverses the flip that init() applied for LEFT, so the cached region is unflipped again
		// before the next init().
		if (m_Dir==Direction.LEFT) m_MainRegion.flip(true, false);
	}
	
}
