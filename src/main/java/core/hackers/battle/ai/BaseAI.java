/*
 * Holds the state that every AI opponent shares: a wait timer, a random source, an active flag, a
 * difficulty and the program manager it launches programs through. Subclasses override update,
 * which does nothing until go() sets the active flag.
 */
package core.hackers.battle.ai;

import core.hackers.battle.ProgramManager;

import java.util.Random;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;

public class BaseAI extends RenderBase {	
	protected float m_WaitTimer = 0f;
	protected final Random m_RandGenerator = new Random();
	protected boolean m_Active = false;
	protected AIType m_Difficulty = AIType.NORMAL;
	
	protected final ProgramManager m_Progman;
	
	public BaseAI(GameBase game, ProgramManager progman) {
		super(game);
		
		m_Progman = progman;
	}
	
	/**
	 * Both methods return this, so they can be chained onto a constructor call.
	 */
	public BaseAI stop() { m_Active = false; return this; }
	public BaseAI go() { m_Active = true; return this; }

	@Override
	public void dispose() {

	}

	@Override
	public void render(float deltaTime) {

	}

	@Override
	public void update(float deltaTime) {

	}
}
