/*
 * Runs one battle: it picks the hacker AI from the difficulty, keeps one prototype per program
 * type in MasterList and tracks spawned instances in ActiveList. A loaded program ID waits in
 * LoadingList while a BinaryEffect tweens toward the compiler, and the tween's completion callback
 * hands the oldest queued ID to CompileProgram. CompileProgram either scores it as an upgrade,
 * reuses a dead instance or clones a prototype. update ticks tweens, subsystems, the AI and every
 * active program until PlayerVictory sets m_Victory; after that only a wait timer runs before the
 * win screen. The AI is told to start only when boardReady is called.
 */
package core.hackers.battle;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.ai.AIType;
import core.hackers.battle.ai.BaseAI;
import core.hackers.battle.ai.CasualAI;
import core.hackers.battle.ai.HardAI;
import core.hackers.battle.ai.ImpossibleAI;
import core.hackers.battle.ai.NormalAI;
import core.hackers.battle.ai.TrainingAI;
import core.hackers.battle.programs.AttackHele;
import core.hackers.battle.programs.Cannons;
import core.hackers.battle.programs.EnergyDrain;
import core.hackers.battle.programs.Guns;
import core.hackers.battle.programs.LaserCannons;
import core.hackers.battle.programs.LaserDog;
import core.hackers.battle.programs.MachineGuns;
import core.hackers.battle.programs.Mages;
import core.hackers.battle.programs.MechLarge;
import core.hackers.battle.programs.Mothership;
import core.hackers.battle.programs.Ninja;
import core.hackers.battle.programs.Orcs;
import core.hackers.battle.programs.ProgramBase;
import core.hackers.battle.programs.Samus;
import core.hackers.battle.programs.ShipLarge;
import core.hackers.battle.programs.SpaceMarine;
import core.hackers.battle.programs.StatusType;
import core.hackers.battle.programs.TankHover;
import core.hackers.battle.programs.TankLarge;
import core.hackers.battle.programs.TankMed;
import core.hackers.battle.programs.TankSmall;
import core.hackers.battle.programs.Trucks;
import core.hackers.battle.programs.WreckingBall;
import core.hackers.extras.BinaryEffect;
import core.hackers.extras.FirewallEffects;
import core.hackers.screens.LostScreen;
import core.hackers.screens.WinScreen;

import java.util.Iterator;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;

public class ProgramManager extends RenderBase
{
    /**
     * Chosen difficulty; it selects the AI class below and is also handed to CombatManager.
     */
    private final AIType m_Difficulty;
    /**
     * Stays null for a difficulty the constructor's switch has no case for; update and boardReady
     * check for that.
     */
    private BaseAI m_HackerAI;
    
    /**
     * Lookup table by program ID and the source that getNewInstance clones new instances from.
     */
    private final Array<ProgramBase> MasterList;
    /**
     * Every instance spawned by this manager, alive or dead; dead ones are reset and reused rather
     * than replaced.
     */
    private final Array<ProgramBase> ActiveList;
    private final EffectManager m_EffectManager;
    private final ProjectileManager m_Projectiles;
    private final CompilerManager m_Compiler;
    private final CombatManager m_Combat;
    private final FirewallEffects m_Firewall;
    /**
     * Pool of loading animations; a load takes the first one whose isComplete is true.
     */
    private final Array<BinaryEffect> EffectList;
    /**
     * FIFO of program IDs whose loading tween has not finished yet; the callback takes from the
     * front.
     */
    private final Array<Integer> LoadingList;
    private final TweenManager m_TweenManager;
    
    /**
     * Score of the most recent compile, kept so an upgrade can add double of it.
     */
    private int lastScore = 0;
    
    /**
     * Frame strips cut from the game sheet; render draws each at the same x it has in the sheet (0
     * and 676).
     */
    private final TextureRegion m_Left;
    private final TextureRegion m_Right;

    /**
     * Current defender per side; when set, getDefendTargetX uses its defense offset instead of the
     * fixed line.
     */
    private ProgramBase m_DefenderPlayer = null;
    private ProgramBase m_DefenderHacker = null;

    /**
     * Fixed target lines: RIGHT maps to 555 and every other direction to 128.
     */
    private float m_TargetXLeft = 128f;
    private float m_TargetXRight = 555f;
    /**
     * Time accumulated since victory, compared against 5 in update.
     */
    private float m_WaitTimer = 0f;

