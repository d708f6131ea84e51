package core.hackers;

import static com.mivavan.hackers.free.droid.NewProcess.get;
import static com.mivavan.hackers.free.droid.NewProcess.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.mivavan.hackers.free.device.Device;
import com.mivavan.hackers.free.droid.DroidGame;
import com.mivavan.hackers.free.droid.NewProcess;

import core.hackers.battle.CombatManager;
import core.hackers.battle.Direction;
import core.hackers.battle.ProgramManager;
import core.hackers.battle.ai.AIType;
import core.hackers.battle.programs.ProgramBase;
import core.hackers.battle.programs.StatusType;
import core.hackers.mahjong.MahJongBoard;
import core.hackers.mahjong.Tile;
import core.hackers.screens.WinScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rfi2d.engine.GameBase;

/** G4 battle, G5 win, G6 lose, and the scoring and unlock rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class BattleJobsTest {
	@Rule
	public final NewProcess process = new NewProcess();
	private final Device device = new Device();

	/** Start, Yes on the sound check, Play: the difficulty screen. */
	private void toDifficulty() {
		device.start(DroidGame.class).waitSeconds(6);
		device.tap(306, 298);
		device.waitSeconds(1);
		device.tap(500, 50);
		assertEquals("DifficultyScreen", device.screen());
	}

	private static MahJongBoard board() throws Exception {
		return (MahJongBoard) get(Gdx.input.getInputProcessor(), "m_MjongBoard");
	}

	private static ProgramManager programs() throws Exception {
		return (ProgramManager) get(Gdx.input.getInputProcessor(), "m_Progman");
	}

	private static List<Integer> images(MahJongBoard board) {
		List<Integer> images = new ArrayList<Integer>();
		for (Tile tile : board.getTiles())
			if (tile.getActive()) images.add(tile.getImageIndx());
		return images;
	}

	private static List<Integer> sorted(List<Integer> list) {
		List<Integer> copy = new ArrayList<Integer>(list);
		Collections.sort(copy);
		return copy;
	}

	/** A tap inside the tile's cell, clear of the cells the hit test probes above it, while the battle holds the input. */
	private void tapTile(Tile tile) {
		int up = 4 - tile.getLevel();
		if (device.screen().equals("GameScreen")) device.tap(69 - up * 9 + tile.getColumn() * 78 + 40, 120 + up * 10 + tile.getRow() * 59 + 20);
	}

	/** The highest free pair of the same image, or null. */
	private static Tile[] freePair() throws Exception {
		Tile[] pair = null;
		for (Tile a : board().getTiles())
			for (Tile b : board().getTiles())
				if (a != b && a.getImageIndx() == b.getImageIndx() && a.getActive() && b.getActive() && a.isLoaded() && b.isLoaded()
						&& a.isFree() && b.isFree() && (pair == null || a.getLevel() + b.getLevel() > pair[0].getLevel() + pair[1].getLevel()))
					pair = new Tile[] { a, b };
		return pair;
	}

	/** Taps a free pair; a board without one is shuffled (SPACE), and reset (ENTER) when that does not help. */
	private void playPair() throws Exception {
		Tile[] pair = freePair();
		if (pair == null) device.key(KeyEvent.KEYCODE_SPACE);
		if (pair == null && (!device.screen().equals("GameScreen") || (pair = freePair()) == null)) {
			device.key(KeyEvent.KEYCODE_ENTER);
			return;
		}
		tapTile(pair[0]);
		tapTile(pair[1]);
	}

	/** G4: locked Impossible does nothing; Hard opens the battle; SPACE, shake and ENTER work the board; the
	 * player's matched tiles compile into every program type, which run and fight the AI's. */
	@Test
	public void battleCompilesAndRunsEveryProgramType() throws Exception {
		Settings.HardEnabled = true;
		Settings.UnlockLevel = 4;
		toDifficulty();
		device.tap(500, 330);
		assertEquals("DifficultyScreen", device.screen());
		device.tap(500, 240);
		assertEquals("GameScreen", device.screen());
		assertTrue(device.recorded().contains("event StartHard"));
		device.waitSeconds(5);
		MahJongBoard board = board();
		ProgramManager programs = programs();
		programs.getCombat().incScore(10);

		List<Integer> before = images(board);
		device.key(KeyEvent.KEYCODE_SPACE);
		List<Integer> after = images(board);
		assertNotEquals(before, after);
		assertEquals(sorted(before), sorted(after));
		assertEquals(0, programs.getCombat().getScore());
		device.waitSeconds(5);
		device.shake();
		assertNotEquals(after, images(board));
		assertEquals(sorted(before), sorted(images(board)));

		device.key(KeyEvent.KEYCODE_ENTER);
		int loaded = 0;
		for (Tile tile : board.getTiles())
			if (tile.isLoaded()) loaded++;
		assertTrue(loaded < 3);

		// The board's clear compiles the 21st type; a long board must not lose the battle first.
		set(programs.getCombat(), "m_PlayerFirewall", 100000f);
		Set<String> player = new TreeSet<String>(), hacker = new TreeSet<String>();
		for (int i = 0; i < 1000 && player.size() < 21 && device.screen().equals("GameScreen"); i++) {
			playPair();
			device.waitSeconds(0.3f);
			for (ProgramBase program : programs.getActiveList())
				if (program.getStatus() != StatusType.IDLE && program.getStatus() != StatusType.COMPILING)
					(program.getDirection() == Direction.RIGHT ? player : hacker).add(program.getClass().getSimpleName());
		}
		assertEquals(player.toString(), 21, player.size());
		assertTrue(hacker.size() > 5);
		assertTrue(programs.getCombat().getHackerFirewall() < 4000);
	}

	/** G5: Hard is locked until a Normal win; an idle player gets a pair hinted; the win records its score and time,
	 * unlocks, keeps the high score in the settings file and, two days after the first launch, offers the rating. */
	@Test
	public void winningNormalRecordsUnlocksAndOffersTheRating() throws Exception {
		toDifficulty();
		device.tap(500, 240);
		assertEquals("DifficultyScreen", device.screen());
		device.tap(500, 150);
		device.waitSeconds(25);
		List<Tile> hinted = new ArrayList<Tile>();
		for (Tile tile : board().getTiles())
			if (tile.isHint()) hinted.add(tile);
		assertEquals(2, hinted.size());
		assertEquals(hinted.get(0).getImageIndx(), hinted.get(1).getImageIndx());
		assertTrue(hinted.get(0).isFree() && hinted.get(1).isFree());

		device.activity().getSharedPreferences("hackerwars", Context.MODE_PRIVATE).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000).commit();
		device.recorded();
		for (int i = 0; i < 1000 && device.screen().equals("GameScreen"); i++) {
			playPair();
			device.waitSeconds(0.3f);
		}
		assertEquals("WinScreen", device.screen());
		WinScreen win = (WinScreen) Gdx.input.getInputProcessor();
		int total = (Integer) get(win, "m_Total"), time = (Integer) get(win, "m_Time");
		List<String> recorded = device.recorded();
		assertTrue(recorded.toString(), recorded.contains("event WonNormal"));
		assertTrue(recorded.contains("score " + total + " on 950846"));
		assertTrue(recorded.contains(String.format("score %d (00:%02d:%02d) on 950866", time, time / 60, time % 60)));
		assertEquals(time < 120, recorded.contains("achievement 1302212"));
		device.waitSeconds(8);
		assertEquals(total > 1100 ? 1 : 0, Settings.UnlockLevel);
		String[] file = Gdx.files.external(Settings.file).readString().split("\n");
		assertEquals(Settings.UnlockLevel + "", file[1]);
		assertEquals("true", file[8]);
		assertEquals("Normal", file[10]);
		assertEquals(total + "", file[11]);

		// The rating popup that the win shows takes the input first; BACK closes it.
		Dialog rating = ShadowDialog.getLatestDialog();
		assertEquals("PopupRatingViewDialog", rating.getClass().getSimpleName());
		device.key(KeyEvent.KEYCODE_BACK);
		assertFalse(rating.isShowing());
		device.tap(400, 240);
		assertEquals("RateShare", device.screen());
		device.key(KeyEvent.KEYCODE_BACK);
		device.tap(500, 50);
		device.tap(500, 240);
		assertEquals("GameScreen", device.screen());
		assertTrue(device.recorded().contains("event StartHard"));
	}

	/** A selection does not outlive a board reset: a tile of its image on the new board is selected, not matched. */
	@Test
	public void aBoardResetDropsTheSelection() throws Exception {
		toDifficulty();
		device.tap(500, 150);
		device.waitSeconds(5);
		Tile selected = freeTile();
		tapTile(selected);
		assertTrue(selected.isSelected());
		device.key(KeyEvent.KEYCODE_ENTER);
		device.waitSeconds(5);
		Tile tile = freeTile();
		tile.setImageIndx(selected.getImageIndx());
		tapTile(tile);
		assertTrue(tile.getActive() && tile.isSelected());
		assertFalse(selected.isSelected());
	}

	private static Tile freeTile() throws Exception {
		for (Tile tile : board().getTiles())
			if (tile.getActive() && tile.isLoaded() && tile.isFree()) return tile;
		throw new AssertionError("no free tile");
	}

	/** G6: an idle player loses to Impossible; the lost screen logs it, shows ads and takes a tap after 2 s. The battle
	 * leaves no texture behind. */
	@Test
	public void losingReturnsToTheMenuOnATapAfterTwoSeconds() throws Exception {
		Settings.ImpossibleEnabled = true;
		toDifficulty();
		int textures = Texture.getNumManagedTextures();
		device.tap(500, 330);
		for (int image : images(board()))
			assertTrue(image < 16);
		for (int i = 0; i < 600 && device.screen().equals("GameScreen"); i++)
			device.waitSeconds(0.5f);
		device.tap(400, 240);
		assertEquals("LostScreen", device.screen());
		List<String> recorded = device.recorded();
		assertTrue(recorded.toString(), recorded.contains("event LostImpossible") && recorded.contains("ads shown"));
		device.waitSeconds(2);
		device.tap(400, 240);
		assertEquals("MainMenuLiteScreen", device.screen());
		assertEquals(textures, Texture.getNumManagedTextures());
	}

	/** The win screen of a battle of this difficulty, score and time, its count-up run to the end. */
	private static WinScreen win(AIType difficulty, int score, int minutes, int seconds) throws Exception {
		GameBase game = (GameBase) Gdx.app.getApplicationListener();
		CombatManager combat = new CombatManager(game, null, null).setDifficulty(difficulty).incScore(score);
		set(combat, "m_TimeMin", minutes);
		set(combat, "m_TimeSec", seconds);
		WinScreen win = new WinScreen(game, combat);
		while (!(Boolean) get(win, "m_Recorded"))
			win.update(0.02f);
		return win;
	}

	/** Scoring: a new compile scores 27 and its upgrade twice the last, a cleared map 218 with its own compile; the
	 * win bonus of each difficulty loses a share a minute, gains the seconds and is floored at zero. */
	@Test
	public void scoring() throws Exception {
		toDifficulty();
		device.tap(500, 50);
		ProgramManager programs = programs();
		programs.LoadProgram(5, 300, 300);
		programs.LoadProgram(5, 300, 300);
		device.waitSeconds(1.2f);
		assertEquals(27 + 54, programs.getCombat().getScore());
		programs.MapClear();
		assertEquals(27 + 54 + 218 + 27, programs.getCombat().getScore());
		// Six loads at once: the five effects carry five, and the sixth is not left waiting.
		for (int id : new int[] { 0, 1, 2, 3, 4, 6 })
			programs.LoadProgram(id, 300, 300);
		device.waitSeconds(1.2f);
		assertEquals(27 + 54 + 218 + 27 + 6 * 27, programs.getCombat().getScore());

		// A drain of the player raises the hacker's firewall, and its shown value climbs with it.
		CombatManager combat = new CombatManager((GameBase) Gdx.app.getApplicationListener(), null, null).setDifficulty(AIType.CASUAL);
		combat.drainPlayer();
		for (int i = 0; i < 400; i++)
			combat.update(0.02f);
		assertEquals(600, combat.getHackerFirewall(), 0);

		assertEquals(520, get(win(AIType.CASUAL, 0, 1, 30), "m_Bonus"));
		assertEquals(1010, get(win(AIType.NORMAL, 0, 1, 30), "m_Bonus"));
		assertEquals(2480, get(win(AIType.HARD, 0, 1, 30), "m_Bonus"));
		assertEquals(4930 + 77, get(win(AIType.IMPOSSIBLE, 77, 1, 30), "m_Total"));
		assertEquals(0, get(win(AIType.CASUAL, 0, 59, 0), "m_Bonus"));
		assertEquals(77, get(win(AIType.IMPOSSIBLE, 77, 59, 0), "m_Total"));
	}

	/** Unlocks: a win past 1100, 2200, 4400 or 8800 points raises the unlock level one step; a Normal win enables
	 * Hard, a Hard win Impossible; each is saved to the settings file. */
	@Test
	public void unlocksTakeOneStepAWin() throws Exception {
		device.start(DroidGame.class).waitSeconds(1);
		int[] thresholds = { 1100, 2200, 4400, 8800 };
		for (int level = 0; level < 4; level++) {
			win(AIType.CASUAL, thresholds[level], 59, 0);
			assertEquals(level, Settings.UnlockLevel);
			win(AIType.CASUAL, level == 0 ? 100000 : thresholds[level] + 1, 59, 0);
			assertEquals(level + 1, Settings.UnlockLevel);
		}
		win(AIType.CASUAL, 100000, 59, 0);
		assertEquals(4, Settings.UnlockLevel);
		assertFalse(Settings.HardEnabled);
		win(AIType.NORMAL, 0, 59, 0);
		assertTrue(Settings.HardEnabled);
		assertFalse(Settings.ImpossibleEnabled);
		win(AIType.HARD, 0, 59, 0);
		assertTrue(Settings.ImpossibleEnabled);
		String[] file = Gdx.files.external(Settings.file).readString().split("\\n");
		assertEquals("4", file[1]);
		assertEquals("true", file[8]);
		assertEquals("true", file[9]);
	}
}
