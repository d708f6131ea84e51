/*
 * Every five seconds of active time, launches one random program with an ID from 1 to 14.
 */
package core.hackers.battle.ai;

import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;

public class CasualAI  extends BaseAI {
	
	private final int[] m_AttackerNumbers = {1,2,3,4,5,6,7,8,9,10,11,12,13,14};
	
	public CasualAI(GameBase game, ProgramManager progman) {
		super(game, progman);
		
	}
	
	@Override
	public void update(float deltaTime) {
		if(m_Active) {
			m_WaitTimer += deltaTime;
			if(m_WaitTimer > 5f && m_Active) {
				m_WaitTimer = 0f;
				
				int progID = m_AttackerNumbers[m_RandGenerator.nextInt(14)];
				// nextInt(1) always returns 0, so every program here runs at level 1.
				int level = m_RandGenerator.nextInt(1) + 1;
				
				m_Progman.RunProgram(progID, level);			
			}
		}
	}


}
