/*
 * Runs a sustained beam attack: a stretched strip spans from launch position to target for 2.5
 * seconds while small laser pulses travel along it and blasts flash at the target. setType picks
 * the beam and pulse regions by colour and resets two timers. fire plays the beam sound and, for
 * left-moving beams with vibration on, vibrates the device. Each update drives four timers: pulse
 * spawning, pulse movement, target blasts and overall duration. Only when the duration runs out
 * does hitTarget deal damage, clear the pulses and call freeReserve. Pulses live in a fixed pool
 * of points where 1000,1000 marks a free slot.
 */
package core.hackers.battle.projectiles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;

public class LaserBeams extends ProjectileBase 
{
	/**
	 * Stretched to m_Width by render; setType may switch it between Programs3Texture and
	 * Programs1Texture.
	 */
	private TextureRegion	m_BeamRegion	= null;
	/**
	 * Null for the WHITE beam, which makes render skip the pulses entirely.
	 */
	private TextureRegion	m_LaserRegion	= null;
	
	private float			m_LaserDuration	= 0;
	private float			m_BlastInterval	= 0;
	/**
	 * The constructor sets this to 1, above the 0.35 s spawn threshold, so the first update after
	 * construction spawns a pulse at once; setType does not reset it.
	 */
	private float			m_PulseInterval	= 0;
	
	/**
	 * Recomputed on every update from the current launch and target positions.
	 */
	private float			m_Width;
	private static final int	NumPulses = 15;
	/**
	 * Fixed pool reused for every shot; points are never added or removed after construction, only
	 * moved to and from the 1000,1000 free marker.
	 */
	private final Array<Point>  m_PulseList;
	
	//---------------------------------------------------------------
	
	public LaserBeams(GameBase game, ProgramManager progMgr) {
		super(game, progMgr);
		
		m_ContactPoint = 30;                     // end of beam
		m_launchpoint = new Point(5, 12);        // beginning of beam.
		m_FrameWidth = 0;
		
		m_PulseList = new Array<Point>(NumPulses);
		m_PulseInterval = 1;

		for (int i = 0; i < NumPulses; i++) 
			m_PulseList.add(new Point(1000, 1000));		// outside the viewable screen
	}
	
	//---------------------------------------------------------------
	
	public LaserBeams setType(Direction direction, ColorType beamcolor)  {
		super.setDirection(direction);
		m_LaserDuration = 0;
		m_BlastInterval = 0;

		// After a WHITE beam the pulse region is null and the beam region points into
		// Programs1Texture. Dropping the beam region here forces a fresh one on Programs3Texture,
		// since setRegion keeps the region's existing texture.
		if (m_LaserRegion == null)
			m_BeamRegion = null;
		
		switch (beamcolor)
		{
			case RED:
				if (m_BeamRegion == null)
					m_BeamRegion = new TextureRegion( Artwork.Programs3Texture, 2, 119, 335, 25); 
				else
					m_BeamRegion.setRegion(2, 119, 335, 25);
				
				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion( Artwork.Programs3Texture, 393, 121, 47, 41);
				else
					m_LaserRegion.setRegion( 393, 121, 47, 41);
				break;

			case BLUE:
				if (m_BeamRegion == null)
					m_BeamRegion = new TextureRegion( Artwork.Programs3Texture, 2, 223, 335, 25); 
				else
					m_BeamRegion.setRegion( 2, 223, 335, 25); 

				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion( Artwork.Programs3Texture, 440, 121, 47, 41); 
				else
					m_LaserRegion.setRegion( 440, 121, 47, 41); 
				break;

			case GREEN:
				if (m_BeamRegion == null)
					m_BeamRegion = new TextureRegion( Artwork.Programs3Texture, 2, 172, 335, 25); 
				else
					m_BeamRegion.setRegion( 2, 172, 335, 25); 

				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion( Artwork.Programs3Texture, 345, 166, 47, 41); 
				else
					m_LaserRegion.setRegion( 345, 166, 47, 41); 
				break;

			case BLACK:
				if (m_BeamRegion == null)
					m_BeamRegion = new TextureRegion( Artwork.Programs3Texture, 2, 197, 335, 25); 
				else
					m_BeamRegion.setRegion( 2, 197, 335, 25); 

				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion( Artwork.Programs3Texture, 345, 121, 47, 41); 
				else
					m_LaserRegion.setRegion( 345, 121, 47, 41); 
				break;

			case PURPLE:
				if (m_BeamRegion == null)
					m_BeamRegion = new TextureRegion( Artwork.Programs3Texture, 2, 145, 335, 25); 
				else
					m_BeamRegion.setRegion( 2, 145, 335, 25); 

				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion( Artwork.Programs3Texture, 393, 166, 47, 41); 
				else
					m_LaserRegion.setRegion( 393, 166, 47, 41); 
				break;
        		
			case YELLOW:
				if (m_BeamRegion == null)
					m_BeamRegion = new TextureRegion( Artwork.Programs3Texture, 2, 250, 335, 25); 
				else
					m_BeamRegion.setRegion( 2, 250, 335, 25); 

				if (m_LaserRegion == null)
					m_LaserRegion = new TextureRegion( Artwork.Programs3Texture, 440, 166, 47, 41); 
				else
					m_LaserRegion.setRegion( 440, 166, 47, 41); 
				break;

			case WHITE:
				// Always built new because it comes from a different texture; with no pulse
				// region, only the strip is drawn.
				m_BeamRegion = new TextureRegion( Artwork.Programs1Texture, 2, 418, 332, 25);
				m_LaserRegion = null;
				break;
        }
		
		return this;
	}
	
