/*
 * Tracks the compile timer for one program and starts it when the time is up. update() accumulates
 * elapsed time and, while the program is COMPILING, runs and disconnects it once elapsed time
 * reaches the compile time, then drops the reference so later updates do nothing to it. upgrade()
 * raises the level, doubles the compile time and restarts the timer, blinking the name until the
 * new time passes.
 */
package core.hackers.battle.programs;

import rfi2d.engine.GameBase;

public class ProgCompiler {
	private GameBase m_Game;
	private int m_CompilePercent = 0;
	private int m_CompileTime = 0;
	private float m_ElapsedTime = 0;
	private ProgramBase m_Program;
	private boolean m_Blink = false;
	private boolean m_BlinkOn = true;
	private float m_BlinkTime = 0;
	/**
	 * Holds the name so it can be restored after blinking clears m_Name.
	 */
	private String m_Backup; 
	private String m_Name;
	private int m_ID;
	
	public ProgCompiler(final GameBase game,ProgramBase prog,final int id,final String name,final int comptime) {
		m_Game = game;
		m_Backup = name;	
		m_Name = name;
		m_Program = prog;
		m_CompileTime = comptime;
		m_ID = id;
	}
	
	public int getCompilePercent() {
		if (m_CompilePercent<100) {
			// Elapsed over compile time as a percentage; with a compile time of 3 and 1.5s elapsed
			// this gives 50. Once 100 is stored it stays fixed.
			m_CompilePercent  = (int)((m_ElapsedTime/m_CompileTime) * 100f);
		}
		return m_CompilePercent; 
	}
	
	public String getName() {
		return m_Name;
	}
	public int getID() {
		return m_ID;
	}
	
	public int getLevel() {
		int rtn=1;
		if (m_Program!=null) {
			rtn = m_Program.getLevel();
		}
		return rtn;
	}
	public void compile() {
		if (m_Program!=null) {
		m_Program.setLevel(1);	
		m_Program.setStatus(StatusType.COMPILING);
		}
		m_CompilePercent = 0;
		m_ElapsedTime = 0;
	}

	/**
	 * Compile time doubles per upgrade, so a base of 3 becomes 6 at level 2 and 12 at level 3; a
	 * program already at level 3 only records an achievement.
	 */
	public void upgrade() {
		if (m_Program!=null && m_Program.getLevel()==3) {
			m_Game.recordAchievement("1302202");
		}
		if (m_Program!=null && m_Program.getLevel()<3) {
			m_Program.setLevel(m_Program.getLevel()+1);
			m_Blink = true;
			m_CompileTime *= 2;
			m_CompilePercent = 0;
			m_ElapsedTime = 0;
			if (m_Program.getLevel()==2) {
				m_Game.recordAchievement("1302182");
			}
			if (m_Program.getLevel()==3) {
				m_Game.recordAchievement("1302192");
			}
		}
	}

	public void update(float deltaTime) {
		m_ElapsedTime += deltaTime;
		
		if (m_Program!=null) {
		switch (m_Program.m_Status) {
			case COMPILING:
			if (m_Blink) {
				if (m_ElapsedTime>m_CompileTime) {
					m_Blink = false;
					m_Name = m_Backup;
				}
			}
			
			if (m_Blink) {
				m_BlinkTime += deltaTime;
				// The name toggles every quarter second, shown on one phase and empty on the
				// other.
				if (m_BlinkTime>0.25) {
					//toggle on/off
					m_BlinkOn = !m_BlinkOn;
					m_BlinkTime = 0;
					if (m_BlinkOn) {
						m_Name = m_Backup;
					} else {
						m_Name = "";
					}
				}
			} 
			
			// The reference is dropped after run() so the program is started only once.
			if (m_ElapsedTime>=m_CompileTime) {
				m_CompilePercent = 100;
				m_Program.run();
				m_Program.disconnect();
				m_Program = null;
			}		
			break;
			default:
				break;
		}
		}
	}
}
