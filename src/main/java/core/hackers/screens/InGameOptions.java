/*
 * Shows the options popup over a running game, with checkboxes for sound, music, vibration and
 * animation and sliders for effects and music volume. Each control starts from the current value
 * in Settings. Its listener writes the new value back to Settings and saves it. It also applies
 * the effect at once: music starts or stops, volumes change and an analytics event is logged. The
 * screen behind is drawn unchanged under a 445x440 panel. The close and back buttons, and the Back
 * and Escape keys, all leave by popping two screens.
 */
package core.hackers.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.ScreenBorders;
import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.CheckControl;
import rfi2d.engine.ui.ControlChange;
import rfi2d.engine.ui.ControlClick;
import rfi2d.engine.ui.SliderControl;

/**
 * InGameOptions Class holds the option screen for ingame screen
 */
public class InGameOptions extends ScreenBorders {
    //region Fields

    private float m_StartX = 177.5f;
    /**
     * Origin of the options panel; every control is placed relative to it. For example the back
     * button lands at 177.5 + 403 = 580.5, 27 + 399 = 426, near the panel's top-right corner,
     * since the panel spans up to 622.5, 467.
     */
    private float m_StartY = 27.0f;

    //region Textures
    private final TextureRegion m_BackGround = new TextureRegion(Artwork.OptionsTexture, 0, 0, 445, 440);
    private final TextureRegion m_CheckOn = new TextureRegion(Artwork.OptionsTexture, 2, 462, 50, 50);
    private final TextureRegion m_CheckOff = new TextureRegion(Artwork.OptionsTexture, 56, 462, 50, 50);
    private final TextureRegion m_Slider = new TextureRegion(Artwork.OptionsTexture, 111, 457, 41, 55);
    //endregion

    //region Controllers
    private final ScreenBorders m_Background;
    private final ButtonControl m_btnClose;
    private final ButtonControl m_btnBack;
    private final CheckControl m_chkSound;
    private final CheckControl m_chkMusic;
    private final CheckControl m_chkVibrate;
    private final CheckControl m_chkAnimation;
    private final SliderControl m_sldSound;
    private final SliderControl m_sldMusic;
    //endregion
    //endregion Fields

