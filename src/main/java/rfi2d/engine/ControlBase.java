package rfi2d.engine;

import com.badlogic.gdx.math.Rectangle;

/**
 * A control of a GUIManager: a rectangle of the play area (y down from the top), drawn there and
 * hit-tested there. Input reaches it only while it is visible.
 */
public abstract class ControlBase extends RenderBase {

	protected final Rectangle m_Rect;
	protected float m_X;
	protected float m_Y;
	protected float m_Width;
	protected float m_Height;
	protected boolean m_Visible = true;

	public ControlBase(GameBase game, Rectangle rect) {
		super(game);
		m_Rect = rect;
		m_X = rect.x;
		m_Y = rect.y;
		m_Width = rect.width;
		m_Height = rect.height;
	}

	public void setVisible(boolean value) {
		m_Visible = value;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public void update(float deltaTime) {
	}

	@Override
	public void dispose() {
	}
}
