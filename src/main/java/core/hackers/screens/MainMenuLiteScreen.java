/*
 * Builds the main menu: five text buttons in one column, each cut from a band of the menu text
 * texture, plus two 50x50 icon buttons that are registered only on Android. Every button except
 * Exit plays the menu click sound and pushes another screen onto the game's screen stack, so
 * closing that screen comes back to this one. The marquee and mini-terminal effects are borrowed
 * from the HackerWars game object, so their state is shared with other screens that borrow them
 * too. update advances them and render draws them around the controls. Once dispose sets the dying
 * flag, update and render do nothing.
 */
package core.hackers.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.HackerWars;
import core.hackers.ScreenBorders;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.extras.MarqueeEffects;
import core.hackers.extras.MiniTerminalEffect;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.ControlClick;

/**
 * Main menu: five stacked text buttons, plus the share and OpenFeint icons on Android, drawn
 * over the marquee and terminal effects that the game shares between screens.
 */
public class MainMenuLiteScreen extends ScreenBorders {
    private final MiniTerminalEffect m_Terminal;
    private final MarqueeEffects m_Marquee;

    private final ButtonControl m_btnPlay;
    private final ButtonControl m_btnTrain;
    private final ButtonControl m_btnRank;
    private final ButtonControl m_btnOptions;
    private final ButtonControl m_btnExit;

    private final ButtonControl m_btnShare;
    private final ButtonControl m_btnOpenFeint;

