/*
 * Runs a training battle in which a mahjong board feeds programs to a program manager, with CPU,
 * player and terminal effects alongside, and full-size tutorial pages step the player through it.
 * update() advances the timers and subsystems each frame and moves between TrainState values.
 * OBJECTIVE and TOPLAY pause the board, and TIPS plays a timed tip sequence. The first hit, the
 * first stuck board and the second stuck board each raise a page that returns to DONE when
 * clicked. The board calls back through ProgramRunListener: programs load into the manager, and
 * the first four runs also give hint moves.
 */
package core.hackers.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
import core.hackers.ui.PopupMsg;
import core.hackers.utilities.ShakeListener;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.OverlapTest;
import rfi2d.engine.ui.ControlClick;

public class TrainingScreen extends ScreenBorders implements ProgramRunListener {

	/**
	 * Starts at OBJECTIVE so the objective page is up and the board stays paused until it is
	 * clicked through.
	 */
	private TrainState m_TrainState = TrainState.OBJECTIVE;
	private AIType m_Difficulty = AIType.TRAINING;
	/**
	 * The switch in update() has no case for FIREWALL, so no tip runs until the first onProgramRun
	 * sets STARTING.
	 */
	private Tips m_TipState = Tips.FIREWALL;

	/**
	 * m_TipTimer times the current tip step, m_ShuffleTimer counts down after onNoMoreMoves, and
	 * m_MoveTimer measures idle time since the last program run.
	 */
	private float m_TipTimer = 0, m_ShuffleTimer = 0, m_MoveTimer = 0;
	/**
	 * m_TipCounter latches at 1 so the tips start only once, m_HintCounter caps the free hints at
	 * 4, and m_StuckCounter counts expired shuffle countdowns.
	 */
	private int m_TipCounter = 0,m_HintCounter=0, m_StuckCounter = 0;
	
	/**
	 * m_FirstBlood makes the been-hit page appear once, and m_ShowHacker controls drawing the
	 * hacker figure over the pages.
	 */
	private boolean m_FirstBlood = false, m_ShowHacker = false;

	/**
	 * update() acts only on STARTING, COMPILE and AVATAR, and DONE stops the sequence.
	 */
	enum Tips {
		STARTING, COMPILE, AVATAR, FIREWALL, HACKER, DONE, WAITING
	}
	
	/**
	 * DONE is free play, and each other value matches the page or phase on screen.
	 */
	enum TrainState{
	OBJECTIVE, TOPLAY, BEENHIT, GETSTUCK, RESET, TIPS, DONE	
	}

	private final TerminalEffect m_Terminal = new TerminalEffect(m_Game);
	/**
	 * Field initializers run in declaration order, so m_Difficulty is already TRAINING when passed
	 * here.
	 */
	private final MahJongBoard m_MjongBoard = new MahJongBoard(m_Game, this, m_Difficulty);
	private final ProgramManager m_Progman = new ProgramManager(m_Game, m_Difficulty);
	/**
	 * Takes m_Progman, so it must be declared after the program manager.
	 */
	private final CpuEffect m_CPU = new CpuEffect(m_Game, m_Progman);
	private final PlayerEffect m_PlayerView = new PlayerEffect(m_Game, m_Difficulty);
	/**
	 * Board bounds in screen-local coordinates, x 4 to 677 and y 136 to 476, checked by the touch
	 * handlers.
	 */
	private final Rectangle m_GameBoardArea = new Rectangle(4, 136, 673, 340);
	private final TextureRegion m_Hacker = new TextureRegion(Artwork.TrainingTexture, 279, 0, 86, 232);

	// --Messages
	private final PopupMsg m_CompileMsg, m_AvatarMsg, m_FirewallMsg, m_HackerMsg;
	/**
	 * All five pages are 512x255 at (104,177), so only one is made visible at a time.
	 */
	private final PopupMsg m_btnObjective, m_btnToPlay, m_btnBeenHit, m_btnGetStuck, m_btnReset;

