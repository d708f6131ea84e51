/*
 * Runs three separate timers on each update. Every four seconds it launches a random program with
 * an ID from 1 to 19 at level 1 or 2. Every fifteen seconds it launches a defender program at
 * level 3, and every twenty seconds an attacker-only program at level 4. The last two launch only
 * when the program manager reports no defender hacker, and their timers reset either way.
 */
package core.hackers.battle.ai;

import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;

public class HardAI extends BaseAI {
	
	/**
	 * The defender timer and m_Level3Timer both start at 10. The first defender check therefore
	 * comes after 5 seconds, and the first level-4 check after 10 seconds.
	 */
	private float m_DefenderTimer = 10f;
	private float m_Level3Timer = 10f;
	
	// attacks IDs: 1-19
	private final int[] m_DefenderNumbers = {1,2,5,9,11,17,19};
	private final int[] m_AttackerOnlyNumbers = {3,4,6,7,8,10,12,13,14,15,16,17,18};
	private final int[] m_AttackerNumbers = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19};
	
	public HardAI(GameBase game, ProgramManager progman) {
		super(game, progman);
		m_WaitTimer = 0f;
		System.out.println("hard");
	}
	
	@Override
	public void update(float deltaTime) {
		if(m_Active) {
			m_WaitTimer += deltaTime;
			m_DefenderTimer += deltaTime;
			m_Level3Timer += deltaTime;
			
			if(m_Active) {	
				if(m_WaitTimer > 4f) {
					m_WaitTimer = 0f;
					
					// start a random program
					int progID = m_AttackerNumbers[m_RandGenerator.nextInt(19)];
					int level = m_RandGenerator.nextInt(2) + 1;				
					m_Progman.RunProgram(progID, level);			
				}
				
				if(m_DefenderTimer > 15f) {
					m_DefenderTimer = 0f;
					if(m_Progman.getDefenderHacker() == null) {
						int index = m_RandGenerator.nextInt(7);
						int progID = m_DefenderNumbers[index];
						m_Progman.RunProgram(progID, 3);
					}
				}
				
				if(m_Level3Timer > 20f) {
					m_Level3Timer = 0f;
					if(m_Progman.getDefenderHacker() == null) {
						int index = m_RandGenerator.nextInt(13);
						int progID = m_AttackerOnlyNumbers[index];
						m_Progman.RunProgram(progID, 4);
					}
				}
			}		
		}
	}
}
