package rfi2d.engine;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import rfi2d.engine.types.DeployType;

/**
 * The libGDX application: one sprite batch, a camera the size of the screen, and a stack of
 * screens of which the top one is updated, drawn and given the input.
 *
 * The game lays everything out on a fixed 800x480 play area, x to the right and y down from its
 * top, the same numbers a touch gives. On a larger screen that area is centred: ScreenX and
 * ScreenTopY are the left and top margins in screen pixels. The camera itself is libGDX's usual
 * one, y up from the bottom; ScreenY is the play area's top edge in camera units, so play-area y
 * becomes ScreenY - y there (draw does this; effects placed straight on the batch use it too).
 */
public abstract class GameBase implements ApplicationListener {

	public int ScreenX = 0;
	public int ScreenY = 480;
	public int ScreenTopY = 0;

	public RenderText FontSmallGreen;
	public RenderText FontSmallBlue;
	public RenderText FontSmallWhite;

	protected DeployType m_DeployType;
	protected int m_CameraWidth = 800;
	protected int m_CameraHeight = 480;

	private RenderBatch m_SpriteBatch;
	private final Array<ScreenBase> m_Screens = new Array<ScreenBase>();
	private ApplicationType m_Platform;
	private boolean m_InputEnabled = true;

	public abstract ScreenBase getStartScreen();

	@Override
	public void create() {
		m_SpriteBatch = new RenderBatch();
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		pushScreen(getStartScreen());
	}

	/**
	 * The camera covers the whole screen, one unit a pixel, with the play area in its middle.
	 */
	@Override
	public void resize(int width, int height) {
		m_CameraWidth = width;
		m_CameraHeight = height;
		ScreenX = (m_CameraWidth - 800) / 2;
		ScreenTopY = (m_CameraHeight - 480) / 2;
		ScreenY = m_CameraHeight - ScreenTopY;

		final OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(false, m_CameraWidth, m_CameraHeight);
		m_SpriteBatch.setProjectionMatrix(camera.combined);
	}

	/**
	 * One frame: the top screen is updated, then the screen on top after that update is drawn,
	 * starting with a cleared screen and blending on.
	 */
	@Override
	public void render() {
		final float deltaTime = Gdx.graphics.getDeltaTime();

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if (m_Screens.size > 0)
			m_Screens.peek().update(deltaTime);
		if (m_Screens.size > 0) {
			m_SpriteBatch.enableBlending();
			m_Screens.peek().render(deltaTime);
		}
	}

	@Override
	public void pause() {
		if (m_Screens.size > 0) {
			m_Screens.peek().m_Paused = true;
			m_Screens.peek().pause();
		}
	}

	@Override
	public void resume() {
		if (m_Screens.size > 0) {
			m_Screens.peek().m_Paused = false;
			m_Screens.peek().resume();
		}
	}

	/**
	 * Disposes every screen and the batch. A second call finds nothing left to release.
	 */
	@Override
	public void dispose() {
		popAll();
		if (m_SpriteBatch != null)
			m_SpriteBatch.dispose();
		m_SpriteBatch = null;
	}

	//---------------------------------
	// Screen stack
	//---------------------------------

	/**
	 * The new screen takes the current input state (see EnableInput), goes on top and is
	 * initialised, so it takes the input.
	 */
	public void pushScreen(ScreenBase screen) {
		screen.AcceptInput = m_InputEnabled;
		m_Screens.add(screen);
		screen.init();
	}

	public void popScreen() {
		popScreens(1);
	}

	/**
	 * Disposes the top count screens; the screen then on top is initialised again, so it takes
	 * back the input, its music and its ads.
	 */
	public void popScreens(int count) {
		for (int i = 0; i < count && m_Screens.size > 0; i++)
			removeTop();
		if (m_Screens.size > 0)
			m_Screens.peek().init();
	}

	/**
	 * Disposes every screen; nothing is initialised.
	 */
	public void popAll() {
		while (m_Screens.size > 0)
			removeTop();
	}

	private void removeTop() {
		final ScreenBase screen = m_Screens.pop();
		screen.m_Dying = true;
		screen.dispose();
	}

	/**
	 * Turns input on or off for every screen on the stack and for screens pushed later.
	 */
	public void EnableInput(boolean enable) {
		m_InputEnabled = enable;
		for (int i = 0; i < m_Screens.size; i++)
			m_Screens.get(i).AcceptInput = enable;
	}

	//---------------------------------
	// Drawing, in play-area units
	//---------------------------------

	/**
	 * Draws the region at its own size with its top-left corner at (x, y) of the play area.
	 */
	public void draw(TextureRegion region, float x, float y) {
		m_SpriteBatch.draw(region, ScreenX + x, ScreenY - y - region.getRegionHeight());
	}

	/**
	 * Draws the region stretched to width x height with its top-left corner at (x, y).
	 */
	public void draw(TextureRegion region, float x, float y, float width, float height) {
		m_SpriteBatch.draw(region, ScreenX + x, ScreenY - y - height, width, height);
	}

	public RenderBatch getSpriteBatch() {
		return m_SpriteBatch;
	}

	public int getCameraWidth() {
		return m_CameraWidth;
	}

	public int getCameraHeight() {
		return m_CameraHeight;
	}

	public void setPlatform(ApplicationType platform) {
		m_Platform = platform;
	}

	public ApplicationType getPlatform() {
		return m_Platform;
	}

	//---------------------------------
	// Platform hooks, filled in by the game
	//---------------------------------

	/**
	 * Loads what the screens after the logo need; true once it is loaded.
	 */
	public abstract boolean LoadAssets();
	public abstract void ExitGame();
	public abstract void LogEvent(String eventID);
	public abstract void showAds(boolean show);
	public abstract void showWasabi(boolean show);
	public abstract void showWasabiLike(boolean show);
	public abstract void shareIt();
	public abstract void rateIt();
	/**
	 * True when the rate/share prompt may be shown now.
	 */
	public abstract boolean rateCheck();
	/**
	 * True when the platform showed its own high score board.
	 */
	public abstract boolean showHighScore();
	public abstract void showOpenFeint();
	public abstract void recordScore(int board, long score, long time);
	public abstract void recordAchievement(String id);
	/**
	 * The main menu is up; the platform may set up its services.
	 */
	public abstract void ready();
}
