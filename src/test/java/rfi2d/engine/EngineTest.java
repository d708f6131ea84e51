/*
 * Checks engine rules through the game's real screens with no GL or device behind them. setUp runs
 * before each test: it swaps libGDX's globals and the platform listener for proxies from fake,
 * points the artwork at one texture with no pixels, and builds a HackerWars that logs each
 * three-argument draw into drawn. Noted proxies log their calls into calls. Any setInputProcessor
 * call is kept in lastProcessor, and tap sends its down and up there, so a screen must take the
 * input before a test taps.
 */
package rfi2d.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.GdxNativesLoader;

import core.hackers.HackerWars;
import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.screens.DifficultyScreen;
import core.hackers.screens.MainMenuLiteScreen;
import core.hackers.screens.OptionsScreen;
import core.hackers.screens.SoundCheck;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import rfi2d.engine.types.AniType;
import rfi2d.engine.types.DeployType;

/**
 * The engine's rules through the game's own screens, on an 854x480 screen (play area 27 px in),
 * without GL: the GL, input and platform are plain fakes and textures have no pixels.
 */
public class EngineTest {

	/**
	 * Lines "name firstArgument" from the noted fakes (Input and the platform listener), in call
	 * order.
	 */
	private final List<String> calls = new ArrayList<String>();
	/**
	 * One "regionX,regionY at x,y" line per draw(region, x, y) call on the game.
	 */
	private final List<String> drawn = new ArrayList<String>();
	private Texture texture;
	private HackerWars game;

	@Before
	public void setUp() {
		Gdx.gl = Gdx.gl20 = fake(GL20.class, false);
		Gdx.graphics = fake(Graphics.class, false);
		Gdx.app = fake(Application.class, false, "getType", Application.ApplicationType.Android);
		Gdx.input = fake(Input.class, true);
		// A Custom, prepared data lets Texture build without reading a file, and the fake's
		// consumeCustomData uploads nothing.
		texture = new Texture(fake(TextureData.class, false, "getType", TextureData.TextureDataType.Custom,
				"isPrepared", true, "getWidth", 1024, "getHeight", 1024));
		// All four sheets share this texture, so region coordinates in drawn are plain offsets
		// into it.
		Artwork.PopupTexture = Artwork.MenuTextTexture = Artwork.MenuBorderTexture = Artwork.OptionsTexture = texture;
		// These settings are static and outlive a test, so each test starts from the same values;
		// Hard stays locked.
		Settings.SoundEnabled = Settings.MusicEnabled = true;
		Settings.HardEnabled = false;
		game = new HackerWars(fake(PlatformListener.class, true), DeployType.FREE) {
			@Override
			public ScreenBase getStartScreen() {
				return new SoundCheck(this);
			}

			@Override
			public void draw(TextureRegion region, float x, float y) {
				drawn.add(region.getRegionX() + "," + region.getRegionY() + " at " + (int) x + "," + (int) y);
			}
		};
		// Taps in the tests add these 27 px to play-area x: a draw at 274 is expected at pixel
		// 301.
		game.ScreenX = 27;
	}

	@Test
	public void buttonsAreDrawnWhereATapLandsOnThem() throws Exception {
		// create builds a real SpriteBatch, whose buffers need libGDX's native library.
		GdxNativesLoader.load();
		Gdx.graphics = fake(Graphics.class, false, "getWidth", 854, "getHeight", 480);
		game.create();
		game.getSpriteBatch().begin();
		// The five-argument draw is not the overridden one, so it reaches the real batch and fills
		// its vertex array.
		game.draw(new TextureRegion(texture, 307, 377, 65, 60), 274, 268, 65, 60);
		Field vertices = SpriteBatch.class.getDeclaredField("vertices");
		vertices.setAccessible(true);
		float[] corner = (float[]) vertices.get(game.getSpriteBatch());
		game.getSpriteBatch().end();
		// The batch is y up: the bottom-left corner becomes the top-left one in screen pixels.
		int left = (int) corner[0], top = 480 - (int) corner[1] - 60;
		// Worked: 27 + 274 = 301, and top 268 means the batch held y 480 - 268 - 60 = 152.
		assertEquals(27 + 274, left);
		assertEquals(268, top);
		tap(left, top);
		assertTrue(calls.contains("onEvent SoundYes"));
	}

	@Test
	public void disabledAndDraggedOffButtonsDoNotClickAndInputCanBeHeld() {
		MainMenuLiteScreen menu = new MainMenuLiteScreen(game);
		game.pushScreen(menu);
		DifficultyScreen difficulty = new DifficultyScreen(game);
		game.pushScreen(difficulty);
		// Drops the calls made while the screens were pushed, so only what follows is checked.
		calls.clear();
		tap(27 + 400, 240);                                  // Hard, locked
		difficulty.touchDown(27 + 400, 150, 0, 0);           // Normal pressed, let go beside it
		difficulty.touchUp(27 + 100, 150, 0, 0);
		difficulty.touchUp(27 + 400, 150, 0, 0);             // an up alone is no click
		game.EnableInput(false);
		tap(27 + 150, 450);                                  // the back hot spot, input held
		// Nothing above produced a call: not the locked button, not the press let go elsewhere,
		// not the lone up, and not the tap while input was held.
		assertTrue(calls.isEmpty());
		game.EnableInput(true);
		tap(27 + 150, 450);
		assertTrue(difficulty.m_Dying);
		difficulty.touchDown(27 + 150, 450, 0, 0);           // a queued tap for the screen gone
		difficulty.touchUp(27 + 150, 450, 0, 0);
		// Taps still sent to the closing screen must not reach the menu beneath it.
		assertFalse(menu.m_Dying);
		// Only the back tap's return to the menu produced calls, and they are listed in the order
		// the fakes got them.
		assertEquals(List.of("setInputProcessor MainMenuLiteScreen", "setCatchBackKey true", "showAds false", "showWasabi true"), calls);
	}

