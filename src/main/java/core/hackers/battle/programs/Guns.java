/*
 * A battle program that fades in behind a builder effect and then attacks in a way that depends on
 * its level. At levels 1 and 2 it slides to a fixed x with an elastic tween, plays a muzzle flash,
 * and releases one shell when the flash reaches frame 2; one second later the action becomes DONE
 * and it deconstructs. At level 3 it flies a two-leg linear path instead, and on arrival hides
 * itself, shows a blast and deals damage directly. run() starts the cycle, update() moves it from
 * SETUP to ATTACKING, and done() flips back what init() mirrored for the left side.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenGroup;
import aurelienribon.tweenengine.equations.Elastic;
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

public class Guns extends ProgramBase {
	
	/**
	 * Looping two-frame flash drawn while the level-3 program is in flight.
	 */
	private AniSprite m_BombFlash;
	/**
	 * Ping-pong flash for levels 1 and 2; update() fires at frame 2 and hides the flash once the
	 * index comes back to 0.
	 */
	private AniSprite m_GunFlash;
	/**
	 * Offset from the program position where the flash is drawn, set in init() for each level and
	 * direction.
	 */
	private Point m_GunFlashPoint;
	
	/**
	 * Seconds counted only while visible; reset when the attack starts, when the bullet leaves and
	 * when the firing phase ends.
	 */
	private float m_WaitInterval = 0;
	/**
	 * Set when the shell leaves or the bomb starts; it limits the release to one shell and gates
	 * drawing of both flashes.
	 */
	private boolean m_fired = false;
	
	public Guns(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(13);
	}

	@Override
	public Guns setup() {
		setName("Hacktic")
			.setCompileTime(7);
		m_GunFlash = new AniSprite(0.1f, AniType.PINGPONG,
			new TextureRegion(Artwork.Programs1Texture, 382, 187, 20, 21),
			new TextureRegion(Artwork.Programs1Texture, 402, 187, 20, 21),
			new TextureRegion(Artwork.Programs1Texture, 422, 187, 20, 21)); 
		m_BombFlash = new AniSprite(0.06f, AniType.LOOP,
				new TextureRegion(Artwork.Programs1Texture, 414, 164, 21, 22),
				new TextureRegion(Artwork.Programs1Texture, 435, 164, 21, 22));
		m_GunFlashPoint = new Point(0, 0);
		return this;
	}

	@Override
	public Guns getNewInstance() {
		return new Guns(m_Game, getProgramManager());
	}

	@Override
	public Guns init() {
		// A level change drops the cached region so the matching artwork is cut again; otherwise
		// the old region is reused with whatever flip it already has.
		if (m_PreviousLevel != m_CurrentLevel) {
			m_MainRegion = null;
		}
		switch (m_CurrentLevel) {
		case 1:
			setWidth(174).setHeight(64);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(
					Artwork.Programs1Texture, 2, 448, m_Width, m_Height);
			switch (m_Dir) {
				case LEFT :
					// Left-facing art is mirrored here and mirrored back in done(), so the two
					// calls must stay paired or the next run faces the wrong way.
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					// With a 20-wide flash, x -20 places it just past the left edge of the
					// mirrored barrel; the right-facing x of 174 equals the width, so it sits past
					// the right edge.
					m_GunFlashPoint.setX(-20).setY(23); 
					// Example: 675 - 174 = 501, so the gun's right edge lands at x 675.
					setPos(675 - m_Width, 40);
					setStartpoint(564, 70);
					break;
				case RIGHT :
					setPos(5, 40);
					m_GunFlashPoint.setX(174).setY(23);
					setStartpoint(110, 70);
					break;
			}
			break;
		case 2:
			setWidth(158).setHeight(64);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(
					Artwork.Programs1Texture, 181, 448, m_Width, m_Height);
			switch (m_Dir) {
				case LEFT :
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					setPos(675 - m_Width, 40);
					m_GunFlashPoint.setX(-20).setY(22);
					setStartpoint(564, 70);
					break;
				case RIGHT :
					setPos(5, 40);
					m_GunFlashPoint.setX(158).setY(22);
					setStartpoint(110, 70);
					break;
			}
			break;
		case 3:
			setWidth(52).setHeight(52);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(
					Artwork.Programs2Texture, 213, 281, m_Width, m_Height);
			switch (m_Dir) {
				case LEFT :
					m_MainRegion.flip(true, false);
					// Example: 556 - 52 = 504 for the level-3 sprite.
					setPos(556 - m_Width, 35);
					m_GunFlashPoint.setX(m_Width - 15).setY(-5);
					setStartpoint(564, 70);
					break;
				case RIGHT :
					setPos(128, 35);
					m_GunFlashPoint.setX(-5).setY(-5);
					setStartpoint(120, 70);
					break;
			}
			break;
		}
		return this;
	}
	
	@Override
	public void run() {
		// Status and action are reset before init() so update() starts in SETUP; the fade begun
		// here must finish before attack() runs.
		this.setStatus(StatusType.SETUP);
		m_Action = ActionType.STANDING;
		m_fired = false;
		init();
		fadeUp(0.075f);
		// The effect is kept so attack() can allow it to complete.
		if (m_Dir == Direction.RIGHT)
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		else
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
	}

	@Override
	public void dispose() {
		m_MainRegion = null;
		m_GunFlash = null;
		m_BombFlash = null;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		// Timers and animations freeze while the program is hidden.
		if (m_Visible) {
			m_WaitInterval += deltaTime;
			m_GunFlash.update(deltaTime);
			m_BombFlash.update(deltaTime);
			switch (m_Status) {
				case ATTACKING :
					switch (m_Action) {
						case FIRING :
							switch (m_CurrentLevel) {
								case 1 :
									// release the bullet once, when the gun firing
									// animation reaches frame 2; 'fired' keeps it
									// from being released again
									if ((m_GunFlash.getCurrentFrame() == 2) && (!m_fired)) {
										m_fired = true;
										m_WaitInterval = 0;
										// The shell starts at the barrel end, posX + 174 facing
										// right or posX facing left, and travels level at y + 33
										// to the defend target; damage is 35 × m_DamageMod, e.g.
										// 70 with a modifier of 2.
										if (m_Dir == Direction.RIGHT)
											getProgramManager()
												.getProjectiles()
												.FireBullet(BulletType.SHELL, m_Dir, (m_DamageMod * 35), 
														new Point(m_PosX + 174, m_PosY + 33), 
														new Point(getDefendTargetX(), m_PosY + 33));
										else
											getProgramManager()
												.getProjectiles()
												.FireBullet(BulletType.SHELL, m_Dir, (m_DamageMod * 35), 
														new Point(m_PosX, m_PosY + 33), 
														new Point(getDefendTargetX(), m_PosY + 33));
									}
									break;
								case 2 :
									// release the bullet once, when the gun firing
									// animation reaches frame 2; 'fired' keeps it
									// from being released again
									if ((m_GunFlash.getCurrentFrame() == 2) && (!m_fired)) {
										m_fired = true;
										m_WaitInterval = 0;
										// Same as level 1 but a MEGASHELL for 55 × m_DamageMod,
										// with the muzzle at the 158-pixel width and y + 32.
										if (m_Dir == Direction.RIGHT)
											getProgramManager()
												.getProjectiles()
												.FireBullet(BulletType.MEGASHELL, m_Dir, (m_DamageMod * 55), 
														new Point(m_PosX + 158, m_PosY + 32), 
														new Point(getDefendTargetX(), m_PosY + 32));
										else
											getProgramManager()
												.getProjectiles()
												.FireBullet(BulletType.MEGASHELL, m_Dir, (m_DamageMod * 55), 
														new Point(m_PosX, m_PosY + 32), 
														new Point(getDefendTargetX(), m_PosY + 32));
									}
									break;
								// Level 3 never enters FIRING, because its tweens carry
								// DoneCallback instead of MoverCallback.
								case 3 :
									break;
							}
							// once animation is done, stop it and remove it from view
							if ((m_fired) && (m_GunFlash.getCurrentFrame() == 0)) {
								m_GunFlash.stop().hide();
							}
							// once a second has passed, the attack is done
							if (m_WaitInterval >= 1) {
								m_Action = ActionType.DONE;
								m_fired = false;
								m_WaitInterval = 0;
							}
							break;
						case DONE :
							deconstruct();
							break;
					}
					break;
				case SETUP :
					// Attack only once the fade-up started in run() has finished.
					if (getFadeType() == FadeType.DONE)
						attack();
					break;
			}
		}
	}
	
	@Override
	public void render(float deltaTime) {
		if (m_Visible) {
			// The body is tinted by the base color, then the tint is reset to white so the flashes
			// draw untinted.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			m_Game.draw(m_MainRegion, m_PosX, m_PosY);
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			if (m_fired) {
				switch (m_CurrentLevel) {
					case 1 :
					case 2 :
						m_GunFlash.draw(m_Game, 
								m_PosX + m_GunFlashPoint.x, 
								m_PosY + m_GunFlashPoint.y);
						break;
					case 3 :
						m_BombFlash.draw(m_Game, 
								m_PosX + m_GunFlashPoint.x, 
								m_PosY + m_GunFlashPoint.y);
						break;
				}
			}
		}
	}
	
	private void attack() {
		this.setStatus(StatusType.ATTACKING);
		if (m_BuilderEffect != null)
			m_BuilderEffect.allowCompletion();
		// reset interval var for timing the attack
		m_WaitInterval = 0;
		float moveToX = 0;
		// set target position for the move
		if (m_Dir == Direction.RIGHT)
			moveToX = 80f;
		else
			moveToX = 436f;
		// depending on level, move and attack
		switch (m_CurrentLevel) {
			case 1 :
				// Elastic.OUT overshoots and settles on moveToX; on completion MoverCallback
				// switches the action to FIRING.
				Tween tween = Tween.to(this, 1, 3000, Elastic.OUT).target(moveToX, m_PosY);
				getProgramManager().getTweenManager()
					.add(tween.addCompleteCallback(MoverCallback).start());
				break;
			case 2 :
				Tween megaTween = Tween.to(this, 1, 3000, Elastic.OUT).target(moveToX, m_PosY);
				getProgramManager().getTweenManager()
					.add(megaTween.addCompleteCallback(MoverCallback).start());
				break;
			case 3 :
				// fired is set at once so render() shows the bomb flash for the whole flight.
				m_BombFlash.play(0);
				m_fired = true;
				TweenGroup bombGroup = new TweenGroup();
				// sequence() runs the legs in order: up to (283, 8) and then down to (507, 31)
				// facing right, mirrored facing left; only the second leg ends in DoneCallback.
				if (m_Dir == Direction.RIGHT)
					bombGroup.pack(
							Tween.to(this, 3, 1000, Linear.INOUT).target(283f, 8f),
							Tween.to(this, 3, 1000, Linear.INOUT).target(507f, 31f).addCompleteCallback(DoneCallback));
				else
					bombGroup.pack(
							Tween.to(this, 3, 1000, Linear.INOUT).target(362f, 8f),
							Tween.to(this, 3, 1000, Linear.INOUT).target(121f, 31f).addCompleteCallback(DoneCallback));
				getProgramManager().getTweenManager()
					.add(bombGroup.sequence().start());
				break;
		}
	}
	
	/**
	 * Ends the level-3 attack: the sprite hides, a blast appears at its centre, and 70 ×
	 * m_DamageMod goes to the hacker when facing right or to the player when facing left.
	 */
	private TweenCallback DoneCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			hide();
			getProgramManager().getEffectManager().showBlast(100, m_PosX + (m_Width / 2), m_PosY + (m_Height / 2));
			if (m_Dir == Direction.RIGHT)
				getProgramManager().getCombat().hackerDefendDamage(m_DamageMod * 70);
			else
				getProgramManager().getCombat().playerDefendDamage(m_DamageMod * 70);
		}
	};
	
	// handle motion movements of weapon that trigger various bullet firings
	private TweenCallback MoverCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			m_Action = ActionType.FIRING;
			// The timer restarts so the one-second firing phase counts from the end of the slide.
			m_WaitInterval = 0;
			// fire gun only if we aren't using bombs
			if (m_CurrentLevel < 3) {
				m_GunFlash.play(0);
			}
		}
	};
	
	@Override
	public void done() {
		// Only left-facing art was mirrored in init(); level 3 flips just the body because its
		// flash was never mirrored.
		if (m_Dir == Direction.LEFT) {
			switch (m_CurrentLevel) {
				case 1 :
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					break;
				case 2 :
					m_MainRegion.flip(true, false);
					m_GunFlash.flip(true, false);
					break;
				case 3 :
					m_MainRegion.flip(true, false);
					break;
			}
		}
	}

}
