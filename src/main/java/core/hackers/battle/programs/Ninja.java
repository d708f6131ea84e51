/*
 * A battle unit that fades in, plays a three-frame ping-pong attack animation and then acts by
 * level: level 1 fires three STAR bullets, level 2 one FIREBALL, and level 3 fires nothing but
 * registers itself as defender and shows a shield. run() resets state, calls init() to place
 * sprites by level and direction, and starts a build effect. update() calls attack() once the fade
 * finishes, acts on frame 2, and ends the action when the animation is back on frame 0. The
 * texture flips init() applies for LEFT are undone in done(), so the two calls must pair.
 */
package core.hackers.battle.programs;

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

public class Ninja extends ProgramBase {
    /**
     * Shares its first frame's texture area with m_MainRegion but is a separate region, so each
     * needs its own flip.
     */
    private AniSprite m_NinjaAttack;
    /**
     * Created lazily and only at level 3.
     */
    private TextureRegion m_Shield = null;
    /**
     * Grows by deltaTime on every visible update and is zeroed when the animation ends, so DONE
     * measures time from that point.
     */
    private float m_WaitInterval = 0f;
    /**
     * Latches after the frame-2 action so each animation cycle acts once; at level 3 it also
     * switches on the shield drawing in render().
     */
    private boolean m_fired = false;

    public Ninja(GameBase theGame, ProgramManager theProgman) {
        super(theGame, theProgman);
        setID(17);
    }

    public Ninja setup() {
        setName("Scythe2D").setCompileTime(5).setHitpoints(45);

        return this;
    }

    /**
     * Returns a fresh instance on the same game and manager; setup() is not applied to it here.
     */
    public Ninja getNewInstance() {
        return new Ninja(m_Game, getProgramManager());
    }

