/*
 * A battle program that builds in with a fade and a builder effect, then attacks in a pattern set
 * by its level. At level 1 it tweens 200 pixels toward the enemy while firing lasers, then fires
 * one red beam. Levels 2 and 3 fire one green beam straight away, and level 3 also fires SAM
 * rockets on a timer. run() resets state and calls init(). update() moves the status from SETUP to
 * ATTACKING and the action from MOVING to FIRING to DONE using accumulated delta timers. render()
 * draws the run animation or the still region, and done() undoes the left-facing flips made in
 * init().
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
import core.hackers.battle.projectiles.RocketType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class LaserDog extends ProgramBase {

	/**
	 * Drives both update() and render(); it stays STANDING through the SETUP fade until attack()
	 * picks MOVING or FIRING.
	 */
	private ActionType 				m_Action 				= ActionType.STANDING;
	private AniSprite 				m_DogRun;
	private float					m_WaitInterval 			= 0;
	/**
	 * Limits each run to one beam; run() clears it.
	 */
	private boolean					m_BeamFired 			= false;
	/**
	 * attack() sets these timers to 1, so the first laser or rocket fires on the first attacking
	 * update rather than one interval later.
	 */
	private float					m_CannonInterval;
	private float					m_MissileInterval;
	private float					m_LaserInterval;
	
	/*
	 * Switches to firing once the run tween completes
	 */
	private TweenCallback			MoverCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			// Resetting the wait here starts FIRING's two-unit window when the dog arrives, not
			// when the attack began.
			m_Action 		= ActionType.FIRING;
			m_WaitInterval 	= 0;
		}
	};
	
	public LaserDog(GameBase game, ProgramManager progman) {
		super(game, progman);
		
		setID(10);
	}

	@Override
	public LaserDog setup() {
		setName("TU-482")
		.setCompileTime(4);
		
		return this;
	}
	
	@Override
	public LaserDog 	getNewInstance() {		
		return new LaserDog(m_Game, getProgramManager());
	}
	
	@Override
	public LaserDog init() {
		// The region is rebuilt only when the level changed; at the same level the existing region
		// is reused, which relies on done() having undone any earlier flip.
		if (m_PreviousLevel != m_CurrentLevel) {
			m_MainRegion = null;
		}
		switch(m_CurrentLevel) {
		case 1:
			setWidth(48).setHeight(33);
			if (m_MainRegion == null) {
				m_MainRegion 	= new TextureRegion(Artwork.Programs3Texture, 118, 79, m_Width, m_Height);
				// The four level 1 run frames sit side by side, 48 pixels apart from x 118, which
				// matches the 48-pixel frame width.
				m_DogRun 		= new AniSprite(.2f, AniType.LOOP
						, new TextureRegion(Artwork.Programs3Texture, 118, 79, m_Width, m_Height)
						, new TextureRegion(Artwork.Programs3Texture, 166, 79, m_Width, m_Height)
						, new TextureRegion(Artwork.Programs3Texture, 214, 79, m_Width, m_Height)
						, new TextureRegion(Artwork.Programs3Texture, 262, 79, m_Width, m_Height)
						);
			}
			switch (m_Dir) {
			case LEFT:
				// Mirrors the art to face left; done() flips it back so that the next init() at
				// the same level starts from unflipped art.
				m_MainRegion.flip(true, false);
				m_DogRun.flip(true, false);
				// Anchors the right edge at 546, so at level 1 the left edge is 546-48=498.
				setPos(546-m_Width, 81);
				setStartpoint(564, 100);
				break;
			case RIGHT:
				setPos(132, 81);
				setStartpoint(110, 100);
				break;
			}
			break;
		case 2:
			setWidth(62).setHeight(71);
			if (m_MainRegion == null) {
				m_MainRegion 	= new TextureRegion(Artwork.Programs3Texture, 450, 439, m_Width, m_Height);
			}
			switch (m_Dir) {
			case LEFT:
				m_MainRegion.flip(true, false);
				setPos(546-m_Width, 41);
				setStartpoint(564, 65);
				break;
			case RIGHT:
				setPos(132, 41);
				setStartpoint(120, 65);
				break;
			}
			break;
		case 3:
			setWidth(58).setHeight(95);
			if (m_MainRegion == null) {
				m_MainRegion 	= new TextureRegion(Artwork.Programs3Texture, 363, 344, m_Width, m_Height);
			}
			switch (m_Dir) {
			case LEFT:
				m_MainRegion.flip(true, false);
				setPos(546-m_Width, 21);
				setStartpoint(564, 55);
				break;
			case RIGHT:
				setPos(132, 21);
				setStartpoint(120, 55);
				break;
			}
			break;
		}
		
		return this;
	}

	@Override
	public void run() {
		setStatus(StatusType.SETUP);
		m_Action 		= ActionType.STANDING;
		m_BeamFired 	= false;
		// init() must run before the builder effect is shown because it sets m_Startpoint.
		init();
		fadeUp(0.075f);

		if (m_Dir == Direction.RIGHT) {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		}
		else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}
	}

	@Override
	public void dispose() {
		m_MainRegion = null;
		m_DogRun = null;
	}

	@Override
	public void update(float delta) {
		super.update(delta);
		if (m_Visible) {
			// The wait timer runs in every status while visible, so attack() and the tween
			// callback zero it before it is used.
			m_WaitInterval += delta;
			switch (m_Status) {
			case ATTACKING:
				m_CannonInterval += delta;
				m_LaserInterval += delta;
				m_MissileInterval += delta;
				
				switch (m_Action) {
				case MOVING:
					m_DogRun.update(delta);

					// While running, a red laser leaves the muzzle each time the timer reaches 1.
					// The target shares the muzzle's y, so the shot is horizontal.
					if (m_LaserInterval >= 1) {
						m_LaserInterval = 0;
						if (m_Dir == Direction.RIGHT) {
							getProgramManager().getProjectiles().FireLaser(ColorType.RED, m_Dir, m_DamageMod * 6, new Point(m_PosX+45,m_PosY+8), new Point(getDefendTargetX(),m_PosY+8));
						}
						else {
							getProgramManager().getProjectiles().FireLaser(ColorType.RED, m_Dir, m_DamageMod * 6, new Point(m_PosX+7,m_PosY+8), new Point(getDefendTargetX(),m_PosY+8));
						}
					}
				
					break;
				case FIRING:
					if (m_CannonInterval >= 1) {
						m_CannonInterval = 0;
						// Only level 3 has a cannon; at other levels the timer keeps rising but
						// fires nothing.
						switch (m_CurrentLevel) {
						case 3:
							if (m_Dir == Direction.RIGHT) {
								getProgramManager().getProjectiles().FireRocket(RocketType.SAM, m_Dir, m_DamageMod * 15, new Point(m_PosX+58, m_PosY+34), new Point(getDefendTargetX(),m_PosY+34) );
							}
							else {
								getProgramManager().getProjectiles().FireRocket(RocketType.SAM, m_Dir, m_DamageMod * 15, new Point(m_PosX-5, m_PosY+34), new Point(getDefendTargetX(),m_PosY+34) );
							}
						}
					}
					if (!m_BeamFired) {
						m_BeamFired = true;
						switch(m_CurrentLevel) {
						case 1:
							if (m_Dir == Direction.RIGHT) {
								getProgramManager().getProjectiles().FireBeam(ColorType.RED, m_Dir, m_DamageMod * 10, new Point(m_PosX+45,m_PosY+8), new Point(getDefendTargetX(),m_PosY+8));
							}
							else {
								getProgramManager().getProjectiles().FireBeam(ColorType.RED, m_Dir, m_DamageMod * 10, new Point(m_PosX+5,m_PosY+8), new Point(getDefendTargetX(),m_PosY+8));
							}
							break;
						case 2:
							if (m_Dir == Direction.RIGHT) {
								getProgramManager().getProjectiles().FireBeam(ColorType.GREEN, m_Dir, m_DamageMod * 20, new Point(m_PosX+61,m_PosY+31), new Point(getDefendTargetX(),m_PosY+31));
							}
							else {
								getProgramManager().getProjectiles().FireBeam(ColorType.GREEN, m_Dir, m_DamageMod * 20, new Point(m_PosX,m_PosY+31), new Point(getDefendTargetX(),m_PosY+31));
							}						
							break;
						case 3:
							if (m_Dir == Direction.RIGHT) {
								getProgramManager().getProjectiles().FireBeam(ColorType.GREEN, m_Dir, m_DamageMod * 20, new Point(m_PosX+58,m_PosY+26), new Point(getDefendTargetX(),m_PosY+26));
							}
							else {
								getProgramManager().getProjectiles().FireBeam(ColorType.GREEN, m_Dir, m_DamageMod * 20, new Point(m_PosX-5,m_PosY+26), new Point(getDefendTargetX(),m_PosY+26));
							}
							break;
						}
					}
					// FIRING lasts until two units of wait have built up. DONE then waits one more
					// unit before deconstruct().
					if (m_WaitInterval >= 2) {
						m_Action = ActionType.DONE;
						m_WaitInterval = 0;
					}
					break;
				case DONE:
					if (m_WaitInterval >= 1) {
						m_WaitInterval = 0;
						deconstruct();
					}
					break;
				}
				break;
			case SETUP:
				// The attack starts only after the fade-in started by run() has finished.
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
			// Tints the sprites with the base colour. The reset to white afterwards stops the tint
			// from reaching later draws in the same batch.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());

			switch(m_Action) {
			case MOVING:
				m_DogRun.draw(m_Game, m_PosX, m_PosY);
				break;
			case STANDING:
			case FIRING:
			case DONE:
				m_Game.draw(m_MainRegion, m_PosX, m_PosY);
				break;
			}
			
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		}
	}
	
	/*
	 * Private Methods
	 */
	private void attack() {
		setStatus(StatusType.ATTACKING);
		if (m_BuilderEffect != null) {
			m_BuilderEffect.allowCompletion();
		}
		m_WaitInterval 	= 0;
		m_LaserInterval 					= 1;
		m_CannonInterval 		= 1;
		m_MissileInterval = 1;
		// Level 1 runs first; levels 2 and 3 skip straight to firing.
		switch(m_CurrentLevel) {
		case 1:
			float moveToX;
			if (m_Dir == Direction.RIGHT) {
				// The run target is 200 pixels toward the enemy side. At level 1 facing right from
				// x 132, it ends at x 332.
				moveToX = m_PosX + 200;
			}
			else {
				moveToX = m_PosX - 200;
			}
			m_DogRun.play(0);
			Tween tween = Tween.to(this,	1, 4000, Linear.INOUT)
					.target(moveToX, m_PosY)
				;

			// Add the tween to the manager
			getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
			m_Action = ActionType.MOVING;
			break;
		case 2:
		case 3:
			m_Action 		= ActionType.FIRING;
			m_WaitInterval 	= 0;
			break;
		}
	}

	@Override
	public void done() {
		// Reverses exactly the flips that init() made for LEFT at each level. Level 1 also flips
		// the run animation because only that level creates one.
		if (m_Dir == Direction.LEFT) {
			switch (m_CurrentLevel) {
			case 1:
				m_MainRegion.flip(true, false);
				m_DogRun.flip(true, false);
				break;
			case 2:
				m_MainRegion.flip(true, false);
				break;
			case 3:
				m_MainRegion.flip(true, false);
				break;
			}
		}
	}

	
}
