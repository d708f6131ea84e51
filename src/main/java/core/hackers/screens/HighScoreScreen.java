/*
 * Shows the saved high-score table on the shared menu background, over the shared marquee and
 * mini-terminal effects. The constructor sets up a bitmap font and the close and back buttons,
 * plus share and showOpenFeint buttons on Android only. render draws each entry of
 * Settings.m_HighscoreList as a name and a right-aligned score, one row per entry. The close
 * button, the back button and the Back or Escape keys all pop this one screen.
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
import core.hackers.extras.MarqueeEffects;
import core.hackers.extras.MiniTerminalEffect;
import core.hackers.utilities.HighScore;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.RenderText;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.ControlClick;

public class HighScoreScreen extends ScreenBorders {
	
	/**
	 * Character table handed to m_Font through setCharacters. Names and scores are drawn with this
	 * font, so they rely on these characters.
	 */
	private final String[] m_chars = new String[]{
			"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",
			".!?'\"+-=/\\<[]>%    "
    };
	
	
	/**
	 * Top-left corner of the score panel. The back button and every text row are placed relative
	 * to it.
	 */
	private int m_StartX = 328;
	private int m_StartY = 27;
	private final MarqueeEffects m_Marquee;
	private final MiniTerminalEffect m_terminal;
	
	private final RenderText m_Font;
	private final TextureRegion m_breadcrumb;
	private final TextureRegion m_BackGround;
	
	private final ButtonControl m_btnClose;
	private final ButtonControl m_btnBack;

	private final ButtonControl m_btnShare;
	private final ButtonControl m_btnOpenFeint;
	
	
	public HighScoreScreen(GameBase game) {
		super(game);
		
		m_Marquee = ((HackerWars)game).Marquee;
		m_terminal = ((HackerWars)game).MiniTerminal;

		m_Font = new RenderText(game, Artwork.HighScoreTexture, 43, 443, 9, 9, 324, 18);
		m_Font.setCharacters(m_chars);
		
		m_breadcrumb = new TextureRegion(Artwork.MenuBorderTexture, 802, 80, 137, 20);
		
		m_BackGround = new TextureRegion(Artwork.HighScoreTexture, 0, 0, 445, 440);
		
		m_btnClose = new ButtonControl.Builder(game)
					.setX(117).setY(442).setWidth(70).setHeight(23)
					.setRegion(new TextureRegion(Artwork.HighScoreTexture, 0, 0, 0, 0)).build();			
		m_btnClose.ClickListener = new ControlClick() {					
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				m_Game.popScreens(1);
			}
		};
		m_guimanager.AddControl(m_btnClose);
		
		// Lands at (731, 426): 403 and 399 pixels in from the panel corner.
		m_btnBack = new ButtonControl.Builder(game)
				.setX(m_StartX + 403).setY(m_StartY + 399).setWidth(42).setHeight(42)
				.setRegion(new TextureRegion(Artwork.HighScoreTexture, 0, 443, 42, 42)).build();			
		m_btnBack.ClickListener = new ControlClick() {					
			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				m_Game.popScreens(1);
			}
		};
		m_guimanager.AddControl(m_btnBack);
		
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
			
		// As on DifficultyScreen, these two are built on every platform but registered only on
		// Android.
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
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		// Intro music starts only in init. resume restores input handling but does not restart the
		// music.
		Sounds.PlayIntroMusic();
	}

	@Override
	public void pause() {
	
        
	}

	@Override
	public void render(float deltaTime) {
		if(m_Dying){return;}
        
		m_Game.getSpriteBatch().begin();
		m_Game.getSpriteBatch().disableBlending();
		m_Game.draw(Artwork.MenuBGRegion, 0, 0);		
		m_Game.getSpriteBatch().enableBlending();
		
		m_Marquee.render(deltaTime);
		// The panel is drawn before the frame and the buttons, and the text loop below draws over
		// all of them.
		m_Game.draw(m_BackGround, m_StartX, m_StartY);
		m_Game.draw(Artwork.MenuBorderRegion, 0, 0);		
		
		m_guimanager.render(deltaTime);
		
		m_Game.draw(m_breadcrumb, 183, 450);
		m_terminal.render(deltaTime);
		
		// Rows are 15 pixels apart, starting 89 pixels below the panel top. For example, the third
		// entry (iCount = 2) is drawn at y = 27 + 89 + 30 = 146, with the name at x = 373 and the
		// score at x = 648. An empty list draws no rows.
		int iCount = 0;
		for(HighScore hs : Settings.m_HighscoreList){
			m_Font.draw(hs.getName(), m_StartX + 45, m_StartY + 89 + (iCount*15));
			// Pads the score to seven characters, with a leading space for positive values. For
			// example, 4200 becomes "   4200", so the scores line up on the right.
			m_Font.draw(String.format("% 7d", hs.getScore()), m_StartX + 320, m_StartY + 89 + (iCount*15));
			iCount++;
		}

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
		m_terminal.update(deltaTime);
		m_Marquee.update(deltaTime);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Unlike DifficultyScreen, Escape also closes this screen.
		if(keycode == Keys.BACK || keycode == Keys.ESCAPE){
			m_Game.popScreens(1);
			return true;
		}
		return false;
	}

}
