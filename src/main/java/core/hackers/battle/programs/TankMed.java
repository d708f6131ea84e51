/*
 * A battle program unit that fades in at a spot set by its side, drives 200 units forward while
 * firing level-dependent projectiles, and deconstructs once the move ends. run() sets SETUP status
 * and calls init(), which picks the sprite region, size and position from m_CurrentLevel and
 * m_Dir. It then starts a fade and a build effect. update() waits in SETUP until the fade reports
 * DONE, and then attack() switches to ATTACKING, primes three fire timers and starts the move
 * tween. While attacking, update() adds deltaTime to each timer and fires when its threshold is
 * reached.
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
import core.hackers.battle.projectiles.ArcType;
import core.hackers.battle.projectiles.RocketType;

import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.FadeType;

public class TankMed extends ProgramBase {

	/**
	 * Independent fire timers, each reset to zero when its threshold is hit; the current level
	 * decides which of them actually launch anything.
	 */
	private float m_Cannon1Interval;
	private float m_Cannon2Interval;
	private float m_Cannon3Interval;
		
	/**
	 * Completion callback for the move tween started in attack(), so the unit is deconstructed as
	 * soon as it reaches its destination.
	 */
	private TweenCallback MoverCallback = new TweenCallback()
	{
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			deconstruct();
		}
    };

	public TankMed(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(6);
	}
	
	@Override
	public TankMed setup() {
		setName("Chernobyl").setCompileTime(4);
		return this;
	}
	
	@Override
	public TankMed getNewInstance() {
		return new TankMed(m_Game, getProgramManager());
	}

	@Override
	public TankMed init() {
		
		// A level change drops the cached region so that level's own sub-image is built below; at
		// the same level the existing region is reused.
		if(m_PreviousLevel != m_CurrentLevel) { m_MainRegion = null; }
		
	    switch(m_CurrentLevel) { 
		
		    case 1:
		    	
		    	setWidth(35).setHeight(40);
		    	// setWidth/setHeight must run first because the region is cut from the texture
		    	// using m_Width and m_Height.
		    	if(m_MainRegion == null) { m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 2, 164, m_Width, m_Height); }
		    	
		    	switch(m_Dir) {
		    	
					case LEFT:
						m_MainRegion.flip(true,false);
						// Left-facing units sit with their right edge at 546, so a width of 35
						// gives x 511; the start point is used as the build effect origin in
						// run().
						setPos(546 - m_Width, 71.0f);
						setStartpoint(564, 100);
						break;
						
					case RIGHT:
						setPos(132.0f, 71.0f);
						setStartpoint(110, 100);
						break;
					default:
						break;
		    	
		    	}		    	
	        	
	        	break;
	        	
			case 2:
				
				setWidth(60).setHeight(40);
				if(m_MainRegion == null) { m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 40, 164, m_Width, m_Height); }
				
		    	switch(m_Dir) {
		    	
					case LEFT:
						m_MainRegion.flip(true,false);
						setPos(546 - m_Width, 71.0f);
						setStartpoint(564, 95);
						break;
						
					case RIGHT:
						setPos(132.0f, 71.0f);
						setStartpoint(120, 95);
						break;
					default:
						break;
		    	
		    	}		    	
		    	
				break;
				
			case 3:
				
		    	setWidth(59).setHeight(40);
		    	if(m_MainRegion == null) { m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 101, 164, m_Width, m_Height); }
		    	
		    	switch(m_Dir) {
		    	
					case LEFT:
						m_MainRegion.flip(true,false);
						setPos(546 - m_Width, 71.0f);
						setStartpoint(564, 95);
						break;
						
					case RIGHT:
						setPos(132.0f, 71.0f);
						setStartpoint(120, 95);
						break;
					default:
						break;
		    	
		    	}		    	
	        	
				break;
			default:
				break;
	    
	    }
		
		
		return this;
	}
	
	@Override
	public void run() {
		
		setStatus(StatusType.SETUP);
		
		init();
		fadeUp(0.075f);
		
		// init() must already have run so that m_Startpoint holds the side-specific origin for the
		// build effect.
		if(m_Dir == Direction.RIGHT) {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		} else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}
		
	}
	
	@Override
	public void dispose() {
		m_MainRegion = null;
	}
	
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);

		// Hidden units neither advance their timers nor leave SETUP.
		if(m_Visible) {
  			
	    	switch(m_Status) {

	    	case ATTACKING:
	    		
	    		m_Cannon1Interval += deltaTime;
	    		m_Cannon2Interval += deltaTime;
	    		m_Cannon3Interval += deltaTime;
	    		
	    		// Only level 1 fires from this timer, every 2.5; at other levels the timer still
	    		// resets but no case matches.
	    		if(m_Cannon1Interval >= 2.5f) {
	    			
	    			m_Cannon1Interval = 0.0f;
	    			
	    			switch(m_CurrentLevel) {
	    			
	    				case 1:
	    					
	    					if(m_Dir == Direction.RIGHT) {
	    						// The muzzle sits 34 from the left edge when facing right. The
	    						// target keeps the same height, so the arc starts and ends level,
	    						// with damage 10 scaled by m_DamageMod.
	    						getProgramManager().getProjectiles().FireArc(ArcType.SMALLBALL, m_Dir,  m_DamageMod * 10, new Point(m_PosX + 34, m_PosY + 14), new Point(getTargetX(), m_PosY + 14)); 
	    					} else {
	    						getProgramManager().getProjectiles().FireArc(ArcType.SMALLBALL, m_Dir,  m_DamageMod * 10, new Point(m_PosX, m_PosY + 14), new Point(getTargetX(), m_PosY + 14)); 	    						
	    					}
	    					
	    					break;
	    			
	    			}
	    			
	    		}
	    		
	    		// Level 2 fires a shell from this timer for damage 20; level 3 instead launches a
	    		// SAM rocket at getDefendTargetX for damage 25.
	    		if(m_Cannon2Interval >= 1.2f) {
	    			
	    			m_Cannon2Interval = 0.0f;
	    			
	    			switch(m_CurrentLevel) {
	    			
						case 2:
							
							if(m_Dir == Direction.RIGHT) {
	    						getProgramManager().getProjectiles().FireArc(ArcType.SHELL, m_Dir,  m_DamageMod * 20, new Point(m_PosX + 37, m_PosY + 2), new Point(getTargetX(), m_PosY + 2)); 
	    					} else {
	    						getProgramManager().getProjectiles().FireArc(ArcType.SHELL, m_Dir,  m_DamageMod * 20, new Point(m_PosX + 20, m_PosY + 2), new Point(getTargetX(), m_PosY + 2)); 	    						
	    					}
							
							break;
							
						case 3:
							
							if(m_Dir == Direction.RIGHT) {
	    						getProgramManager().getProjectiles().FireRocket(RocketType.SAM, m_Dir,  m_DamageMod * 25, new Point(m_PosX + 52, m_PosY + 27), new Point(getDefendTargetX(), m_PosY + 27)); 
	    					} else {
	    						getProgramManager().getProjectiles().FireRocket(RocketType.SAM, m_Dir,  m_DamageMod * 25, new Point(m_PosX, m_PosY + 27), new Point(getDefendTargetX(), m_PosY + 27)); 	    						
	    					}
							
							break;
	    			
	    			}
	    			
	    		}
	    		
	    		// Level 3 fires two rockets at once from two muzzle offsets, mirrored when facing
	    		// left.
	    		if(m_Cannon3Interval >= 1.0f) {
	    			
	    			m_Cannon3Interval = 0.0f;
	    			
	    			switch(m_CurrentLevel) {
	    			
						case 3:
							
							if(m_Dir == Direction.RIGHT) {
	    						getProgramManager().getProjectiles().FireArc(ArcType.ROCKET, m_Dir,  m_DamageMod * 30, new Point(m_PosX + 33, m_PosY + 10), new Point(getTargetX(), m_PosY + 10)); 
	    						getProgramManager().getProjectiles().FireArc(ArcType.ROCKET, m_Dir,  m_DamageMod * 30, new Point(m_PosX + 41, m_PosY + 8), new Point(getTargetX(), m_PosY + 8)); 
	    					} else {
	    						getProgramManager().getProjectiles().FireArc(ArcType.ROCKET, m_Dir,  m_DamageMod * 30, new Point(m_PosX + 23, m_PosY + 10), new Point(getTargetX(), m_PosY + 10)); 
	    						getProgramManager().getProjectiles().FireArc(ArcType.ROCKET, m_Dir,  m_DamageMod * 30, new Point(m_PosX + 15, m_PosY + 8), new Point(getTargetX(), m_PosY + 8)); 	    						
	    					}
							
							break;
	    			
	    			}

	    		}
	    		
				break;
				
			case SETUP:

				// The unit starts attacking only once the fade-in from run() has completed.
				if(getFadeType() == FadeType.DONE) { attack(); }
				
				break;
			default:
				break;
	    	
	    	}
		
    	}
    	
	}
	
	@Override
	public void render(float deltaTime) {
		
		if(m_Visible) { 
			
			// The sprite is tinted with the base colour, and the batch colour is then reset to
			// white so later draws are not tinted.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			
		}
	}
	
	private void attack() {
		
		setStatus(StatusType.ATTACKING);
		
		if(m_BuilderEffect != null) { m_BuilderEffect.allowCompletion(); }

		
		
		float moveToX;
		if(m_Dir == Direction.RIGHT) {
			// The unit drives 200 units in its facing direction; for example, facing right from x
			// 132 it ends at 332.
			moveToX = m_PosX + 200;
		} else {
			moveToX = m_PosX - 200;
		}
		
		// Priming values: 4.0 already exceeds 2.5, so level 1 fires on the first attacking update,
		// and cannon 3 fires at once at level 3.
		m_Cannon1Interval = 4.0f;
		m_Cannon2Interval = 1.0f;
		m_Cannon3Interval = 1.0f;
		
		// The target keeps m_PosY, so the tween only changes horizontal position.
		Tween tween = Tween.to(this, 1, 3000, Linear.INOUT)
					.target(moveToX, m_PosY);
		
		getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
		
	}
	
	@Override
	public void done() {
		// Undoes the horizontal flip that init() applied for left-facing units.
		if(m_Dir == Direction.LEFT) { m_MainRegion.flip(true,false); }		
	}
	
}
