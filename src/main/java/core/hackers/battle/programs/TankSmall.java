/*
 * A battle unit whose sprite and weapons depend on its current level, 1 to 3. Level 1 deals direct
 * machine-gun damage every second. Level 2 adds a rocket every two seconds. Level 3 drops the gun
 * and fires a rocket every two seconds and a yellow laser every second. run() fades the unit in
 * behind a build effect, and update() calls attack() once the fade is done. attack() tweens the
 * unit 200 units forward, and when that tween completes, MoverCallback deconstructs it. m_Dir sets
 * the start side, the sprite mirroring and which side takes gun damage.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.projectiles.ColorType;
import core.hackers.battle.projectiles.RocketType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class TankSmall extends ProgramBase {

	/**
	 * Seconds since each weapon last fired. Each one resets to zero when it reaches its threshold,
	 * so one long frame still fires at most once.
	 */
	private float m_MachineGunInterval, m_CannonInterval, m_LaserInterval;
	/**
	 * Offset of the muzzle flash from the tank position, set by init() for each level and
	 * direction.
	 */
	private Point m_GunFlashPoint;
	private AniSprite m_GunFlash;

	/**
	 * Runs when the move tween completes. It deconstructs the program, clears the gun timer, and
	 * stops and hides the flash, so the gun effect ends with the move.
	 */
	private TweenCallback MoverCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			deconstruct();
			m_MachineGunInterval = 0f;
			m_GunFlash.stop().hide();
		}
	};

	public TankSmall(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(0);
	}

	@Override
	public TankSmall setup() {
		setName("Abraxas").setCompileTime(3);
		// Three flash frames shown 0.05 each, played back and forth.
		m_GunFlash = new AniSprite(0.05f, AniType.PINGPONG, new TextureRegion(Artwork.Programs1Texture, 382, 187, 20,
				21), new TextureRegion(Artwork.Programs1Texture, 402, 187, 20, 21), new TextureRegion(
				Artwork.Programs1Texture, 422, 187, 20, 21));
		m_GunFlashPoint = new Point(0f, 0f);
		return this;
	}

	@Override
	public TankSmall getNewInstance() {
		return new TankSmall(m_Game, getProgramManager());
	}

	@Override
	public TankSmall init() {
		// Clearing the region on a level change makes the switch below load the new level's
		// artwork. If the level is unchanged, the existing region is reused.
		if (m_PreviousLevel != m_CurrentLevel)
			m_MainRegion = null;

		switch (m_CurrentLevel) {
		case 1:// MG
			setWidth(36).setHeight(31);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 2, 132, m_Width, m_Height);

			switch (m_Dir) {
			case LEFT:
				m_MainRegion.flip(true, false);
				m_GunFlash.flip(true, false);
				// For LEFT, the tank's right edge sits at x 546, so level 1 with width 36 is
				// placed at x 510. RIGHT always starts at x 132.
				setPos(546 - m_Width, 81f);
				m_GunFlashPoint.setX(-16f).setY(2f);
				setStartpoint(564f, 100f);
				break;
			case RIGHT:
				setPos(132, 81f);
				m_GunFlashPoint.setX(35f).setY(2f);
				setStartpoint(110f, 100f);
				break;
			default:
				break;
			}
			break;
		case 2: // Rockets
			setWidth(60).setHeight(31);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 41, 132, m_Width, m_Height);

			switch (m_Dir) {
			case LEFT:
				m_MainRegion.flip(true, false);
				m_GunFlash.flip(true, false);
				setPos(546 - m_Width, 81f);
				m_GunFlashPoint.setX(-20f).setY(12f);
				setStartpoint(564f, 95f);
				break;
			case RIGHT:
				setPos(132, 81f);
				m_GunFlashPoint.setX(59f).setY(12f);
				setStartpoint(120f, 95f);
				break;
			default:
				break;
			}
			break;
		case 3: // Ionlaser
			setWidth(58).setHeight(31);
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 103, 132, m_Width, m_Height);

			switch (m_Dir) {
			case LEFT:
				m_MainRegion.flip(true, false);
				m_GunFlash.flip(true, false);
				setPos(546 - m_Width, 81f);
				m_GunFlashPoint.setX(-20f).setY(12f);
				setStartpoint(564f, 95f);
				break;
			case RIGHT:
				setPos(132, 81f);
				m_GunFlashPoint.setX(48f).setY(6f);
				setStartpoint(120f, 95f);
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
	public void dispose() {
		m_MainRegion = null;
		m_GunFlash = null;
		m_GunFlashPoint = null;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);

		// A hidden program neither animates nor fires.
		if (m_Visible) {
			m_GunFlash.update(deltaTime);
			switch (m_Status) {
			case ATTACKING:
				m_MachineGunInterval += deltaTime;
				m_CannonInterval += deltaTime;
				m_LaserInterval += deltaTime;
				// At level 3 this timer still resets every second, but nothing fires.
				if (m_MachineGunInterval >= 1f) {
					m_MachineGunInterval = 0f;
					switch (m_CurrentLevel) {
					case 1: // MG
						Sounds.playSoundMG();
						getProgramManager().getEffectManager().showBlastSmall(100, getDefendTargetX(),
								m_PosY + m_Height / 2);
						// Facing RIGHT hits the hacker's side and facing LEFT hits the player's.
						// The damage is a fixed 5 and is not scaled by m_DamageMod.
						if (m_Dir == Direction.RIGHT)
							getProgramManager().getCombat().hackerDefendDamage(5);
						else
							getProgramManager().getCombat().playerDefendDamage(5);
						break;
					case 2: // Rockets
						Sounds.playSoundMG();
						getProgramManager().getEffectManager().showBlastSmall(100, getDefendTargetX(), m_PosY + 12f);
						if (m_Dir == Direction.RIGHT)
							getProgramManager().getCombat().hackerDefendDamage(5);
						else
							getProgramManager().getCombat().playerDefendDamage(5);
						break;
					case 3: // Ionlaser
						break;
					default:
						break;
					}
				}

				if (m_CannonInterval >= 2f) {
					m_CannonInterval = 0f;
					switch (m_CurrentLevel) {
					case 1: // MG
						break;
					case 2: // Rockets
						// Deals m_DamageMod times 15. The launch point is 45 ahead when facing
						// right or 15 when facing left, and the rocket flies level to the defend
						// target x.
						if (m_Dir == Direction.RIGHT)
							getProgramManager().getProjectiles().FireRocket(RocketType.RPG, m_Dir, m_DamageMod * 15,
									new Point(m_PosX + 45f, m_PosY + 5f),
									new Point(getDefendTargetX(), m_PosY + 5f));
						else
							getProgramManager().getProjectiles().FireRocket(RocketType.RPG, m_Dir, m_DamageMod * 15,
									new Point(m_PosX + 15f, m_PosY + 5f),
									new Point(getDefendTargetX(), m_PosY + 5f));
						break;
					case 3: // Ionlaser
						// This level also launches an RPG-type rocket, from a higher point (y +
						// 20).
						if (m_Dir == Direction.RIGHT)
							getProgramManager().getProjectiles().FireRocket(RocketType.RPG, m_Dir, m_DamageMod * 15,
									new Point(m_PosX + 58f, m_PosY + 20f),
									new Point(getDefendTargetX(), m_PosY + 20f));
						else
							getProgramManager().getProjectiles().FireRocket(RocketType.RPG, m_Dir, m_DamageMod * 15,
									new Point(m_PosX + 15f, m_PosY + 20f),
									new Point(getDefendTargetX(), m_PosY + 20f));
						break;
					default:
						break;
					}
				}

				if (m_LaserInterval >= 1f) {
					m_LaserInterval = 0f;
					switch (m_CurrentLevel) {
					case 1: // MG
						break;
					case 2: // Rockets
						break;
					case 3: // Ionlaser
						// Deals m_DamageMod times 10 along a level line at height y + 6.
						if (m_Dir == Direction.RIGHT)
							getProgramManager().getProjectiles().FireLaser(ColorType.YELLOW, m_Dir, m_DamageMod * 10,
									new Point(m_PosX + 58f, m_PosY + 6f),
									new Point(getDefendTargetX(), m_PosY + 6f));
						else
							getProgramManager().getProjectiles().FireLaser(ColorType.YELLOW, m_Dir, m_DamageMod * 10,
									new Point(m_PosX + 15f, m_PosY + 6f),
									new Point(getDefendTargetX(), m_PosY + 6f));
						break;
					default:
						break;
					}
				}
				break;
			// The unit stays in SETUP until the fade started by run() reports DONE. attack() then
			// switches it to ATTACKING, so this branch fires only once.
			case SETUP:
				if (getFadeType() == FadeType.DONE)
					attack();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void render(float deltaTime) {
		if (m_Visible) {
			// The tank is tinted with its base color, and the flash is drawn in white so it keeps
			// its own colors.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			m_Game.draw(m_MainRegion, m_PosX, m_PosY);

			// FRONT COLOR
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
			m_GunFlash.draw(m_Game, m_PosX + m_GunFlashPoint.x, m_PosY + m_GunFlashPoint.y);
		}
	}

	@Override
	public void run() {
		setStatus(StatusType.SETUP);
		// init() must run before the effect below, because it sets m_Startpoint, where the build
		// effect is placed.
		init();
		fadeUp(0.075f);
		if (m_Dir == Direction.RIGHT)
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		else
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
	}

	private void attack() {
		setStatus(StatusType.ATTACKING);
		// Lets the build effect finish now that the program is ready.
		if (m_BuilderEffect != null)
			m_BuilderEffect.allowCompletion();
		float moveToX;
		if (m_Dir == Direction.RIGHT)
			moveToX = m_PosX + 200f;
		else
			moveToX = m_PosX - 200f;
		// Tween type 1 targets x and y at constant speed. For example, a level 1 tank facing RIGHT
		// moves from x 132 to x 332 over 3000.
		Tween tween = Tween.to(this, 1, 3000, Linear.INOUT).target(moveToX, m_PosY);
		getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());

		// START GUN FIRE
		if (m_CurrentLevel < 3) {
			// Only levels 1 and 2 start the flash and gun sound, because level 3 has no gun.
			m_GunFlash.play(0);
			Sounds.playSoundMG();
		}
	}

	@Override
	public void done() {
		// Undoes the mirroring that init() applied to LEFT-facing sprites. The same step applies
		// to all three levels.
		if (m_Dir == Direction.LEFT) {
			switch (m_CurrentLevel) {
			case 1: // MG
				m_MainRegion.flip(true, false);
				m_GunFlash.flip(true, false);
				break;
			case 2: // Rockets
				m_MainRegion.flip(true, false);
				m_GunFlash.flip(true, false);
				break;
			case 3: // Ionlaser
				m_MainRegion.flip(true, false);
				m_GunFlash.flip(true, false);
				break;
			default:
				break;
			}
		}
	}

}
