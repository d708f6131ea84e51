/*
 * Runs a hover-tank battle program that builds in, slides horizontally under a tween and then
 * attacks in a way set by its level. run() sets SETUP and calls init(), which chooses the size,
 * texture region, position, build start point and jet offset from the level and direction, then
 * starts the fade and the builder effect. Once the fade reports DONE, update() calls attack(),
 * which switches to ATTACKING and starts the move tween. At levels 1 and 2, update() fires timed
 * projectiles while the tank moves, and MoverCallback deconstructs it at the end of the move. At
 * level 3, MoverCallback switches to FIRING, and after four seconds update() deals direct damage.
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
import core.hackers.battle.projectiles.ColorType;
import core.hackers.battle.projectiles.PulseType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class TankHover extends ProgramBase{	
	/**
	 * Seconds since the last pulse shot, which fires at 1.2; attack() seeds it at 1.0, so the
	 * first pulse comes 0.2 seconds into the move.
	 */
	private float m_Cannon2Interval;
	/**
	 * Seconds since the last laser shot, which fires at 1.0; attack() seeds it at 1.0, so the
	 * first ATTACKING update already fires a laser at level 2.
	 */
	private float m_Cannon3Interval;
	/**
	 * Two-frame looping jet animation at 0.05 seconds per frame; it is updated only while
	 * ATTACKING and drawn only below level 3.
	 */
	private AniSprite m_HoverJets;
	/**
	 * Offset of the jets from the tank's position, mirrored per direction in init().
	 */
	private Point m_JetPoint;
    /**
     * Level 3 only: counts up once FIRING is reached and is reset to zero by attack().
     */
    private float m_WaitTimer;
    
    //Tweening
    private TweenCallback MoverCallback = new TweenCallback() {
        @Override
        public void tweenEventOccured(Types eventType, Tween tween) {
        	// Runs when the move tween completes, so tanks below level 3 attack only while they
        	// travel.
        	if (m_CurrentLevel < 3) {
        		deconstruct();
        		m_HoverJets.stop().hide();  		
        	} else {
        		 m_Action = ActionType.FIRING;
        	}
            
        }
    };
		
	public TankHover(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(7);
	}
	
	@Override
	public ProgramBase setup() {
		setName("Dark Apocalypse").setCompileTime(6);
		m_HoverJets = new AniSprite(0.05f, AniType.LOOP, 
				new TextureRegion(Artwork.Programs1Texture, 392, 1, 60, 13),
				new TextureRegion(Artwork.Programs1Texture, 392, 14, 60, 16));
		m_JetPoint = new Point(0f, 0f);
		return this;
	}

	@Override
	public TankHover getNewInstance() {
		return new TankHover(m_Game, getProgramManager());
	}
	
	@Override
	public ProgramBase init() {
		// A level change forces a new region sized for that level; with the same level the old
		// region is kept, and done() has already undone its left flip, so flipping here again does
		// not double it.
		if (m_PreviousLevel != m_CurrentLevel) {
			m_MainRegion = null;
		}
		
		switch (m_CurrentLevel) {
		case 1:
			setWidth(91).setHeight(39);		
	        if (m_MainRegion == null) {
	        	m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 2, 243, m_Width, m_Height);
	        }	        
	        
	        switch (m_Dir) {
	        case RIGHT:
	        	setPos(132, 41f);
	        	setStartpoint(120, 70f);
	        	m_JetPoint.setX(6).setY(39);
	        	break;
	        case LEFT:
	        	m_MainRegion.flip(true, false);
	        	// Left placement mirrors the right one against 546; for example, level 1 at width
	        	// 91 sits at x 455.
	        	setPos((546 - m_Width), 41f);
	        	setStartpoint(564, 70f);
	        	m_JetPoint.setX(26).setY(39);
	        	break;
	        default:
	        	break;
	        }
			
			break;
		case 2:
			setWidth(101).setHeight(39);		
	        if (m_MainRegion == null) {
	        	m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 95, 243, m_Width, m_Height);
	        }	        
	        
	        switch (m_Dir) {
	        case RIGHT:
	        	setPos(132, 41f);
	        	setStartpoint(120, 70f);
	        	m_JetPoint.setX(-2).setY(39);
	        	break;
	        case LEFT:
	        	m_MainRegion.flip(true, false);
	        	setPos((546 - m_Width), 41f);
	        	setStartpoint(564, 70f);
	        	m_JetPoint.setX(45).setY(39);
	        	break;
	        default:
	        	break;
	        }
			
			break;
		case 3:
			setWidth(34).setHeight(37);		
	        if (m_MainRegion == null) {
	        	m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 451, 69, m_Width, m_Height);
	        }	        
	        
	        switch (m_Dir) {
	        case RIGHT:
	        	setPos(132, 41f);
	        	setStartpoint(110, 55f);
	        	m_JetPoint.setX(0).setY(0);
	        	break;
	        case LEFT:
	        	m_MainRegion.flip(true, false);
	        	setPos((546 - m_Width), 41f);
	        	setStartpoint(574, 55f);
	        	m_JetPoint.setX(0).setY(0);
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
		// Status and action are reset before init() so a reused instance starts again from SETUP
		// and STANDING.
		setStatus(StatusType.SETUP);		
    	m_Action = ActionType.STANDING;		
    	
        init();
		fadeUp(0.075f);
		
		if (m_Dir == Direction.RIGHT) {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		} else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}
	}
	
	@Override
	public void dispose() {
		m_MainRegion = null;
		m_JetPoint = null;
	}
	
	// ------------------------------------------------------------------
	// Update **Main Loop**, do all the calculations and decisions
	// ------------------------------------------------------------------		
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		if (m_Visible) {			
	        switch (m_Status) {
	        case SETUP:
				// attack() switches the status to ATTACKING, so it runs only once per build.
				if (getFadeType() == FadeType.DONE) {					
					attack();
				}		
	        	break;
	        case ATTACKING:	        		        	
	    		m_HoverJets.update(deltaTime);	    		
	    		m_Cannon2Interval += deltaTime;
	    		m_Cannon3Interval += deltaTime; 
	    		
	    		//Normal level canon firing logic
	    		if (m_CurrentLevel < 3) {	    			
	    			
	    			// The muzzle sits just past the front edge (level 1 is 91 wide and fires from
	    			// +96), and the target point keeps the same y, so the shot flies level.
	    			if (m_Cannon2Interval >= 1.2f) {
	    				 m_Cannon2Interval = 0f;	    				 
	    				 switch (m_CurrentLevel) {
	    				 case 1:
	    					if (m_Dir == Direction.RIGHT) {
	    			    			getProgramManager().getProjectiles().FirePulse(PulseType.WAVE, 
	    			    					m_Dir, m_DamageMod * 10, 
	    			    					new Point(m_PosX + 96, m_PosY + 30f), 
	    			    					new Point(getDefendTargetX(), m_PosY + 30f));
	    			    		} else {
	    			    			getProgramManager().getProjectiles().FirePulse(PulseType.WAVE, 
	    			    					m_Dir, m_DamageMod * 10, 
	    			    					new Point(m_PosX - 11, m_PosY + 30f), 
	    			    					new Point(getDefendTargetX(), m_PosY + 30f)); 
	    			    		}	    					 
	    					break;
	    				 case 2:
	    					if (m_Dir == Direction.RIGHT) {
		    			    			getProgramManager().getProjectiles().FirePulse(PulseType.EYE, 
		    			    					m_Dir, m_DamageMod * 10, 
		    			    					new Point(m_PosX + 111, m_PosY + 29f), 
		    			    					new Point(getDefendTargetX(), m_PosY + 29f));
		    			    	} else {
		    			    			getProgramManager().getProjectiles().FirePulse(PulseType.EYE, 
		    			    					m_Dir, m_DamageMod * 10, 
		    			    					new Point(m_PosX - 10, m_PosY + 29f), 
		    			    					new Point(getDefendTargetX(), m_PosY + 29f));
		    			    	}
	    						break;
	    				 }
	    			 }
	    			
	    			// Only level 2 has a laser; at level 1 the timer still resets every second but
	    			// nothing fires.
	    			if (m_Cannon3Interval >= 1.0f) {
	    				 m_Cannon3Interval = 0f;
	    				 switch (m_CurrentLevel) {
	    				 case 2:
	    					if (m_Dir == Direction.RIGHT) {
	    			    			getProgramManager().getProjectiles().FireLaser(ColorType.BLUE, 	    			    					
	    			    					m_Dir, m_DamageMod * 10, 
	    			    					new Point(m_PosX + 53f, m_PosY + 13f), 
	    			    					new Point(getDefendTargetX(), m_PosY + 13f));
	    			    		} else {
	    			    			getProgramManager().getProjectiles().FireLaser(ColorType.BLUE, 	    			    					
	    			    					m_Dir, m_DamageMod * 10, 
	    			    					new Point(m_PosX + 40f, m_PosY + 13f), 
	    			    					new Point(getDefendTargetX(), m_PosY + 13f)); 
	    			    		}	    					 
	    					break;
	    				 }
	    			 }			    			
	    		
	    		}
	    		
	    		//Deal with Level 3 attack logic
	    		if (m_CurrentLevel == 3 && m_Action == ActionType.FIRING) {
	    			
	    			m_WaitTimer += deltaTime;
	    			
	    			// After four seconds the program deconstructs and deals 50 times its damage
	    			// modifier, to the hacker's defence if it faces right and to the player's if
	    			// it faces left.
	    			if (m_WaitTimer >= 4f) {
	    				deconstruct();
	    				
	    				if (m_Dir == Direction.RIGHT) {
								getProgramManager().getCombat().hackerDefendDamage(m_DamageMod * 50);
						} else {
								getProgramManager().getCombat().playerDefendDamage(m_DamageMod * 50);
						}
	    			}
	    		}	    		
	            break;	        
	        default:
	        	break;
	        }
		}
	}
		
	@Override
	public void render(float deltaTime) {
		if (m_Visible) {			
	        // The base colour tints only the tank body; it is set back to white so the jets and
	        // later draws are not tinted.
	        m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
	    	m_Game.draw(m_MainRegion, m_PosX, m_PosY);
	    	m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
	    	
	    	if (m_CurrentLevel < 3) {
	    		m_HoverJets.draw(m_Game, m_PosX + m_JetPoint.x, m_PosY + m_JetPoint.y);	    		
	    	}
		}
	}
		
	// ------------------------------------------------------------------
	// TYPE Specific Methods
	// ------------------------------------------------------------------
	private void attack() {
		float moveToX;
		// Tween duration: 5000 for the level 1 and 2 glide, 2000 for the level 3 charge.
		int moveSpeed = 5000;
		
		setStatus(StatusType.ATTACKING);
		
		if (m_BuilderEffect != null) {
			m_BuilderEffect.allowCompletion();
		}		

        m_HoverJets.play(0);        
        
        if (m_Dir == Direction.RIGHT) {
        	// Levels 1 and 2 glide 100 pixels toward the opponent, for example from 132 to 232
        	// when facing right.
        	moveToX = m_PosX + 100;
		} else {
			moveToX = m_PosX - 100;
		}
		
		// Timers are reset here rather than in the constructor, because the same object can attack
		// again after a new run().
		m_WaitTimer = 0f;
        m_Cannon2Interval = 1.0f;
        m_Cannon3Interval = 1.0f;
        
        if (m_CurrentLevel == 3) {
        	moveSpeed = 2000;
        	if (m_Dir == Direction.RIGHT) {
    			// At level 3 the tank charges into the defence target and ends 5 pixels past its
    			// X; for example, target 500 and width 34 give 471 when facing right.
    			moveToX = getDefendTargetX() - m_Width + 5;
    		} else {
    			moveToX = getDefendTargetX() - 5;
    		}
        	
        	m_Action = ActionType.MOVING;
        }
        
        // The y target is the current y, so only x changes, and MoverCallback fires when the move
        // ends.
        Tween t = Tween.to(this, 1, moveSpeed, Linear.INOUT).target(moveToX, m_PosY);    		
        getProgramManager().getTweenManager().add(t.addCompleteCallback(MoverCallback).start());
	}
	
	@Override
	public void done() {
		// Undoes the flip that init() applied for LEFT, so a kept region is unflipped before its
		// next init().
		if (m_Dir == Direction.LEFT) {
			m_MainRegion.flip(true, false);
		}
	}
}
