/*
 * Keeps fixed pools of libGDX particle effects for battle visuals and replays them on request. The
 * constructor fills seven pools from particle files and gives every emitter one of two 16x16
 * frames cut from the blast texture. Each show method claims an effect in its pool that reports
 * itself complete, moves it, restarts it and returns it, or returns null when every effect in that
 * pool is still running. renderBack draws the dissolve and builder pools and renderFront draws the
 * three blast pools; effects only advance while those two are called, since update and render do
 * nothing.
 */
package core.hackers.battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;

public class EffectManager extends RenderBase {
	
	/**
	 * Left 16x16 frame of the blast texture; one Sprite instance is shared by every emitter of
	 * every pool, so changing it changes them all.
	 */
	private final Sprite ZeroEffect = new Sprite(Artwork.BlastEffectTexture, 0,0, 16, 16);
	/**
	 * Right frame of the same texture, starting 16 pixels across from ZeroEffect.
	 */
	private final Sprite OneEffect = new Sprite(Artwork.BlastEffectTexture, 16,0, 16,16);
	
	public EffectManager(GameBase game) {
		super(game);

		// Field initializers run before this body, so the sprites and pool arrays are already
		// built here. Each pool is filled to a fixed size and never grows later. Emitters 0 and 2
		// get the left frame and 1 and 3 the right.
		for (int i = 0; i < 2; i++) {
			ParticleEffect effect = new ParticleEffect();
			// Only the emitters are read. Their images are the blast texture's frames set below,
			// so no effect loads a texture of its own that would need releasing.
			effect.loadEmitters(Gdx.files.internal("data/disolveup.p"));
			// Array.get throws IndexOutOfBoundsException if the particle file defines fewer
			// emitters than are indexed here.
			effect.getEmitters().get(0).setSprites(Array.with(ZeroEffect));
			effect.getEmitters().get(1).setSprites(Array.with(OneEffect));
			effect.getEmitters().get(2).setSprites(Array.with(ZeroEffect));
			effect.getEmitters().get(3).setSprites(Array.with(OneEffect));
						
			
			m_TearDownEffectList.add(effect);
		}

		for (int i = 0; i < 2; i++) {
			ParticleEffect blueeffect = new ParticleEffect();
			blueeffect.loadEmitters(Gdx.files.internal("data/disolveup2.p"));			
			
			blueeffect.getEmitters().get(0).setSprites(Array.with(ZeroEffect));
			blueeffect.getEmitters().get(1).setSprites(Array.with(OneEffect));
			blueeffect.getEmitters().get(2).setSprites(Array.with(ZeroEffect));
			blueeffect.getEmitters().get(3).setSprites(Array.with(OneEffect));			
			
			m_TearDownEffectListLeft.add(blueeffect);
		}

		for (int i = 0; i < 5; i++) {
			ParticleEffect blastEffect = new ParticleEffect();
			blastEffect.loadEmitters(Gdx.files.internal("data/blast.p"));
			
			blastEffect.getEmitters().get(0).setSprites(Array.with(ZeroEffect));
			blastEffect.getEmitters().get(1).setSprites(Array.with(OneEffect));
			blastEffect.getEmitters().get(2).setSprites(Array.with(ZeroEffect));
			blastEffect.getEmitters().get(3).setSprites(Array.with(OneEffect));			
			
			m_BlastEffectList.add(blastEffect);
		}
		
		// Only two emitters are given frames for this file and for blast2.p below.
		for (int i = 0; i < 5; i++) {
			ParticleEffect blastEffect = new ParticleEffect();
			blastEffect.loadEmitters(Gdx.files.internal("data/blast3.p"));
			
			blastEffect.getEmitters().get(0).setSprites(Array.with(ZeroEffect));
			blastEffect.getEmitters().get(1).setSprites(Array.with(OneEffect));
			
			m_BlastSmallEffectList.add(blastEffect);
		}

		for (int i = 0; i < 5; i++) {
			ParticleEffect blastEffect = new ParticleEffect();
			blastEffect.loadEmitters(Gdx.files.internal("data/blast2.p"));
			
			blastEffect.getEmitters().get(0).setSprites(Array.with(ZeroEffect));
			blastEffect.getEmitters().get(1).setSprites(Array.with(OneEffect));
			
			
			
			m_BlastMedEffectList.add(blastEffect);
		}
		
		
		// The two builder pools are drawn behind, like the dissolve pools, in renderBack.
		for (int i = 0; i < 2; i++) {
			ParticleEffect effect = new ParticleEffect();
			effect.loadEmitters(Gdx.files.internal("data/builderleft.p"));
			effect.getEmitters().get(0).setSprites(Array.with(ZeroEffect));
			effect.getEmitters().get(1).setSprites(Array.with(OneEffect));
			m_BuilderLEffectList.add(effect);
		}
			
		for (int i = 0; i < 2; i++) {
			ParticleEffect effect = new ParticleEffect();
			effect.loadEmitters(Gdx.files.internal("data/builderright.p"));
			
			effect.getEmitters().get(0).setSprites(Array.with(ZeroEffect));
			effect.getEmitters().get(1).setSprites(Array.with(OneEffect));
			
			m_BuilderREffectList.add(effect);
		}
	}
	
