package rfi2d.engine;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A screen on the game's stack. It is its own InputProcessor (init hands it the input): by
 * default touches go to its GUIManager, moved from screen pixels into play-area units, and only
 * while AcceptInput is set and the screen is still on the stack.
 */
public abstract class ScreenBase implements InputProcessor {

	protected final GameBase m_Game;
	protected final GUIManager m_guimanager;
	/**
	 * Set once the screen has left the stack; it then neither updates, draws nor takes touches.
	 */
	protected boolean m_Dying = false;
	/**
	 * Set while the application is paused.
	 */
	protected boolean m_Paused = false;
	/**
	 * The region drawn around the play area on larger screens, for screens that draw borders.
	 */
	protected TextureRegion m_Borders;
	/**
	 * Cleared by GameBase.EnableInput(false) while the game wants no input.
	 */
	protected boolean AcceptInput = true;

	public ScreenBase(GameBase game) {
		m_Game = game;
		m_guimanager = new GUIManager(game);
	}

	/**
	 * Called when the screen comes on top of the stack, whether pushed or uncovered.
	 */
	public abstract void init();
	public abstract void update(float deltaTime);
	public abstract void render(float deltaTime);
	public abstract void pause();
	public abstract void resume();
	public abstract void dispose();

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return AcceptInput && !m_Dying && m_guimanager.touchDown(screenX - m_Game.ScreenX, screenY - m_Game.ScreenTopY, pointer, button);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return AcceptInput && !m_Dying && m_guimanager.touchUp(screenX - m_Game.ScreenX, screenY - m_Game.ScreenTopY, pointer, button);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return AcceptInput && !m_Dying && m_guimanager.touchDragged(screenX - m_Game.ScreenX, screenY - m_Game.ScreenTopY, pointer);
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
