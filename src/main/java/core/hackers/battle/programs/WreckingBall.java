/*
 * Runs a battle program that, on levels 1 and 2, swings a ball across the arena into the defending
 * side for one hit, and on level 3 stands as a guard. After run() fades it in, update() either
 * calls attack() or switches to GUARDING and registers the program as its side's defender.
 * attack() chains a slide to the centre with a rotating swing. The swing's completion callback
 * deals the damage and deconstructs the program, and done() resets rotation and mirroring.
 */
package core.hackers.battle.programs;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenGroup;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.g2d.Sprite;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;

import rfi2d.engine.GameBase;
import rfi2d.engine.types.FadeType;

public class WreckingBall extends ProgramBase {
	private Sprite m_WreckingBall;
	
	/**
	 * Fires at the end of the swing and deals m_CurrentLevel × 50 × m_DamageMod to the side
	 * opposite the program's facing; for example, level 2 with modifier 1 deals 100.
	 */
	private TweenCallback DoneCallback = new TweenCallback() {
		@Override
		public void tweenEventOccured(Types eventType, Tween tween) {
			if (m_Dir == Direction.RIGHT) {
				getProgramManager().getCombat().hackerDefendDamage(m_CurrentLevel * 50 * m_DamageMod);
			}
			else {
				getProgramManager().getCombat().playerDefendDamage(m_CurrentLevel * 50 * m_DamageMod);
			}
			
			deconstruct();
			Sounds.playSound(Sounds.explode2);
		}
	};
	
	public WreckingBall(GameBase game, ProgramManager progman) {
		super(game, progman);
		setID(11);
	}
	
	@Override
	public WreckingBall setup() {
		setName("G0bl1n").setCompileTime(3).setHitpoints(40);
		
		return this;
	}
	
	@Override
	public WreckingBall getNewInstance() {
		return new WreckingBall(m_Game, getProgramManager());
	}
	
	@Override
	public WreckingBall init() {
		// The sprite is rebuilt only when the level changed, because each level uses a different
		// texture area and size.
		if (m_PreviousLevel != m_CurrentLevel) {
			m_WreckingBall = null;
		}
		
		switch (m_CurrentLevel) {
			case 1 :
				setWidth(72).setHeight(73);
				if (m_WreckingBall == null) {
					m_WreckingBall = new Sprite(Artwork.Programs1Texture, 265, 190, m_Width, m_Height);
				}
				// Sets the rotation pivot for the swing, which is driven from m_PosZ during
				// ATTACKING.
				m_WreckingBall.setOrigin(31, 45);
				
				switch (m_Dir) {
					case LEFT :
						m_WreckingBall.flip(true, false);
						
						setPos(546 - m_Width, 17);
						setStartpoint(564, 50);
						break;
					case RIGHT :
						setPos(132, 17);
						setStartpoint(110, 50);
						break;
					default : break;
				}
				
				break;
			case 2 :
				setWidth(61).setHeight(73);
				if (m_WreckingBall == null) {
					m_WreckingBall = new Sprite(Artwork.Programs1Texture, 202, 190, m_Width, m_Height);
				}
				m_WreckingBall.setOrigin(25, 42);
				
				switch (m_Dir) {
					case LEFT :
						m_WreckingBall.flip(true, false);
						
						setPos(546 - m_Width, 17);
						setStartpoint(564, 50);
						break;
					case RIGHT :
						setPos(132, 17);
						setStartpoint(120, 50);
						break;
					default : break;
				}
				
				break;
			case 3 :
				// Level 3 is a thin 8×100 barrier that guards instead of swinging, so it sets no
				// pivot.
				setWidth(8).setHeight(100);
				if (m_WreckingBall == null) {
					m_WreckingBall = new Sprite(Artwork.Programs1Texture, 504, 412, m_Width, m_Height);
				}
				
				switch (m_Dir) {
					case LEFT :
						m_WreckingBall.flip(true, false);
						
						setPos(536 - m_Width, 17);
						setStartpoint(575, 50);
						// The defense offset marks the barrier's face toward the opponent: its
						// left edge when facing left, its right edge (x + 8) when facing right.
						setDefenseOffset(m_PosX);
						break;
					case RIGHT :
						setPos(150, 17);
						setStartpoint(110, 50);
						setDefenseOffset(m_PosX + 8);
						break;
					default : break;
				}
				
				break;
			default : break;
		}
		
		return this;
	}
	
	@Override
	public void run() {
		setStatus(StatusType.SETUP);
		
		init();
		fadeUp(0.075f);
		
		if (m_Dir == Direction.RIGHT) {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildRight(100, m_Startpoint.x, m_Startpoint.y);
		}
		else {
			m_BuilderEffect = getProgramManager().getEffectManager().showBuildLeft(100, m_Startpoint.x, m_Startpoint.y);
		}
	}
	
	@Override 
	public void dispose() {
		m_MainRegion = null;
		m_WreckingBall = null;
	}
	
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		if (m_Visible == true) {
			switch(m_Status) {
				case ATTACKING :
					// Tween type 4 writes the swing angle into m_PosZ, and copying it here applies
					// it to the sprite.
					m_WreckingBall.setRotation(m_PosZ);
					break;
				case SETUP :
					if (getFadeType() == FadeType.DONE) {
						if (m_CurrentLevel < 3) {
							attack();
						}
						else {
							// Right-facing guards defend the player; left-facing ones defend the
							// hacker.
							setStatus(StatusType.GUARDING);
							
							if (m_Dir == Direction.RIGHT) {
								getProgramManager().setDefenderPlayer(this);
							}
							else {
								getProgramManager().setDefenderHacker(this);
							}
						}
					}
					break;
				default : break;
			}
		}
	}
	
	@Override
	public void render(float deltaTime) {
		if (m_Visible == true) {
			m_WreckingBall.setColor(m_BaseColor);
			m_Game.draw(m_WreckingBall, m_PosX, m_PosY);
		}
	}
	
	private void attack() {
		setStatus(StatusType.ATTACKING);
		
		if (m_BuilderEffect != null) {
			m_BuilderEffect.allowCompletion();
		}
		
		float moveToX; 
		float rotate;
		if (m_Dir == Direction.RIGHT) {
			// Facing right, the width is subtracted so the ball's right side lands on the defend
			// target; width 72 ends the left edge 72 pixels short of it.
			moveToX = (getDefendTargetX() - m_Width);
			rotate = 70;
		}
		else {
			moveToX = getDefendTargetX();
			rotate = -70;
		}
		
		// The sequence spends 250 sliding to x 336, then 250 moving to the target while rotating
		// to ±70, after which DoneCallback runs.
		TweenGroup group = new TweenGroup();
		group.pack(
				Tween.to(this, 1, 250, Linear.INOUT).target(336, m_PosY),
				Tween.to(this, 4, 250, Linear.INOUT).target(moveToX, m_PosY, rotate).addCompleteCallback(DoneCallback)
		);
		getProgramManager().getTweenManager().add(group.sequence().start());
	}
	
	@Override
	public void done() {
		// Clears the swing angle and undoes the left-facing flip so that a reused sprite starts
		// upright.
		m_WreckingBall.setRotation(0);
		
		if (m_Dir == Direction.LEFT) {
			m_WreckingBall.flip(true, false);
		}
	}
}