    //region C'tor + init
    public InGameOptions(final GameBase game, ScreenBorders background) {
        super(game);
        m_Background = background;
        // The close button covers a 70x23 area at 117, 442, which lies outside the panel.
        m_btnClose = new ButtonControl.Builder(game).setX(117).setY(442).setWidth(70).setHeight(23).setRegion(new TextureRegion(Artwork.MenuTextTexture, 0, 0, 0, 0)).build();
        m_btnClose.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // Pops two screens: this popup and the in-game menu that pushed it, which returns
                // straight to the game rather than to the menu.
                m_Game.popScreens(2);
            }
        };
        m_guimanager.AddControl(m_btnClose);

        m_btnBack = new ButtonControl.Builder(game).setX(m_StartX + 403).setY(m_StartY + 399).setWidth(42).setHeight(42).setRegion(new TextureRegion(Artwork.OptionsTexture, 161, 470, 42, 42)).build();
        m_btnBack.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                m_Game.popScreens(2);
            }
        };
        m_guimanager.AddControl(m_btnBack);

        // All four checkboxes share the column at x 177.5 + 314 = 491.5 and differ only in y
        // offset: 10, 138, 279 and 343.
        m_chkSound = new CheckControl.Builder(game).setX(m_StartX + 314).setY(m_StartY + 10).setWidth(50).setHeight(50).setOnRegion(m_CheckOn).setOffRegion(m_CheckOff).build();
        // The checkbox state is copied from Settings before the listener is attached, so setting
        // it here triggers no save or analytics event.
        m_chkSound.Checked = Settings.SoundEnabled;
        m_chkSound.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                // The setting is taken from the control's Checked state when the listener runs and
                // is saved straight away, so it lasts past this screen.
                Settings.SoundEnabled = m_chkSound.Checked;
                Sounds.playSound(Sounds.menuClick);
                Settings.save();
                if (Settings.SoundEnabled) {
                    m_Game.LogEvent("SoundOn");
                } else {
                    m_Game.LogEvent("SoundOff");
                }
            }
        };
        m_guimanager.AddControl(m_chkSound);

        m_chkMusic = new CheckControl.Builder(game).setX(m_StartX + 314).setY(m_StartY + 138).setWidth(50).setHeight(50).setOnRegion(m_CheckOn).setOffRegion(m_CheckOff).build();
        m_chkMusic.Checked = Settings.MusicEnabled;
        m_chkMusic.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // Music reacts immediately: checking it starts the battle music and unchecking it
                // stops playback, before the choice is saved.
                Settings.MusicEnabled = m_chkMusic.Checked;
                if (m_chkMusic.Checked) {
                    Sounds.PlayBattleMusic();
                    m_Game.LogEvent("MusicOn");
                } else {
                    Sounds.stopMusic();
                    m_Game.LogEvent("MusicOff");
                }
                Settings.save();
            }
        };
        m_guimanager.AddControl(m_chkMusic);

        m_chkVibrate = new CheckControl.Builder(game).setX(m_StartX + 314).setY(m_StartY + 279).setWidth(50).setHeight(50).setOnRegion(m_CheckOn).setOffRegion(m_CheckOff).build();
        m_chkVibrate.Checked = Settings.VibrateEnabled;
        m_chkVibrate.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                Settings.VibrateEnabled = m_chkVibrate.Checked;
                Settings.save();
                if (Settings.VibrateEnabled) {
                    m_Game.LogEvent("VibrateOn");
                } else {
                    m_Game.LogEvent("VibrateOff");
                }
            }
        };
        m_guimanager.AddControl(m_chkVibrate);

        m_chkAnimation = new CheckControl.Builder(game).setX(m_StartX + 314).setY(m_StartY + 343).setWidth(50).setHeight(50).setOnRegion(m_CheckOn).setOffRegion(m_CheckOff).build();
        m_chkAnimation.Checked = Settings.AnimationEnabled;
        m_chkAnimation.ClickListener = new ControlClick() {
            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                Settings.AnimationEnabled = m_chkAnimation.Checked;
                Settings.save();
                if (Settings.AnimationEnabled) {
                    m_Game.LogEvent("AnimationOn");
                } else {
                    m_Game.LogEvent("AnimationOff");
                }
            }
        };
        m_guimanager.AddControl(m_chkAnimation);

        // Both sliders are 270 wide at x 177.5 + 84 = 261.5; the sound slider sits at y 100 and
        // the music slider at y 231.
        m_sldSound = new SliderControl.Builder(game).setX(m_StartX + 84).setY(m_StartY + 73).setWidth(270).setHeight(40).setRegion(m_Slider).build();
        // The slider position is read back as the stored volume, so slider position and Settings
        // volume are on the same scale.
        m_sldSound.setPosition(Settings.SfxVolume);
        m_sldSound.ChangeListener = new ControlChange() {
            @Override
            public void OnChange(ControlBase sender, float value) {
                // The value parameter is ignored; the volume is read from the slider's own
                // position, applied to the sound effects and saved on every change.
                Settings.SfxVolume = m_sldSound.getPosition();
                Sounds.SoundVolume(Settings.SfxVolume);
                Settings.save();
            }
        };
        m_guimanager.AddControl(m_sldSound);

        m_sldMusic = new SliderControl.Builder(game).setX(m_StartX + 84).setY(m_StartY + 204).setWidth(270).setHeight(40).setRegion(m_Slider).build();
        m_sldMusic.setPosition(Settings.MusicVolume);
        m_sldMusic.ChangeListener = new ControlChange() {
            @Override
            public void OnChange(ControlBase sender, float value) {
                Settings.MusicVolume = m_sldMusic.getPosition();
                Sounds.MusicVolume(Settings.MusicVolume);
                Settings.save();
            }
        };
        m_guimanager.AddControl(m_sldMusic);
    }

    //endregion c'tor + init

    //region Overrides
    @Override
    public void dispose() {

    }

    @Override
    public void init() {
        Gdx.input.setInputProcessor(this);
        // Catching the Back key keeps the system from handling it, so keyDown below can close the
        // popup instead.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float deltaTime) {
        if (!m_Dying) {
            //--render background
            try {
                // Any exception from drawing the game behind is discarded, so the panel and
                // controls still appear.
                m_Background.render(deltaTime);
            } catch (Exception e) {
            }
            //--GUI elements
            m_Game.getSpriteBatch().begin();
            m_Game.getSpriteBatch().enableBlending();
            // The panel is drawn before the GUI manager so the checkboxes and sliders appear on
            // top of it.
            m_Game.draw(m_BackGround, m_StartX, m_StartY);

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
        if (!m_Dying) {
            // Unlike the in-game menu, this screen updates its GUI manager each frame, which the
            // sliders use to follow touch drags.
            m_guimanager.update(deltaTime);
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            // Back and Escape act like the close button and drop both this popup and the in-game
            // menu.
            m_Game.popScreens(2);
            return true;
        }
        //do not let parent process the key input
        return false;
    }
    //endregion
}
