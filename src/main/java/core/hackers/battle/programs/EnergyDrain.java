/*
 * A drain program that sweeps a thin beam across the field. run() calls init() to place it just
 * off one side, then shows it and sets ATTACKING. It tweens the program's x across the screen
 * linearly over 5000 tween time units. It also calls the combat drain for the opposing side
 * straight away, not when the sweep ends. When the tween completes, the callback hides the
 * program, which stops render() from drawing it.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;

public class EnergyDrain extends ProgramBase
{
	private TextureRegion			m_LaserRegion;
	private float 					m_WaitInterval = 0;
	
	
	
	public EnergyDrain(GameBase engine, ProgramManager progMan) 
	{
		super(engine, progMan);
		setID(21);
	}
	
	public EnergyDrain setup()
	{
		setName("Zero Bug").setCompileTime(0);
		
		return this;
	}
	
	public EnergyDrain getNewInstance()
	{
		return new EnergyDrain(m_Game, getProgramManager());
	}
	
	public EnergyDrain init()
	{
		// The size matches the 593 by 8 beam region cut below.
		setWidth(593).setHeight(8);
		if(m_MainRegion == null) 
		{
			m_MainRegion		= new TextureRegion(Artwork.Programs1Texture, 2, 379, 593, 8);
			m_LaserRegion		= new TextureRegion(Artwork.Programs1Texture, 2, 387, 460, 27);
		}
		
		switch(m_Dir)
		{
		case LEFT:
			// For LEFT the beam starts at 120-593 = -473, so its right edge touches x=120. For
			// RIGHT it starts at 566.
			setPos(120 - m_Width, 43);
			setStartpoint(564, 70);
			break;
		case RIGHT:
			setPos(566, 43);
			setStartpoint(120, 70);
			break;
		default:
		}
		
		return this;
	}
	
	public void run()
	{
		init();
		show();
	
		setStatus(StatusType.ATTACKING);
		Tween tween;
		
		// tween type 1 moves the program along the x axis
		if(m_Dir == Direction.RIGHT) 
		{
			// A RIGHT program sweeps toward x=-500 and a LEFT one toward x=600, while y stays
			// fixed.
			tween				= Tween.to(this, 1, 5000, Linear.INOUT).target(-500, m_PosY);
		}
		else
		{
			tween				= Tween.to(this, 1, 5000, Linear.INOUT).target(600 , m_PosY);
		}
		getProgramManager().getTweenManager().add(tween.addCompleteCallback(MoverCallback).start());
		
		// RIGHT drains the hacker and LEFT drains the player, the side opposite the caster.
		if(m_Dir == Direction.RIGHT) 
		{
			getProgramManager().getCombat().drainHacker();
		}
		else
		{
			getProgramManager().getCombat().drainPlayer();
		}
	}
	
	public void dispose()
	{
		m_MainRegion				= null;
		m_LaserRegion				= null;
	}
	
	public void update(float deltaTime)
	{
		super.update(deltaTime);
		
		if(m_Visible == true)
		{
			m_WaitInterval			+= deltaTime;	
			switch(m_Status)
			{
				default:
			}
		}
	}
	
	public void render(float deltaTime) 
	{
		if(m_Visible == true)
		{
			// The laser is drawn at a fixed spot in both directions. Only the beam follows the
			// tweened position.
			m_Game.draw(m_LaserRegion, 120,30);
			m_Game.draw(m_MainRegion, m_PosX, m_PosY);
		}
	}
	
	@Override
	public void done() 
	{
		
	}
	
	/**
	 * Hiding clears m_Visible, which ends both drawing and the timer updates.
	 */
	private TweenCallback MoverCallback = new TweenCallback()
	{
		public void tweenEventOccured(Types type, Tween t)
		{
			hide();
		}
	};
}
