package rfi2d.engine;

/**
 * Base of the game's drawable parts: each keeps the game it draws through.
 */
public abstract class RenderBase implements RenderInterface {

	protected final GameBase m_Game;

	public RenderBase(GameBase game) {
		m_Game = game;
	}
}
