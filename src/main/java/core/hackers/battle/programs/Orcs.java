/*
 * Drives one battle program that, once its build fade finishes, attacks the side it faces. At
 * level 1 it runs across the field on a tween, and the tween's completion callback switches it to
 * its attack animation and applies flat damage. At levels 2 and 3 it stays in place and fires an
 * arrow or fire arrow each time the attack animation reaches its last frame. run() starts the
 * setup fade, update() moves through SETUP, then ATTACKING with its MOVING, FIRING and DONE
 * actions, and render() picks the sprite for the current action. done() undoes the left-facing
 * flips so reused regions keep their orientation.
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
import core.hackers.battle.projectiles.BulletType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class Orcs extends ProgramBase {
	private AniSprite m_OrcAttack;
	private AniSprite m_OrcRun;
	/**
	 * Seconds since the current phase began; read against 1.3s in FIRING and 1.0s in DONE.
	 */
	private float m_WaitInterval = 0.0f;
	/**
	 * Guards so one shot or blast fires per pass of the attack animation rather than every frame
	 * it stays on the trigger frame.
	 */
	private boolean m_fired = false;
	public Orcs(final GameBase game,final ProgramManager progman) {
		super(game, progman);
		setID(14);
	}

	@Override
	public ProgramBase setup() {
		super.setName("Liquid Code").setCompileTime(3);
		return this;
	}
	@Override
	public Orcs getNewInstance() {
		return new Orcs(m_Game,getProgramManager());
	}	
	/**
	 * Runs when the level 1 run tween ends: the orc starts attacking and deals a flat 5 to the
	 * side it faces, so a RIGHT-facing orc damages the hacker and a LEFT-facing one damages the
	 * player.
	 */
	private TweenCallback MoverCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types type, Tween tween) {
			m_Action = ActionType.FIRING;
			m_WaitInterval = 0;
			m_OrcAttack.play(0);
			if (m_Dir == Direction.RIGHT) {
				getProgramManager().getCombat().hackerDefendDamage(5);
			} else {
				getProgramManager().getCombat().playerDefendDamage(5);
			}
		}
	};
		
	@Override
	public Orcs init() {
		// A level change drops the cached region so the sprites are rebuilt at the new level's
		// size; at the same level the existing sprites are reused.
		if (m_PreviousLevel!=m_CurrentLevel) {
			m_MainRegion = null;
		}
		switch (m_CurrentLevel) {
		case 1:
			setWidth(37).setHeight(66);
			
			if (m_MainRegion==null) {
				m_MainRegion = new TextureRegion(Artwork.Programs2Texture,1,76,m_Width,m_Height);
			    m_OrcRun = new AniSprite(0.2f,AniType.LOOP
						,new TextureRegion(Artwork.Programs2Texture,39,76,m_Width,m_Height)
						,new TextureRegion(Artwork.Programs2Texture,77,76,m_Width,m_Height)
						,new TextureRegion(Artwork.Programs2Texture,115,76,m_Width,m_Height)
						,new TextureRegion(Artwork.Programs2Texture,153,76,m_Width,m_Height)
						);				
				// The attack frames are 48x65, not the 37x66 run size, so they are cut with
				// literal sizes.
				m_OrcAttack = new AniSprite(0.1f,AniType.LOOP
						, new TextureRegion(Artwork.Programs2Texture,416,97,48,65)
						,new TextureRegion(Artwork.Programs2Texture,464,97,48,65)
					    );
			}
			 
			switch (m_Dir) {
			case LEFT:
				// Left-facing sprites are mirrored here and mirrored back in done(), so reused
				// regions don't build up flips.
				m_MainRegion.flip(true, false);
				m_OrcRun.flip(true, false);
				m_OrcAttack.flip(true, false);
				// Places the right edge at 546; for level 1 that puts the left edge at 546-37=509.
				setPos(546-m_Width, 40);
				setStartpoint(574,65);
				break;
			case RIGHT:
				setPos(132, 40);
				setStartpoint(100,65);
				break;
			}
			break;
		case 2:
		case 3:
			setWidth(50).setHeight(60);
			if (m_MainRegion==null) {
				// The standing pose is cut 42 wide from the same strip origin as the last attack
				// frame.
				m_MainRegion = new TextureRegion(Artwork.Programs2Texture,350,147,42,m_Height);
		   	    m_OrcAttack = new AniSprite(0.05f,AniType.LOOP
						, new TextureRegion(Artwork.Programs2Texture,0,147,m_Width,m_Height)
						,new TextureRegion(Artwork.Programs2Texture,50,147,m_Width,m_Height)
					    ,new TextureRegion(Artwork.Programs2Texture,100,147,m_Width,m_Height)
					    ,new TextureRegion(Artwork.Programs2Texture,150,147,m_Width,m_Height)
					    ,new TextureRegion(Artwork.Programs2Texture,200,147,m_Width,m_Height)
					    ,new TextureRegion(Artwork.Programs2Texture,250,147,m_Width,m_Height)
					    ,new TextureRegion(Artwork.Programs2Texture,300,147,m_Width,m_Height)
					    ,new TextureRegion(Artwork.Programs2Texture,350,147,m_Width,m_Height)
					    );
			}
			
			switch (m_Dir) {
			case LEFT:
				m_MainRegion.flip(true, false);
				m_OrcAttack.flip(true, false);
				setPos(546-m_Width, 40);
				setStartpoint(574,65);
				break;
			case RIGHT:
				setPos(132, 40);
				setStartpoint(100,65);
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
		m_fired  = false;
		// init() runs after the state reset so sprites and position match the current level and
		// direction before the fade and build effect start.
		init();
		fadeUp(0.075f);
		if (m_Dir == Direction.RIGHT) {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x,m_Startpoint.y);
		} else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x,m_Startpoint.y);
		}
	}
	
	@Override
	public void dispose() {
		m_MainRegion = null;
		m_OrcRun = null;
		m_OrcAttack = null;
	}	
	
	@Override
	public void update(float deltaTime) {	
		// The base update is called first, so the fade state checked under SETUP is already
		// current for this frame.
		super.update(deltaTime);
		if (m_Visible) {
			m_WaitInterval += deltaTime;
			switch (m_Status) {
				case ATTACKING:
					switch  (m_Action) {
					case MOVING:
						m_OrcRun.update(deltaTime);
						break;
					case FIRING:
						m_OrcAttack.update(deltaTime);
						
						// The eight-frame attack at levels 2 and 3 releases its projectile on
						// frame 7; m_fired is cleared when the loop wraps to frame 0, so each pass
						// fires once until the 1.3s limit ends FIRING.
						if (m_CurrentLevel > 1) {
							// the arrow leaves on the last frame of the attack animation
							if (m_OrcAttack.getCurrentFrame()==7 && m_fired==false) {
								m_fired = true;
								switch (m_CurrentLevel) {
								case 2:
									if (m_Dir == Direction.RIGHT) {								
										// Level 2 arrows deal m_DamageMod*5 and leave 44 px right
										// of the orc's x (8 px left of it when facing left), 19 px
										// up, travelling level to the target x.
										getProgramManager().getProjectiles().FireBullet(BulletType.ARROW, m_Dir,m_DamageMod*5, new Point(m_PosX+44, m_PosY+19),
												new Point(getDefendTargetX(), m_PosY+19));
									} else {
										getProgramManager().getProjectiles().FireBullet(BulletType.ARROW,m_Dir, m_DamageMod*5, new Point(m_PosX-8, m_PosY+19),
												new Point(getDefendTargetX(), m_PosY+19));
									}	
									break;
								case 3:
									if (m_Dir == Direction.RIGHT) {								
										getProgramManager().getProjectiles().FireBullet(BulletType.FIREARROW, m_Dir,m_DamageMod*10, new Point(m_PosX+44, m_PosY+19),
												new Point(getDefendTargetX(), m_PosY+19));
									} else {
										getProgramManager().getProjectiles().FireBullet(BulletType.FIREARROW, m_Dir,m_DamageMod*10, new Point(m_PosX-8, m_PosY+19),
												new Point(getDefendTargetX(), m_PosY+19));
									}	
									break;
								}
							}
							if (m_OrcAttack.getCurrentFrame()==0 && m_fired==true) {
								m_fired = false;
							}
						}
						
						// At level 1 the blast is shown once on frame 1, and m_WaitInterval is
						// reset there so the 1.3s FIRING time counts from the blast.
						if (m_CurrentLevel == 1) {
							if (m_OrcAttack.getCurrentFrame()==1 && m_fired==false) {
								m_fired = true;
								m_WaitInterval = 0;
								getProgramManager().getEffectManager().showBlastSmall(100, getDefendTargetX(), m_PosY);
							}
						}
						if (m_WaitInterval>=1.3f) {
							m_Action = ActionType.DONE;
							m_WaitInterval = 0;
						}
						break;
					case DONE:
						// After a further second in DONE the program deconstructs itself.
						if (m_WaitInterval>=1.0f) {
							m_WaitInterval = 0;
							deconstruct();
						}
						break;
					}
					break;
				case SETUP:
					// The attack starts only once the fade-in has completed.
					if (this.getFadeType()==FadeType.DONE) {
						attack();
					}
					break;
			}
		}
	}
	
    @Override
	public void render(float deltaTime) {
		if (m_Visible) {
			// The batch is tinted with the program's base colour for this draw and reset to white
			// afterwards so later sprites aren't tinted.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			switch (m_Action) {
			case MOVING:
				m_OrcRun.draw(m_Game, m_PosX, m_PosY);
				break;
			case STANDING:
			case DONE:
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);
				break;
			case FIRING:
				m_OrcAttack.draw(m_Game, m_PosX, m_PosY);
				break;
			}
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		}
	}

    private void attack() {
		setStatus(StatusType.ATTACKING);
		if (m_BuilderEffect!=null) {
			// Lets the build effect shown in run() finish now that the program is attacking.
			m_BuilderEffect.allowCompletion();
		}
		float moveToX;
		
		switch (m_CurrentLevel) {
		case 1:
			// Facing right, the run stops one width short so the orc's right edge meets the target
			// x; facing left it stops with its left edge on it.
			if (m_Dir == Direction.RIGHT) {
				moveToX = getDefendTargetX()-m_Width;
			} else {
				moveToX = getDefendTargetX();
			}
			m_OrcRun.play(0);
			Tween tween = Tween.to(this, 1, 4000,Linear.INOUT).target(moveToX, m_PosY);
			// MoverCallback fires when this tween completes, switching the orc from MOVING to
			// FIRING.
			getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
			m_Action = ActionType.MOVING;
			break;
		case 2:
		case 3:
			m_Action = ActionType.FIRING;
			m_WaitInterval = 0;
			m_OrcAttack.play(0);
			break;
		}
	}   
    
	@Override
	public void done() {

			// Repeats init()'s flips for the same level so left-facing regions go back to their
			// unflipped state.
			if (m_Dir==Direction.LEFT) {
			switch (m_CurrentLevel) {
			case 1:
				m_MainRegion.flip(true, false);
				m_OrcRun.flip(true, false);
				m_OrcAttack.flip(true, false);
				break;
			case 2:
			case 3:
				m_MainRegion.flip(true, false);
				m_OrcAttack.flip(true, false);
				break;
			}
			}
		
		
	}
}
