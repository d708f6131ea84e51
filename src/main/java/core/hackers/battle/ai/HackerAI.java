/*
 * Launches a random program with an ID from 0 to 19 at level 1 or 2 every five seconds. It does so
 * only while the difficulty is NORMAL, the default set in the base class. Under any other
 * difficulty the timer just keeps growing.
 */
package core.hackers.battle.ai;

import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;

public class HackerAI extends BaseAI {

	public HackerAI(GameBase game, ProgramManager progman) {
		super(game, progman);
	
	}
	
	@Override
	public void update(float deltaTime) {
		if(m_Active) {
			m_WaitTimer += deltaTime;
			switch(m_Difficulty) {
			case NORMAL:
				if(m_WaitTimer > 5f && m_Active) {
					m_WaitTimer = 0f;
					
					// start a random program
					int progID = m_RandGenerator.nextInt(20);
					int level = m_RandGenerator.nextInt(2) + 1;
					
					m_Progman.RunProgram(progID, level);
				}
				break;
			default:
				break;
			}
		}
	}
}
