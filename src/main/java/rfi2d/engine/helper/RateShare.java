package rfi2d.engine.helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.ScreenBase;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.ControlClick;

/**
 * Asks the player to rate or share the game, drawn with the game's own fonts. Rate and Share
 * hand over to the game's rateIt or shareIt; every choice, and BACK, closes the prompt.
 */
public class RateShare extends ScreenBase {

	private static final String TITLE = "ENJOYING THE GAME?";
	private static final String[] LABELS = { "RATE IT", "SHARE IT", "NOT NOW" };

	public RateShare(final GameBase game) {
		super(game);

		// One 240x40 hot spot a choice, stacked in the middle of the play area.
		for (int i = 0; i < LABELS.length; i++) {
			final int choice = i;
			final ButtonControl button = new ButtonControl.Builder(game).setX(280).setY(200 + i * 60).setWidth(240).setHeight(40)
					.setRegion(new TextureRegion()).build();
			button.ClickListener = new ControlClick() {
				@Override
				public void OnClick(ControlBase sender) {
					m_Game.popScreen();
					if (choice == 0)
						m_Game.rateIt();
					else if (choice == 1)
						m_Game.shareIt();
				}
			};
			m_guimanager.AddControl(button);
		}
	}

	@Override
	public void init() {
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void update(float deltaTime) {
		if (!m_Dying)
			m_guimanager.update(deltaTime);
	}

	@Override
	public void render(float deltaTime) {
		if (m_Dying || m_Game.FontSmallWhite == null)
			return;
		m_Game.getSpriteBatch().begin();
		m_Game.FontSmallWhite.draw(TITLE, 400 - TITLE.length() * 3, 160);
		for (int i = 0; i < LABELS.length; i++)
			m_Game.FontSmallGreen.draw(LABELS[i], 400 - LABELS[i].length() * 3, 217 + i * 60);
		m_Game.getSpriteBatch().end();
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			m_Game.popScreen();
			return true;
		}
		return false;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