    public MainMenuLiteScreen(GameBase game) {
        super(game);

        // The cast throws ClassCastException if game is any GameBase other than HackerWars. The
        // effects are only referenced here, not created, so their animation state carries over
        // between screens.
        m_Terminal = ((HackerWars) game).MiniTerminal;
        m_Marquee = ((HackerWars) game).Marquee;

        // The five menu buttons share x 338 and a 445x88 size. Their y values 9, 105, 197, 289 and
        // 387 stack them down the screen. Each region takes a 92-pixel-tall band of
        // MenuTextTexture starting at y 0, 92, 184, 276 and 369 in that order.
        m_btnPlay = new ButtonControl.Builder(game)
                .setX(338)
                .setY(9)
                .setWidth(445)
                .setHeight(88)
                .setRegion(new TextureRegion(Artwork.MenuTextTexture, 0, 0, 445, 92))
                .build();

        m_btnPlay.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // pushScreen leaves this menu beneath the new screen, so popping that screen
                // returns here.
                m_Game.pushScreen(new DifficultyScreen(m_Game));
            }
        };

        m_btnTrain = new ButtonControl.Builder(game)
                .setX(338)
                .setY(105)
                .setWidth(445)
                .setHeight(88)
                .setRegion(new TextureRegion(Artwork.MenuTextTexture, 0, 92, 445, 92))
                .build();

        m_btnTrain.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                m_Game.pushScreen(new TrainingScreen(m_Game));
            }
        };

        m_btnRank = new ButtonControl.Builder(game)
                .setX(338)
                .setY(197)
                .setWidth(445)
                .setHeight(88)
                .setRegion(new TextureRegion(Artwork.MenuTextTexture, 0, 184, 445, 92))
                .build();

        m_btnRank.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);

                // Only Android tries the platform high score view first; on every other platform
                // the local screen opens directly.
                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    // fall back to the local high score screen when the platform one is unavailable
                    if (!m_Game.showHighScore())
                        m_Game.pushScreen(new HighScoreScreen(m_Game));
                } else {
                    m_Game.pushScreen(new HighScoreScreen(m_Game));
                }
            }
        };

        m_btnOptions = new ButtonControl.Builder(game)
                .setX(338)
                .setY(289)
                .setWidth(445)
                .setHeight(88)
                .setRegion(new TextureRegion(Artwork.MenuTextTexture, 0, 276, 445, 92))
                .build();

        m_btnOptions.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                m_Game.pushScreen(new OptionsScreen(m_Game));
            }
        };

        m_btnExit = new ButtonControl.Builder(game)
                .setX(338)
                .setY(387)
                .setWidth(445)
                .setHeight(88)
                .setRegion(new TextureRegion(Artwork.MenuTextTexture, 0, 369, 445, 92))
                .build();

        m_btnExit.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                // Every screen is popped before exiting, this one included, and unlike the other
                // buttons no click sound is played.
                m_Game.popAll();
                m_Game.ExitGame();
            }
        };

        // Both icon buttons are built on every platform but added to the GUI manager only on
        // Android, so elsewhere they are never updated, drawn or clicked.
        m_btnShare = new ButtonControl.Builder(game)
                .setX(255)
                .setY(99)
                .setWidth(50)
                .setHeight(50)
                .setRegion(new TextureRegion(Artwork.MenuBorderTexture, 805, 144, 50, 50))
                .build();

        m_btnShare.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                m_Game.shareIt();
            }
        };



        m_btnOpenFeint = new ButtonControl.Builder(game)
                .setX(209)
                .setY(151)
                .setWidth(50)
                .setHeight(50)
                .setRegion(new TextureRegion(Artwork.MenuBorderTexture, 859, 144, 50, 50))
                .build();

        m_btnOpenFeint.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                m_Game.showOpenFeint();
            }
        };

        m_guimanager.AddControl(m_btnPlay);
        m_guimanager.AddControl(m_btnTrain);
        m_guimanager.AddControl(m_btnRank);
        m_guimanager.AddControl(m_btnOptions);
        m_guimanager.AddControl(m_btnExit);

        // share and OpenFeint buttons are only offered on Android
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            m_guimanager.AddControl(m_btnShare);
            m_guimanager.AddControl(m_btnOpenFeint);
        }

        // Called only after every control has been registered with the GUI manager.
        m_Game.ready();

    }

    @Override
    public void init() {

        // Routes libGDX input to this screen so its keyDown runs. setCatchBackKey(true) makes
        // Android deliver the Back key to keyDown instead of leaving the app directly.
        Gdx.input.setInputProcessor(this);

        Gdx.input.setCatchBackKey(true);

        Sounds.PlayIntroMusic();

        // Ads stay hidden on this menu; SoundCheck turns them on in its own init.
        m_Game.showAds(false);

        m_Game.showWasabi(true);
    }

    @Override
    public void dispose() {
        // Only raises the flag that render and update test before returning early; nothing is
        // freed here.
        super.m_Dying = true;
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float deltaTime) {
        if (super.m_Dying)
            return;

        // Everything is drawn inside one begin/end pair, back to front: background, marquee,
        // border frame, controls, terminal, then screen borders, so each later draw covers the
        // earlier ones.
        m_Game.getSpriteBatch().begin();

        // draw the background
        m_Game.getSpriteBatch().disableBlending();
        // Blending is off only for the full-screen background, which covers everything behind it.
        // It is turned back on before any overlay that may have transparency.
        m_Game.draw(Artwork.MenuBGRegion, 0, 0);
        m_Game.getSpriteBatch().enableBlending();

        // draw effects
        m_Marquee.render(deltaTime);

        m_Game.draw(Artwork.MenuBorderRegion, 0, 0);

        m_guimanager.render(deltaTime);

        m_Terminal.render(deltaTime);

        super.RenderBorders();

        m_Game.getSpriteBatch().end();
    }

    @Override
    public void resume() {
        // Resume restores only input routing and Back-key capture, because a screen shown over
        // this one may have taken the input processor; music is not restarted here.
        Gdx.input.setInputProcessor(this);

        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void update(float deltaTime) {
        if (super.m_Dying)
            return;

        // Controls are updated before the shared effects, and render later draws whatever state
        // these calls leave.
        m_guimanager.update(deltaTime);

        m_Terminal.update(deltaTime);

        m_Marquee.update(deltaTime);
    }

    @Override
    public boolean keyDown(int keycode) {

        boolean handled = false;

        // Back exits the game at once, without popping screens as the Exit button does; any other
        // key is reported as unhandled.
        if (keycode == Input.Keys.BACK) {
            m_Game.ExitGame();

            handled = true;
        }

        return handled;
    }
}
