package core.hackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.flurry.android.FlurryAgent;
import com.mivavan.hackers.free.device.Device;
import com.mivavan.hackers.free.droid.DroidGame;
import com.mivavan.hackers.free.droid.NewProcess;

import core.hackers.assets.Artwork;
import core.hackers.utilities.HighScore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, sound check, main menu, options, high score and exit jobs, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	private static final int YES = 306, NO = 500;
	/** A settings file: name, unlock level, sound, music, vibrate, animation, volumes, hard, impossible, scores. */
	private static final String[] FILE = { "Neo", "2", "false", "false", "true", "false", "0.75", "0.1", "true", "false",
			"Hard", "900", "Normal", "500" };
	@Rule
	public final NewProcess process = new NewProcess();
	private Device device = new Device();

	/** Starts DroidGame with this settings file on the device (none when empty). */
	private void start(String... file) {
		device.start(DroidGame.class);
		if (file.length > 0) Gdx.files.external(Settings.file).writeString(String.join("\n", file) + "\n", false);
	}

	/** Past the logo with a tap, then this answer to the sound check. */
	private void toMenu(int answer) {
		device.waitSeconds(1);
		device.tap(400, 240);
		device.tap(answer, 298);
		assertEquals("MainMenuLiteScreen", device.screen());
		device.frame();
		device.recorded();
	}

	private static List<String> file() {
		return Arrays.asList(Gdx.files.external(Settings.file).readString().split("\n", -1));
	}

	// G1
	@Test
	public void theLogoLoadsAfterHalfASecondAndATapThenMovesOn() {
		start(FILE);
		device.tap(400, 240); // before the loading: no effect
		device.waitSeconds(0.2f);
		assertEquals("LogoScreen", device.screen());
		assertEquals(0, Settings.UnlockLevel);
		device.waitSeconds(0.3f);
		assertEquals(2, Settings.UnlockLevel);
		assertNotNull(((HackerWars) Gdx.app.getApplicationListener()).FontSmallWhite);
		device.tap(400, 240);
		assertEquals("SoundCheck", device.screen());
	}

	// G2 (Yes: see the options test)
	@Test
	public void noOnTheSoundCheckTurnsSoundAndMusicOff() {
		start();
		device.waitSeconds(1);
		device.tap(400, 240);
		device.recorded();
		device.tap(NO, 298);
		assertEquals("MainMenuLiteScreen", device.screen());
		assertFalse(Settings.SoundEnabled || Settings.MusicEnabled);
		assertEquals("event SoundNo", device.recorded().get(0));
	}

	// G3 (Rank, Share, OpenFeint, BACK and the ads: see DroidGameTest and the high score test)
	@Test
	public void theMenuOpensDifficultyOptionsAndTraining() {
		start();
		toMenu(YES);
		device.tap(500, 50);
		assertEquals("DifficultyScreen", device.screen());
		device.key(KeyEvent.KEYCODE_BACK);
		device.tap(500, 330);
		assertEquals("OptionsScreen", device.screen());
		device.tap(750, 445);
		assertEquals("MainMenuLiteScreen", device.screen());
		device.tap(500, 150);
		assertEquals("TrainingScreen", device.screen());
	}

	// G9, with G2's Yes and the settings file order
	@Test
	public void optionsSaveEachChangeAtOnceAndTheNextStartReadsThemBack() throws Exception {
		start(FILE);
		toMenu(YES);
		assertTrue(Settings.SoundEnabled && Settings.MusicEnabled);
		device.tap(500, 330);
		int[][] taps = { { 642, 40 }, { 642, 170 }, { 642, 310 }, { 642, 375 }, { 415, 120 }, { 680, 250 } };
		String[] lines = { "false", "false", "false", "true", "0.0", "1.0" };
		for (int i = 0; i < taps.length; i++) {
			device.tap(taps[i][0], taps[i][1]);
			assertEquals(lines[i], file().get(2 + i));
		}
		assertEquals(Arrays.asList("event SoundOff", "event MusicOff", "event VibrateOff", "event AnimationOn"), device.recorded());
		assertEquals(Arrays.asList(FILE).subList(0, 2), file().subList(0, 2));
		assertEquals(Arrays.asList(FILE).subList(8, 14), file().subList(8, 14));
		assertEquals(51, file().size());
		process.reset(); // the next start
		device = new Device();
		start();
		device.waitSeconds(1);
		assertEquals("Neo 2 false false false true 0.0 1.0 true false", Settings.LastName + " " + Settings.UnlockLevel + " "
				+ Settings.SoundEnabled + " " + Settings.MusicEnabled + " " + Settings.VibrateEnabled + " " + Settings.AnimationEnabled
				+ " " + Settings.SfxVolume + " " + Settings.MusicVolume + " " + Settings.HardEnabled + " " + Settings.ImpossibleEnabled);
		assertEquals("Hard 900 Normal 500", table());
	}

	private static String table() {
		List<String> rows = new ArrayList<String>();
		for (HighScore hs : Settings.m_HighscoreList) rows.add(hs.getName() + " " + hs.getScore());
		return String.join(" ", rows);
	}

	// G10, with G3's Rank when the platform's board is not to be had
	@Test
	public void offlineRankShowsTheLocalTableFromTheFile() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		start(FILE);
		toMenu(YES);
		device.tap(500, 240);
		assertEquals("HighScoreScreen", device.screen());
		assertEquals("Hard 900 Normal 500", table());
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals("MainMenuLiteScreen", device.screen());
	}

	// G11 (BACK: see DroidGameTest)
	@Test
	public void theExitButtonReleasesTheAssetsAndFinishes() {
		start();
		toMenu(YES);
		assertNotEquals(0, Artwork.MenuBGTexture.getTextureObjectHandle());
		device.tap(500, 430);
		assertEquals(0, Artwork.MenuBGTexture.getTextureObjectHandle());
		assertNull(Artwork.MenuBGRegion);
		assertFalse(Settings.SoundEnabled);
		assertEquals(Arrays.asList("openfeint exit", "activity finished"), device.recorded());
		assertNull(FlurryAgent.getSessionKey());
	}

	// The high score rules: highest first, ties after, 20 at most, a tie with the lowest does not qualify.
	@Test
	public void highScoresStaySortedWithTiesAfterAndTwentyAtMost() {
		assertTrue(Settings.checkScore(0));
		Settings.addScore("A", 50);
		Settings.addScore("B", 80);
		Settings.addScore("C", 50);
		for (int i = 0; i < 17; i++) Settings.addScore("x", 10);
		assertFalse(Settings.checkScore(10));
		assertTrue(Settings.checkScore(11));
		Settings.addScore("D", 60);
		Settings.addScore("E", 10);
		assertEquals(20, Settings.m_HighscoreList.size());
		assertTrue(table().startsWith("B 80 D 60 A 50 C 50 x 10"));
		assertTrue(table().endsWith("x 10"));
		assertEquals("B 0080", Settings.m_HighscoreList.get(0).toString());
	}
}