    private final TextureRegion m_YouWin;
    
    /**
     * Set by PlayerVictory; it freezes gameplay updates and makes render draw the win banner.
     */
    private boolean m_Victory = false;
    
    /**
     * First program built fresh from a prototype; reused instances never set it.
     */
    private ProgramBase m_FirstProgram = null;

    /**
     * Constructor, top level class to route hack attempts.
     */
    public ProgramManager(GameBase game, AIType diff)
    {
        super(game);
        m_Difficulty = diff;
        // Each named difficulty installs its AI and logs a start event; any other value leaves
        // m_HackerAI null.
        switch (m_Difficulty)
        {
            case TRAINING:
            {
                setAI(new TrainingAI(m_Game, this));
                m_Game.LogEvent("StartTraining");
                break;
            }
            case CASUAL:
            {
                setAI(new CasualAI(m_Game, this));
                m_Game.LogEvent("StartCasual");
                break;
            }
            case NORMAL:
            {
                setAI(new NormalAI(m_Game, this));
                m_Game.LogEvent("StartNormal");
                break;
            }
            case HARD:
            {
                setAI(new HardAI(m_Game, this));
                m_Game.LogEvent("StartHard");
                break;
            }
            case IMPOSSIBLE:
            {
                setAI(new ImpossibleAI(m_Game, this));
                m_Game.LogEvent("StartImpossible");
                break;
            }
            default:
            {
                break;
            }
        }

        MasterList = new Array<>();
        ActiveList = new Array<>();
        m_EffectManager = new EffectManager(game);
        m_Projectiles = new ProjectileManager(game, this);
        m_Compiler = new CompilerManager(game);
        m_Firewall = new FirewallEffects(game);
        // CombatManager is given the firewall effects, so m_Firewall must already exist here.
        m_Combat = new CombatManager(game, this, m_Firewall).setDifficulty(m_Difficulty);
        EffectList = new Array<>();
        LoadingList = new Array<>();
        m_TweenManager = new TweenManager();
        
        // Tween pooling is switched on only when running on Android.
        if (Gdx.app.getType() == Application.ApplicationType.Android)
        {
            Tween.setPoolEnabled(true);
        }
        
        // Five loading effects means at most five loads animate at once. Further IDs compile at
        // once.
        for (int i = 0; i < 5; ++i)
        {
            EffectList.add(new BinaryEffect(game));
        }

        // This order is the search order for GetProgram and for the prototype scans in the spawn
        // methods.
        MasterList.add(new AttackHele(m_Game, this));
        MasterList.add(new Cannons(m_Game, this));
        MasterList.add(new Guns(m_Game, this));
        MasterList.add(new LaserCannons(m_Game, this));
        MasterList.add(new LaserDog(m_Game, this));
        MasterList.add(new MachineGuns(m_Game, this));
        MasterList.add(new Mages(m_Game, this));
        MasterList.add(new MechLarge(m_Game, this));
        MasterList.add(new Mothership(m_Game, this));
        MasterList.add(new Ninja(m_Game, this));
        MasterList.add(new Orcs(m_Game, this));
        MasterList.add(new Samus(m_Game, this));
        MasterList.add(new ShipLarge(m_Game, this));
        MasterList.add(new SpaceMarine(m_Game, this));
        MasterList.add(new TankHover(m_Game, this));
        MasterList.add(new TankLarge(m_Game, this));
        MasterList.add(new TankMed(m_Game, this));
        MasterList.add(new TankSmall(m_Game, this));
        MasterList.add(new Trucks(m_Game, this));
        MasterList.add(new WreckingBall(m_Game, this));
        MasterList.add(new EnergyDrain(m_Game, this));

        m_Left = new TextureRegion(Artwork.GameTexture, 0, 16, 4, 100);
        m_Right = new TextureRegion(Artwork.GameTexture, 676, 16, 124, 100);
        m_YouWin = new TextureRegion(Artwork.PopupTexture, 450, 382, 574, 130);
    }

    @Override
    public void dispose() 
    {
        // The lists are emptied first, then each subsystem this manager built is disposed.
        MasterList.clear();
        EffectList.clear();
        LoadingList.clear();
                
        m_EffectManager.dispose();
        m_Projectiles.dispose();
        m_Compiler.dispose();
        m_Firewall.dispose();
        m_Combat.dispose();
    }

    public Array<ProgramBase> getMasterList()
    {
        return MasterList;
    }
    
