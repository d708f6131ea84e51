/*
 * Shows the options panel: checkboxes for sound, music, vibration and animation, and sliders for
 * effect and music volume, all seeded from the static Settings values. Each change is written
 * straight back into Settings and saved at once, so there is no confirm or cancel step. The Close
 * and Back buttons and the Back/Escape keys simply pop this screen. Most panel controls are placed
 * as offsets from m_StartX/m_StartY, the top-left of the 445x440 background image; the breadcrumb,
 * the close button and the icon buttons use fixed screen coordinates instead. The marquee and
 * terminal effects are borrowed from the game object, as on the main menu.
 */
package core.hackers.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.HackerWars;
import core.hackers.ScreenBorders;
import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.extras.MarqueeEffects;
import core.hackers.extras.MiniTerminalEffect;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.CheckControl;
import rfi2d.engine.ui.ControlChange;
import rfi2d.engine.ui.ControlClick;
import rfi2d.engine.ui.SliderControl;

public class OptionsScreen extends ScreenBorders {

    /**
     * Panel origin. The background is drawn here, and the back button, checkboxes and sliders add
     * fixed offsets to it, so changing these two values moves all of them together.
     */
    private float m_StartX = 328;
    private float m_StartY = 27;

    private final TextureRegion m_BackGround;
    /**
     * One on image and one off image serve all four checkboxes, and m_Slider is the thumb image
     * for both sliders.
     */
    private final TextureRegion m_CheckOn;
    private final TextureRegion m_CheckOff;
    private final TextureRegion m_Slider;
    private final TextureRegion m_breadcrumb;
    private final ButtonControl m_btnClose;
    private final ButtonControl m_btnBack;
    private final CheckControl m_chkSound;
    private final CheckControl m_chkMusic;
    private final CheckControl m_chkVibrate;
    private final CheckControl m_chkAnimation;
    private final SliderControl m_sldSound;
    private final SliderControl m_sldMusic;
    private final MarqueeEffects m_Marquee;
    private final MiniTerminalEffect m_terminal;

    private final ButtonControl m_btnShare;
    private final ButtonControl m_btnOpenFeint;