	public TrainingScreen(GameBase game) {
		super(game);
		m_ShowHacker = true;

		// --Messages
		m_CompileMsg = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(532).setY(420).setWidth(144)
				.setHeight(60).setRegion(new TextureRegion(Artwork.TrainingTexture, 0, 0, 144, 60)).build();
		m_CompileMsg.setVisible(false);
		m_guimanager.AddControl(m_CompileMsg);

		m_AvatarMsg = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(180).setY(58).setWidth(123)
				.setHeight(60).setRegion(new TextureRegion(Artwork.TrainingTexture, 154, 61, 123, 60)).build();
		m_AvatarMsg.setVisible(false);
		m_guimanager.AddControl(m_AvatarMsg);

		m_FirewallMsg = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(124).setY(15).setWidth(153)
				.setHeight(40).setRegion(new TextureRegion(Artwork.TrainingTexture, 0, 61, 153, 40)).build();
		// The firewall and hacker callouts show with the objective page and are hidden when it is
		// clicked.
		m_FirewallMsg.setVisible(true);
		m_guimanager.AddControl(m_FirewallMsg);

		m_HackerMsg = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(425).setY(55).setWidth(130)
				.setHeight(60).setRegion(new TextureRegion(Artwork.TrainingTexture, 145, 0, 130, 60)).build();
		m_HackerMsg.setVisible(true);
		m_guimanager.AddControl(m_HackerMsg);

		// --Objective
		m_btnObjective = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(104).setY(177).setWidth(512)
				.setHeight(255).setRegion(new TextureRegion(Artwork.TrainingTexture2, 0, 0, 512, 255)).build();
		m_btnObjective.setVisible(true);
		m_btnObjective.protect(1);
		// Swapping to the to-play page also sets the tips to DONE, so none run until the first
		// program run restarts them at STARTING.
		m_btnObjective.ClickListener = new ControlClick() {

			@Override
			public void OnClick(ControlBase sender) {
				m_btnObjective.setVisible(false);
				m_btnToPlay.setVisible(true);
				m_btnToPlay.protect(1);
				m_TrainState = TrainState.TOPLAY;
				m_TipState = Tips.DONE;
				m_FirewallMsg.setVisible(false);
				m_HackerMsg.setVisible(false);

			}
		};
		m_guimanager.AddControl(m_btnObjective);

		// --Ready to Play
		m_btnToPlay = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(104).setY(177).setWidth(512)
				.setHeight(255).setRegion(new TextureRegion(Artwork.TrainingTexture2, 0, 256, 512, 255)).build();
		m_btnToPlay.setVisible(false);
		// Entering TIPS unpauses the board and enables board touches and keys.
		m_btnToPlay.ClickListener = new ControlClick() {
			@Override
			public void OnClick(ControlBase sender) {
				m_btnToPlay.setVisible(false);
				m_ShowHacker = false;
				m_TrainState = TrainState.TIPS;
			}
		};
		m_guimanager.AddControl(m_btnToPlay);

		// --Message for Been Hit
		m_btnBeenHit = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(104).setY(177).setWidth(512)
				.setHeight(255).setRegion(new TextureRegion(Artwork.TrainingTexture2, 512, 0, 512, 255)).build();
		m_btnBeenHit.setVisible(false);
		m_btnBeenHit.ClickListener = new ControlClick() {
			@Override
			public void OnClick(ControlBase sender) {
				m_btnBeenHit.setVisible(false);
				m_ShowHacker = false;
				// Any tips still pending keep running through the DONE branch in update().
				m_TrainState = TrainState.DONE;
			}
		};
		m_guimanager.AddControl(m_btnBeenHit);

		// -- GetStuck Message
		m_btnGetStuck = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(104).setY(177).setWidth(512)
				.setHeight(255).setRegion(new TextureRegion(Artwork.TrainingTexture2, 512, 256, 512, 255)).build();
		m_btnGetStuck.setVisible(false);
		m_btnGetStuck.ClickListener = new ControlClick() {
			@Override
			public void OnClick(ControlBase sender) {
				m_btnGetStuck.setVisible(false);
				m_ShowHacker = false;
				m_TrainState = TrainState.DONE;
			}
		};
		m_guimanager.AddControl(m_btnGetStuck);

		// -- Reset Message
		m_btnReset = new PopupMsg.Builder(game, m_Progman.getTweenManager()).setX(104).setY(177).setWidth(512)
				.setHeight(255).setRegion(new TextureRegion(Artwork.TrainingTexture, 0, 257, 512, 255)).build();
		m_btnReset.setVisible(false);
		m_btnReset.ClickListener = new ControlClick() {
			@Override
			public void OnClick(ControlBase sender) {
				m_btnReset.setVisible(false);
				m_ShowHacker = false;
				m_TrainState = TrainState.DONE;
			}
		};
		m_guimanager.AddControl(m_btnReset);
	}

