/*
 * Abstract base for the battle programs, holding their position, level, hit points, direction tint
 * and fade state. Subclasses supply init, run, getNewInstance and done. Each update ticks the
 * compiler, if one is attached, and advances a fade in steps spaced 0.1 seconds apart; the step
 * also rewrites the base color's alpha. When a fade-down finishes, done() and then hide() are
 * called. Damage counts only while guarding: at zero hit points it clears this side's defender
 * slot in the ProgramManager and starts deconstruction. The tween callbacks map numeric tween
 * types onto the X, Y and Z position fields.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tweenable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.FadeType;

public abstract class ProgramBase extends RenderBase implements Tweenable {

	protected int m_AttackType;
	protected ParticleEffect m_BuilderEffect;
	private int m_CompileTime;
	private ProgCompiler m_Compiler;
	protected Direction m_Dir;
	protected float m_FadeValue;
	protected int m_Height;
	protected int m_ID;
	protected int m_LevelOneDmg;
	protected int m_LevelThreeDmg;
	protected int m_LevelTwoDmg;
	protected String m_Name;
	protected float m_PosX;
	protected float m_PosY;
	protected int m_TileID;
	protected int m_Width;
	protected Point m_Startpoint = new Point(0, 0);
	protected StatusType m_Status	= StatusType.IDLE;
	protected ActionType  m_Action	= ActionType.STANDING;
	protected boolean m_Visible		= false;
	protected TextureRegion m_MainRegion = null;
	protected float m_PosZ			= 0.0f;
	protected int	m_HitPoints		= 0;
	protected int	m_HitPointsMax	= 0;
	protected int	m_CurrentLevel	= 1;
	protected int	m_PreviousLevel	= 0;
	protected int	m_DamageMod		= 1;
	protected Color	m_BaseColor		= new Color();
	private float	m_FadeSpeed		= 0.0f;
	private float	m_FadeTimer		= 0.0f;
	private FadeType	m_FadeType		= FadeType.NONE;
	private	float	m_DefenseOffset= 0.0f;
	private ProgramManager	m_ProgramManager;

	public ProgramBase(GameBase game, ProgramManager progman) {
		super(game);
		m_ProgramManager = progman;
	}

	public abstract ProgramBase init();
	public abstract void run();
	public abstract ProgramBase getNewInstance();
	public abstract void done();

	public int getID() {
		return m_ID;
	}

	/**
	 * LEFT tints blue and RIGHT tints green, both with alpha 0, so nothing shows until a fade step
	 * raises the alpha. Any other direction leaves the color untouched.
	 */
	public ProgramBase setDirection(Direction dir) {
		m_Dir = dir;
		switch(m_Dir) {
		case LEFT:
			m_BaseColor.set(0.13f, 0.4f, 1.0f, 0.0f);
			break;
		case RIGHT:
			m_BaseColor.set(0.0f, 1.0f, 0.0f, 0.0f);
			break;
		default:
			break;
		}
		return this;
	}

	public ProgramBase setup() {
		return this;
	}

	public ProgramBase reset() {
		setStatus(StatusType.IDLE);
		m_Action = ActionType.STANDING;
		setPos(0, 0);
		// The current level is saved into m_PreviousLevel before it is forced back to 1.
		m_PreviousLevel = m_CurrentLevel;
		m_CurrentLevel = 1;
		m_DamageMod = 1;
		m_FadeTimer = 0.0f;
		m_FadeValue = 0.01f;
		m_PosZ = 0.0f;
		m_HitPoints = m_HitPointsMax;
		return this;
	}

	public void setStatus(StatusType status) {
		m_Status = status;
	}

	public StatusType getStatus() {
		return m_Status;
	}

	public int getLevel() {
		return m_CurrentLevel;
	}

	public ProgramBase setLevel(int value) {
		// level 4 is level 3 with doubled damage and hit points
		if (value == 4) {
			m_CurrentLevel = 3;
			m_DamageMod = 2;
			// Current and maximum hit points are both doubled, so the ratio holds: 6 of 10 becomes
			// 12 of 20. Each further call with 4 doubles them again.
			m_HitPoints *= 2;
			m_HitPointsMax *= 2;
		} else {
			m_CurrentLevel = value;
		}
		return this;
	}

	public void show() {
		m_Visible = true;
	}

	public void hide() {
		// Hiding also marks the program DEAD, so status checks treat a hidden program as gone.
		m_Visible = false;
		m_Status = StatusType.DEAD;
	}

	public void deconstruct() {
		setStatus(StatusType.TEARDOWN);
		// Starting from 1.0 at 0.1 per step, the fade ends after about ten steps, roughly one
		// second, and then done() and hide() run from update.
		fadeDown(0.1f);
		if (m_Dir == Direction.RIGHT) {
			// The dissolve is centered on the program's rectangle; m_Width/2 is integer division.
			m_ProgramManager.getEffectManager().showDissolveRight(100, (m_PosX + (m_Width/2)), (m_PosY + (m_Height/2)));
		} else {
			m_ProgramManager.getEffectManager().showDissolveLeft(100, (m_PosX + (m_Width/2)), (m_PosY + (m_Height/2)));
		}
	}

	public ProgramBase Damage(int value) {
		// Hits on a program that is not GUARDING are ignored. After deconstruct the status is
		// TEARDOWN, so later hits are ignored too. Example: 5 hit points and a hit of 7 gives -2,
		// which clears the slot and deconstructs.
		if (m_Status == StatusType.GUARDING) {
			m_HitPoints -= value;
			if (m_HitPoints <= 0) {
				if (m_Dir == Direction.RIGHT) {
					m_ProgramManager.setDefenderPlayer(null);
				} else {
					m_ProgramManager.setDefenderHacker(null);
				}
				deconstruct();
			}
		}
		return this;
	}

	public int getHitPoints() {
		return m_HitPoints;
	}

	protected ProgramBase setHitpoints(int value) {
		m_HitPointsMax = value;
		m_HitPoints = value;
		return this;
	}

	protected ProgramBase setDefenseOffset(float value) {
		m_DefenseOffset = value;
		return this;
	}

	public float getDefenseOffset() {
		return m_DefenseOffset;
	}

	public ProgramBase disconnect() {
		// update stops ticking the compiler, and the next getCompiler call builds a fresh one.
		m_Compiler = null;
		return this;
	}

	protected	ProgramManager getProgramManager() {
		return m_ProgramManager;
	}
	
	protected void fadeUp(float speed) {
		m_FadeSpeed = speed;
		// The negative timer delays the first step: 0.85 seconds must accumulate before it reaches
		// the 0.1 threshold.
		m_FadeTimer = -0.75f;
		m_FadeType = FadeType.UP;
		m_FadeValue = 0.01f;
		show();
	}

	protected void fadeDown(float speed) {
		m_FadeSpeed = speed;
		m_FadeTimer = 0.0f;
		m_FadeType = FadeType.DOWN;
		m_FadeValue = 1.0f;
	}

	protected void setPos(float x, float y) {
		m_PosX = x;
		m_PosY = y;
	}

	@Override
	public void update(float deltaTime) {
		if (m_Compiler != null) {
			m_Compiler.update(deltaTime);
		}
		m_FadeTimer += deltaTime;
		if (m_FadeTimer >= 0.1f) {
			// Time beyond the threshold is discarded rather than carried over, so steps can fall
			// slightly later than every 0.1 seconds.
			m_FadeTimer = 0.0f;
			switch(m_FadeType) {
			case UP:
				m_FadeValue += m_FadeSpeed;
				if (m_FadeValue >= 1.0f) {
					m_FadeType = FadeType.DONE;
					m_FadeValue = 1.0f;
				}
				break;
			case DOWN:
				m_FadeValue -= m_FadeSpeed;
				// Because floats accumulate rounding, the end is tested against 0.01 rather than
				// zero. done() runs before hide() sets the status to DEAD.
				if (m_FadeValue <= 0.01f) {
					m_FadeType = FadeType.DONE;
					m_FadeValue = 0.0f;
					this.done();
					this.hide();
				}
				break;
			default:
				break;
			}
			// The color is rewritten on every step, even when no fade is active. Any direction
			// other than RIGHT, including null, gets the blue tint.
			if (m_Dir == Direction.RIGHT) {
				m_BaseColor.set(0.0f, 1.0f, 0.0f, m_FadeValue);
			} else {
				m_BaseColor.set(0.13f, 0.4f, 1.0f, m_FadeValue);
			}
		}
	}

	protected ProgramBase setID(int value) {
		m_ID = value;
		return this;
	}

	protected ProgramBase setName(String name) {
		m_Name = name;
		return this;
	}

	protected ProgramBase setCompileTime(int comptime) {
		m_CompileTime = comptime;
		return this;
	}

	public int	getCompileTime() {
		return m_CompileTime;
	}

	public ProgCompiler getCompiler() {
		// The compiler is created lazily from the ID, name and compile time set at that moment.
		if (m_Compiler == null) {
			m_Compiler = new ProgCompiler(m_Game, this, m_ID, m_Name, m_CompileTime);
		}
		return m_Compiler;
	}

	protected ProgramBase setWidth(int value) {
		m_Width = value;
		return this;
	}

	protected ProgramBase setHeight(int value) {
		m_Height = value;
		return this;
	}

	protected float getDefendTargetX() {
		return m_ProgramManager.getDefendTargetX(m_Dir);
	}
	
	protected float getTargetX() {
		return m_ProgramManager.getTargetX(m_Dir);
	}
	
	public boolean	getVisible() {
		return m_Visible;
	}

	public Direction getDirection() {
		return m_Dir;
	}

	protected FadeType	getFadeType() {
		return m_FadeType;
	}

	protected Point getStartpoint(){
		return m_Startpoint;
	}
	
	protected void setStartpoint(float x, float y) {
		// The Point is changed in place, so any reference obtained from getStartpoint sees the new
		// values.
		m_Startpoint.setX(x).setY(y);
	}
	
	// tween types: 1 = x, 2 = y, 3 = x/y, 4 = x/y/z, 5 = z
	@Override
	public int getTweenValues(int tweenType, float[] returnValues) {

		// The return value is the number of slots written, and the caller's array must hold at
		// least that many. An unknown type writes nothing and returns 0; the assert only fires
		// when assertions are enabled.
		switch (tweenType) {
		case 1:
			returnValues[0] = m_PosX;
			return 1;
		case 2:
			returnValues[0] = m_PosY;
			return 1;
		case 3:
			returnValues[0] = m_PosX;
			returnValues[1] = m_PosY;
			return 2;
		case 4:
			returnValues[0] = m_PosX;
			returnValues[1] = m_PosY;
			returnValues[2] = m_PosZ;
			return 3;
		case 5:
			returnValues[0] = m_PosZ;
			return 1;
		default:
			assert false;
			return 0;
		}
	}

	@Override
	public void onTweenUpdated(int tweenType, float[] newValues) {
		// Uses the same type codes as getTweenValues, reading back as many values as that method
		// wrote.
		switch (tweenType) {
		case 1:
			m_PosX = newValues[0];
			break;
		case 2:
			m_PosY = newValues[0];
			break;
		case 3:
			m_PosX = newValues[0];
			m_PosY = newValues[1];
			break;
		case 4:
			m_PosX = newValues[0];
			m_PosY = newValues[1];
			m_PosZ = newValues[2];
			break;
		case 5:
			m_PosZ = newValues[0];
			break;
		default:
			assert false; break;
		}
	}

}
