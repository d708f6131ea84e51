/*
 * Drives one large battle program. It fades in beside a builder effect, fires a mix of weapons
 * that depends on its level for about two seconds, then waits a second and deconstructs. run()
 * resets the per-run state, calls init() to size and place the sprite for the current level and
 * direction, and starts the fade. update() then moves the status from SETUP to ATTACKING once the
 * fade completes, and moves the action from FIRING to DONE. Each weapon keeps its own elapsed-time
 * counter in seconds, and init() mirrors left-facing artwork that done() mirrors back, so the two
 * must be called in pairs.
 */
package core.hackers.battle.programs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.projectiles.ArcType;
import core.hackers.battle.projectiles.ColorType;
import core.hackers.battle.projectiles.PulseType;
import core.hackers.battle.projectiles.RocketType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

public class MechLarge extends ProgramBase {

    /**
     * Muzzle-flash animation. It is played only at level 3, started in attack(), and stopped and
     * hidden when firing ends.
     */
    private AniSprite m_GunFlash;
    /**
     * Offset of the flash from the body's position, set per level and direction in init(); it
     * stays at zero for levels 1 and 2.
     */
    private Point m_GunFlashPoint;
    /**
     * Seconds since the last machine-gun burst; a burst is due each time this reaches 1.0.
     */
    private float m_MachineGunInterval;
    /**
     * The cannon, laser and missile counters work the same way, with thresholds of 1.0, 1.0 and
     * 1.5 seconds; attack() sets all three to 1.0.
     */
    private float m_CannonInterval;
    private float m_LaserInterval;
    private float m_MissileInterval;
    /**
     * Set once the beam step has run in the current run, so at most one beam fires per run; run()
     * clears it.
     */
    private boolean m_BeamFired = false;
    /**
     * Seconds spent in the current action. It advances on every visible update whatever the
     * status, which is why attack() zeroes it; FIRING ends at 2.0 and DONE deconstructs at 1.0.
     */
    private float m_WaitInterval = 0;

    public MechLarge(GameBase game, ProgramManager progman) {
        super(game, progman);
        setID(15);
    }

    @Override
    public MechLarge setup() {
        // Name, compile time, flash and offset are created here rather than in the constructor, so
        // an instance from getNewInstance() needs setup() before init() can use the offset.
        setName("Magnitogorski").setCompileTime(6);
        // Three 20x21 frames taken side by side from the sheet, each shown for 0.05 seconds and
        // played back and forth.
        m_GunFlash = new AniSprite(0.05f, AniType.PINGPONG,
                new TextureRegion(Artwork.Programs1Texture, 382, 187, 20, 21),
                new TextureRegion(Artwork.Programs1Texture, 402, 187, 20, 21),
                new TextureRegion(Artwork.Programs1Texture, 422, 187, 20, 21));
        m_GunFlashPoint = new Point(0, 0);
        return this;
    }

    @Override
    public MechLarge getNewInstance() {
        return new MechLarge(m_Game, getProgramManager());
    }