	@Override
	public void init() {
		// Routes keyDown and touch events to this screen.
		Gdx.input.setInputProcessor(this);
		Sounds.PlayBattleMusic();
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
	public void render(final float deltaTime) {
		if (m_Dying)
			return;

		// The background is drawn opaque with blending off, then the blended layers, borders and
		// GUI, and the hacker figure last so it sits above the pages.
		m_Game.getSpriteBatch().begin();

		// Start with the background image (all of the windows)
		m_Game.getSpriteBatch().disableBlending();
		m_Game.draw(Artwork.GameWindows, 0, 0);
		m_Terminal.render(deltaTime);

		m_Game.getSpriteBatch().enableBlending();
		m_MjongBoard.render(deltaTime);
		m_Progman.render(deltaTime);
		m_CPU.render(deltaTime);
		m_PlayerView.render(deltaTime);

		RenderBorders();
		m_guimanager.render(deltaTime);
		if(m_ShowHacker){
			m_Game.draw(m_Hacker, 20, 177);
		}
		m_Game.getSpriteBatch().end();
	}

	@Override
	public void resume() {
		m_Terminal.resume();
	}

	@Override
	public void update(final float deltaTime) {
		if (m_Dying)
			return;

		// Both timers grow even while a page pauses the board.
		m_TipTimer += deltaTime;
		m_MoveTimer += deltaTime;

		m_Terminal.update(deltaTime);
		m_CPU.update(deltaTime);
		m_PlayerView.update(deltaTime);
		m_guimanager.update(deltaTime);
		
		//While shuffling tiles can lead to GetStuck / Reset
		if(m_ShuffleTimer > 0){
			m_ShuffleTimer -= deltaTime;
			if(m_ShuffleTimer <= 0){
				//First time there are no more moves ask hacker to get STUCK
				if(m_StuckCounter == 0){
					m_TrainState = TrainState.GETSTUCK;
					m_btnGetStuck.protect(2);
					m_btnGetStuck.setVisible(true);
					m_ShowHacker = true;
				}
				//Second time there are no more moves ask hacker to RESET
				if(m_StuckCounter == 1){
					m_TrainState = TrainState.RESET;
					m_btnReset.protect(2);
					m_btnReset.setVisible(true);
					m_ShowHacker = true;
				}
				m_StuckCounter++;
			}
		}

		// Timer for Hint, after the first 4 moves, every 10 seconds of idle make first possible move
		if (m_MoveTimer >= 10) {
			m_MoveTimer = 0;
			if(m_HintCounter>=4)
				m_MjongBoard.selectFirstPlayable();
		}

		// -- Check if the player wants to shuffle the tiles on the MJ Board
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			// On Android a detected shake shuffles the board, and the manager shuffles only if the
			// board shuffle succeeded.
			if (ShakeListener.onSensorChanged(Gdx.input.getAccelerometerX(), Gdx.input.getAccelerometerY(),
					Gdx.input.getAccelerometerZ())) {
				// Only shuffle the other tiles if the MJ Mahjong shuffles them
				// successfully!
				if (m_MjongBoard.shuffleTiles())
					m_Progman.shuffleTiles();
			}
		}

		// -- Check if the player Wants to hit us for the first time?
		if (!m_FirstBlood) {
			// Latched through m_FirstBlood, so this page appears once per screen.
			if (m_Progman.getCombat().getPlayerFirstBlood()) {
				m_FirstBlood = true;
				m_TrainState = TrainState.BEENHIT;
				m_btnBeenHit.protect(2);
				m_btnBeenHit.setVisible(true);
				m_ShowHacker= true;
			}
		}

		// Pause the Mahjong Board when showing the introduction messages
		if(m_TrainState !=TrainState.TOPLAY && m_TrainState != TrainState.OBJECTIVE)
			m_MjongBoard.update(deltaTime);
		m_Progman.update(deltaTime);

		// Tips of our Hacker. A page that comes up during them leaves DONE when closed, and the
		// tips still run to their end.
		if (m_TrainState == TrainState.TIPS || (m_TrainState == TrainState.DONE && m_TipState != Tips.DONE)) {

			switch (m_TipState) {
			case STARTING:
				// Waits 1.2 s after the first program run, then shows the compile callout.
				if (m_TipTimer >= 1.2) {
					m_TipTimer = 0;
					m_TipState = Tips.COMPILE;
					m_CompileMsg.setVisible(true);
				}
				break;
			case COMPILE:
				// Waits until the manager reports a positive first-compile time, then holds the
				// callout that long. If it returns 3, the callout stays about 3 s. Resetting
				// m_MoveTimer keeps an idle hint from firing as the avatar callout appears.
				if (m_Progman.GetFirstCompile() > 0) {
					if (m_TipTimer >= m_Progman.GetFirstCompile()) {
						m_TipTimer = 0;
						m_TipState = Tips.AVATAR;
						m_MoveTimer = 0;
						m_CompileMsg.setVisible(false);
						m_AvatarMsg.setVisible(true);
					}
				}
				break;
			case AVATAR:
				// The avatar callout stays 2 s, then the tips end and play is free.
				if (m_TipTimer >= 2) {
					m_TipTimer = 0;
					m_TipState = Tips.DONE;
					m_TrainState = TrainState.DONE;
					m_AvatarMsg.setVisible(false);
				}
				break;

			default:
				break;
			}
		}

	}