	@Test
	public void optionsSliderFollowsADragPastItsEnds() {
		OptionsScreen options = new OptionsScreen(game);
		game.pushScreen(options);
		// Sound slider: x 412-682 at y 100-140, knob 41 wide, so its centre runs 432.5-661.5.
		options.touchDown(27 + 500, 120, 0, 0);
		// The drag leaves the slider's band of y 100-140 and goes past both ends, yet the volume
		// follows it and stops at 1, then at 0.
		options.touchDragged(27 + 790, 300, 0);
		assertEquals(1f, Settings.SfxVolume, 0.001f);
		options.touchDragged(27 + 10, 300, 0);
		options.touchUp(27 + 10, 300, 0, 0);
		assertEquals(0f, Settings.SfxVolume, 0.001f);
	}

	@Test
	public void textIsCutFromTheGlyphStrip() {
		// Cells are 6x6 from (800,64), and each character moves x on by 6, so the five sit at 10
		// to 34; the fourth draws nothing. A strip 216 wide holds 36 cells per row.
		RenderText font = new RenderText(game, texture, 800, 64, 6, 6, 216, 12);
		font.draw("Ab.:9", 10, 20);
		assertEquals(List.of("800,64 at 10,20", "806,64 at 16,20", "800,70 at 22,20", "1010,64 at 34,20"), drawn);
		drawn.clear();
		font = new RenderText(game, texture, 312, 237, 14, 26, 140, 26);
		font.setCharacters(new String[] { "0123456789X" });
		font.draw("9X0", 698, 121);
		// Worked: '9' is index 9, so 312 + 9 * 14 = 438. 'X' (index 10) would start at 452, the
		// strip's right edge; it draws nothing but still takes 14 px, which puts '0' at 726.
		assertEquals(List.of("438,237 at 698,121", "312,237 at 726,121"), drawn);
	}

	@Test
	public void animationsStepOneFrameAtATime() {
		TextureRegion[] frames = { new TextureRegion(texture, 0, 0, 8, 8), new TextureRegion(texture, 8, 0, 8, 8),
				new TextureRegion(texture, 16, 0, 8, 8) };
		// Each pair of 0.03 s updates crosses the 0.05 s frame time once, so each of the five
		// readings is one frame on.
		assertEquals("1 2 0 1 2", run(new AniSprite(0.05f, AniType.LOOP, frames)));
		assertEquals("1 2 1 0 1", run(new AniSprite(0.05f, AniType.PINGPONG, frames)));
		AniSprite flash = new AniSprite(0.05f, AniType.PINGPONG, frames);
		flash.draw(game, 5, 6);
		assertTrue(drawn.isEmpty());                         // hidden until played
		flash.play(2).update(0.2f);
		flash.stop().update(0.2f);
		flash.draw(game, 5, 6);
		flash.hide().draw(game, 5, 6);
		// A single 0.2 s update still moved just one frame, to region x 8. After stop it draws
		// once, and after hide it draws nothing.
		assertEquals(List.of("8,0 at 5,6"), drawn);
	}

	private String run(AniSprite sprite) {
		StringBuilder frames = new StringBuilder();
		sprite.play(0);
		for (int i = 0; i < 5; i++) {
			sprite.update(0.03f);
			sprite.update(0.03f);
			frames.append(i == 0 ? "" : " ").append(sprite.getCurrentFrame());
		}
		return frames.toString();
	}

	/**
	 * Reaches only the processor last set through a fake.
	 */
	private void tap(int x, int y) {
		ScreenBase screen = (ScreenBase) lastProcessor;
		screen.touchDown(x, y, 0, 0);
		screen.touchUp(x, y, 0, 0);
	}

	private Object lastProcessor;

	/**
	 * An interface answering by method name from answers, else 1, "", 0, false or null; noted calls go
	 * to calls with their first argument.
	 */
	private <T> T fake(Class<T> type, final boolean note, final Object... answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (method.getName().equals("setInputProcessor"))
				lastProcessor = args[0];
			if (note)
				calls.add(method.getName() + (args == null ? "" : " " + (args[0] instanceof ScreenBase ? args[0].getClass().getSimpleName() : args[0])));
			for (Object arg : args == null ? new Object[0] : args)
				if (arg instanceof IntBuffer)
					((IntBuffer) arg).put(0, 1);            // GL: shaders compile and link
			// Answers are name and value pairs; the first match wins over the defaults, for noted
			// and plain fakes alike.
			for (int i = 0; i < answers.length; i += 2)
				if (answers[i].equals(method.getName()))
					return answers[i + 1];
			Class<?> r = method.getReturnType();
			// int answers 1, String "", float 0, long 0 and boolean false; any other type gets
			// null.
			return r == int.class ? 1 : r == String.class ? "" : r == float.class ? 0f : r == long.class ? 0L : r == boolean.class ? false : null;
		}));
	}
}
