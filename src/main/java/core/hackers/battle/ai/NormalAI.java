/*
 * Every 5.5 seconds launches a random program with an ID from 1 to 14 at level 1 or 2. Two slower
 * timers add level-3 programs, but only while no defender hacker is present. A defender program
 * comes every sixty seconds and an attacker-only program every thirty. Each of these timers resets
 * even when its launch is skipped.
 */
package core.hackers.battle.ai;

import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;

public class NormalAI extends BaseAI {
	
	/**
	 * The start values are offsets: the first defender check comes after 40 seconds and the first
	 * attacker-only check after 20.
	 */
	private float m_DefenderTimer = 20f;
	private float m_Level3Timer = 10f;
	
	private final int[] m_DefenderNumbers = {1,2,5,9,11};
	private final int[] m_AttackerOnlyNumbers = {3,4,6,7,8,10,12,13,14};		
	private final int[] m_AttackerNumbers = {1,2,3,4,5,6,7,8,9,10,11,12,13,14};	
	
	public NormalAI(GameBase game, ProgramManager progman) {
		super(game, progman);
		m_WaitTimer = 0f;
	}

	@Override
	public void update(float deltaTime) {
		if(m_Active) {
			m_WaitTimer += deltaTime;
			m_DefenderTimer += deltaTime;
			m_Level3Timer += deltaTime;
			
			if(m_WaitTimer > 5.5f) {
				m_WaitTimer = 0f;
				
				// start a random program
				int progID = m_AttackerNumbers[m_RandGenerator.nextInt(14)];
				int level = m_RandGenerator.nextInt(2) + 1;
				m_Progman.RunProgram(progID, level);			
			}
			
			if(m_DefenderTimer > 60f) {
				m_DefenderTimer = 0f;
				if(m_Progman.getDefenderHacker() == null) {
					int index = m_RandGenerator.nextInt(5);
					int progID = m_DefenderNumbers[index];
					m_Progman.RunProgram(progID, 3);
				}
			}
			
			if(m_Level3Timer > 30f) {
				m_Level3Timer = 0f;
				if(m_Progman.getDefenderHacker() == null) {
					int progID = m_AttackerOnlyNumbers[m_RandGenerator.nextInt(9)];
					m_Progman.RunProgram(progID, 3);
				}
			}
		}
	}
}
