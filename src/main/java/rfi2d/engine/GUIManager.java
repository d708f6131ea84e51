package rfi2d.engine;

import com.badlogic.gdx.utils.Array;

/**
 * The controls of one screen or effect, in the order they were added: all are updated, the
 * visible ones drawn in that order, and input goes to the first visible one that takes it.
 * Coordinates are play-area units.
 */
public class GUIManager {

	private final Array<ControlBase> m_Controls = new Array<ControlBase>();

	public GUIManager(GameBase game) {
	}

	public void AddControl(ControlBase control) {
		m_Controls.add(control);
	}

	public void update(float deltaTime) {
		for (int i = 0; i < m_Controls.size; i++)
			m_Controls.get(i).update(deltaTime);
	}

	public void render(float deltaTime) {
		for (int i = 0; i < m_Controls.size; i++)
			if (m_Controls.get(i).m_Visible)
				m_Controls.get(i).render(deltaTime);
	}

	public void dispose() {
		for (int i = 0; i < m_Controls.size; i++)
			m_Controls.get(i).dispose();
		m_Controls.clear();
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		for (int i = 0; i < m_Controls.size; i++)
			if (m_Controls.get(i).m_Visible && m_Controls.get(i).touchDown(x, y, pointer, button))
				return true;
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		for (int i = 0; i < m_Controls.size; i++)
			if (m_Controls.get(i).m_Visible && m_Controls.get(i).touchUp(x, y, pointer, button))
				return true;
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		for (int i = 0; i < m_Controls.size; i++)
			if (m_Controls.get(i).m_Visible && m_Controls.get(i).touchDragged(x, y, pointer))
				return true;
		return false;
	}
}
