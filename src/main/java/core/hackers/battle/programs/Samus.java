/*
 * Runs one battle program whose behaviour depends on its level: level 1 fires one beam pulse,
 * level 2 fires two eye pulses, and level 3 skips attacking and shows a shield while registering
 * itself as a defender. run() resets state, calls init() to pick artwork and positions, fades in
 * and shows the build effect. update() waits for the fade to finish, then attack() starts the
 * firing animation or the shield. Firing happens once at frame 3, and when the animation returns
 * to frame 0 the program waits one second and deconstructs. done() undoes the left-facing flips
 * that init() applied, and m_fired is read by both update() and render().
 */
package core.hackers.battle.programs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.projectiles.PulseType;

import rfi2d.engine.AniSprite;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.FadeType;

/**
 * Ability - Beam|Eyes|Shield - Samus (AKA CaroEvil)
 */
public class Samus extends ProgramBase {

	/**
	 * Attack animation, built only in levels 1 and 2; the level 3 paths never update, draw or flip
	 * it.
	 */
	private AniSprite m_SamusAttack;
	/**
	 * Seconds accumulated on each visible update; it is reset when attacking starts and on
	 * entering DONE, which waits for it to reach 1.0.
	 */
	private float m_WaitInterval;
	/**
	 * Ensures one volley per attack while the animation lingers on frame 3; at level 3 it also
	 * tells render() to draw the shield.
	 */
	private boolean m_fired;
	
	/**
	 * Shield art, loaded once at level 3 and drawn 120 by 120 around the program.
	 */
	private TextureRegion m_Shield;

	public Samus(GameBase game, ProgramManager progman) {
		super(game, progman);
		
		m_WaitInterval = 0f;
		m_fired = false;
		m_Shield = null;
		setID(5);
	}

	@Override
	public Samus setup() {
		setName("CaroEvil")
			.setCompileTime(6)
			.setHitpoints(75);
		return this;
	}

	@Override
	public Samus getNewInstance() {
		return new Samus( m_Game, getProgramManager());
	}

	@Override
	public Samus init() {
		// Check for level changes.
		if (m_PreviousLevel != m_CurrentLevel) {
			m_MainRegion = null;
		}
		
		// Set level-specific variables.
		switch (m_CurrentLevel) {
		case 1:
			setWidth(44).setHeight(66);
			if (m_MainRegion == null) {
				m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 289, 441, m_Width, m_Height);
				m_SamusAttack = new AniSprite(0.05f, AniType.PINGPONG,
						new TextureRegion(Artwork.Programs3Texture, 6, 442, 67, m_Height),
						new TextureRegion(Artwork.Programs3Texture, 73, 442, 67, m_Height),
						new TextureRegion(Artwork.Programs3Texture, 140, 442, 67, m_Height),
						new TextureRegion(Artwork.Programs3Texture, 207, 442, 67, m_Height));
			}

			// Positioning
			switch (m_Dir) {
			case RIGHT:
				setPos(142, 45);
				setStartpoint(120, 70);
				break;
			case LEFT:
				// The flip persists in the cached region, so done() must flip it back or the next
				// left-facing run would flip it to face right again.
				m_MainRegion.flip(true, false);
				m_SamusAttack.flip(true, false);
				// Anchors the right edge at 526, e.g. 526 - 44 = 482.
				setPos(526 - m_Width, 45);
				setStartpoint(564, 70);
				break;
			default:
				break;
			}
			break;
		case 2:
			setWidth(44).setHeight(65);
			if (m_MainRegion == null) {
				m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 289, 441, m_Width, m_Height);
				m_SamusAttack = new AniSprite(0.05f, AniType.PINGPONG,
						new TextureRegion(Artwork.Programs3Texture, 7, 370, 83, m_Height),
						new TextureRegion(Artwork.Programs3Texture, 90, 370, 83, m_Height),
						new TextureRegion(Artwork.Programs3Texture, 173, 370, 83, m_Height),
						new TextureRegion(Artwork.Programs3Texture, 256, 370, 83, m_Height));
			}

