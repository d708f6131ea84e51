/*
 * Steps through program IDs 0 to 19 and levels 1 to 3, launching one combination each interval.
 * The launch goes through TestProgram or RunProgram depending on the mode in m_TestType. All modes
 * share m_WaitTimer, m_TestID and m_TestLevel, so the cycle resumes from wherever the last call
 * left off.
 */
package core.hackers.battle.ai;

import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;

/*
	Cycles through the programs and levels to test / simulate them.
 */
public class TesterAI extends BaseAI {

	/**
	 * With the default of 0, update matches no case and nothing is launched.
	 */
	private int m_TestType = 0; //1: test all, 2: test player only, 3: test hacker only, 4: test one
	/**
	 * With these start values the first launch is ID 3 at level 3, followed by ID 4 at level 1.
	 */
	private int m_TestID = 3;
	private int m_TestLevel = 3;
	private boolean m_TestPlayer = true;
	private float m_TestInterval = 3f;
	
	public TesterAI(GameBase game, ProgramManager progman) {
		super(game, progman);
	}
	
	private void testPlayer() {
		if(m_WaitTimer > m_TestInterval) {
			m_WaitTimer = 0f;
			System.out.printf("ProgID:%02d Level: %01d\n", m_TestID, m_TestLevel);
			m_Progman.TestProgram(m_TestID, m_TestLevel);
			
			// Each ID gets levels 1 to 3. After ID 19 at level 3, the ID wraps to 0 and the timer
			// is set to the interval. The next update then launches at once, so 19/3 is followed
			// by 0/1 on the next frame.
			if(m_TestLevel >= 3) {
				m_TestLevel = 1;
				if(m_TestID < 19) {
					m_TestID++;
				} else {
					m_TestID = 0;
					m_WaitTimer = m_TestInterval;
				}			
			} else {
				m_TestLevel++;
			}
		}
	}
	
	private void testHacker() {
		if(m_WaitTimer > m_TestInterval) {
			m_WaitTimer = 0f;
			System.out.printf("ProgID:%02d Level: %01d\n", m_TestID, m_TestLevel);
			m_Progman.RunProgram(m_TestID, m_TestLevel);
			
			if(m_TestLevel >= 3) {
				m_TestLevel = 1;
				if(m_TestID < 19) {
					m_TestID++;
				} else {
					m_TestID = 0;
					m_WaitTimer = m_TestInterval;
				}			
			} else {
				m_TestLevel++;
			}
		}
	}
	
	private void testAll() {
		// The flag flips after each full pass over the IDs. Passes therefore alternate between
		// TestProgram and RunProgram.
		if(m_TestPlayer) {
			if(m_WaitTimer > m_TestInterval) {
				m_WaitTimer = 0f;
				System.out.printf("ProgID:%02d Level: %01d\n", m_TestID, m_TestLevel);
				m_Progman.TestProgram(m_TestID, m_TestLevel);
				
				if(m_TestLevel >= 3) {
					m_TestLevel = 1;
					if(m_TestID < 19) {
						m_TestID++;
					} else {
						m_TestID = 0;
						m_TestPlayer = false;
						m_WaitTimer = m_TestInterval;
					}			
				} else {
					m_TestLevel++;
				}
			}
		} else {
			if(m_WaitTimer > m_TestInterval) {
				m_WaitTimer = 0f;
				System.out.printf("ProgID:%02d Level: %01d\n", m_TestID, m_TestLevel);
				m_Progman.RunProgram(m_TestID, m_TestLevel);
				
				if(m_TestLevel >= 3) {
					m_TestLevel = 1;
					if(m_TestID < 19) {
						m_TestID++;
					} else {
						m_TestID = 0;
						m_TestPlayer = true;
						m_WaitTimer = m_TestInterval;
					}			
				} else {
					m_TestLevel++;
				}
			}
		}
	}

	@Override
	public void update(float deltaTime) {		
		if(m_Active) {
			m_WaitTimer += deltaTime;
			
			switch(m_TestType) {
			case 1:
				testAll();
				break;
			case 2:
				testPlayer();
				break;
			case 3:
				testHacker();
				break;
			case 4:
				testSingle();
				break;
			default:
					
			}
		}
	}
	
	/**
	 * Repeats a single ID. It calls RunProgram first, since m_TestPlayer starts true, and then
	 * TestProgram at the same level. After the TestProgram call the level advances, wrapping from
	 * 3 back to 1.
	 */
	private void testSingle() {
		if(m_WaitTimer > m_TestInterval) {
			m_WaitTimer = 0f;
			if(m_TestPlayer == false) {
				m_Progman.TestProgram(m_TestID, m_TestLevel);
				m_TestPlayer = true;

				if(m_TestLevel >= 3) {
					m_TestLevel = 1;										
				} else {
					m_TestLevel++;
				}	
			} else {
				m_Progman.RunProgram(m_TestID, m_TestLevel);
				m_TestPlayer = false;
			}			
		}
	}
}
