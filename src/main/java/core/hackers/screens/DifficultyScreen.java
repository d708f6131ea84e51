/*
 * Shows the difficulty menu and turns a button press into a new GameScreen for the chosen AIType.
 * The constructor builds every button with its click handler and registers it with m_guimanager.
 * The marquee and mini-terminal effects are taken from the HackerWars game object rather than
 * created here, so their state carries over between the menu screens that share them. Each frame,
 * update advances the GUI and the effects, and render draws the background, the marquee, the
 * frame, the buttons, lock icons over any locked difficulties, the terminal, the breadcrumb and
 * the screen borders, in that order.
 */
package core.hackers.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.HackerWars;
import core.hackers.ScreenBorders;
import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.ai.AIType;
import core.hackers.extras.MarqueeEffects;
import core.hackers.extras.MiniTerminalEffect;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.ControlClick;

public class DifficultyScreen extends ScreenBorders {
	
	/**
	 * Artwork for the breadcrumb strip drawn at the bottom of the frame (183, 450).
	 */
	private TextureRegion m_breadcrumb = new TextureRegion(Artwork.MenuBorderTexture, 802, 45, 125, 20);
	/**
	 * Lock icon drawn over the Hard and Impossible buttons while those modes are disabled in
	 * Settings.
	 */
	private TextureRegion m_lock = new TextureRegion(Artwork.MenuBorderTexture, 805, 198, 40, 50);
		
	private final MiniTerminalEffect m_Terminal;
	private final MarqueeEffects m_Marquee;
	
	private final ButtonControl m_btnCasual;
	private final ButtonControl m_btnNormal;
	private final ButtonControl m_btnHard;
	private final ButtonControl m_btnImpossible;
	
	private final ButtonControl m_btnExit;
	
	private final ButtonControl m_btnShare;
	private final ButtonControl m_btnOpenFeint;
    
	public DifficultyScreen(final GameBase game) {
		super(game);
		
		m_Terminal = ((HackerWars)game).MiniTerminal;
		m_Marquee = ((HackerWars)game).Marquee;
		
		m_btnCasual = new ButtonControl.Builder(game)
			.setX(338).setY(9).setWidth(445).setHeight(88)
			.setRegion(new TextureRegion(Artwork.MenuTextTexture, 451, 0, 445, 92)).build();
		m_btnCasual.ClickListener = new ControlClick() {				
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				// Pops this screen before pushing the game, so the game takes its place instead of
				// sitting on top of the difficulty menu.
				m_Game.popScreen();
				m_Game.pushScreen(new GameScreen(m_Game, AIType.CASUAL));
			}
		};
		
