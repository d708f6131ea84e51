/*
 * Shows the end-of-round results after a win: score, time-based bonus, total, damage per second,
 * elapsed time, difficulty label, and either rotating stat lines or a newly unlocked program. The
 * constructor does all the scoring work once: it derives the bonus from the combat time and
 * difficulty, saves unlock flags and scores, and builds both text lists. After that, update()
 * counts the displayed bonus and total upward tick by tick, and render() draws whatever the
 * counters and flags currently hold. When the count finishes, processUnlocks() may raise the saved
 * unlock level, which switches the screen to the unlocked-program banner. Tapping anywhere or
 * pressing back pops two screens.
 */
package core.hackers.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.ScreenBorders;
import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.CombatManager;
import core.hackers.utilities.Const;

import java.util.ArrayList;

import rfi2d.engine.ControlBase;
import rfi2d.engine.GameBase;
import rfi2d.engine.RenderText;
import rfi2d.engine.helper.RateShare;
import rfi2d.engine.ui.ButtonControl;
import rfi2d.engine.ui.ControlClick;

/**
 * The screen to display when a player wins a level. It shows
 * all the stats for the round.
 * 
 */
public class WinScreen extends ScreenBorders {

	private TextureRegion m_LineOne, m_ProgName;
	private int m_ProgNameW;
	private TextureRegion m_Congrats = null;
	/**
	 * Seconds since the stat lines last rotated; at ten seconds it resets and the next block of
	 * lines is loaded.
	 */
	private float m_WaitTimer = 0;

	/**
	 * Cursor into m_ProgramList for the next block of 20 lines, wrapped back to 0 by
	 * loadPrintList.
	 */
	private int m_Index = 0;
	private int m_Score = 0;
	private int m_Bonus = 0;
	private int m_Total = 0;
	/**
	 * Animated values shown on screen; they climb toward m_Bonus and m_Total in update().
	 */
	private int m_BonusDisplay = 0;
	private int m_TotalDisplay = 0;
	private float m_ScoreCounter = 0;
	private float m_DPS = 0;
	private int m_Time = 0;
	/**
	 * Amount added to the animated counters each tick, set per difficulty, so harder wins count up
	 * in larger steps.
	 */
	private int m_BonusMod = 1;
	private int m_ProgNameX = 308;

	private final String[] m_chars = { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",
			".!?'\"+-=/\\<[]>%    " };
	private final String[] m_numchars = { "0123456789" };

	/**
	 * Set once the animated total reaches m_Total, which stops counting and runs the unlock check
	 * exactly once.
	 */
	private boolean m_Recorded = false;
	private boolean m_NewProg = false;
	
	private String m_Difficulty = "Casual";
	/**
	 * Leaderboard index passed to recordScore: 0 for Casual up to 3 for Impossible.
	 */
	private int m_ScoreBoard = 0;

	private final CombatManager m_Combat;
	private final RenderText m_Font, m_ScoreFont, m_TotalFont;
	private final ButtonControl m_btnQuit;

	private final ArrayList<String> m_ProgramList, m_PrintList;

	private final TextureRegion m_WinMsg, m_Close, m_ScoreLabel,
			m_AchieveLabel, m_BonusLabel, m_DPSLabel, m_TimeLabel,
			m_TotalLabel;
	private TextureRegion m_LevelLabel;