    public Array<ProgramBase> getActiveList()
    {
        return ActiveList;
    }
    
    public EffectManager getEffectManager()
    {
        return m_EffectManager;
    }
    
    public TweenManager getTweenManager()
    {
        return m_TweenManager;
    }
    
    public ProjectileManager getProjectiles()
    {
        return m_Projectiles;
    }
    
    public CombatManager getCombat()
    {
        return m_Combat;
    }

    /**
     * Stops any previous AI before replacing it, so two AIs are never both running; in the
     * constructor the field is still null and nothing is stopped.
     */
    private ProgramManager setAI(BaseAI ai)
    {
        if (m_HackerAI != null)
        {
            m_HackerAI.stop();
        }

        m_HackerAI = ai;

        return this;
    }

    /**
     * Starts the AI chosen in the constructor; before this call it exists but has not been told to
     * go. Returns this for chaining.
     */
    public ProgramManager boardReady()
    {
        if (m_HackerAI != null)
        {
            m_HackerAI.go();
        }

        return this;
    }

    public int getCompiling()
    {
        return m_Compiler.getCompiling();
    }

    public int getRunning()
    {
        return 0;
    }

    /**
     * RIGHT resolves against the hacker's defender, any other direction against the player's; with
     * no defender the fixed line is used, e.g. RIGHT with no hacker defender gives 555.
     */
    public float getDefendTargetX(Direction dir)
    {
        float rtn;

        if (dir == Direction.RIGHT)
        {
            if (m_DefenderHacker != null)
            {
                rtn = m_DefenderHacker.getDefenseOffset();
            }
            else
            {
                rtn = m_TargetXRight;
            }
        }
        else
        {
            if (m_DefenderPlayer != null)
            {
                rtn = m_DefenderPlayer.getDefenseOffset();
            }
            else
            {
                rtn = m_TargetXLeft;
            }
        }

        return rtn;
    }

    /**
     * Unlike getDefendTargetX this ignores defenders entirely.
     */
    public float getTargetX(Direction dir)
    {
        float rtn;

        if (dir == Direction.RIGHT)
        {
            rtn = m_TargetXRight;
        }
        else
        {
            rtn = m_TargetXLeft;
        }

        return rtn;
    }

    /**
     * Deconstructs the old player defender before replacing it; passing null deconstructs the old
     * one and leaves the slot empty.
     */
    public ProgramManager setDefenderPlayer(ProgramBase defender)
    {
        if (m_DefenderPlayer != null)
        {
            m_DefenderPlayer.deconstruct();
        }

        m_DefenderPlayer = defender;

        return this;
    }

    /**
     * Same replacement rule as setDefenderPlayer, for the hacker side.
     */
    public ProgramManager setDefenderHacker(ProgramBase defender)
    {
        if (m_DefenderHacker != null)
        {
            m_DefenderHacker.deconstruct();
        }

        m_DefenderHacker = defender;

        return this;
    }

    public ProgramBase getDefenderPlayer()
    {
        return m_DefenderPlayer;
    }

    public ProgramBase getDefenderHacker()
    {
        return m_DefenderHacker;
    }

    /**
     * Returns the prototype itself, not a new instance. An unknown ID falls back to the first
     * prototype, so the result is not null, but get(0) requires MasterList to be non-empty.
     */
    public ProgramBase GetProgram(int progID)
    {
        ProgramBase rtn;

        rtn = MasterList.get(0);

        int entityCount = MasterList.size;

        for (int i = 0; i < entityCount; ++i)
        {
            if (MasterList.get(i).getID() == progID)
            {
                rtn = MasterList.get(i);
                break;
            }
        }

        return rtn;
    }

    /**
     * Each queued ID has a tween of its own, and the callback compiles the oldest queued ID, not
     * the one its effect carried. When all five effects are busy, the ID compiles at once.
     */
    public void LoadProgram(final int progID, final int x, int y)
    {
        Sounds.playSound(Sounds.matchTile);
        
        // Queued before the search so the tween callback can find it later.
        LoadingList.add(progID);

        for (BinaryEffect effect : EffectList)
        {
            if (effect.isComplete())
            {
                effect.start(x, y);
                
                // Moves the effect with a linear ease toward a point offset from the screen
                // origin; loaderCallback runs when it arrives.
                Tween tween = Tween.to(effect, 3, 1000, Linear.INOUT)
                    .target(m_Game.ScreenX + 692, m_Game.ScreenY - 465);

                // The return hands this load to a single free effect.
                m_TweenManager.add(tween.addCompleteCallback(loaderCallback).start());
                return;
            }
        }
        // No free effect: pop removes the last element, which is the ID just added, so the queue
        // keeps only IDs whose tween is still running.
        CompileProgram(LoadingList.pop());
    }