    public OptionsScreen(GameBase game) {
        super(game);

        m_Marquee = ((HackerWars) game).Marquee;
        m_terminal = ((HackerWars) game).MiniTerminal;

        // The breadcrumb comes from the menu border texture, not the options texture, and is drawn
        // at the fixed position (183, 450).
        m_breadcrumb = new TextureRegion(Artwork.MenuBorderTexture, 802, 24, 100, 20);
        m_BackGround = new TextureRegion(Artwork.OptionsTexture, 0, 0, 445, 440);
        m_CheckOn = new TextureRegion(Artwork.OptionsTexture, 2, 462, 50,
                50);
        m_CheckOff = new TextureRegion(Artwork.OptionsTexture, 56, 462,
                50, 50);
        m_Slider = new TextureRegion(Artwork.OptionsTexture, 111, 457, 41,
                55);

        // Its region is 0x0 pixels of the options texture. Its 70x23 area at (117, 442) is in
        // fixed screen coordinates, not relative to the panel origin.
        m_btnClose = new ButtonControl.Builder(game)
                .setX(117)
                .setY(442)
                .setWidth(70)
                .setHeight(23)
                .setRegion(
                        new TextureRegion(Artwork.OptionsTexture, 0,
                                0, 0, 0))
                .build();

        m_btnClose.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // Pops this one screen, returning to whichever screen pushed it.
                m_Game.popScreens(1);
            }
        };

        m_guimanager.AddControl(m_btnClose);

        // Offsets 403 and 399 plus the 42x42 size put this button in the panel's bottom-right
        // corner. It spans x 328+403 = 731 to 773 = 328+445, and y 27+399 = 426 to 468, against
        // the background's bottom edge at 27+440 = 467.
        m_btnBack = new ButtonControl.Builder(game)
                .setX(m_StartX + 403)
                .setY(m_StartY + 399)
                .setWidth(42)
                .setHeight(42)
                .setRegion(
                        new TextureRegion(Artwork.OptionsTexture, 161,
                                470, 42, 42)).build();

        m_btnBack.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);

                m_Game.popScreens(1);
            }
        };

        m_guimanager.AddControl(m_btnBack);

        // All four checkboxes share x 328+314 = 642. Their y offsets 10, 138, 279 and 343 give
        // screen y 37, 165, 306 and 370.
        m_chkSound = new CheckControl.Builder(game).setX(m_StartX + 314)
                .setY(m_StartY + 10).setWidth(50).setHeight(50)
                .setOnRegion(m_CheckOn).setOffRegion(m_CheckOff).build();

        // The checked state is seeded from Settings; after that the checkbox is the source and
        // Settings follows it on each click.
        m_chkSound.Checked = Settings.SoundEnabled;

        m_chkSound.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                // The flag is stored before the click sound plays, so any Settings.SoundEnabled
                // check inside playSound already sees the new state. The other three checkboxes
                // play the click first and store afterwards.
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

        m_chkMusic = new CheckControl.Builder(game).setX(m_StartX + 314)
                .setY(m_StartY + 138).setWidth(50).setHeight(50)
                .setOnRegion(m_CheckOn).setOffRegion(m_CheckOff).build();

        m_chkMusic.Checked = Settings.MusicEnabled;

        m_chkMusic.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                // MusicEnabled is set before PlayIntroMusic or stopMusic runs, so any check of it
                // in those calls sees the new value, and the change takes effect immediately.
                Settings.MusicEnabled = m_chkMusic.Checked;

                if (m_chkMusic.Checked) {
                    Sounds.PlayIntroMusic();
                    m_Game.LogEvent("MusicOn");
                } else {
                    Sounds.stopMusic();
                    m_Game.LogEvent("MusicOff");
                }

                // This checkbox saves after logging, whereas the other checkboxes save before they
                // log.
                Settings.save();
            }
        };

        m_guimanager.AddControl(m_chkMusic);

        m_chkVibrate = new CheckControl.Builder(game).setX(m_StartX + 314)
                .setY(m_StartY + 279).setWidth(50).setHeight(50)
                .setOnRegion(m_CheckOn).setOffRegion(m_CheckOff).build();

        m_chkVibrate.Checked = Settings.VibrateEnabled;

        m_chkVibrate.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                Settings.VibrateEnabled = m_chkVibrate.Checked;
                Settings.save();

                //Log analytics
                if (Settings.VibrateEnabled) {
                    m_Game.LogEvent("VibrateOn");
                } else {
                    m_Game.LogEvent("VibrateOff");
                }
            }
        };

        m_guimanager.AddControl(m_chkVibrate);

        m_chkAnimation = new CheckControl.Builder(game).setX(m_StartX + 314)
                .setY(m_StartY + 343).setWidth(50).setHeight(50)
                .setOnRegion(m_CheckOn).setOffRegion(m_CheckOff).build();

        m_chkAnimation.Checked = Settings.AnimationEnabled;

        m_chkAnimation.ClickListener = new ControlClick() {

            @Override
            public void OnClick(ControlBase sender) {
                Sounds.playSound(Sounds.menuClick);
                Settings.AnimationEnabled = m_chkAnimation.Checked;
                Settings.save();

                //Log Analytics
                if (Settings.AnimationEnabled) {
                    m_Game.LogEvent("AnimationOn");
                } else {
                    m_Game.LogEvent("AnimationOff");
                }
            }
        };

        m_guimanager.AddControl(m_chkAnimation);

        // Both sliders span screen x 412 to 682 (328+84, width 270); the sound slider sits at y
        // 100 and the music slider at y 231.
        m_sldSound = new SliderControl.Builder(game).setX(m_StartX + 84)
                .setY(m_StartY + 73).setWidth(270).setHeight(40)
                .setRegion(m_Slider).build();

        // The thumb position is seeded from the stored volume, and SliderControl defines what
        // range that position covers.
        m_sldSound.setPosition(Settings.SfxVolume);

        m_sldSound.ChangeListener = new ControlChange() {

            @Override
            public void OnChange(ControlBase sender, float value) {
                // The new volume is read back through getPosition rather than from the value
                // argument, then applied and saved on each change event, however many a drag
                // produces.
                Settings.SfxVolume = m_sldSound.getPosition();
                Sounds.SoundVolume(Settings.SfxVolume);
                Settings.save();
            }
        };

        m_guimanager.AddControl(m_sldSound);

        m_sldMusic = new SliderControl.Builder(game).setX(m_StartX + 84)
                .setY(m_StartY + 204).setWidth(270).setHeight(40)
                .setRegion(m_Slider).build();

        m_sldMusic.setPosition(Settings.MusicVolume);

        m_sldMusic.ChangeListener = new ControlChange() {

            @Override
            public void OnChange(ControlBase sender, float value) {
                // Follows the same read, apply and save steps as the sound slider, applied to
                // music volume.
                Settings.MusicVolume = m_sldMusic.getPosition();
                Sounds.MusicVolume(Settings.MusicVolume);
                Settings.save();
            }
        };

        m_guimanager.AddControl(m_sldMusic);

        // These use the same positions, sizes and regions as the main menu's icon buttons, and
        // again they are added to the GUI manager only on Android.
        m_btnShare = new ButtonControl.Builder(game).setX(255).setY(99)
                .setWidth(50).setHeight(50)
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

        // share and OpenFeint buttons are only offered on Android
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            m_guimanager.AddControl(m_btnShare);
            m_guimanager.AddControl(m_btnOpenFeint);
        }
    }

    @Override
    public void dispose() {
    }

    @Override
    public void init() {
        // Takes input and captures Back so keyDown can close the panel, and starts the intro music
        // on entry as the main menu does.
        Gdx.input.setInputProcessor(this);

        Gdx.input.setCatchBackKey(true);

        Sounds.PlayIntroMusic();

    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float deltaTime) {
        if (super.m_Dying)
            return;

        // Layering follows the main menu: the options background sits between the marquee and the
        // border frame. The breadcrumb is drawn after the controls, so only the terminal and
        // screen borders can cover it.
        m_Game.getSpriteBatch().begin();

        // draw the background
        m_Game.getSpriteBatch().disableBlending();
        m_Game.draw(Artwork.MenuBGRegion, 0, 0);
        m_Game.getSpriteBatch().enableBlending();

        // draw marquee
        m_Marquee.render(deltaTime);

        m_Game.draw(m_BackGround, m_StartX, m_StartY);

        m_Game.draw(Artwork.MenuBorderRegion, 0, 0);

        m_guimanager.render(deltaTime);

        // draw the "faux" title
        m_Game.draw(m_breadcrumb, 183, 450);

        m_terminal.render(deltaTime);

        super.RenderBorders();

        m_Game.getSpriteBatch().end();

    }

    @Override
    public void resume() {
        // Only input routing and Back-key capture are restored, for the case where a screen shown
        // on top took them.
        Gdx.input.setInputProcessor(this);

        Gdx.input.setCatchBackKey(true);

    }

    @Override
    public void update(float deltaTime) {
        if (super.m_Dying)
            return;

        m_guimanager.update(deltaTime);

        m_terminal.update(deltaTime);

        m_Marquee.update(deltaTime);

    }

    @Override
    public boolean keyDown(int keycode) {

        boolean handled = false;

        // Android Back and desktop Escape both close the panel, the same as the Back button but
        // with no click sound.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {

            m_Game.popScreens(1);

            handled = true;
        }

        return handled;
    }
}