	/**
	 * Creates the screen to show all the stats needed for the round.
	 * 
	 * @param game
	 *            The base game used for this round.
	 * @param combat
	 *            The combat manger used in the round.
	 */
	public WinScreen(GameBase game, CombatManager combat) {
		super(game);
		m_Combat = combat;
		m_Font = new RenderText(game, Artwork.GameTexture, 1, 482, 9, 9, 324,
				18);
		m_Font.setCharacters(m_chars);

		m_Score = m_Combat.getScore();

		// Bonus is a base minus a per-minute penalty, plus the leftover seconds. For example, a
		// Normal win at 3:15 gives 1000 - 60 + 15 = 955.
		switch (m_Combat.getAIType()) {
		case CASUAL:
			m_Bonus = 500 - (m_Combat.getMinutes() * 10)
					+ m_Combat.getSeconds();
			m_LevelLabel = new TextureRegion(Artwork.PopupTexture, 506, 151,
					213, 26);
			m_BonusMod = 2;
			m_Game.LogEvent("WonCasual");
			m_Difficulty = "Casual";
			m_ScoreBoard = 0;
			break;
		case NORMAL:
			m_Bonus = 1000 - (m_Combat.getMinutes() * 20)
					+ m_Combat.getSeconds();
			m_LevelLabel = new TextureRegion(Artwork.PopupTexture, 506, 124,
					213, 26);
			m_BonusMod = 5;
			m_Game.LogEvent("WonNormal");
			m_Difficulty = "Normal";
			m_ScoreBoard = 1;
			// Winning a difficulty saves the flag that enables the next one; Impossible enables
			// nothing further.
			Settings.HardEnabled = true;
			Settings.save();
			if (m_Combat.getMinutes() < 2)
				m_Game.recordAchievement("1302212");
			break;
		case HARD:
			m_Bonus = 2500 - (m_Combat.getMinutes() * 50)
					+ m_Combat.getSeconds();
			m_LevelLabel = new TextureRegion(Artwork.PopupTexture, 506, 97,
					185, 26);
			m_BonusMod = 10;
			m_Game.LogEvent("WonHard");
			m_Difficulty = "Hard";
			m_ScoreBoard = 2;
			Settings.ImpossibleEnabled = true;
			Settings.save();
			m_Game.recordAchievement("1302232");
			break;
		case IMPOSSIBLE:
			m_Bonus = 5000 - (m_Combat.getMinutes() * 100)
					+ m_Combat.getSeconds();
			m_LevelLabel = new TextureRegion(Artwork.PopupTexture, 506, 70,
					269, 26);
			m_BonusMod = 41;
			m_Game.LogEvent("WonImpossible");
			m_Difficulty = "Impossible";
			m_ScoreBoard = 3;
			m_Game.recordAchievement("1302312");
			break;
		default:
			break;
		}

		// Long rounds can push the penalty past the base, so the bonus is clamped at zero.
		if (m_Bonus < 0)
			m_Bonus = 0;

		m_Time = (m_Combat.getMinutes() * 60) + m_Combat.getSeconds();
		m_DPS = m_Combat.getDamage() / m_Time;
		m_Total = m_Score + m_Bonus;
		// The animated total starts at the plain score, so only the bonus part appears to count
		// up.
		m_TotalDisplay = m_Score;

		m_ScoreFont = new RenderText(game, Artwork.PopupTexture, 311, 266, 12,
				20, 120, 20);
		m_ScoreFont.setCharacters(m_numchars);

		m_TotalFont = new RenderText(game, Artwork.PopupTexture, 312, 237, 14,
				26, 140, 26);
		m_TotalFont.setCharacters(m_numchars);

		// A full-screen button with an empty texture region acts as a tap-anywhere close area.
		m_btnQuit = new ButtonControl.Builder(game).setX(0).setY(0)
				.setWidth(Const.GAME_WIDTH).setHeight(Const.GAME_HEIGHT)
				.setRegion(new TextureRegion(Artwork.PopupTexture, 0, 0, 0, 0))
				.build();
		m_btnQuit.ClickListener = new ControlClick() {

			@Override
			public void OnClick(ControlBase sender) {
				Sounds.playSound(Sounds.menuClick);
				// Pops this screen and the one below it, then may offer the rating screen if the
				// game's rate check passes.
				m_Game.popScreens(2);
				m_Game.showWasabiLike(false);
				if(m_Game.rateCheck())
					m_Game.pushScreen(new RateShare(m_Game));
			}
		};
		m_guimanager.AddControl(m_btnQuit);

		m_ProgramList = new ArrayList<String>(40);
		m_PrintList = new ArrayList<String>(10);

		m_WinMsg = new TextureRegion(Artwork.PopupTexture, 506, 1, 479, 68);
		m_Close = new TextureRegion(Artwork.PopupTexture, 307, 210, 99, 27);
		m_ScoreLabel = new TextureRegion(Artwork.PopupTexture, 720, 124, 87, 26);
		m_AchieveLabel = new TextureRegion(Artwork.PopupTexture, 692, 97, 176,
				26);
		m_BonusLabel = new TextureRegion(Artwork.PopupTexture, 808, 124, 87, 26);
		m_DPSLabel = new TextureRegion(Artwork.PopupTexture, 776, 70, 59, 26);
		m_TimeLabel = new TextureRegion(Artwork.PopupTexture, 836, 70, 64, 26);
		m_TotalLabel = new TextureRegion(Artwork.PopupTexture, 720, 151, 87, 26);

		// Runs in the constructor, so the score is submitted as soon as the screen is built,
		// before any animation.
		recordScore();

		// The program list must be filled before loadPrintList reads from it.
		loadProgramList();
		loadPrintList();
	}