	@Override
	public void onProgramRun(int progID, int startX, int startY) {
		//4 hint moves
		if(m_HintCounter<4){
			m_MjongBoard.selectFirstPlayable();
			m_HintCounter++;
		}
		m_Progman.LoadProgram(progID, startX, startY);

		// First Time a program is loaded we go to To Compile Phase.
		if (m_TipCounter == 0) {
			m_TipTimer = 0;
			m_TipState = Tips.STARTING;
			m_TipCounter = 1;
		}
		m_MoveTimer = 0;
	}

	@Override
	public void onBoardClear() {
		// A cleared board empties the manager's map and deals a fresh board.
		m_Progman.MapClear();
		m_MjongBoard.resetBoard();
	}

	@Override
	public void onBoardReady() {
		// During TIPS a freshly ready board gets a hint selection.
		if (m_TrainState == TrainState.TIPS) {
			m_MjongBoard.selectFirstPlayable();
		}
		m_Progman.boardReady();
	}

	@Override
	public boolean keyDown(final int keycode) {
		if (!AcceptInput)
			return false;

		// BACK opens the menu in any state, while the other keys act only in TIPS or DONE.
		if (keycode == Keys.BACK) {
			// Pause the Game and Display the Pop-up Ink-Menu
			m_Game.pushScreen(new InGameMenu(m_Game, m_MjongBoard, this));
			return true;
		} else if (m_TrainState == TrainState.TIPS || m_TrainState == TrainState.DONE) {
			if (keycode == Keys.SPACE) {
				// Shuffle board, reveal new starting tile
				if (m_MjongBoard.shuffleTiles()) {
					m_Progman.shuffleTiles();
				}
			}
			if (keycode == Keys.SEARCH || keycode == Keys.ENTER) {
				// Reset the board
				m_MjongBoard.resetBoard();
			}
			if (keycode == Keys.MENU || keycode == Keys.ESCAPE) {
				// Pause the Game and Display the Pop-up Ink-Menu
				m_Game.pushScreen(new InGameMenu(m_Game, m_MjongBoard, this));
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean touchUp(final int x, final int y, final int pointer, final int button) {
		if (!AcceptInput)
			return false;

		// The GUI pages get the touch first, and a touch they consume never reaches the board.
		if (super.touchUp(x, y, pointer, button))
			return true;

		if (m_TrainState == TrainState.TIPS || m_TrainState == TrainState.DONE) {
			// Converts raw coordinates to screen-local ones before testing them against
			// m_GameBoardArea.
			final int _X = x - m_Game.ScreenX;
			final int _Y = y - m_Game.ScreenTopY;

			if (OverlapTest.pointInRectangle(m_GameBoardArea, _X, _Y)) {
				return m_MjongBoard.selectTile(_X, _Y);
			}
		}

		return false;
	}

	@Override
	public boolean touchDown(final int x, final int y, final int pointer, final int button) {
		if (!AcceptInput)
			return false;

		// As in touchUp, GUI controls take precedence over board touches.
		if (super.touchDown(x, y, pointer, button))
			return true;

		if (m_TrainState == TrainState.TIPS || m_TrainState == TrainState.DONE) {
			final int _X = x - m_Game.ScreenX;
			final int _Y = y - m_Game.ScreenTopY;

			if (OverlapTest.pointInRectangle(m_GameBoardArea, _X, _Y)) {
				return m_MjongBoard.touchTile(_X, _Y);
			}
		}

		return false;
	}

	@Override
	public void onNoMoreMoves() {
		// Arms the 5 s countdown that update() turns into the get-stuck or reset page.
		m_ShuffleTimer = 5;
	}

}