	//---------------------------------------------------------------
	
	@Override
	public LaserBeams reserve() {
		super.reserve();
		return this;
	}
	
	//---------------------------------------------------------------
	
	@Override
	public LaserBeams fire() {
		super.fire();
		Sounds.playSound(Sounds.beam1);
		
		// Only left-moving beams, which damage the player side in hitTarget, vibrate, for 2500
		// milliseconds.
		if ((m_Dir == Direction.LEFT) && (Settings.VibrateEnabled)) 
			Gdx.input.vibrate(2500);
		
		return this;
	}
	
	//---------------------------------------------------------------

	@Override
	public void dispose() {
		// Only the beam region is released; the pulse region and the pool are left as they are.
		m_BeamRegion = null;
	}
	
	//---------------------------------------------------------------

	@Override
	public void render(float deltaTime) {
		if (m_Fired) {
			// only draw the laser pulses if we have texture defined
			if (m_LaserRegion != null) {
				for (Point pnt : m_PulseList) {
					// Skips free slots; a point is drawn only when both coordinates differ from
					// 1000.
					if ((pnt.x != 1000) && (pnt.y != 1000))
						m_Game.draw(m_LaserRegion, pnt.x, pnt.y);
				}
			}
			
			// now draw the beam
			if (m_Dir == Direction.RIGHT)
				m_Game.draw(m_BeamRegion, m_PosX, m_PosY, m_Width, 25);
			else
				m_Game.draw(m_BeamRegion, m_TargetX, m_PosY, m_Width, 25);
		}
	}
	
	//---------------------------------------------------------------

	@Override
	public void update(float delta) {
		if (m_Fired) {
			m_ElapsedTime += delta;
			m_LaserDuration += delta;
			m_BlastInterval += delta;
			m_PulseInterval += delta;
			
			// Either way the width is the gap between launch and target; for example, launch x 100
			// and target 400 give 300.
			if (m_Dir == Direction.RIGHT)
				m_Width = m_TargetX - m_PosX;
			else
				m_Width = m_PosX - m_TargetX;
			
			// move the laser beam along.  Find the next available laser pulse in the list;
			if (m_PulseInterval >= 0.35f) {
				// Reuses the first free slot; if all fifteen are in flight, no pulse spawns this
				// tick. With 0.35 s spacing and a 2.5 s run, roughly eight spawn per shot.
				m_PulseInterval = 0;
				
				for (Point pnt : m_PulseList) {
					if ((pnt.x == 1000) && (pnt.y == 1000)) {
						if (m_Dir == Direction.RIGHT)
							pnt.x = m_PosX;
						else
							pnt.x = m_PosX - 47;  // width of laser texture

						pnt.y = m_PosY - 9;
						break;
					}
				}
			}

			// move the laser pulses along in their respective directions.
			if (m_ElapsedTime >= m_Speed) {
				m_ElapsedTime = 0;
				
				switch (m_Dir)
				{
					case LEFT:
						for (Point pnt : m_PulseList) {
							if ((pnt.x != 1000) && (pnt.y != 1000)) {
								// Example: with launch 400 and target 100, a pulse starts at 353
								// and is freed on the step that brings it to 68, the first x where
								// x + 30 ≤ 100.
								pnt.x -= 3;

								// when the pulse has hit the target off-screen it.
								if (pnt.x + m_ContactPoint <= m_TargetX) { 
									pnt.x = 1000;
									pnt.y = 1000;
								}
							}
						} 
						break;
						
					case RIGHT:
						for (Point pnt : m_PulseList) { 
							if ((pnt.x != 1000) && (pnt.y != 1000)) {
								// Example: with launch 100 and target 400, a pulse starts at 100
								// and is freed after 90 steps, at x 370, where x + 30 first
								// reaches 400.
								pnt.x += 3;

								// when the pulse has hit the target off-screen it.
								if (pnt.x + m_ContactPoint >= m_TargetX) {
									pnt.x = 1000;
									pnt.y = 1000;
								}
							}
						} 
						break;
				}
			}

			// play a small blast along the way so you can see the laser beam as it shoots
			if (m_BlastInterval >= 0.1) {
				m_BlastInterval = 0;
				// Fires at most once per 0.1 s, 12 pixels off the beam's y, so roughly 25 small
				// blasts show over the 2.5 s run.
				m_ProgramManager.getEffectManager().showBlastSmall(100, m_TargetX, m_PosY + 12);
			}

			// hit the target once the beam has run its course.
			if (m_LaserDuration >= 2.5f) {
				m_LaserDuration = 0;
				// Damage is dealt only here, once per shot, never when individual pulses reach the
				// target.
				hitTarget();
			}
		}
	}

	//---------------------------------------------------------------
	
	@Override
	public void hitTarget() {
		m_Fired = false;
		
		if (m_Dir == Direction.RIGHT)
			m_ProgramManager.getCombat().hackerDefendDamage(m_Damage);
		else
			m_ProgramManager.getCombat().playerDefendDamage(m_Damage);
		
		// move any pulses still in flight off-screen.
		for (Point pnt : m_PulseList) {
			pnt.x = 1000;
			pnt.y = 1000;
		}
		
		freeReserve();
	}
}
