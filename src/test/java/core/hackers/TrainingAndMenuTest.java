package core.hackers;

import static com.mivavan.hackers.free.droid.NewProcess.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.mivavan.hackers.free.device.Device;
import com.mivavan.hackers.free.droid.DroidGame;
import com.mivavan.hackers.free.droid.NewProcess;

import core.hackers.battle.CombatManager;
import core.hackers.battle.ProgramManager;
import core.hackers.mahjong.Tile;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G7 training and G8 the in-game menu, played from DroidGame on the Device. */
@RunWith(RobolectricTestRunner.class)
public class TrainingAndMenuTest {
	/** Each test has a new external storage, so no settings file; the settings start from their defaults. */
	@Rule
	public final NewProcess process = new NewProcess();
	private final Device device = new Device();

	/** Start, Yes on the sound check, then the main menu. */
	private void toMainMenu() {
		device.start(DroidGame.class).waitSeconds(6);
		device.tap(306, 298);
		device.waitSeconds(1);
		assertEquals("MainMenuLiteScreen", device.screen());
		device.recorded();
	}

	/** The analytics events recorded since the last call. */
	private List<String> events() {
		List<String> lines = device.recorded();
		lines.removeIf(line -> !line.startsWith("event "));
		return lines;
	}

	private static Object screen(String name) {
		return get(Gdx.input.getInputProcessor(), name);
	}

	/** The training's page (its TrainState). */
	private static String page() {
		return screen("m_TrainState").toString();
	}

	private static boolean shown(String popup) {
		return (Boolean) get(screen(popup), "m_Visible");
	}

	private static boolean boardLoading() {
		return (Boolean) get(screen("m_MjongBoard"), "m_Loading");
	}

	@SuppressWarnings("unchecked")
	private static List<Tile> tiles() {
		return (List<Tile>) get(screen("m_MjongBoard"), "tiles");
	}

	/** Taps a free pair, the hinted one if there is one; false when no pair is free. */
	private boolean matchPair() {
		for (boolean hinted : new boolean[] { true, false })
			for (Tile a : tiles())
				for (Tile b : tiles())
					if (a != b && a.getActive() && b.getActive() && a.isFree() && b.isFree() && a.getImageIndx() == b.getImageIndx()
							&& (!hinted || a.isHint() && b.isHint())) {
						tap(a);
						tap(b);
						return true;
					}
		return false;
	}

	/** A tap inside the tile, where the board's hit test finds it through the empty cells above it. */
	private void tap(Tile tile) {
		int up = 4 - tile.getLevel();
		device.tap(69 - 9 * up + 78 * tile.getColumn() + 40, 120 + 10 * up + 59 * tile.getRow() + 15);
	}

	/** The pages that come while playing, in the order a tap reaches them when more than one is up. */
	private static final List<String> PAGES = Arrays.asList("m_btnBeenHit", "m_btnGetStuck", "m_btnReset");

	/** Plays pairs until the training shows pages; closes and names them. A board with no free pair is left for the 5 s
	 * after which the training tells of it, then reset (ENTER): played on at once, the next stuck board would start those
	 * 5 s again. */
	private List<String> playToNextPages() {
		List<String> pages = new ArrayList<String>();
		for (int i = 0; i < 600 && pages.isEmpty(); i++) {
			if (boardLoading()) device.waitSeconds(0.5f);
			else if (!matchPair()) {
				device.waitSeconds(5.5f);
				if (PAGES.stream().noneMatch(TrainingAndMenuTest::shown)) device.key(KeyEvent.KEYCODE_ENTER);
			}
			for (String page : PAGES)
				if (shown(page)) pages.add(page);
		}
		assertFalse(pages.isEmpty());
		for (String page : pages) closePage(page);
		return pages;
	}

	/** A page's popup takes taps after its protection (2 s); the tap closes it and the training goes on. */
	private void closePage(String popup) {
		assertTrue(shown(popup));
		device.waitSeconds(2);
		device.tap(360, 300);
		assertFalse(shown(popup));
		assertEquals("DONE", page());
	}

	/** G7: the objective, to play, the tips, get stuck, been hit and reset pages, then the menu's Quit. */
	@Test
	public void trainingWalksThroughItsPages() {
		toMainMenu();
		device.tap(560, 150);
		assertEquals("TrainingScreen", device.screen());
		assertEquals(Arrays.asList("event StartTraining"), events());
		assertEquals("OBJECTIVE", page());
		assertTrue(shown("m_btnObjective") && shown("m_FirewallMsg") && shown("m_HackerMsg"));
		device.waitSeconds(1);
		assertEquals(1f, (Float) get(screen("m_btnObjective"), "m_Size"), 0.01f); // grown to its full width
		device.tap(360, 300);
		assertEquals("TOPLAY", page());
		assertTrue(shown("m_btnToPlay"));
		assertFalse(shown("m_btnObjective") || shown("m_FirewallMsg") || shown("m_HackerMsg"));
		device.waitSeconds(1);
		device.tap(360, 300);
		assertEquals("TIPS", page());
		assertFalse(shown("m_btnToPlay"));
		device.waitSeconds(5);
		assertFalse(boardLoading());
		int hints = 0;
		for (Tile tile : tiles())
			if (tile.isHint()) hints++;
		assertEquals(2, hints);

		// The first program run starts the tips: compile after 1.2 s, for the first compile's time, then the avatar for 2 s.
		assertTrue(matchPair());
		device.waitSeconds(1.3f);
		assertTrue(shown("m_CompileMsg"));
		device.waitSeconds(((ProgramManager) screen("m_Progman")).GetFirstCompile());
		assertFalse(shown("m_CompileMsg"));
		assertTrue(shown("m_AvatarMsg"));
		device.waitSeconds(2);
		assertFalse(shown("m_AvatarMsg"));
		assertEquals("DONE", page());

		// No pair left: 5 s later the get stuck page, the second time the reset page; the training AI's first attack
		// (30 s after the board is ready) brings the been hit page, before, between or after them.
		List<String> pages = new ArrayList<String>();
		while (pages.size() < 3) pages.addAll(playToNextPages());
		assertEquals(PAGES, pages.stream().sorted().collect(Collectors.toList()));
		assertTrue(pages.indexOf("m_btnGetStuck") < pages.indexOf("m_btnReset"));

		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals("InGameMenu", device.screen());
		device.tap(400, 367);
		assertEquals("MainMenuLiteScreen", device.screen());
	}

