/*
 * Prompts the player to choose whether to play with sound, using a yes and a no button under a
 * title image, with no background or effects. Either answer sets SoundEnabled and MusicEnabled to
 * the same value, clears the whole screen stack and pushes a new main menu, so this prompt is gone
 * once answered. The choice is then logged as an analytics event.
 */
package core.hackers.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.ScreenBorders;
import core.hackers.Settings;
import core.hackers.assets.Artwork;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.ControlClick;

public class SoundCheck extends ScreenBorders {
    private final ButtonControl m_btnYes;
    private final ButtonControl m_btnNo;

    private final TextureRegion m_Sound;

    public SoundCheck(GameBase game) {
        super(game);

        // Yes and No share y 268 and a 65x60 size; x 274 and 470 place them side by side. Their
        // images come from the popup texture at y 377 and 316.
        m_btnYes = new ButtonControl.Builder(game)
                .setX(274)
                .setY(268)
                .setWidth(65)
                .setHeight(60)
                .setRegion(
                        new TextureRegion(Artwork.PopupTexture, 307, 377,
                                65, 60))
                .build();

        m_btnYes.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Settings.SoundEnabled = true;
                Settings.MusicEnabled = true;
                // popAll runs before pushScreen, so the new main menu is the only screen left on
                // the stack.
                m_Game.popAll();
                m_Game.pushScreen(new MainMenuLiteScreen(m_Game));
                m_Game.LogEvent("SoundYes");
            }
        };

        m_guimanager.AddControl(m_btnYes);

        m_btnNo = new ButtonControl.Builder(game)
                .setX(470)
                .setY(268)
                .setWidth(65)
                .setHeight(60)
                .setRegion(
                        new TextureRegion(Artwork.PopupTexture, 307, 316,
                                65, 60))
                .build();

        m_btnNo.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Settings.SoundEnabled = false;
                Settings.MusicEnabled = false;
                m_Game.popAll();
                m_Game.pushScreen(new MainMenuLiteScreen(m_Game));
                m_Game.LogEvent("SoundNo");
            }
        };

        m_guimanager.AddControl(m_btnNo);

        m_Sound = new TextureRegion(Artwork.PopupTexture, 759, 293, 249,
                31);

    }

    @Override
    public void dispose() {
        // Render and update test this flag and return early, so nothing is drawn or updated
        // afterwards.
        super.m_Dying = true;

    }

    @Override
    public void init() {
        Gdx.input.setInputProcessor(this);

        // Ads are shown while this prompt is up; the main menu's init hides them again.
        m_Game.showAds(true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float deltaTime) {
        if (super.m_Dying)
            return;

        // Only the controls, the title image at (276, 200) and the screen borders are drawn, in
        // that order, inside a single begin/end pair.
        m_Game.getSpriteBatch().begin();

        m_guimanager.render(deltaTime);

        // draw the "faux" title
        m_Game.draw(m_Sound, 276, 200);

        super.RenderBorders();

        m_Game.getSpriteBatch().end();
    }

    @Override
    public void resume() {

    }

    @Override
    public void update(float deltaTime) {
        if (super.m_Dying)
            return;

        m_guimanager.update(deltaTime);
    }
}
