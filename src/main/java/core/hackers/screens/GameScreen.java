/*
 * Runs a single match at a fixed AIType. The match is made up of a MahJongBoard, a ProgramManager,
 * and CPU, player and terminal effects, and each is updated, rendered and disposed in a fixed
 * order. The screen is registered as the board's ProgramRunListener. When a matched program runs,
 * the ProgramManager loads it. A cleared board resets both sides, and a ready board starts the
 * ProgramManager. Two timers drive the rest: an idle timer makes the board select a playable tile
 * on easier difficulties, and an ad timer hides ads ten seconds after they are shown. Touches and
 * keys are translated into board actions, shuffles or the in-game menu.
 */
package core.hackers.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Rectangle;

import core.hackers.ScreenBorders;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.ai.AIType;
import core.hackers.extras.CpuEffect;
import core.hackers.extras.PlayerEffect;
import core.hackers.extras.TerminalEffect;
import core.hackers.mahjong.MahJongBoard;
import core.hackers.mahjong.ProgramRunListener;
import core.hackers.utilities.ShakeListener;

import rfi2d.engine.GameBase;
import rfi2d.engine.helper.OverlapTest;

public class GameScreen extends ScreenBorders implements ProgramRunListener{

	/**
	 * Seconds since the last program run or board-ready event. On CASUAL and NORMAL it triggers
	 * selectFirstPlayable.
	 */
	private float m_MoveTimer = 0f;
	private boolean m_ShowingAd = true;
	/**
	 * Seconds since ads were last shown or hidden. Only read while m_ShowingAd is true.
	 */
	private float m_AdOffTimer = 0f;
	
	private final AIType m_Difficulty;
	private TerminalEffect m_Terminal;
	private final MahJongBoard m_MjongBoard;		
	private final ProgramManager m_Progman;
	private final CpuEffect m_CPU;
	private final PlayerEffect m_PlayerView;
	
	
	private final Rectangle m_GameBoardArea;
	
	public GameScreen(final GameBase game, final AIType diff){
		super(game);
		m_Difficulty = diff;					
		
		m_Terminal = new TerminalEffect(m_Game);
		m_MjongBoard = new MahJongBoard(m_Game, this, m_Difficulty);
		
		m_Progman = new ProgramManager(m_Game, m_Difficulty);
		m_CPU = new CpuEffect(m_Game, m_Progman);
		m_PlayerView = new PlayerEffect(m_Game, m_Difficulty);
		
		// Board hit area in screen-local coordinates, spanning x 4 to 677 and y 136 to 476.
		m_GameBoardArea = new Rectangle(4, 136, 673, 340);
		
		
	}
	
	
	@Override
	public void init() {
		Gdx.input.setInputProcessor(this);
		Sounds.PlayBattleMusic();
		// Resets the ad timer, so the ads are hidden again after ten seconds in update.
		showAds();
		m_Game.showWasabi(false);
	}

	@Override
	public void dispose() {
		m_Terminal.dispose();
		m_MjongBoard.dispose();
		m_Progman.dispose();
		m_CPU.dispose();
		m_PlayerView.dispose();
	}

	@Override
	public void pause() {
		m_Terminal.pause();	
	}

	@Override
	public void render(float deltaTime) {
		// Both a dying and a paused screen skip drawing. update uses the same check, so the timers
		// also freeze while paused.
		if(m_Dying || m_Paused){return;}
		m_Game.getSpriteBatch().begin();
		// The window artwork and the terminal are drawn opaque, and every later layer is blended
		// over them.
		m_Game.getSpriteBatch().disableBlending();
		m_Game.draw(Artwork.GameWindows, 0, 0);
		m_Terminal.render(deltaTime);
		
		m_Game.getSpriteBatch().enableBlending();
		m_MjongBoard.render(deltaTime);
		m_Progman.render(deltaTime);		
		m_CPU.render(deltaTime);		
		m_PlayerView.render(deltaTime);
		
		RenderBorders();
		m_Game.getSpriteBatch().end();
	}

	@Override
	public void resume() {
		m_Terminal.resume();
	}

