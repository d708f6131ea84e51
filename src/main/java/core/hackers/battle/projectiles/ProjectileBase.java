/*
 * Base for a projectile that moves along x in 5-pixel steps from a start point towards a target x,
 * then runs its hit behaviour. A caller reserves an instance, sets direction and geometry through
 * a subclass, then start, target and damage, and finally fires it. update moves it while it is
 * fired, and on contact calls hitTarget and then freeReserve, so the instance can be reserved
 * again.
 */
package core.hackers.battle.projectiles;

import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;
import rfi2d.engine.helper.Point;

public abstract class ProjectileBase extends RenderBase {

	protected boolean m_Fired = false;
	protected float m_PosX;
	protected float m_PosY;
	protected float m_StartX;
	protected float m_TargetX;
	protected float m_ElapsedTime = 0.0f;
	/**
	 * Least elapsed time between steps. At most one step is taken per update, however much time
	 * has passed.
	 */
	protected float m_Speed = 0.01f;
	/**
	 * Offset from m_PosX that must reach the target when moving right. When moving left, the
	 * offset used is m_FrameWidth minus this value.
	 */
	protected float m_ContactPoint = 0f;
	protected float m_FrameWidth = 0f;
	protected Point m_launchpoint;
	protected int m_Damage = 1; // Default damage
	protected boolean m_Reserved = false;
	protected Direction m_Dir = Direction.RIGHT;
	
	protected final ProgramManager m_ProgramManager;
	
	public ProjectileBase(final GameBase game, final ProgramManager progman) { 
		super(game); 
		m_ProgramManager = progman;
	}

	public ProjectileBase reserve() { m_Reserved = true; return this; }
	
	public ProjectileBase fire() { m_Fired = true; return this; } 
	
	public ProjectileBase setDamage(final int value) { m_Damage = value; return this; }
	
	protected void setDirection(final Direction dir) { m_Dir = dir; }
	
	/**
	 * m_launchpoint and m_FrameWidth must already be set. With launch point (18,9) and width 28, a
	 * call with (100,50) gives x 82 going right and 100-(28-18)=90 going left, with y 41 in both
	 * cases.
	 */
	public ProjectileBase setStart(float x, final float y) {
		switch (m_Dir) {
		case LEFT:
			x = x - (m_FrameWidth - m_launchpoint.x);
			m_PosX = m_StartX = x;
			m_PosY = y - m_launchpoint.y;
			break;
		case RIGHT:
			x = x - m_launchpoint.x;
			m_PosX = m_StartX = x;
			m_PosY = y - m_launchpoint.y;
			break;
		}
		return this; 
	}
	
	public ProjectileBase setTarget(final float x) { m_TargetX = x; return this; }
	
	public boolean isReserved() { return m_Reserved; }
	
	/**
	 * Target, damage, direction and launch point are kept; only position, timing and frame
	 * geometry are cleared.
	 */
	public void freeReserve() { 
		m_Reserved = false; 
		m_PosX = 0; m_StartX = 0; m_PosY = 0;
		m_ElapsedTime = 0f; m_ContactPoint = 0f; m_FrameWidth = 0f;
	}
	
	abstract public void hitTarget();

	@Override
	public void update(float deltaTime) {
		m_ElapsedTime += deltaTime;
		if (m_Fired) {
			// Time also builds up while the projectile is not fired, so the first step after fire
			// can come at once.
			if (m_ElapsedTime >= m_Speed) {
				m_ElapsedTime = 0;
				switch(m_Dir) {
				case LEFT:
					m_PosX -= 5f;
					// The front edge going left is m_PosX plus the part of the frame past the
					// contact point. With width and contact both 28, the hit comes when m_PosX
					// itself reaches the target.
					if (m_PosX + (m_FrameWidth - m_ContactPoint) <= m_TargetX) {
						m_Fired = false;
						hitTarget();
						this.freeReserve();
					}
					break;
				case RIGHT:
					m_PosX += 5f;
					if (m_PosX + m_ContactPoint >= m_TargetX) {
						m_Fired = false;
						hitTarget();
						this.freeReserve();
					}
					break;
				}
			}
		}
	}
	
}