	/** The intro pages keep the board waiting and ignore early taps and keys; BACK alone opens the menu. */
	@Test
	public void introPagesHoldTheBoardUntilTapped() {
		toMainMenu();
		device.tap(560, 150);
		device.tap(360, 300);
		assertEquals("OBJECTIVE", page());
		device.key(KeyEvent.KEYCODE_MENU);
		device.key(KeyEvent.KEYCODE_ENTER);
		assertEquals("TrainingScreen", device.screen());
		device.waitSeconds(6);
		assertTrue(boardLoading());
		assertFalse(tiles().get(0).isLoaded());
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals("InGameMenu", device.screen());
		device.tap(400, 118);
		assertEquals("OBJECTIVE", page());
		device.tap(360, 300);
		assertEquals("TOPLAY", page());
		device.tap(360, 300);
		assertEquals("TOPLAY", page());
		device.waitSeconds(6);
		assertTrue(boardLoading());
	}

	private CombatManager combat() {
		return ((ProgramManager) screen("m_Progman")).getCombat();
	}

	/** G8: BACK, MENU or ESCAPE in a battle: Resume, Reset, Options over the battle, then Quit with the rate prompt. */
	@Test
	public void inGameMenuResumesResetsOpensOptionsAndQuits() {
		toMainMenu();
		device.tap(560, 50);
		device.tap(560, 50);
		assertEquals("GameScreen", device.screen());
		device.waitSeconds(5);
		CombatManager combat = combat();
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals("InGameMenu", device.screen());
		int seconds = combat.getSeconds();
		device.waitSeconds(3);
		assertEquals(seconds, combat.getSeconds());
		device.tap(400, 118);
		assertEquals("GameScreen", device.screen());
		device.waitSeconds(3);
		assertTrue(combat.getSeconds() >= seconds + 2);
		assertFalse(boardLoading());

		device.key(KeyEvent.KEYCODE_MENU);
		assertEquals("InGameMenu", device.screen());
		device.tap(400, 200);
		assertEquals("GameScreen", device.screen());
		assertTrue(boardLoading());

		device.key(KeyEvent.KEYCODE_ESCAPE);
		device.tap(400, 283);
		assertEquals("InGameOptions", device.screen());
		device.recorded();
		device.tap(516, 62);
		assertEquals(Arrays.asList("event SoundOff"), events());
		device.tap(600, 447);
		assertEquals("GameScreen", device.screen());

		device.key(KeyEvent.KEYCODE_BACK);
		device.activity().getSharedPreferences("hackerwars", 0).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000).commit();
		device.tap(400, 367);
		assertEquals("RateShare", device.screen());
		device.tap(400, 220);
		assertEquals("MainMenuLiteScreen", device.screen());
		assertTrue(device.recorded().contains("intent android.intent.action.VIEW https://market.android.com/details?id=com.mivavan.hackers.free"));
	}

	/** InGameOptions saves each change at once in the settings file's order, and a new one starts from the saved values;
	 * Close, Back and the BACK key all return to the battle. Quit without the 2 days gone offers no rate prompt. */
	@Test
	public void inGameOptionsSaveEachChangeAndCloseToTheBattle() throws Exception {
		toMainMenu();
		device.tap(560, 150);
		device.key(KeyEvent.KEYCODE_BACK);
		device.tap(400, 283);
		device.recorded();
		device.tap(516, 190);
		device.tap(516, 331);
		device.tap(516, 395);
		device.tap(531, 120);
		device.tap(262, 251);
		assertEquals(Arrays.asList("event MusicOff", "event VibrateOff", "event AnimationOff"), events());
		List<String> lines = Files.readAllLines(Gdx.files.external(Settings.file).file().toPath());
		assertEquals(Arrays.asList("true", "false", "false", "false", "1.0", "0.0"), lines.subList(2, 8));
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals("TrainingScreen", device.screen());

		device.key(KeyEvent.KEYCODE_BACK);
		device.tap(400, 283);
		for (String box : new String[] { "m_chkMusic", "m_chkVibrate", "m_chkAnimation" })
			assertFalse((Boolean) get(screen(box), "Checked"));
		assertTrue((Boolean) get(screen("m_chkSound"), "Checked"));
		assertEquals(0f, (Float) get(screen("m_sldMusic"), "m_Position"), 0f);
		device.tap(150, 453);
		assertEquals("TrainingScreen", device.screen());

		device.key(KeyEvent.KEYCODE_BACK);
		device.tap(400, 367);
		assertEquals("MainMenuLiteScreen", device.screen());
	}
}