	@Override
	public void dispose() {
		// Setting m_Dying makes render and update skip all work from now on.
		m_Dying = true;
		m_ProgramList.clear();
		m_PrintList.clear();
	}

	@Override
	public void init() {
		// Routes key events to keyDown so back and escape can close the screen.
		Gdx.input.setInputProcessor(this);
		m_Game.showAds(true);
		m_Game.showWasabiLike(true);
	}

	private void recordScore() {
		// Submits to the game's leaderboard for this difficulty first, then stores the result
		// locally only if Settings accepts it as a high score.
		m_Game.recordScore(m_ScoreBoard, m_Total, m_Time);

		if (Settings.checkScore(m_Total)) {
			Settings.addScore(m_Difficulty, m_Total);
			Settings.save();
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float deltaTime) {
		if (!m_Dying) {
			m_Game.getSpriteBatch().begin();
			m_Game.getSpriteBatch().enableBlending();
			m_guimanager.render(deltaTime);

			m_Game.draw(m_WinMsg, 0, 0);

			m_Game.draw(m_Close, 350, 420);

			// m_Congrats, m_LineOne and m_ProgName are only non-null after an unlock, and
			// m_NewProg is set at that same moment, so this branch never draws null regions.
			if (!m_NewProg) {
				m_Game.draw(m_AchieveLabel, 13f, 164f);

				// Draws two columns of ten lines from the 20 entries in m_PrintList: indices 0–9
				// on the left and 10–19 on the right.
				for (int iloop = 0; iloop < 10; iloop++)
					m_Font.draw(m_PrintList.get(iloop), 20, iloop * 20 + 200);

				for (int jloop = 0; jloop < 10; jloop++)
					m_Font.draw(m_PrintList.get(jloop + 10), 430,
							jloop * 20 + 200);
			} else {
				m_Game.draw(m_Congrats, 188, 200, 426, 52);
				m_Game.draw(m_LineOne, 224, 277, 360, 52);
				m_Game.draw(m_ProgName, m_ProgNameX, 354, m_ProgNameW, 52);
			}

			m_Game.draw(m_ScoreLabel, 600, 67);
			m_Game.draw(m_BonusLabel, 600, 94);
			m_Game.draw(m_TotalLabel, 600, 121);

			m_TotalFont
					.draw(String.format("%04d", m_Score), 712, 67);
			m_TotalFont.draw(
					String.format("%04d", m_BonusDisplay), 712,
					94);

			// Only the total is tinted red; the colour is set back to white so later draws are not
			// tinted.
			m_Game.getSpriteBatch().setColor(Color.RED.toFloatBits());
			m_TotalFont.draw(
					String.format("%05d", m_TotalDisplay), 698,
					121);
			m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());

			m_Game.draw(m_DPSLabel, 13f, 67f);
			m_Game.draw(m_TimeLabel, 13f, 94f);
			m_Game.draw(m_LevelLabel, 13f, 121f);

			m_TotalFont.draw(String.format("%03d", Math.round(m_DPS)),
					136, 67);
			m_TotalFont.draw(String.format("%03d", m_Time), 136,
					94);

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
			m_WaitTimer += deltaTime;
			m_ScoreCounter += deltaTime;

			// Every ten seconds the stat columns advance to the next 20 of the 40 program lines.
			if (m_WaitTimer > 10) {
				m_WaitTimer = 0;
				loadPrintList();
			}

			// Counting happens at most once per frame, whenever more than 0.01 s has built up. For
			// example, a Hard bonus of 2500 with a step of 10 takes 250 ticks.
			if (!m_Recorded && m_ScoreCounter > 0.01f) {
				m_ScoreCounter = 0;
				// A step can overshoot the bonus, and the next tick sets it back to exactly
				// m_Bonus.
				if (m_BonusDisplay < m_Bonus) {
					m_BonusDisplay += m_BonusMod;
				} else
					m_BonusDisplay = m_Bonus;

				if (m_TotalDisplay < m_Total) {
					m_TotalDisplay += m_BonusMod;
				} else {
					m_Recorded = true;
					m_TotalDisplay = m_Total;

					// Runs once, when the total finishes counting. The returned level chooses
					// which program-name graphic is shown, and 0 leaves the stat columns in place.
					int unlock = processUnlocks();

					m_Congrats = new TextureRegion(Artwork.PopupTexture, 808,
							151, 213, 26);
					if (unlock > 0) {
						m_NewProg = true;
						m_LineOne = new TextureRegion(Artwork.PopupTexture,
								808, 178, 180, 26);
					}

					switch (unlock) {
					case 1:
						m_ProgName = new TextureRegion(Artwork.PopupTexture,
								506, 266, 185, 26);
						// Width is double the region width, so the name is drawn at 2x scale; X is
						// chosen to centre it.
						m_ProgNameW = 370;
						m_ProgNameX = 222;
						break;
					case 2:
						m_ProgName = new TextureRegion(Artwork.PopupTexture,
								810, 266, 124, 26);
						m_ProgNameW = 248;
						m_ProgNameX = 280;
						break;
					case 3:
						m_ProgName = new TextureRegion(Artwork.PopupTexture,
								692, 266, 117, 26);
						m_ProgNameW = 234;
						m_ProgNameX = 285;
						break;
					case 4:
						m_ProgName = new TextureRegion(Artwork.PopupTexture,
								678, 239, 129, 26);
						m_ProgNameW = 258;
						m_ProgNameX = 280;
						break;
					case 5:
						m_ProgName = new TextureRegion(Artwork.PopupTexture,
								506, 239, 171, 26);
						m_ProgNameW = 342;
						m_ProgNameX = 229;
						break;
					}
				}
			}
		}
	}