			// Positioning
			switch (m_Dir) {
			case RIGHT:
				setPos(142, 45);
				setStartpoint(120, 70);
				break;
			case LEFT:
				m_MainRegion.flip(true, false);
				m_SamusAttack.flip(true, false);
				setPos(526 - m_Width, 45);
				setStartpoint(564, 70);
				break;
			default:
				break;
			}
			break;

		case 3:
			setWidth(44).setHeight(65);
			
			if (m_MainRegion == null)
				m_MainRegion = new TextureRegion(Artwork.Programs3Texture, 289, 441, m_Width, m_Height);
			if (m_Shield == null)
				m_Shield = new TextureRegion(Artwork.Programs2Texture, 2, 392, 120, 120);
			
			switch (m_Dir) {
			case RIGHT:
				setPos(142, 45);
				setStartpoint(120, 70);
				// With posX 142 this gives (142 - 34) + 92 = 200.
				setDefenseOffset((m_PosX-34) + 92);
				break;
			case LEFT:
				m_MainRegion.flip(true, false);
				setPos(526 - m_Width, 45);
				setStartpoint(564, 70);
				// With posX 482 and a 120-wide shield this gives (482 - 14) + 30 = 498, measured
				// from the same x the shield is drawn at.
				setDefenseOffset((m_PosX-14) + m_Shield.getRegionWidth()/4);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		
		return this;
	}
	