    /**
     * Stops the AI, blocks input and pushes the loss screen at once, unlike PlayerVictory, which
     * waits in update.
     */
    public void HackerVictory()
    {
        m_HackerAI.stop();
        
        Sounds.playSound(Sounds.fail);
        m_Game.EnableInput(false);
        
        m_Game.pushScreen(new LostScreen(m_Game, m_Combat));
    }

    /**
     * The win screen is not pushed here; update pushes it after the wait, and LoadBattleStats
     * re-enables input then.
     */
    public void PlayerVictory()
    {
        m_HackerAI.stop();
        m_Victory = true;
        Sounds.playSound(Sounds.clearboard);

        m_Game.EnableInput(false);
        m_Game.showAds(true);        
    }
    
    /**
     * Adds a fixed bonus of 218 and compiles program ID 21 directly, skipping the loading
     * animation and the queue.
     */
    public void MapClear()
    {
        m_Combat.incScore(218);
        CompileProgram(21);
    }

    /**
     * Spawns the program facing LEFT and runs it at once without the compiler. A dead instance
     * with the same ID is reset and reused; otherwise a clone of the prototype is created and
     * tracked. An ID in neither list does nothing.
     */
    public void RunProgram(int progID, int level)
    {
        // reuse a dead instance of this program if one exists:
        for (ProgramBase prg : ActiveList)
        {
            if (prg.getID() == progID 
                && prg.getStatus() == StatusType.DEAD)
            {
                prg.reset().setDirection(Direction.LEFT).setLevel(level);
                prg.disconnect().run();
                
                return;
            }
        }

        // not found... is it in the master list?
        for (ProgramBase prog : MasterList)
        {
            if (prog.getID() == progID)
            {
                ProgramBase tmp;

                tmp = prog.getNewInstance();
                // A fresh clone gets setup, a reused instance gets reset; both paths then
                // disconnect and run.
                tmp.setup().setDirection(Direction.LEFT).setLevel(level);
                tmp.disconnect().run();

                TrackProgram(tmp);
                
                return;
            }
        }
    }

    /**
     * Same as RunProgram, but the program faces RIGHT.
     */
    public void TestProgram(int progID, int level)
    {
        // reuse a dead instance of this program if one exists:
        for (ProgramBase prg : ActiveList)
        {
            if (prg.getID() == progID
                && prg.getStatus() == StatusType.DEAD)
            {
                prg.reset().setDirection(Direction.RIGHT).setLevel(level);
                prg.disconnect().run();
                
                return;
            }
        }

        // not found... is it in the master list?
        for (ProgramBase prog : MasterList)
        {
            if (prog.getID() == progID)
            {
                ProgramBase tmp;

                tmp = prog.getNewInstance();
                tmp.setup().setDirection(Direction.RIGHT).setLevel(level);
                tmp.disconnect().run();

                TrackProgram(tmp);
                
                return;
            }
        }
    }

    /**
     * If the compiler reports an upgrade for this ID, nothing new is built and only the doubled
     * score is added. Otherwise a RIGHT-facing program is handed to the compiler rather than run
     * directly.
     */
    private void CompileProgram(int progID)
    {
        if (m_Compiler.CheckUpgrade(progID) == false)
        {
            // reuse a dead instance of this program if one exists:
            for (ProgramBase prg : ActiveList)
            {
                if (prg.getID() == progID &&
                    prg.getStatus() == StatusType.DEAD)
                {
                    prg.reset().setDirection(Direction.RIGHT);
                    m_Compiler.CompileProgram(prg);
                    // A reused instance scores 28 and a fresh clone 27; the value is kept for
                    // later upgrade doubling.
                    lastScore = 28;
                    m_Combat.incScore(lastScore);
                    return;
                }
            }

            // not found... is it in the master list?
            for (ProgramBase prog : MasterList)
            {
                if (prog.getID() == progID)
                {
                    ProgramBase tmp;

                    tmp = prog.getNewInstance();
                    tmp.setup().setDirection(Direction.RIGHT);
                    m_Compiler.CompileProgram(tmp);
                    TrackProgram(tmp);
                    lastScore = 27;
                    m_Combat.incScore(lastScore);
                    
                    // Only the first fresh clone is remembered, for GetFirstCompile.
                    if (m_FirstProgram == null)
                    {
                        m_FirstProgram = tmp;
                    }
                    return;
                }
            }
        }
        else
        {
            // An upgrade doubles the stored score and adds the new value, e.g. a fresh compile
            // adds 27, then upgrades add 54, then 108.
            lastScore *= 2;
            m_Combat.incScore(lastScore);
        }
    }