	/**
	 * Claims the first complete effect in the right dissolve pool. Only two exist, so a third call
	 * while both still run returns null. x and y are offsets from the game's screen origin, with y
	 * measured downward: with ScreenX 100, ScreenY 480, x 20 and y 30 the effect starts at (120,
	 * 450).
	 */
	public ParticleEffect showDissolveRight(int duration,float x, float y) {
		for (ParticleEffect part : m_TearDownEffectList) {
			if (part.isComplete()) {
				part.setPosition(m_Game.ScreenX + x, m_Game.ScreenY - y);
				// ParticleEffect.setDuration sets every emitter's duration in milliseconds, makes
				// it non-continuous and resets its timer, so start replays the full run.
				part.setDuration(duration);
				part.start();
				return part;
			}
		}
		return null;
	}
			
	public ParticleEffect showDissolveLeft(int duration,float x, float y) {
		for (ParticleEffect part : m_TearDownEffectListLeft) {
			if (part.isComplete()) {
				part.setPosition(m_Game.ScreenX + x, m_Game.ScreenY - y);
				part.setDuration(duration);
				part.start();
				return part;
			}
		}
		return null;
	}
	
	/**
	 * Same claim and placement as showDissolveRight, over a pool of five. The explosion sound
	 * plays only when an effect was free; with all five running nothing is shown or heard.
	 */
	public ParticleEffect showBlast(int duration,float x, float y) {
		for (ParticleEffect part : m_BlastEffectList) {
			if (part.isComplete()) {
				part.setPosition(m_Game.ScreenX + x, m_Game.ScreenY - y);
				part.setDuration(duration);
				part.start();
				Sounds.playSound(Sounds.explode1);
				return part;
			}
		}
		return null;
	}
	
	public ParticleEffect showBlastMed(int duration,float x, float y) {
		for (ParticleEffect part : m_BlastMedEffectList) {
			if (part.isComplete()) {
				part.setPosition(m_Game.ScreenX + x, m_Game.ScreenY - y);
				part.setDuration(duration);
				// Here the sound plays before start rather than after, which does not change what
				// is seen or heard in that frame.
				Sounds.playSound(Sounds.explode1);
				part.start();
				return part;
			}
		}
		return null;
	}
	
	/**
	 * Pool of five loaded from blast3.p; the medium variant above uses blast2.p.
	 */
	public ParticleEffect showBlastSmall(int duration,float x, float y) {
		for (ParticleEffect part : m_BlastSmallEffectList) {
			if (part.isComplete()) {
				part.setPosition(m_Game.ScreenX + x, m_Game.ScreenY - y);
				part.setDuration(duration);
				Sounds.playSound(Sounds.explode1);
				part.start();
				return part;
			}
		}
		return null;
	}
	
