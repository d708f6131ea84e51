/*
 * Shows the defeat screen after a battle is lost. It logs which AI difficulty won and fills the
 * screen with "game over" images at random spots, one every 0.2 seconds. Any tap, or Back or
 * Escape, leaves by popping two screens. The counter and images are driven from update, while
 * render only draws what update has built. Game input is turned back on after 2 seconds.
 */
package core.hackers.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.ScreenBorders;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.CombatManager;
import core.hackers.utilities.Const;

import java.util.ArrayList;
import java.util.Random;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.helper.Point;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.ControlClick;

/**
 * LostScreen Class Holds the screen that user will see when he losses
 */

public class LostScreen extends ScreenBorders {

    //region fields
    private float m_Interval = 0;
    private final CombatManager m_Combat;
    private final Random m_RandGenerator;
    /**
     * Centres of the scattered images, added by update and drawn by render; it is capped at 200
     * entries.
     */
    private final ArrayList<Point> m_GameOverList;
    private final ButtonControl m_btnQuit;

    private final TextureRegion m_HackedMsg;
    private final TextureRegion m_Close;
    private final TextureRegion m_GameOver;

    /**
     * Time since the screen opened, used to turn game input back on after 2 seconds.
     */
    private float m_InputTimer = 0;
    //endregion

    //region C'tor

    public LostScreen(GameBase game, CombatManager combat) {
        super(game);
        m_RandGenerator = new Random();
        m_Combat = combat;
        m_GameOverList = new ArrayList<>();
        // An invisible button covering the whole game area, so a tap anywhere runs its listener.
        m_btnQuit = new ButtonControl.Builder(game).setX(0).setY(0).setWidth(Const.GAME_WIDTH).setHeight(Const.GAME_HEIGHT).setRegion(new TextureRegion(Artwork.PopupTexture, 0, 0, 0, 0)).build();
        m_btnQuit.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // Pops two screens, this one and the battle screen that pushed it.
                m_Game.popScreens(2);
            }
        };
        m_guimanager.AddControl(m_btnQuit);

        m_HackedMsg = new TextureRegion(Artwork.PopupTexture, 0, 0, 484, 146);
        m_Close = new TextureRegion(Artwork.PopupTexture, 307, 210, 99, 27);
        m_GameOver = new TextureRegion(Artwork.PopupTexture, 0, 154, 429, 53);
        //--Log: analytics, determine how many times player lost to each level of difficulty
        switch (m_Combat.getAIType()) {
            case CASUAL:
                m_Game.LogEvent("LostCasual");
                break;
            case NORMAL:
                m_Game.LogEvent("LostNormal");
                break;
            case HARD:
                m_Game.LogEvent("LostHard");
                break;
            case IMPOSSIBLE:
                m_Game.LogEvent("LostImpossible");
                break;
            default:
                break;
        }
    }
    //endregion

    //region Overrides
    @Override
    public void dispose() {

    }

    @Override
    public void init() {
        Gdx.input.setInputProcessor(this);
        // Ads are shown here, while the in-game menu hides them.
        m_Game.showAds(true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float deltaTime) {
        if (!m_Dying) {
            //--GUI elements
            m_Game.getSpriteBatch().begin();
            m_Game.getSpriteBatch().enableBlending();
            for (Point pnt : m_GameOverList) {
                // Each image is drawn offset by -200, -40 from its point, so a point near the
                // right or bottom edge still shows much of the image.
                m_Game.draw(m_GameOver, pnt.x - 200, pnt.y - 40);
            }

            // The two messages are drawn after the scattered images so they stay on top of them.
            m_Game.draw(m_HackedMsg, 137, 125);

            m_Game.draw(m_Close, 350, 420);

            RenderBorders();

            m_Game.getSpriteBatch().end();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void update(float deltaTime) {
        if (!m_Dying) {
            m_guimanager.update(deltaTime);
            m_Interval += deltaTime;
            m_InputTimer += deltaTime;
            // The interval is reset to zero rather than reduced by 0.2, so spare time is dropped;
            // a frame reaching 0.25 s restarts from 0.
            if (m_Interval > .2f) {
                m_Interval = 0;
                // At one point per 0.2 s, the 200-point cap is reached after about 40 seconds,
                // after which the pattern stops changing.
                if (m_GameOverList.size() < 200)
                    m_GameOverList.add(new Point(m_RandGenerator.nextInt(Const.GAME_WIDTH), m_RandGenerator.nextInt(Const.GAME_HEIGHT)));
            }

            if (m_InputTimer > 2) {
                // Once past 2 seconds this is called on every frame, not just once.
                m_Game.EnableInput(true);
            }
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        // Keys are ignored while AcceptInput is not set; otherwise Back and Escape leave like a
        // tap does.
        if (AcceptInput)
            if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                m_Game.popScreens(2);
                return true;
            }

        // Unhandled keys are not passed to the parent class.
        return false;
    }

    //endregion
}
