/*
 * Shows the pause popup over a game in progress: four stacked buttons resume play, reset the
 * board, open the options popup or quit, and each plays the menu click first. The screen it covers
 * is handed in as the background and drawn behind the buttons every frame, so the game stays
 * visible. The Reset button works on the board it was given. The Options button passes that same
 * background on to the options popup.
 */
package core.hackers.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.ScreenBorders;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.mahjong.MahJongBoard;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.RateShare;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.ControlClick;

/**
 * InGameMenu Class holds the popup menu screen
 */
public class InGameMenu extends ScreenBorders {
    //region Fields
    private final MahJongBoard m_MjongBoard;
    /**
     * Screen drawn behind the buttons; it is only rendered here, never updated, so it appears
     * frozen while the menu is open.
     */
    private final ScreenBorders m_Background;
    //region buttons
    private final ButtonControl m_btnResume;
    private final ButtonControl m_btnReset;
    private final ButtonControl m_btnOptions;
    private final ButtonControl m_btnQuit;
    //endregion
    //endregion Fields

    //region c'tor + init
    public InGameMenu(final GameBase game, MahJongBoard mjongBoard, ScreenBorders background) {
        super(game);
        m_MjongBoard = mjongBoard;
        m_Background = background;

        // The buttons share x 250 and a 300x68 size and sit at y 84, 166, 249 and 333, about 83
        // pixels apart; each image is a 300x70 strip of the popup texture chosen by its source y
        // (210, 420, 280, 350).
        m_btnResume = new ButtonControl.Builder(game).setX(250).setY(84).setWidth(300).setHeight(68).setRegion(new TextureRegion(Artwork.PopupTexture, 0, 210, 300, 70)).build();
        m_btnResume.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // Popping only this screen reveals the game screen beneath it unchanged, the same
                // result as the Back or Escape key.
                m_Game.popScreen();
            }
        };
        m_guimanager.AddControl(m_btnResume);

        // Reset clears the shared board before popping, so the screen returned to finds a fresh
        // board.
        m_btnReset = new ButtonControl.Builder(game).setX(250).setY(166).setWidth(300).setHeight(68).setRegion(new TextureRegion(Artwork.PopupTexture, 0, 420, 300, 70)).build();
        m_btnReset.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                //reset bd
                m_MjongBoard.resetBoard();
                //return to start game screen without prompting
                m_Game.popScreens(1);
            }
        };
        m_guimanager.AddControl(m_btnReset);

        m_btnOptions = new ButtonControl.Builder(game).setX(250).setY(249).setWidth(300).setHeight(68).setRegion(new TextureRegion(Artwork.PopupTexture, 0, 280, 300, 70)).build();
        m_btnOptions.ClickListener = new ControlClick() {
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // The options popup is pushed on top of this menu rather than replacing it, and it
                // receives the same background so the game still shows through.
                m_Game.pushScreen(new InGameOptions(m_Game, m_Background));
            }
        };
        m_guimanager.AddControl(m_btnOptions);

        m_btnQuit = new ButtonControl.Builder(game).setX(250).setY(333).setWidth(300).setHeight(68).setRegion(new TextureRegion(Artwork.PopupTexture, 0, 350, 300, 70)).build();
        m_btnQuit.ClickListener = new ControlClick() {
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // Pops two screens, this menu and the game under it, then pushes the rating prompt
                // only when the game's rate check agrees.
                m_Game.popScreens(2);
                if(m_Game.rateCheck())
                    m_Game.pushScreen(new RateShare(game));
            }
        };
        m_guimanager.AddControl(m_btnQuit);
    }
    //endregion

    //region Overrides
    @Override
    public void dispose() {

    }

    @Override
    public void init() {
        // Input has to be re-routed here each time the screen becomes active, otherwise keys and
        // touches would still go to the screen below.
        Gdx.input.setInputProcessor(this);
        m_Game.showAds(false);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float deltaTime) {
        if (!m_Dying) {
            //--render background
            try {
                // Any exception thrown while drawing the background is discarded, so the buttons
                // and borders are still drawn on top of whatever was rendered.
                m_Background.render(deltaTime);
            } catch (Exception e) {
            }
            //--GUI elements
            m_Game.getSpriteBatch().begin();
            m_Game.getSpriteBatch().enableBlending();
            m_guimanager.render(deltaTime);
            RenderBorders();
            m_Game.getSpriteBatch().end();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void update(float deltaTime) {
        if (m_Dying) {
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back and Escape are handled like Resume; all other keys go on to the parent class.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            m_Game.popScreen();
            return true;
        }
        //give super a chance to process it
        return super.keyDown(keycode);
    }
    //endregion
}