	/**
	 * Raises Settings.UnlockLevel by one if the total beats the threshold for the current level
	 * (1100, 2200, 4400, 8800, each doubling). It returns the new level if it was raised,
	 * otherwise 0. For example, at level 1 with a total of 2500 it saves level 2 and returns 2.
	 * Any level above 3 matches no case, so it returns 0.
	 */
	private int processUnlocks() {

		int rtn = Settings.UnlockLevel;

		switch (Settings.UnlockLevel) {
		case 0:
			if (m_Total > 1100) {
				Settings.UnlockLevel++;
				Settings.save();

				m_Game.LogEvent("Unlock1");
			}
			break;
		case 1:
			if (m_Total > 2200) {
				Settings.UnlockLevel++;
				Settings.save();

				m_Game.LogEvent("Unlock2");
			}
			break;
		case 2:
			if (m_Total > 4400) {
				Settings.UnlockLevel++;
				Settings.save();

				m_Game.LogEvent("Unlock3");
			}
			break;
		case 3:
			if (m_Total > 8800) {
				Settings.UnlockLevel++;
				Settings.save();

				m_Game.LogEvent("Unlock4");
			}
			break;
		}

		if (Settings.UnlockLevel > rtn)
			rtn = Settings.UnlockLevel;
		else
			rtn = 0;

		return rtn;
	}

	@Override
	public boolean keyDown(int keycode) {
		boolean consumed = true;

		switch (keycode) {
		// Closes the same way as a tap, but skips the rating prompt; other keys are left
		// unconsumed for other handlers.
		case Keys.BACK:
		case Keys.ESCAPE:
			m_Game.popScreens(2);
			m_Game.showWasabiLike(false);
			break;
		default:
			consumed = false;
		}

		return consumed;
	}

