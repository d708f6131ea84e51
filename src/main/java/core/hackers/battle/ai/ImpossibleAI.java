/*
 * Every five seconds launches a random attacker program at level 4. On the same five-second cycle,
 * if there is no defender hacker, it also launches a random defender program at level 4.
 */
package core.hackers.battle.ai;

import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;

public class ImpossibleAI extends BaseAI {
	
	private float m_DefenderTimer = 10f;
	
	private final int[] m_DefenderNumbers = {1,2,5,9,11,17,19};
	private final int[] m_AttackerNumbers = {3,4,6,7,8,10,12,13,14,15,16,18};
	
	public ImpossibleAI(GameBase game, ProgramManager progman) {
		super(game, progman);
		// The wait timer starts at 5 and the defender timer at 10. Both checks therefore pass on
		// the first update with a positive delta.
		m_WaitTimer = 5f;
	}
	
	@Override
	public void update(float deltaTime) {
		if(m_Active) {
			m_WaitTimer += deltaTime;
			m_DefenderTimer += deltaTime;
			
			if(m_WaitTimer > 5f) {
				m_WaitTimer = 0f;
				
				// start a random program
				int index = m_RandGenerator.nextInt(12);
				int progID = m_AttackerNumbers[index];
				
				m_Progman.RunProgram(progID, 4);			
			}
			
			if(m_DefenderTimer > 5f) {
				m_DefenderTimer = 0f;
				if(m_Progman.getDefenderHacker() == null) {
					int index = m_RandGenerator.nextInt(7);
					int progID = m_DefenderNumbers[index];
					m_Progman.RunProgram(progID, 4);
				}
			}
		}
	}
}