	@Override
	public void update(float deltaTime) {
		if(m_Dying || m_Paused){return;}
		
		m_MoveTimer += deltaTime;
		m_AdOffTimer += deltaTime;
		m_Terminal.update(deltaTime);
		m_MjongBoard.update(deltaTime);
		m_Progman.update(deltaTime);
		m_CPU.update(deltaTime);
		m_PlayerView.update(deltaTime);
				
		// Shake-to-shuffle is checked only on Android, using the raw accelerometer reading each
		// frame.
		if(Gdx.app.getType() == Application.ApplicationType.Android) {
			if(ShakeListener.onSensorChanged(Gdx.input.getAccelerometerX(), Gdx.input.getAccelerometerY(), Gdx.input.getAccelerometerZ())) {
				// The program manager shuffles only when the board reports that its own shuffle
				// happened, which keeps the two in step.
				if(m_MjongBoard.shuffleTiles()) {
					m_Progman.shuffleTiles();
				}
				
			}
		}
		
		switch(m_Difficulty) {
			case CASUAL:			
				// For example, at 60 frames per second (delta ≈ 0.0167), about 600 frames with no
				// program run bring the timer to 10. The board then selects a tile and the count
				// restarts. HARD and IMPOSSIBLE never auto-select.
				if(m_MoveTimer >= 10f){
					m_MoveTimer = 0;
					m_MjongBoard.selectFirstPlayable();		
				}
				break;
			case NORMAL:
				if(m_MoveTimer >= 20f){
					m_MoveTimer = 0;
					m_MjongBoard.selectFirstPlayable();	
				}
				break;
			default:
				break;
				
		}
		if(m_ShowingAd && m_AdOffTimer >= 10f) {
			hideAds();
		}
	}
	
	private void showAds() {
		m_AdOffTimer = 0f;
		m_Game.showAds(true);
	    m_ShowingAd = true;
	}
	
	private void hideAds() {
		m_AdOffTimer = 0f;
		m_Game.showAds(false);
	    m_ShowingAd = false;
	}
	
	@Override
	public void onProgramRun(int progID, int startX, int startY) {
		// A run counts as activity, so the idle auto-select countdown starts over.
		m_MoveTimer = 0f;
		m_Progman.LoadProgram(progID, startX, startY);
	}


	@Override
	public void onBoardClear() {
		// Ads come back on every clear and are hidden again ten seconds later. The achievement is
		// recorded only on CASUAL.
		showAds();
		if(m_Difficulty == AIType.CASUAL) {
			m_Game.recordAchievement("1302222");
		}
		// The program map is cleared before the board resets, so the manager is empty when the
		// next onBoardReady arrives.
		m_Progman.MapClear();
		m_MjongBoard.resetBoard();
	}


	@Override
	public void onBoardReady() {
		m_Progman.boardReady();
		m_MoveTimer = 0f;
	}


	@Override
	public void onNoMoreMoves() {
		
	}

	@Override
	public boolean keyDown(int keycode){
	    if (!AcceptInput){            
	    	return false;
	    }
	    if (keycode == Keys.BACK){
	    	// The menu is pushed on top, so the match stays underneath it. It receives the board
	    	// and this listener.
	    	m_Game.pushScreen(new InGameMenu(m_Game, m_MjongBoard, this));
	      return true;
	    }
	    // SPACE shuffles like a shake. SPACE, SEARCH and ENTER still return false after acting.
	    if(keycode == Keys.SPACE) {
	    	if(m_MjongBoard.shuffleTiles()){
	    		m_Progman.shuffleTiles();
	    	}
	    }
	    if(keycode == Keys.SEARCH || keycode == Keys.ENTER) {
	    	m_MjongBoard.resetBoard();
	    }
	    if(keycode == Keys.MENU || keycode == Keys.ESCAPE) {
	    	m_Game.pushScreen(new InGameMenu(m_Game, m_MjongBoard, this));
	    	return true;
	    }

	    return false;
	}
	
	@Override
	public boolean touchUp (int x, int y, int pointer, int button) {
		if (!AcceptInput){            
			return false;
		}
		
		// Converts raw touch coordinates into screen-local ones using the game's screen offsets,
		// so they can be compared with m_GameBoardArea.
		final int _X = x - m_Game.ScreenX;
		final int _Y = y - m_Game.ScreenTopY;
		
		if(OverlapTest.pointInRectangle(m_GameBoardArea, _X,_Y)) {
			// A release selects a tile and a press only touches one. Each returns true only when
			// the board handles it.
			if(m_MjongBoard.selectTile(_X, _Y)) {
				return true;
			}
		}
		return false;
	}
	

	@Override
	public boolean touchDown (int x,int y,int pointer,int button) {
		if (!AcceptInput){  
			return false;
		}
		
		final int _X = x - m_Game.ScreenX;
		final int _Y = y - m_Game.ScreenTopY;
		
		if(OverlapTest.pointInRectangle(m_GameBoardArea, _X, _Y)) {
			if(m_MjongBoard.touchTile(_X, _Y)){
				return true;
			}
		}
		return false;
		
	}
}