    @Override
    public ProgramBase init() {
        // The body region is rebuilt only when the level changed; otherwise the existing one is
        // reused, which relies on done() having undone any earlier flip.
        if (m_PreviousLevel != m_CurrentLevel)
            m_MainRegion = null;
        switch (m_CurrentLevel) {
            case 1: {
                // Left-facing placement anchors the right edge, here x = 536 - 43 = 493, while
                // right-facing programs all start at x 142.
                setWidth(43).setHeight(80);
                if (m_MainRegion == null)
                    m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 230, 285, m_Width, m_Height);
                switch (m_Dir) {
                    case LEFT: {
                        // TextureRegion.flip toggles the region's current state, so this must be
                        // balanced by the flip in done().
                        m_MainRegion.flip(true, false);
                        setPos(536 - m_Width, 25);
                        m_GunFlashPoint.setX(0).setY(0);
                        setStartpoint(564, 70);
                        break;
                    }
                    case RIGHT: {
                        setPos(142, 25);
                        m_GunFlashPoint.setX(0).setY(0);
                        setStartpoint(120, 70);
                        break;
                    }
                }
                break;
            }
            case 2: {
                setWidth(51).setHeight(80);
                if (m_MainRegion == null)
                    m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 276, 285, m_Width, m_Height);
                switch (m_Dir) {
                    case LEFT: {
                        m_MainRegion.flip(true, false);
                        // Level 2 is wider and sits 10 units higher, giving x = 546 - 51 = 495 and
                        // y = 35.
                        setPos(546 - m_Width, 35);
                        m_GunFlashPoint.setX(0).setY(0);
                        setStartpoint(564, 70);
                        break;
                    }
                    case RIGHT: {
                        setPos(142, 35);
                        m_GunFlashPoint.setX(0).setY(0);
                        setStartpoint(120, 70);
                        break;
                    }
                }
                break;
            }
            case 3: {
                setWidth(51).setHeight(80);
                if (m_MainRegion == null)
                    m_MainRegion = new TextureRegion(Artwork.Programs1Texture, 328, 285, m_Width, m_Height);
                switch (m_Dir) {
                    case LEFT: {
                        m_MainRegion.flip(true, false);
                        // Only level 3 plays the flash, so only here is it mirrored as well.
                        m_GunFlash.flip(true, false);
                        setPos(546 - m_Width, 25);
                        // The flash sits 20 units left of the body when facing left, and at its
                        // right edge when facing right (offset 51, equal to the width); it is 27
                        // units up in both cases.
                        m_GunFlashPoint.setX(-20).setY(27);
                        setStartpoint(564, 70);
                        break;
                    }
                    case RIGHT: {
                        setPos(142, 25);
                        m_GunFlashPoint.setX(51).setY(27);
                        setStartpoint(120, 70);
                        break;
                    }
                }
                break;
            }
            // Any other level leaves the size, region and position unchanged.
            default:
                break;
        }
        return this;
    }

    @Override
    public void run() {
        // Starts a fresh run: the beam flag is cleared, and init() runs before the fade so the
        // size and position are set when fading begins.
        setStatus(StatusType.SETUP);
        m_Action = ActionType.STANDING;
        m_BeamFired = false;
        init();
        fadeUp(0.075f);
        // The builder effect is kept so that attack() can let it complete once the fade is done.
        if (m_Dir == Direction.RIGHT)
            m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(
                    100, m_Startpoint.x, m_Startpoint.y);
        else
            m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(
                    100, m_Startpoint.x, m_Startpoint.y);
    }

    @Override
    public void dispose() {
        // Drops the references; setup() recreates the flash and offset, and init() recreates the
        // region when it is null.
        m_MainRegion = null;
        m_GunFlash = null;
        m_GunFlashPoint = null;
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        // Nothing advances while invisible, including the wait counter.
        if (m_Visible) {
            m_GunFlash.update(deltaTime);
            m_WaitInterval += deltaTime;
            switch (m_Status) {
                // All four counters run together whatever the action, but they are only checked
                // while FIRING.
                case ATTACKING:
                    m_MachineGunInterval += deltaTime;
                    m_CannonInterval += deltaTime;
                    m_LaserInterval += deltaTime;
                    m_MissileInterval += deltaTime;
                    switch (m_Action) {
                        case FIRING:
                            //do Machine Guns
                            if (m_MachineGunInterval >= 1.0f) {
                                m_MachineGunInterval = 0.0f;
                                // The burst is only a sound plus a small blast effect at the
                                // defend target, with no projectile; at levels 1 and 2 the counter
                                // just resets.
                                if (m_CurrentLevel == 3) {
                                    Sounds.playSoundMG();
                                    getProgramManager().getEffectManager().showBlastSmall(100,
                                            getDefendTargetX(), m_PosY + 38);
                                }
                            }
                            //do rockets/arc shot
                            if (m_CannonInterval >= 1.0f) {
                                m_CannonInterval = 0.0f;
                                // Level 1 has no cannon shot. Level 2 fires an arc rocket at
                                // getTargetX(), while level 3 fires a pulse at
                                // getDefendTargetX().
                                switch (m_CurrentLevel) {
                                    // The arc rocket deals 45 times the damage modifier and leaves
                                    // 31 units in when facing right or 20 when facing left, 9
                                    // units up.
                                    case 2:
                                        if (m_Dir == Direction.RIGHT)
                                            getProgramManager().getProjectiles().FireArc(ArcType.ROCKET, m_Dir,
                                                    m_DamageMod * 45, new Point(m_PosX + 31, m_PosY + 9),
                                                    new Point(getTargetX(), m_PosY + 9));
                                        else
                                            getProgramManager().getProjectiles().FireArc(ArcType.ROCKET, m_Dir,
                                                    m_DamageMod * 45, new Point(m_PosX + 20, m_PosY + 9),
                                                    new Point(getTargetX(), m_PosY + 9));
                                        break;
                                    case 3:
                                        if (m_Dir == Direction.RIGHT)
                                            getProgramManager().getProjectiles().FirePulse(
                                                    PulseType.BLUEBALL, m_Dir, m_DamageMod * 40, new Point(m_PosX + 36, m_PosY + 9),
                                                    new Point(getDefendTargetX(), m_PosY + 9));
                                        else
                                            getProgramManager().getProjectiles().FirePulse(
                                                    PulseType.BLUEBALL, m_Dir, m_DamageMod * 40, new Point(m_PosX + 5, m_PosY + 9),
                                                    new Point(getDefendTargetX(), m_PosY + 9));
                                        break;
                                }
                            }
                            //do Beam
                            if (!m_BeamFired) {
                                m_BeamFired = true;
                                switch (m_CurrentLevel) {
                                    case 1:
                                    case 3:
                                        if (m_Dir == Direction.RIGHT)
                                            getProgramManager().getProjectiles().FireBeam(
                                                    ColorType.BLUE, m_Dir, m_DamageMod * 25, new Point(m_PosX + 38, m_PosY + 15),
                                                    new Point(getDefendTargetX(), m_PosY + 15));
                                        else
                                            getProgramManager().getProjectiles().FireBeam(
                                                    ColorType.BLUE, m_Dir, m_DamageMod * 25, new Point(m_PosX + 10, m_PosY + 15),
                                                    new Point(getDefendTargetX(), m_PosY + 15));
                                        break;
                                }
                            }
                            //do Missiles
                            if (m_MissileInterval >= 1.5f) {
                                m_MissileInterval = 0.0f;
                                if (m_Dir == Direction.RIGHT)
                                    getProgramManager().getProjectiles().FireRocket( RocketType.SAM,
                                            m_Dir, m_DamageMod * 20, new Point(m_PosX + 28, m_PosY + 39),
                                            new Point(getDefendTargetX(), m_PosY + 39));
                                else
                                    getProgramManager().getProjectiles().FireRocket( RocketType.SAM,
                                            m_Dir, m_DamageMod * 20, new Point(m_PosX + 28, m_PosY + 39),
                                            new Point(getDefendTargetX(), m_PosY + 39));
                            }
                            //do Laser
                            if (m_LaserInterval >= 1.0f) {
                                m_LaserInterval = 0.0f;
                                // The else below pairs with the direction check, so levels 1 and 2
                                // only reset the counter.
                                if (m_CurrentLevel == 3)
                                    if (m_Dir == Direction.RIGHT)
                                        getProgramManager().getProjectiles().FireLaser(
                                                 ColorType.BLUE, m_Dir, m_DamageMod * 20, new Point(m_PosX + 39, m_PosY + 24),
                                                new Point(getDefendTargetX(), m_PosY + 24));
                                    else
                                        getProgramManager().getProjectiles().FireLaser(
                                                ColorType.BLUE, m_Dir, m_DamageMod * 20, new Point(m_PosX + 15, m_PosY + 24),
                                                new Point(getDefendTargetX(), m_PosY + 24));
                            }
                            //turn off after about 2 seconds
                            if (m_WaitInterval >= 2.0f) {
                                m_Action = ActionType.DONE;
                                m_WaitInterval = 0;
                                m_GunFlash.stop().hide();
                            }
                            break;
                        case DONE:
                            // The wait counter was zeroed on entering DONE, so deconstruction
                            // comes one second after firing stops.
                            if (m_WaitInterval >= 1.0f) {
                                m_WaitInterval = 0;
                                deconstruct();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case SETUP:
                    // Firing waits for the fade started in run() to finish.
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
            // The body is tinted with the base colour, then the batch colour is reset to white so
            // the flash draws untinted.
            m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
            m_Game.draw(m_MainRegion, m_PosX, m_PosY);
            m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
            // This draw call runs every visible frame; at levels 1 and 2 the flash is never played
            // and its offset stays zero.
            m_GunFlash.draw(m_Game, m_PosX + m_GunFlashPoint.x, m_PosY + m_GunFlashPoint.y);
        }
    }

    /**
     * Called from SETUP once the fade is done; switching to ATTACKING stops that branch from
     * calling it again.
     */
    private void attack() {
        setStatus(StatusType.ATTACKING);
        if (m_BuilderEffect != null)
            m_BuilderEffect.allowCompletion();
        m_MachineGunInterval = 0;
        m_WaitInterval = 0;
        // Starting these at the 1.0 threshold lets the cannon and laser fire on the next update
        // and the first missile half a second later. The machine gun starts at 0 because level 3
        // already plays its sound and flash here.
        m_LaserInterval = 1.0f;
        m_CannonInterval = 1.0f;
        m_MissileInterval = 1.0f;
        m_Action = ActionType.FIRING;
        if (m_CurrentLevel == 3) {
            Sounds.playSoundMG();
            m_GunFlash.play(0);
        }
    }

    @Override
    public void done() {
        // Undoes the left-facing flips from init() for each level, so the reused region and flash
        // face right again; right-facing programs were never flipped.
        if (m_Dir == Direction.LEFT) {
            switch (m_CurrentLevel) {
                case 1:
                    m_MainRegion.flip(true,false);
                    break;
                case 2:
                    m_MainRegion.flip(true,false);
                    break;
                case 3:
                    m_MainRegion.flip(true,false);
                    m_GunFlash.flip(true,false);
                    break;
            }
        }
    }
}
