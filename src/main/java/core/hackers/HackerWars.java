/*
 * Plugs this game's assets and start screen into the engine base class and hands every platform
 * service (events, rating, sharing, high scores, achievements, ads) to the PlatformListener given
 * at construction. LoadAssets loads settings, then artwork and sounds, then builds three fonts and
 * the two effect helpers on the shared game texture. dispose releases engine state before the
 * static sound and artwork holders. ExitGame frees everything before asking the platform to exit.
 */
package core.hackers;

import com.badlogic.gdx.Gdx;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.extras.MarqueeEffects;
import core.hackers.extras.MiniTerminalEffect;
import core.hackers.screens.LogoScreen;

import rfi2d.engine.GameBase;
import rfi2d.engine.PlatformListener;
import rfi2d.engine.RenderText;
import rfi2d.engine.ScreenBase;
import rfi2d.engine.types.DeployType;

public class HackerWars extends GameBase {

	/**
	 * Receives every platform call this class forwards, so it must be non-null before any of those
	 * methods run.
	 */
	private PlatformListener m_PlatformListener;
	public MarqueeEffects Marquee;
	public MiniTerminalEffect MiniTerminal;
	
	// Constructor
    public HackerWars(PlatformListener plat, DeployType dptype) {
        m_PlatformListener = plat;
        // Stored in the inherited field so LoadAssets can pass it on to Artwork.load.
        m_DeployType = dptype;
    }

	@Override
    public void create() {
    	
    	super.create();
    	
    	setPlatform(Gdx.app.getType());
    }

	@Override
	public void dispose() {
		super.dispose();

    	Sounds.dispose();
    	Artwork.dispose();
 	}
	
	@Override
	public ScreenBase getStartScreen() {
		return new LogoScreen(this);
	}

	@Override
	public void ExitGame() {
		// Resources are released first so nothing is still held when the platform shuts the app
		// down.
		dispose();
		m_PlatformListener.onExit();
	}

	@Override
	public boolean LoadAssets() {
	
		Settings.load();
		Artwork.load(m_DeployType, m_CameraWidth, m_CameraHeight);
		Sounds.load();
		
	    // Must follow Artwork.load because the fonts read Artwork.GameTexture. The three fonts
	    // differ only in the second coordinate (64, 76, 88), so each colour starts 12 pixels below
	    // the previous one.
	    FontSmallGreen = new RenderText(this, Artwork.GameTexture, 800, 64, 6, 6, 216, 12);
	    FontSmallBlue = new RenderText(this, Artwork.GameTexture, 800, 76, 6, 6, 216, 12);
	    FontSmallWhite = new RenderText(this, Artwork.GameTexture, 800, 88, 6, 6, 216, 12);
	    
	    MiniTerminal = new MiniTerminalEffect(this);
	    Marquee = new MarqueeEffects(this);
	
    	return true;
	}

	@Override
	public void LogEvent(String eventID) {
		m_PlatformListener.onEvent(eventID);
	}

	@Override
	public boolean rateCheck() {
		return m_PlatformListener.rateCheck();
	}
	
	@Override
	public void rateIt() {
		m_PlatformListener.onRateIt();
	}

	@Override
	public void shareIt() {
		m_PlatformListener.onShareIt();
	}
	
	@Override
	public boolean showHighScore() {
		return m_PlatformListener.onShowHighScore();
	}

	@Override
	public void showOpenFeint() {
		m_PlatformListener.onShowOpenFeint();
	}
	
	@Override
	public void recordScore(int board, long score, long time) {
		m_PlatformListener.recordScore(board, score, time);
	}

	@Override
	public void recordAchievement(String id) {
		m_PlatformListener.recordAchievement(id);
	}

	@Override
	public void ready() {
		m_PlatformListener.onReady();
	}
	
	@Override
	public void showAds(boolean show) {
		m_PlatformListener.showAds(show);
	}
	
	@Override
	public void showWasabi(boolean show) {
		m_PlatformListener.showWasabi(show);
	}

	@Override
	public void showWasabiLike(boolean show) {
		m_PlatformListener.showWasabiLike(show);
	}
}
