/*
 * Drives a three-level battle program that fades in, rises, moves sideways, fires and then flies
 * off the field along a tween path. run() fades the sprite up and shows a build effect. Once
 * update() sees the fade finish, attack() starts a tween sequence chosen by level and direction.
 * Its completion callbacks fire beams, switch the action to FIRING and finally hide the program.
 * While FIRING, update() fires a pulse about once per second at levels 1 and 2. init() picks the
 * sprite region, size, position and muzzle for each level and mirrors them for a left-facing
 * program; done() undoes the mirror flip.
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
import core.hackers.battle.projectiles.PulseType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class AttackHele extends ProgramBase {

	/**
	 * Muzzle offset from (m_PosX, m_PosY) used by the beam callbacks, set per level and direction
	 * in init(), e.g. level 2 gives (136, 27) facing right and (-5, 27) facing left.
	 */
	private Point m_LaserPoint;
	private AniSprite m_Blades;
	private AniSprite m_Jets;
	/**
	 * Seconds since the last pulse while ATTACKING; it also accumulates during MOVING, and
	 * attack() seeds it with 4, so the first FIRING update fires at once.
	 */
	private float m_Cannon1Interval;
	private ParticleEffect m_BuilderEffect2;

	/**
	 * Runs when the rising tween completes: fires a black beam worth 20 × m_DamageMod from the
	 * muzzle straight across to the defend target's x at muzzle height. Both branches pass the
	 * same arguments because m_LaserPoint already holds the mirrored offset.
	 */
	private TweenCallback RiseCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			if (m_Dir == Direction.RIGHT) {
				getProgramManager().getProjectiles().FireBeam(
					ColorType.BLACK, 
					m_Dir, 
					m_DamageMod * 20, 
					new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y), 
					new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y)
				);
			} else {
				getProgramManager().getProjectiles().FireBeam(
					ColorType.BLACK, 
					m_Dir, 
					m_DamageMod * 20, 
					new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y), 
					new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y)
				);
			}
		}
	};

	/**
	 * Runs after each sideways move tween: level 2 fires a 30 × m_DamageMod beam, level 3 a 70 ×
	 * beam, and level 1 fires none here. Every level then switches to FIRING, which enables the
	 * periodic pulses in update(); at level 3 two move tweens carry this callback, so it runs
	 * twice.
	 */
	private TweenCallback MoverCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			if (m_CurrentLevel == 2) {
				if (m_Dir == Direction.RIGHT) {
					getProgramManager().getProjectiles().FireBeam(
						ColorType.BLACK, 
						m_Dir, 
						m_DamageMod * 30,
						new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y), 
						new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y)
					);
				} else {
					getProgramManager().getProjectiles().FireBeam(
						ColorType.BLACK, 
						m_Dir, 
						m_DamageMod * 30, 
						new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y), 
						new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y)
					);
				}
			}
			if (m_CurrentLevel == 3) {
				if (m_Dir == Direction.RIGHT) {
					getProgramManager().getProjectiles().FireBeam(
						ColorType.BLACK, 
						m_Dir, 
						m_DamageMod * 70, 
						new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y), 
						new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y)
					);
				} else {
					getProgramManager().getProjectiles().FireBeam(    
						ColorType.BLACK, 
						m_Dir, 
						m_DamageMod * 70, 
						new Point(m_PosX + m_LaserPoint.x, m_PosY + m_LaserPoint.y), 
						new Point(getDefendTargetX(), m_PosY + m_LaserPoint.y)
					);
				}
			}
			m_Action = ActionType.FIRING;
		}
	};

	/**
	 * Attached to the last tween of each sequence, so the program is marked DONE and hidden only
	 * after its exit move.
	 */
	private TweenCallback DoneCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			m_Action = ActionType.DONE;
			hide();
		}
	};

	public AttackHele(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(18);
	}

	@Override
	public AttackHele setup() {
		// @formatter:off
		setName("E1ectr0n").setCompileTime(6);

		m_LaserPoint = new Point(0, 0);
		
		// Blades and jets are two-frame looping animations that change frame every 0.02; blades
		// are drawn for levels 1 and 2, jets for level 3.
		m_Blades = new AniSprite(
			0.02f, 
			AniType.LOOP, 
			new TextureRegion(Artwork.Programs3Texture, 226, 328, 94, 4),
			new TextureRegion(Artwork.Programs3Texture, 226, 332, 94, 4)
		);
		
		m_Jets = new AniSprite(
			0.02f, 
			AniType.LOOP, 
			new TextureRegion(Artwork.Programs3Texture, 354, 211, 18, 19),
			new TextureRegion(Artwork.Programs3Texture, 372, 211, 18, 19)
		);
		
		// @formatter:on
		return this;
	}

	@Override
	public AttackHele getNewInstance() {
		// Only the game and program manager carry over; level, direction and sprites are not
		// copied by the constructor.
		return new AttackHele(m_Game, getProgramManager());
	}

	@Override
	public AttackHele init() {
		// A level change discards the region so it is rebuilt from the new atlas coordinates; at
		// the same level the existing region is reused and re-pointed with setRegion.
		if (m_PreviousLevel != m_CurrentLevel) {
			m_MainRegion = null;
		}
		switch (m_CurrentLevel) {
			case 1:
				setWidth(103).setHeight(31);
				if (m_MainRegion == null) {
					m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 216, 337, m_Width, m_Height);
				} else {
					m_MainRegion.setRegion(216, 337, m_Width, m_Height);
				}
				switch (m_Dir) {
					case RIGHT:
						setPos(130, 75);
						// The start point anchors the build effect that run() shows.
						setStartpoint(110, 90);
						m_LaserPoint.setX(103).setY(25);
						break;
					
					case LEFT:
						m_MainRegion.flip(true, false);
						// Left-facing programs are placed against x = 546 minus the width, so
						// level 1 (width 103) sits at x = 443, with the region flipped and the
						// muzzle at x -5.
						setPos(546 - m_Width, 71);
						setStartpoint(564, 90);
						m_LaserPoint.setX(-5).setY(25);
						break;
				}
				break;
			
			case 2:
				setWidth(136).setHeight(43);
				if (m_MainRegion == null) {
					m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 236, 284, m_Width, m_Height);
				} else {
					m_MainRegion.setRegion(236, 284, m_Width, m_Height);
				}
				switch (m_Dir) {
					case RIGHT:
						setPos(132, 71);
						setStartpoint(120, 90);
						m_LaserPoint.setX(136).setY(27);
						break;
					
					case LEFT:
						m_MainRegion.flip(true, false);
						setPos(546 - m_Width, 71);
						setStartpoint(564, 90);
						m_LaserPoint.setX(-5).setY(27);
						break;
				}
				break;
			
			case 3:
				setWidth(105).setHeight(39);
				if (m_MainRegion == null) {
					m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 407, 258, m_Width, m_Height);
				} else {
					m_MainRegion.setRegion(407, 258, m_Width, m_Height);
				}
				switch (m_Dir) {
					case RIGHT:
						setPos(132, 85);
						setStartpoint(110, 90);
						m_LaserPoint.setX(105).setY(35);
						break;
					
					case LEFT:
						m_MainRegion.flip(true, false);
						setPos(546 - m_Width, 85);
						m_LaserPoint.setX(-5).setY(35);
						setStartpoint(574, 90);
						break;
				}
				break;
		}
		return this;
	}

	@Override
	public void run() {
		// @formatter:off
		setStatus(StatusType.SETUP);
		
		// init() must set position and start point before fadeUp and the build effect use them.
		m_Action = ActionType.STANDING;
		init();
		fadeUp(0.075f);

		if (m_Dir == Direction.RIGHT) {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		} else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}
		// @formatter:on
	}

	@Override
	public void dispose() {
		// With the region cleared, the next init() builds a fresh one.
		m_MainRegion = null;
	}

	@Override
	public void update(float deltaTime) {
		// @formatter:off
		super.update(deltaTime);
		// Nothing advances while hidden, so an invisible program neither animates nor leaves
		// SETUP.
		if (m_Visible) {
			m_Blades.update(deltaTime);
			m_Jets.update(deltaTime);
			
			switch (getStatus()) {
				case SETUP:
					// attack() moves the status to ATTACKING, so this branch triggers it only
					// once.
					if (getFadeType() == FadeType.DONE) {
						attack();
					}
					break;
					
				case ATTACKING:
					m_Cannon1Interval += deltaTime;
					
					switch (m_Action) {
						case FIRING:
							// With the seed of 4 the first FIRING frame fires and resets to 0;
							// later pulses wait until at least one second has accumulated. Level 3
							// has no case here and attacks only through beams.
							if (m_Cannon1Interval >= 1) {
								m_Cannon1Interval = 0;
								switch (m_CurrentLevel) {
									case 1:
										if (m_Dir == Direction.RIGHT) {
											// A right-facing pulse leaves from the front of the
											// hull (x + 90 at level 1, x + 133 at level 2); a
											// left-facing one leaves from m_PosX.
											getProgramManager().getProjectiles().FirePulse(
												PulseType.BEAM, 
												m_Dir, 
												m_DamageMod * 15, 
												new Point(m_PosX + 90, m_PosY + 25),
												new Point(getDefendTargetX(), m_PosY + 25)
											);
										} else {
											getProgramManager().getProjectiles().FirePulse(
												PulseType.BEAM, 
												m_Dir, 
												m_DamageMod * 15,
												new Point(m_PosX, m_PosY + 25),
												new Point(getDefendTargetX(), m_PosY + 25)
											);
										}
										break;

									case 2:
										if (m_Dir == Direction.RIGHT) {
											getProgramManager().getProjectiles().FirePulse(
												PulseType.BLUEBALL, 
												m_Dir, 
												m_DamageMod * 15, 
												new Point(
													m_PosX + 133,
													m_PosY + 37
												),
												new Point(getDefendTargetX(), m_PosY + 37)
											);
										} else {
											getProgramManager().getProjectiles().FirePulse(
												PulseType.BLUEBALL, 
												m_Dir, 
												m_DamageMod * 15,
												new Point(m_PosX, m_PosY + 37),
												new Point(getDefendTargetX(), m_PosY + 37)
											);
										}
										break;
								}
							}
							break;
					}
					break;
			}
		}
	}

	@Override
	public void render(float deltaTime) {
		// @formatter:off
		if (m_Visible) {
			// The hull is tinted with the base colour; the level 1 and 2 blades share that tint.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			
			switch (m_CurrentLevel) {
				case 1:
					if (m_Dir == Direction.RIGHT) {
						m_Blades.draw(m_Game, m_PosX + 6, m_PosY);
					} else {
						m_Blades.draw(m_Game, m_PosX, m_PosY);
					}
					break;
					
				case 2:
					if (m_Dir == Direction.RIGHT) {
						m_Blades.draw(m_Game, m_PosX + 26, m_PosY + 1);
					} else {
						m_Blades.draw(m_Game, m_PosX, m_PosY + 1);
					}
					break;
					
				case 3:
					// Level 3 jets are drawn in plain white rather than the base tint.
					m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
					if (m_Dir == Direction.RIGHT) {
						m_Jets.draw(m_Game, m_PosX + 50, m_PosY + 32);
					} else {
						m_Jets.draw(m_Game, m_PosX + 37, m_PosY + 32);
					}
					break;
			}
			// Resets the tint so sprites drawn after this one are not coloured.
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		}
	}

	private void attack() {
		setStatus(StatusType.ATTACKING);
		
		if (m_BuilderEffect != null) {
			// Lets the build particles finish instead of cutting them off.
			m_BuilderEffect.allowCompletion();
		}
		if (m_CurrentLevel == 3 && m_BuilderEffect2 != null) {
			m_BuilderEffect2.allowCompletion();
		}
		
		m_Action = ActionType.MOVING;
		m_Cannon1Interval = 4;
		
		// The packed tweens play one after another via sequence(); each callback runs when its own
		// tween completes.
		TweenGroup group = new TweenGroup();
		
		switch (m_CurrentLevel) {
			case 1:
				m_Blades.play(0);
				if (m_Dir == Direction.RIGHT) {
					// Level 1 right: elastic rise to (130, 7) over 4500, then after a 2500 delay a
					// linear move to (315, 73) over 1500, then an exit to (525, -123).
					group.pack(
						Tween.to(this, 3, 4500, Elastic.OUT).target(130, 7).addCompleteCallback(RiseCallback), 
						Tween.to(this, 3, 1500, Linear.INOUT).target(315, 73).delay(2500).addCompleteCallback(MoverCallback),
						Tween.to(this, 3, 2500, Quart.OUT).target(525, -123).addCompleteCallback(DoneCallback)
					);
				} else {
					// Left targets mirror the right ones by subtracting the same offsets from 546
					// - m_Width; level 1 exits at x = 546 - 103 - 395 = 48.
					group.pack(
						Tween.to(this, 3, 4500, Elastic.OUT).target(546 - m_Width, 7).addCompleteCallback(RiseCallback), 
						Tween.to(this, 3, 1500, Linear.INOUT).target(546 - m_Width - 185, 73).delay(2500).addCompleteCallback(MoverCallback), 
						Tween.to(this, 3, 2500, Quart.OUT).target(546 - m_Width - 395, -123).addCompleteCallback(DoneCallback)
					);
				}
				getProgramManager().getTweenManager().add(group.sequence().start());
				break;
	
			case 2:
				m_Blades.play(0);
				if (m_Dir == Direction.RIGHT) {
					// Level 2 moves a shorter 155 sideways and also delays its exit by 2500.
					group.pack(
						Tween.to(this, 3, 4500, Elastic.OUT).target(130, 7).addCompleteCallback(RiseCallback), 
						Tween.to(this, 3, 1500, Linear.INOUT).target(285, 53).delay(2500).addCompleteCallback(MoverCallback),
						Tween.to(this, 3, 2500, Quart.OUT).target(525, -123).delay(2500).addCompleteCallback(DoneCallback)
					);
				} else {
					group.pack(
						Tween.to(this, 3, 4500, Elastic.OUT).target(546 - m_Width, 7).addCompleteCallback(RiseCallback), 
						Tween.to(this, 3, 1500, Linear.INOUT).target(546 - m_Width - 155, 53).delay(2500).addCompleteCallback(MoverCallback),
						Tween.to(this, 3, 2500, Quart.OUT).target(546 - m_Width - 395, -123).delay(2500).addCompleteCallback(DoneCallback)
					);
				}
				getProgramManager().getTweenManager().add(group.sequence().start());
				break;
	
			case 3:
				m_Jets.play(0);
				if (m_Dir == Direction.RIGHT) {
					// Level 3 rises faster and makes two moves, the second up to y 13, each firing
					// a beam through MoverCallback.
					group.pack(
						Tween.to(this, 3, 3000, Elastic.OUT).target(130, 7).addCompleteCallback(RiseCallback), 
						Tween.to(this, 3, 1000, Linear.INOUT).target(285, 53).delay(2500).addCompleteCallback(MoverCallback),
						Tween.to(this, 3, 1000, Linear.INOUT).target(285, 13).delay(2500).addCompleteCallback(MoverCallback),
						Tween.to(this, 3, 2000, Quart.OUT).target(525, -123).delay(2500).addCompleteCallback(DoneCallback)
					);
				} else {
					group.pack(
						Tween.to(this, 3, 3000, Elastic.OUT).target(546 - m_Width, 7).addCompleteCallback(RiseCallback), 
						Tween.to(this, 3, 1000, Linear.INOUT).target(546 - m_Width - 155, 53).delay(2500).addCompleteCallback(MoverCallback),
						Tween.to(this, 3, 1000, Linear.INOUT).target(546 - m_Width - 155, 13).delay(2500).addCompleteCallback(MoverCallback),
						Tween.to(this, 3, 2000, Quart.OUT).target(546 - m_Width - 395, -123).delay(2500).addCompleteCallback(DoneCallback)
					);
				}
				getProgramManager().getTweenManager().add(group.sequence().start());
				break;
		}
		// @formatter:on
	}

	@Override
	public void done() {
		// Reverses the horizontal flip init() applied to a left-facing region.
		if (m_Dir == Direction.LEFT)
			m_MainRegion.flip(true, false);
	}
}