	/**
	 * Builds 20 lines, each a padded program name followed by its two-digit achievement count at
	 * the same index. Starting at index 0 it reads 0–19, then 20–39. After the second call m_Index
	 * is 40, so the check resets it to 0 and the blocks alternate.
	 */
	private void loadPrintList() {
		m_PrintList.clear();

		for (int iloop = 0; iloop < 20; iloop++) {
			m_PrintList.add(String.format(m_ProgramList.get(m_Index) + "%02d",
					m_Combat.getAchievments().get(m_Index)));
			m_Index++;
		}

		if (m_Index >= 39)
			m_Index = 0;
	}

	/**
	 * Left-justifies s in a field n characters wide; longer strings are kept whole, not cut.
	 */
	private String padRight(String s, int n) {
		return String.format("%1$-" + n + "s", s);
	}

	/**
	 * Holds 40 labels, which loadPrintList reads in two blocks of 20. Padding to 36 characters
	 * lines up the appended counts in one column.
	 */
	private void loadProgramList() {
		m_ProgramList.add(padRight("Emails Read", 36));
		m_ProgramList
				.add(padRight("Social Network Accounts Vandalized", 36));
		m_ProgramList.add(padRight("Files Deleted", 36));
		m_ProgramList
				.add(padRight("State Officials Impersonated", 36));
		m_ProgramList.add(padRight("Databases Corrupted", 36));
		m_ProgramList.add(padRight("Websites Hacked", 36));
		m_ProgramList.add(padRight("Enemies Emails Spammed", 36));
		m_ProgramList.add(padRight("Bosses Email Spammed", 36));
		m_ProgramList.add(padRight("Contact Phone Numbers Sold", 36));
		m_ProgramList.add(padRight("Passwords Stolen", 36));
		m_ProgramList.add(padRight("Networks Breached", 36));
		m_ProgramList.add(padRight("Firewalls Disabled", 36));
		m_ProgramList.add(padRight("Documents Deleted", 36));
		m_ProgramList.add(padRight("Photos \"Fixed\"", 36));
		m_ProgramList.add(padRight("Hard-drives Erased", 36));
		m_ProgramList.add(padRight("Memory Chips Fried", 36));
		m_ProgramList.add(padRight("Calenders Deleted", 36));
		m_ProgramList.add(padRight("Bank Accounts Pilfered", 36));
		m_ProgramList.add(padRight("MP3s Pirated", 36));
		m_ProgramList.add(padRight("Unreleased Movies Pirated", 36));
		m_ProgramList.add(padRight("Home Movies Uploaded", 36));
		m_ProgramList.add(padRight("Key Loggers Installed", 36));
		m_ProgramList
				.add(padRight("Credit Reports Published", 36));
		m_ProgramList.add(padRight("Loans Defaulted", 36));
		m_ProgramList.add(padRight("Card Numbers Stolen", 36));
		m_ProgramList.add(padRight("Death Certificates Issued", 36));
		m_ProgramList.add(padRight("Rude Emails Sent to Employers",
				36));
		m_ProgramList.add(padRight("Lies Told", 36));
		m_ProgramList.add(padRight("Identities Stolen", 36));
		m_ProgramList.add(padRight("MMO Accounts Hacked", 36));
		m_ProgramList.add(padRight("Smart Phones Bricked", 36));
		m_ProgramList.add(padRight("SSNs Changed", 36));
		m_ProgramList.add(padRight("Arrest Warrants Issued", 36));
		m_ProgramList.add(padRight("Cars Repossessed", 36));
		m_ProgramList.add(padRight("Bankruptcies Filed", 36));
		m_ProgramList.add(padRight("Insurance Canceled", 36));
		m_ProgramList.add(padRight(
				"Enemies added to the No Fly list", 36));
		m_ProgramList.add(padRight("Wars Started", 36));
		m_ProgramList.add(padRight("Enemies Cars Reported Stolen",
				36));
		m_ProgramList.add(padRight("False Police Reports Filled", 36));
	}
}