	/**
	 * Same placement as the other show methods, over the two-effect left builder pool.
	 */
	public ParticleEffect showBuildLeft(int duration,float x, float y) {
		for (ParticleEffect part : m_BuilderLEffectList) {
			if (part.isComplete()) {
				part.setPosition(m_Game.ScreenX + x, m_Game.ScreenY - y);
				part.setDuration(duration);
				part.start();
				return part;
			}
		}
		return null;
	}
	public ParticleEffect showBuildRight(int duration,float x, float y) {
		for (ParticleEffect part : m_BuilderREffectList) {
			if (part.isComplete()) {
				part.setPosition(m_Game.ScreenX + x, m_Game.ScreenY - y);
				part.setDuration(duration);
				part.start();
				return part;
			}
		}
		return null;
	}
	
	

	/**
	 * Pools are declared below the code that uses them, but as instance fields they are set before
	 * the constructor body runs.
	 */
	private final Array<ParticleEffect> m_TearDownEffectList = new Array<ParticleEffect>(2);
	private final Array<ParticleEffect> m_TearDownEffectListLeft = new Array<ParticleEffect>(2);
	private final Array<ParticleEffect> m_BlastEffectList = new Array<ParticleEffect>(5);
	private final Array<ParticleEffect> m_BuilderLEffectList = new Array<ParticleEffect>(2);
	private final Array<ParticleEffect> m_BuilderREffectList = new Array<ParticleEffect>(2);
	private final Array<ParticleEffect> m_BlastSmallEffectList = new Array<ParticleEffect>(5);
	private final Array<ParticleEffect> m_BlastMedEffectList = new Array<ParticleEffect>(5);
	
	/**
	 * Empties every pool, so afterwards each show method returns null and both render methods draw
	 * nothing.
	 */
	@Override
	public void dispose() {
		m_TearDownEffectList.clear();
		m_TearDownEffectListLeft.clear();
		m_BlastEffectList.clear();
		m_BuilderLEffectList.clear();
		m_BuilderREffectList.clear();
		m_BlastSmallEffectList.clear();
		m_BlastMedEffectList.clear();
	}

	@Override
	public void update(float deltaTime) {
	}

	@Override
	public void render(float deltaTime) {
	}
	
	/**
	 * ParticleEffect.draw with a delta both updates and draws, so this call is what moves these
	 * effects toward completion. Complete effects are skipped rather than drawn.
	 */
	public void renderBack(float deltaTime) {
		for (ParticleEffect part : m_TearDownEffectList) {
			if (!part.isComplete()) {
				part.draw(m_Game.getSpriteBatch(), deltaTime);
			}
		}

		for (ParticleEffect part : m_TearDownEffectListLeft) {
			if (!part.isComplete()) {
				part.draw(m_Game.getSpriteBatch(), deltaTime);
			}
		}
		
		for (ParticleEffect part : m_BuilderLEffectList) {
			if (!part.isComplete()) {
				part.draw(m_Game.getSpriteBatch(), deltaTime);
			}
		}
		
		for (ParticleEffect part : m_BuilderREffectList) {
			if (!part.isComplete()) {
				part.draw(m_Game.getSpriteBatch(), deltaTime);
			}
		}
	}

	/**
	 * Drawn over renderBack's effects when called after it, and likewise the only place the three
	 * blast pools are updated; if it is never called their effects never complete and the blast
	 * show methods return null.
	 */
	public void renderFront(float deltaTime) {
		
		for (ParticleEffect part : m_BlastEffectList) {
			if (!part.isComplete()) {
				part.draw(m_Game.getSpriteBatch(), deltaTime);
			}
		}
		
		for (ParticleEffect part : m_BlastSmallEffectList) {
			if (!part.isComplete()) {
				part.draw(m_Game.getSpriteBatch(), deltaTime);
			}
		}
		
		for (ParticleEffect part : m_BlastMedEffectList) {
			if (!part.isComplete()) {
				part.draw(m_Game.getSpriteBatch(), deltaTime);
			}
		}
		
	}
}
