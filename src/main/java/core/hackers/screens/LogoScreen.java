/*
 * Shows the startup logo, loads the game assets half a second in, then moves on to the first real
 * screen. The logo stays up for 5 seconds once assets are loaded, and a touch skips the rest of
 * that wait. Elapsed time drives both the load and the hand-off. m_Loading makes sure the load is
 * attempted once, and m_Loaded gates both the hand-off and the touch skip. Android is sent to a
 * sound check screen, while other platforms go straight to the main menu.
 */
package core.hackers.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import rfi2d.engine.GameBase;
import rfi2d.engine.ScreenBase;

public class LogoScreen extends ScreenBase {
    //region Fields
    private boolean m_Loading = false;
    private boolean m_Loaded = false;

    /**
     * This texture belongs to the screen alone and is freed in dispose; both regions below are cut
     * from it.
     */
    private final Texture m_BGtexture = new Texture("gfx/logo.jpg");
    private final TextureRegion m_Background = new TextureRegion(m_BGtexture, 0, 0, 800, 480);
    /**
     * Extra graphic drawn at 2, 455 only after loading succeeds.
     */
    private final TextureRegion m_HidLoading = new TextureRegion(m_BGtexture, 819, 5, 123, 26);

    private float m_ElapsedTime = 0;
    //endregion Fields

    //region C'tor + init
    public LogoScreen(GameBase game) {
        super(game);
    }

    @Override
    public void init() {
        Gdx.input.setInputProcessor(this);
    }
    //endregion C'tor + init

    //region Overrides
    @Override
    public void dispose() {
        m_Dying = true;
        m_BGtexture.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float deltaTime) {
        if (!m_Dying) {
            m_Game.getSpriteBatch().begin();
            m_Game.getSpriteBatch().disableBlending();
            m_Game.draw(m_Background, 0, 0);

            if (m_Loaded)
                m_Game.draw(m_HidLoading, 2, 455);
            m_Game.getSpriteBatch().end();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void update(float deltaTime) {
        if (!m_Dying) {
            m_ElapsedTime += deltaTime;

            if (!m_Loading) {
                if (m_ElapsedTime > 0.5f) {
                    m_Loading = true;
                    // LoadAssets runs only once; if it returns false, m_Loaded stays false, so
                    // neither the timer nor a touch ever leaves this screen.
                    m_Loaded = m_Game.LoadAssets();
                }

            }

            if (m_Loaded) {
                // The 5 seconds are counted from when the screen opened, not from when loading
                // finished, so a load done at 0.5 s leaves 4.5 s of logo.
                if (m_ElapsedTime >= 5) {
                    loadStartScreen();
                }
            }
        }
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // A touch before loading does nothing; after loading it skips the remaining wait.
        if (m_Loaded && m_ElapsedTime < 5) {
            loadStartScreen();
        }
        return true;
    }

    //endregion Overrides

    //region Private Methods
    private void loadStartScreen() {
        // The clock is reset so that, should update run again before the screen goes away, the
        // 5-second check does not fire a second hand-off at once.
        m_ElapsedTime = 0.0f;
        // Every screen is removed first, so the next screen becomes the only one on the stack.
        m_Game.popAll();
        //For Android, we are showing the sound check screen before Main Menu Lite
        if (m_Game.getPlatform() == Application.ApplicationType.Android) {
            m_Game.pushScreen(new SoundCheck(m_Game));
        } else
            m_Game.pushScreen(new MainMenuLiteScreen(m_Game));
    }
    //endregion Private Methods
}