    public ProgramBase init() {
        setWidth(45).setHeight(50);
        // Regions are built once and reused across runs, so every flip below persists until done()
        // reverses it.
        if (m_MainRegion == null) {
            m_MainRegion = new TextureRegion(Artwork.Programs2Texture, 279, 96, 45, 50);
            m_NinjaAttack = new AniSprite(0.25f, AniType.PINGPONG, new TextureRegion(Artwork.Programs2Texture, 279, 96, 45, 50), new TextureRegion(Artwork.Programs2Texture, 324, 96, 45, 50), new TextureRegion(Artwork.Programs2Texture, 369, 96, 45, 50));
        }
        switch (m_CurrentLevel) {
            case 1:
                switch (m_Dir) {
                    case LEFT:
                        m_MainRegion.flip(true, false);
                        m_NinjaAttack.flip(true, false);
                        // Mirrors the right-hand slot: with width 45, x = 546 - 45 = 501.
                        setPos(546 - m_Width, 41f);
                        setStartpoint(574f, 65f);
                        break;
                    case RIGHT:
                        setPos(132f, 41f);
                        setStartpoint(100f, 65f);
                        break;
                }
                break;
            case 2:
                switch (m_Dir) {
                    case LEFT:
                        m_MainRegion.flip(true, false);
                        m_NinjaAttack.flip(true, false);
                        setPos(546 - m_Width, 50f);
                        setStartpoint(574f, 65f);
                        break;
                    case RIGHT:
                        setPos(132f, 50f);
                        setStartpoint(100f, 65f);
                        break;
                }
                break;
            case 3:
                if (m_Shield == null){
                    m_Shield = new TextureRegion(Artwork.Programs2Texture, 431, 423, 81, 90);
                }
                switch (m_Dir) {
                    case LEFT:
                        m_MainRegion.flip(true, false);
                        m_NinjaAttack.flip(true, false);
                        m_Shield.flip(true, false);
                        setPos(546 - m_Width, 41f);
                        setStartpoint(574f, 65f);
                        // Worked numbers: LEFT gives 501 - 40 + 14 = 475 and RIGHT gives 132 + 68
                        // = 200.
                        setDefenseOffset(m_PosX - 40f + 14f);
                        break;
                    case RIGHT:
                        setPos(132f, 41f);
                        setStartpoint(100f, 65f);
                        setDefenseOffset(m_PosX + 68f);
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
        m_fired = false;
        // init() must come before the build effect because it sets m_Startpoint, which the effect
        // is placed at.
        init();
        fadeUp(0.075f);
        if (m_Dir == Direction.RIGHT) {
            m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
        } else {
            m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
        }
    }

    public void dispose() {
        m_MainRegion = null;
        m_NinjaAttack = null;
        m_Shield = null;
    }

    public void update(float deltaTime) {
        super.update(deltaTime);
        if (m_Visible) {
            m_WaitInterval += deltaTime;
            switch (m_Status) {
                case ATTACKING:
                    switch (m_Action) {
                        case FIRING:
                            m_NinjaAttack.update(deltaTime);
                            // Frame 2 lasts for several updates, so without m_fired the shots
                            // would repeat on every update while it is showing.
                            if (m_NinjaAttack.getCurrentFrame() == 2 && !m_fired) {
                                m_fired = true;
                                switch (m_CurrentLevel) {
                                    case 1:
                                        // Three STAR bullets of 5 × m_DamageMod each, leaving at
                                        // heights y-6, y+12 and y+28 and travelling level to the
                                        // defend target's x. Their x offsets mirror between
                                        // directions.
                                        if (m_Dir == Direction.RIGHT) {
                                            //triple blade
                                            getProgramManager().getProjectiles().FireBullet(BulletType.STAR, m_Dir, m_DamageMod * 5, new Point(m_PosX + 42f, m_PosY - 6f), new Point(getDefendTargetX(), m_PosY - 6f));
                                            getProgramManager().getProjectiles().FireBullet(BulletType.STAR, m_Dir, m_DamageMod * 5, new Point(m_PosX + 35f, m_PosY + 12f), new Point(getDefendTargetX(), m_PosY + 12f));
                                            getProgramManager().getProjectiles().FireBullet(BulletType.STAR, m_Dir, m_DamageMod * 5, new Point(m_PosX + 58f, m_PosY + 28f), new Point(getDefendTargetX(), m_PosY + 28f));
                                        } else {
                                            //triple blade
                                            getProgramManager().getProjectiles().FireBullet(BulletType.STAR, m_Dir, m_DamageMod * 5, new Point(m_PosX + 0f, m_PosY - 6f), new Point(getDefendTargetX(), m_PosY - 6f));
                                            getProgramManager().getProjectiles().FireBullet(BulletType.STAR, m_Dir, m_DamageMod * 5, new Point(m_PosX + 10f, m_PosY + 12f), new Point(getDefendTargetX(), m_PosY + 12f));
                                            getProgramManager().getProjectiles().FireBullet(BulletType.STAR, m_Dir, m_DamageMod * 5, new Point(m_PosX + -18f, m_PosY + 28f), new Point(getDefendTargetX(), m_PosY + 28f));
                                        }
                                        break;
                                    case 2:
                                        // One FIREBALL of 35 × m_DamageMod at y+14. Level 3 has no
                                        // case here, so an attacking level-3 unit would launch
                                        // nothing.
                                        if (m_Dir == Direction.RIGHT) {
                                            //fireball
                                            getProgramManager().getProjectiles().FireBullet(BulletType.FIREBALL, m_Dir, m_DamageMod * 35, new Point(m_PosX + 47f, m_PosY + 14f), new Point(getDefendTargetX(), m_PosY + 14f));
                                        } else {
                                            //fireball
                                            getProgramManager().getProjectiles().FireBullet(BulletType.FIREBALL, m_Dir, m_DamageMod * 35, new Point(m_PosX, m_PosY + 14f), new Point(getDefendTargetX(), m_PosY + 14f));

                                        }
                                        break;
                                }

                            }
                            // In ping-pong order the animation returns to frame 0 only after
                            // passing frame 2, so this ends a full cycle after the shot.
                            if (m_NinjaAttack.getCurrentFrame() == 0 && m_fired) {
                                m_Action = ActionType.DONE;
                                m_NinjaAttack.stop().hide();
                                m_WaitInterval = 0f;
                            }
                            break;
                        case DONE:
                            // Holds the final pose for one second before deconstruct().
                            if (m_WaitInterval >= 1f) {
                                m_WaitInterval = 0f;
                                deconstruct();
                            }
                            break;
                    }
                    break;
                case GUARDING:
                    // Guarding plays the same animation but launches nothing. Setting m_fired here
                    // is what makes render() start drawing the shield.
                    if (m_Action == ActionType.FIRING) {
                        m_NinjaAttack.update(deltaTime);
                        if (m_NinjaAttack.getCurrentFrame() == 2 && !m_fired) {
                            m_fired = true;
                        }
                        if (m_NinjaAttack.getCurrentFrame() == 0 && m_fired) {
                            m_Action = ActionType.DONE;
                            m_NinjaAttack.stop().hide();
                            m_WaitInterval = 0f;
                        }
                    }
                    break;
                case SETUP:
                    // Waits for fadeUp() from run() to finish before acting.
                    if (getFadeType() == FadeType.DONE) {
                        attack();
                    }
                    break;
            }
        }
    }

    public void render(float deltaTime) {
        if (m_Visible) {
            // Tints the body with the unit's base colour.
            m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
            switch (m_Action) {
                case STANDING:
                case DONE:
                    m_Game.draw(m_MainRegion, m_PosX, m_PosY);
                    break;
                case FIRING:
                    m_NinjaAttack.draw(m_Game, m_PosX, m_PosY);
                    // At level 3 the resting frame is drawn over the animation frame.
                    if (m_CurrentLevel == 3){
                        m_Game.draw(m_MainRegion, m_PosX, m_PosY);
                    }
                    break;
            }
            //restore color
            m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
            // Using m_FadeValue for all four channels fades the shield together with the unit.
            m_Game.getSpriteBatch().setColor(m_FadeValue, m_FadeValue, m_FadeValue, m_FadeValue);
            if (m_CurrentLevel == 3 && m_fired){
                if (m_Dir == Direction.RIGHT) {
                    m_Game.draw(m_Shield, m_PosX, m_PosY - 20f);
                } else {
                    // The shield is 81 wide against a 45-wide body. Shifting it by 40 makes it
                    // reach toward the facing side (461 to 542 for x 501) rather than away from
                    // it.
                    m_Game.draw(m_Shield, m_PosX - 40f, m_PosY - 20f);
                }
            }
            // Resets the tint so later draws in the batch are not coloured.
            m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
        }
    }

    private void attack() {
        // At level 3 this status is replaced by GUARDING a few lines below.
        setStatus(StatusType.ATTACKING);
        if (m_BuilderEffect != null) {
            m_BuilderEffect.allowCompletion();
        }
        m_WaitInterval = 0f;
        m_Action = ActionType.FIRING;
        // Starts at frame 0 so the frame-2 and frame-0 checks in update() follow one full cycle.
        m_NinjaAttack.play(0);
        if (m_CurrentLevel == 3){
            setStatus(StatusType.GUARDING);
            if (m_Dir == Direction.RIGHT){
                // A right-facing unit guards the player side and a left-facing one guards the
                // hacker side.
                getProgramManager().setDefenderPlayer(this);
            }else{
                getProgramManager().setDefenderHacker(this);
            }
        }

    }

    @Override
    public void done() {
        // Reverses init()'s LEFT flips so the reused regions start unflipped on the next run.
        // Level 3 must also restore the shield, which init() created for that level.
        if (m_Dir == Direction.LEFT) {
            switch (m_CurrentLevel) {
                case 1:
                    m_MainRegion.flip(true, false);
                    m_NinjaAttack.flip(true, false);
                    break;
                case 2:
                    m_MainRegion.flip(true, false);
                    m_NinjaAttack.flip(true, false);
                    break;
                case 3:
                    m_MainRegion.flip(true, false);
                    m_NinjaAttack.flip(true, false);
                    m_Shield.flip(true, false);
                    break;
            }
        }
    }

}
