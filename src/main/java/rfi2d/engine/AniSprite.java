package rfi2d.engine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import rfi2d.engine.types.AniType;

/**
 * A frame animation: each frame shows for frameTime seconds, stepping as its AniType says. It is
 * hidden until play; stop holds the current frame, hide stops drawing it.
 */
public class AniSprite {

	private final float m_FrameTime;
	private final AniType m_Type;
	private final TextureRegion[] m_Frames;
	private int m_Frame = 0;
	private int m_Step = 1;
	private float m_Timer = 0;
	private boolean m_Playing = false;
	private boolean m_Visible = false;

	public AniSprite(float frameTime, AniType type, TextureRegion... frames) {
		m_FrameTime = frameTime;
		m_Type = type;
		m_Frames = frames;
	}

	/**
	 * Shows the animation and runs it from the given frame.
	 */
	public AniSprite play(int frame) {
		m_Frame = frame;
		m_Step = 1;
		m_Timer = 0;
		m_Playing = true;
		m_Visible = true;
		return this;
	}

	public AniSprite stop() {
		m_Playing = false;
		return this;
	}

	public AniSprite hide() {
		m_Visible = false;
		return this;
	}

	public void update(float deltaTime) {
		if (!m_Playing)
			return;
		m_Timer += deltaTime;
		// One step an update at most, so a caller that watches for a frame always sees it.
		if (m_Timer >= m_FrameTime) {
			m_Timer -= m_FrameTime;
			nextFrame();
		}
	}

	private void nextFrame() {
		if (m_Frames.length < 2)
			return;
		switch (m_Type) {
		case LOOP:
			m_Frame = (m_Frame + 1) % m_Frames.length;
			break;
		case PINGPONG:
			// Turns at either end: 0 1 2 1 0 1 2 ...
			if (m_Frame + m_Step < 0 || m_Frame + m_Step >= m_Frames.length)
				m_Step = -m_Step;
			m_Frame += m_Step;
			break;
		}
	}

	public int getCurrentFrame() {
		return m_Frame;
	}

	/**
	 * Flips every frame; like TextureRegion.flip it toggles.
	 */
	public AniSprite flip(boolean x, boolean y) {
		for (TextureRegion frame : m_Frames)
			frame.flip(x, y);
		return this;
	}

	/**
	 * Draws the current frame with its top-left corner at (x, y) of the play area.
	 */
	public void draw(GameBase game, float x, float y) {
		if (m_Visible)
			game.draw(m_Frames[m_Frame], x, y);
	}
}