	@Override
	public void run()  {
		
		// Initialize the class state.
		setStatus(StatusType.SETUP);
		m_Action = ActionType.STANDING;
		m_fired = false;
		
		// Run the method to set the position 
		// and artwork based on the current power level
		init();
		
		// update() holds in SETUP until this fade reports DONE and only then calls attack().
		fadeUp(0.075f);
		
		// Show the build effect on the program's side.
		if (m_Dir == Direction.RIGHT) {
			// The effect is kept so attack() can let it finish once the program is built.
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		}
		else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}				
	}		
	
    @Override
    public void dispose() {
    	m_MainRegion = null;
    	m_SamusAttack = null;
    	m_Shield = null;
    }
	
	@Override
	public void update(float deltaTime)  {
		super.update(deltaTime);

		if (m_Visible) {

			m_WaitInterval += deltaTime;

			switch (m_Status) {
			case ATTACKING:
				switch (m_Action) {
				case FIRING:
					m_SamusAttack.update(deltaTime);
					
					switch (m_CurrentLevel) {
					case 1:
						// Frame 3 is the last of the four ping-pong frames, so the beam leaves at
						// the animation's peak for 15 times the damage modifier.
						if ((m_SamusAttack.getCurrentFrame() == 3) && (m_fired == false)) {
							m_fired = true;
							if (m_Dir == Direction.RIGHT) {
								getProgramManager().getProjectiles().FirePulse(PulseType.BEAM, m_Dir, m_DamageMod*15, 
										new Point(m_PosX+54, m_PosY+32), 
										new Point(getDefendTargetX(), m_PosY+32));
							}
							else {
								getProgramManager().getProjectiles().FirePulse(PulseType.BEAM, m_Dir, m_DamageMod*15, 
										new Point(m_PosX+5, m_PosY+32), 
										new Point(getDefendTargetX(), m_PosY+32));
							}
						}
						break;
					case 2:
						if (m_SamusAttack.getCurrentFrame() == 3 && m_fired == false) {
							m_fired = true;
							if (m_Dir == Direction.RIGHT) {
								// Two eye pulses at the same height with different start offsets,
								// each worth 17 times the damage modifier.
								getProgramManager().getProjectiles().FirePulse(PulseType.EYE, m_Dir, m_DamageMod*17, 
										new Point(m_PosX+30, m_PosY+34),
										new Point(this.getDefendTargetX(), m_PosY+34));
								getProgramManager().getProjectiles().FirePulse(PulseType.EYE, m_Dir, m_DamageMod*17, 
										new Point(m_PosX+60, m_PosY+34),
										new Point(this.getDefendTargetX(), m_PosY+34));
							}
							else {
								getProgramManager().getProjectiles().FirePulse(PulseType.EYE, m_Dir, m_DamageMod*17, 
										new Point(m_PosX+45, m_PosY+34),
										new Point(this.getDefendTargetX(), m_PosY+34));
								getProgramManager().getProjectiles().FirePulse(PulseType.EYE, m_Dir, m_DamageMod*17, 
										new Point(m_PosX+15, m_PosY+34),
										new Point(this.getDefendTargetX(), m_PosY+34));
							}
						}					
						break;
					}
				
					// Requiring m_fired means the first frame 0 at the start does not end the
					// attack; only the return to frame 0 after firing does.
					if ((m_SamusAttack.getCurrentFrame() == 0) && (m_fired == true)){
						m_Action = ActionType.DONE;
						m_WaitInterval = 0;
					}
					break;
				
				case DONE:
					// At least one second after entering DONE the program deconstructs, resetting
					// the timer first.
					if (m_WaitInterval >= 1.0f)  {
						m_WaitInterval = 0;
						deconstruct();
					}
					break;				
				default:
					break;
				}
				break;
			
			case SETUP:
				if (getFadeType() == FadeType.DONE) {
					attack();
				}
				break;
			default:
				break;				
			}			
		}
	}
	
	@Override
	public void render(float deltaTime) {
		if (m_Visible) {
			// Apply the base color to the tile.
			m_Game.getSpriteBatch().setColor(m_BaseColor.toFloatBits());
			
			// Render the current action's artwork.
			switch(m_Action) {
			case STANDING:
				// STANDING and DONE draw the same still frame, and left-facing art is shifted 23
				// pixels right.
				if (m_Dir == Direction.RIGHT)
					m_Game.draw(m_MainRegion, m_PosX, m_PosY);
				else
					m_Game.draw(m_MainRegion, m_PosX+23, m_PosY);
				break;
				
			case DONE:
				if (m_Dir == Direction.RIGHT)
					m_Game.draw(m_MainRegion, m_PosX, m_PosY);
				else
					m_Game.draw(m_MainRegion, m_PosX+23, m_PosY);
				break;
				
			case FIRING:
				// Only the level 2 left-facing attack frames are drawn 16 pixels further left.
				if ((m_CurrentLevel == 2) && (m_Dir == Direction.LEFT))
					m_SamusAttack.draw(m_Game, m_PosX-16, m_PosY);
				else
					m_SamusAttack.draw(m_Game, m_PosX, m_PosY);
				break;					
				
			default:
				break;
			}
			
			// m_fired is set by attack() at level 3, so the shield appears only once guarding
			// begins.
			if ((m_CurrentLevel == 3) && m_fired) {
				if (m_Dir == Direction.RIGHT) {
					m_Game.draw(m_Shield, (m_PosX-34), m_PosY-29);
				}
				else {
					m_Game.draw(m_Shield, (m_PosX-14), m_PosY-29);
				}				
			}			
			
			// Remove the color tint from the tile.
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
		}
	}
	
	private void attack() {
		// At level 3 this status is replaced by GUARDING below, so update() never enters the
		// firing logic.
		setStatus(StatusType.ATTACKING);
		
		// Let the builder effect animation complete.
		if (m_BuilderEffect != null) m_BuilderEffect.allowCompletion();
		
		// Initialize
		m_WaitInterval = 0;
			
		// Initiate Samus Sprite.
		if ( m_CurrentLevel < 3) {
			m_Action = ActionType.FIRING;
			// Restarts the attack animation from frame 0 so the frame 3 check fires on this run.
			m_SamusAttack.play(0);
		} else if (m_CurrentLevel == 3) {
			// Forsake the attack animation for the Shield.
			m_fired = true;
			m_Action = ActionType.STANDING;
			setStatus(StatusType.GUARDING);

			// Notify ProgramManager that this player has a shield
			if (m_Dir == Direction.RIGHT) {
				// A right-facing program registers as the player's defender and a left-facing one
				// as the hacker's.
				getProgramManager().setDefenderPlayer(this);
			} else {
				getProgramManager().setDefenderHacker(this);
			}
		}
	}	
	
	@Override
	public void done() {
		
		// Undo the horizontal flip applied to left-facing artwork.
		if (m_Dir == Direction.LEFT)  {
			// Restores the cached artwork's orientation, and the attack sprite is flipped back
			// only below level 3 because init() flips it only there.
			m_MainRegion.flip(true, false);
			if (m_CurrentLevel < 3) m_SamusAttack.flip(true, false);
		}
		
	}		

}