		m_btnNormal = new ButtonControl.Builder(game)
			.setX(338).setY(105).setWidth(445).setHeight(88)
			.setRegion(new TextureRegion(Artwork.MenuTextTexture, 451, 92, 445, 92)).build();
		m_btnNormal.ClickListener = new ControlClick() {				
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				m_Game.popScreen();
				m_Game.pushScreen(new GameScreen(m_Game, AIType.NORMAL));
			}
		};
		
		m_btnHard = new ButtonControl.Builder(game)
				.setX(338).setY(197).setWidth(445).setHeight(88)
				.setRegion(new TextureRegion(Artwork.MenuTextTexture, 451, 184, 445, 92)).build();
		// The enabled state is read from Settings only once, when the screen is built.
		m_btnHard.setEnabled(Settings.HardEnabled);
		m_btnHard.ClickListener = new ControlClick() {				
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				m_Game.popScreen();
				m_Game.pushScreen(new GameScreen(m_Game, AIType.HARD));
			}
		};
		
		m_btnImpossible = new ButtonControl.Builder(game)
			.setX(338).setY(289).setWidth(445).setHeight(88)
			.setRegion(new TextureRegion(Artwork.MenuTextTexture, 451, 276, 445, 92)).build();
		m_btnImpossible.setEnabled(Settings.ImpossibleEnabled);
		m_btnImpossible.ClickListener = new ControlClick() {				
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				m_Game.popScreen();
				m_Game.pushScreen(new GameScreen(m_Game, AIType.IMPOSSIBLE));
			}
		};
		
		// The region is zero-sized, so this button has no artwork of its own. Its bounds match the
		// close button on HighScoreScreen.
		m_btnExit = new ButtonControl.Builder(game)
			.setX(117).setY(442).setWidth(70).setHeight(23)
			.setRegion(new TextureRegion(Artwork.MenuTextTexture, 0, 0, 0, 0)).build();				
		m_btnExit.ClickListener = new ControlClick() {
			
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				// Only leaves this screen; no game is started.
				m_Game.popScreen();
			}
		};
			
		
		m_btnShare = new ButtonControl.Builder(game)
			.setX(255).setY(99).setWidth(50).setHeight(50)
			.setRegion(new TextureRegion(Artwork.MenuBorderTexture, 805, 144, 50, 50)).build();
		m_btnShare.ClickListener = new ControlClick() {					
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				m_Game.shareIt();
			}
		};
		
		m_btnOpenFeint = new ButtonControl.Builder(game)
			.setX(209).setY(151).setWidth(50).setHeight(50)
			.setRegion(new TextureRegion(Artwork.MenuBorderTexture, 859, 144, 50, 50)).build();
		m_btnOpenFeint.ClickListener = new ControlClick() {					
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				m_Game.showOpenFeint();
			}
			};
			
				
		// Every button is built, but only controls added here are updated and rendered by
		// m_guimanager.
		m_guimanager.AddControl(m_btnCasual);
		m_guimanager.AddControl(m_btnNormal);
		m_guimanager.AddControl(m_btnHard);
		m_guimanager.AddControl(m_btnImpossible);		
		m_guimanager.AddControl(m_btnExit);
		// Share and showOpenFeint are registered only on Android. On other platforms they stay
		// unregistered and never appear.
		if(Gdx.app.getType() == Application.ApplicationType.Android){
			m_guimanager.AddControl(m_btnShare);
			m_guimanager.AddControl(m_btnOpenFeint);
		}
			
	}
	

	@Override
	public void dispose() {

	}
	
	@Override
	public void init() {
		// Set again in resume, because another screen may have taken the input processor while
		// this one was covered.
		Gdx.input.setInputProcessor(this); 
		Gdx.input.setCatchBackKey(true);
	}
	
	@Override
	public void pause() {
	
        
	}

	@Override
	public void render(float deltaTime) {
		// A dying screen draws nothing, so it does not touch the shared sprite batch.
		if(m_Dying){return;}
        
		m_Game.getSpriteBatch().begin();
		// The full-screen background is opaque, so it is drawn without blending. Blending is
		// turned back on for the layers above it.
		m_Game.getSpriteBatch().disableBlending();
		m_Game.draw(Artwork.MenuBGRegion, 0, 0);		
		m_Game.getSpriteBatch().enableBlending();
		
		m_Marquee.render(deltaTime);
		m_Game.draw(Artwork.MenuBorderRegion, 0, 0);		
		// The buttons are drawn after the frame so they sit on top of it.
		m_guimanager.render(deltaTime);
		
		// The lock positions equal the Hard (338, 197) and Impossible (338, 289) button origins,
		// and the locks are drawn after the GUI so they cover the buttons. Settings is checked
		// every frame here.
		if(!Settings.HardEnabled) {
			m_Game.draw(m_lock, 338, 197);
		}
		if(!Settings.ImpossibleEnabled) {
			m_Game.draw(m_lock, 338, 289);
		}
		
		m_Terminal.render(deltaTime);

		m_Game.draw(m_breadcrumb, 183, 450);
		RenderBorders();
        m_Game.getSpriteBatch().end();
        
	}

	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this); 
		Gdx.input.setCatchBackKey(true);
		
	}

	@Override
	public void update(float deltaTime) {
		if(m_Dying){return;}
		m_guimanager.update(deltaTime);
		m_Terminal.update(deltaTime);
		m_Marquee.update(deltaTime);
	}

	@Override
	public boolean keyDown(int keycode) {
	    // The Back key pops one screen, as the Exit button does. Any other key is left unhandled
	    // and returns false.
	    if(keycode == Keys.BACK){
	    	m_Game.popScreens(1);
	    	return true;
	    }
		return false;
	}

}