    /**
     * Compile time of the first fresh program, or 0 before one exists.
     */
    public int GetFirstCompile()
    {
        return m_FirstProgram != null ? m_FirstProgram.getCompileTime() : 0;
    }
    
    /**
     * Null is ignored; a program already in the list is not checked for.
     */
    private void TrackProgram(ProgramBase prog)
    {
        if (prog != null)
        {
            ActiveList.add(prog);
        }
    }

    /**
     * Shared by every loading tween: stops the effect that finished, freeing it for the next load,
     * then compiles the front of LoadingList.
     */
    private final TweenCallback loaderCallback = new TweenCallback()
    {

        @Override
        public void tweenEventOccured(Types type, Tween tween)
        {
            ((BinaryEffect) tween.getTarget()).stop();
            
            // The size check keeps an empty queue from being read; get then removeIndex keeps FIFO
            // order.
            if (LoadingList.size > 0)
            {
                CompileProgram(LoadingList.get(0));
                LoadingList.removeIndex(0);
            }
        }

    };
    
    
    /**
     * Re-enables the input that PlayerVictory disabled and shows the results screen.
     */
    private void LoadBattleStats()
    {   
        m_Game.EnableInput(true);
        m_Game.pushScreen(new WinScreen(m_Game, m_Combat));
    }

    @Override
    public void update(float deltaTime)
    {
        // After victory only the wait timer advances, so tweens, subsystems, AI and programs are
        // all frozen; once it exceeds 5 it is reset to zero and LoadBattleStats is called.
        if (m_Victory)
        {
            m_WaitTimer += deltaTime;
            if (m_WaitTimer > 5f)
            {
                m_WaitTimer = 0f;
                LoadBattleStats();
            }
        }
        else
        {   
            // Tweens update first, so a load that completes this frame is compiled before the
            // compiler and programs update.
            m_TweenManager.update();
            m_EffectManager.update(deltaTime);
            m_Projectiles.update(deltaTime);
            m_Compiler.update(deltaTime);
            m_Firewall.update(deltaTime);
            m_Combat.update(deltaTime);
            
            if (m_HackerAI != null)
            {
                m_HackerAI.update(deltaTime);
            }

            // Every tracked program is updated, including dead ones; there is no status filter
            // here.
            for (ProgramBase prog : ActiveList)
            {
                prog.update(deltaTime);
            }
            
        }
    }

    /**
     * Draw order sets the layering: back effects, programs, projectiles, front effects, frame
     * strips, loading effects, then firewall, compiler and combat overlays, with the win banner
     * last.
     */
    @Override
    public void render(float deltaTime)
    {
        m_EffectManager.renderBack(deltaTime);
        
        // On Android iCount counts visible programs and only the first six visible ones are drawn;
        // elsewhere it stays 0 and every visible program draws.
        int iCount = 0;
        for (ProgramBase prog : ActiveList)
        {
            if (prog.getVisible())
            {
                if (iCount < 6)
                {
                    prog.render(deltaTime);
                }
                
                if (m_Game.getPlatform() == Application.ApplicationType.Android)
                {
                    ++iCount;
                }
            }
        }
        
        m_Projectiles.render(deltaTime);
        m_EffectManager.renderFront(deltaTime);

        m_Game.draw(m_Left, 0f, 16f);
        m_Game.draw(m_Right, 676f, 16f);

        for (BinaryEffect effect : EffectList)
        {
            effect.render(deltaTime);
        }
        
        m_Firewall.render(deltaTime);
        m_Compiler.render(deltaTime);
        m_Combat.render(deltaTime);
        
        if (m_Victory)
        {
            m_Game.draw(m_YouWin, 113f, 175f);
        }
    }

    /**
     * Only resets the combat score; nothing else in this manager changes.
     */
    public void shuffleTiles()
    {
        m_Combat.resetScore();
    } 
}
