/*
 * Tracks the player's and hacker's firewall pools, the score and a running battle clock, and draws
 * them as a HUD. Damage and drain calls change the true firewall values at once. update moves a
 * separate display value one unit per 0.02-second tick toward each true value, rescales the glow
 * bars from it, and reports a victory to ProgramManager once a displayed value reaches zero.
 * setDifficulty sets each maximum, current value and display value together. reset restores only
 * the true values.
 */
package core.hackers.battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.battle.ai.AIType;
import core.hackers.extras.FirewallEffects;

import java.util.ArrayList;
import java.util.Random;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;
import rfi2d.engine.RenderText;

public class CombatManager extends RenderBase
{

	private int m_PlayerScore = 0;
	private int m_TrackingScore = 0;

	private float m_PlayerFirewallMax = 500.0f;
	private float m_HackerFirewallMax = 500.0f;

	private float m_PlayerFirewall = 500.0f;
	private float m_HackerFirewall = 500.0f;

	/**
	 * Display values trail the true values by one unit per update tick, so the bars drain and fill
	 * smoothly; victory checks read these, not the true values.
	 */
	private float m_PlayerFirewallDisplay = 500.0f;
	private float m_HackerFirewallDisplay = 500.0f;

	private float m_ScoreInterval = 0.0f;
	private float m_FirewallInterval = 0.0f;
	/**
	 * Amount moved from one pool to the other by each drainPlayer or drainHacker call.
	 */
	private int m_DrainValue = 100;

	private final RenderText m_Font;
	private final String[] m_chars = { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", ".!?'\"+-=/\\<[]>%    " };

	/**
	 * Bar width in pixels, 118 when full, which matches the width of the glow bar region.
	 */
	private float m_PlayerFirewallWidth = 118.0f;
	private final TextureRegion m_GlowBar;
	private float m_HackerFirewallWidth = 118.0f;

	/**
	 * Horizontal shift of a bar, from 0 when full to 7 when empty, applied at draw time.
	 */
	private float m_PlayerFirewallOff = 0;
	private float m_HackerFirewallOff = 0;

	private final FirewallEffects m_Firewall;
	private final ProgramManager m_ProgMan;

	private float m_TimeInterval = 0.0f;
	private int m_Damage = 0;
	private int m_TimeMil = 0;
	private int m_TimeSec = 0;
	private int m_TimeMin = 0;
	private int m_TimeHour = 0;
	private int m_FPS = 0;
	private int m_MinFPS = 1000;

	private AIType m_Difficulty = AIType.CASUAL;

	private boolean m_PlayerFirstBlood = false;
	private boolean m_HackerFirstBlood = false;
	private boolean m_SurviveFlag = false;

	/**
	 * Forty counters; incScore bumps one at a random index each call, and getAchievments hands out
	 * this same list.
	 */
	private final ArrayList<Integer> m_CountList;
	protected Random m_RandGenerator = new Random();

	public CombatManager(GameBase game, ProgramManager progman, FirewallEffects firewall)
	{
		super(game);

		m_Firewall = firewall;
		m_ProgMan = progman;

		m_Font = new RenderText(game, Artwork.GameTexture, 1, 482, 9, 9, 324, 18);
		m_Font.setCharacters(m_chars);
		m_GlowBar = new TextureRegion(Artwork.GameTexture, 800, 458, 118, 22);

		m_CountList = new ArrayList<Integer>(40);
		for (int iloop = 0; iloop < 40; iloop++)
			m_CountList.add(Integer.valueOf(0));
	}

	/**
	 * One-shot flags so each IMPOSSIBLE firewall milestone is recorded only once per manager.
	 */
	private boolean m_TrackQuarter = false;
	private boolean m_TrackHalf = false;

	/**
	 * TRAINING and any other unlisted type fall to the default branch and keep the current values.
	 * For example, NORMAL gives both sides 1500 and a drain of 200.
	 */
	public CombatManager setDifficulty(AIType diff)
	{
		m_Difficulty = diff;

		switch (m_Difficulty)
		{
		case CASUAL:
			m_PlayerFirewallMax = 1000;
			m_HackerFirewallMax = 500;
			m_PlayerFirewall = 1000;
			m_HackerFirewall = 500;
			m_PlayerFirewallDisplay = 1000;
			m_HackerFirewallDisplay = 500;
			m_DrainValue = 100;
			break;
		case NORMAL:
			m_PlayerFirewallMax = 1500;
			m_HackerFirewallMax = 1500;
			m_PlayerFirewall = 1500;
			m_HackerFirewall = 1500;
			m_PlayerFirewallDisplay = 1500;
			m_HackerFirewallDisplay = 1500;
			m_DrainValue = 200;
			break;
		case HARD:
			m_PlayerFirewallMax = 2500;
			m_HackerFirewallMax = 4000;
			m_PlayerFirewall = 2500;
			m_HackerFirewall = 4000;
			m_PlayerFirewallDisplay = 2500;
			m_HackerFirewallDisplay = 4000;
			m_DrainValue = 500;
			break;
		case IMPOSSIBLE:
			m_PlayerFirewallMax = 2500;
			m_HackerFirewallMax = 5500;
			m_PlayerFirewall = 2500;
			m_HackerFirewall = 5500;
			m_PlayerFirewallDisplay = 2500;
			m_HackerFirewallDisplay = 5500;
			m_DrainValue = 1000;
			break;
		default:
			break;
		}

		return this;
	}

	public CombatManager incScore(int value)
	{
		// Index is in 0..39, one per counter.
		final int index = m_RandGenerator.nextInt(40);
		m_CountList.set(index, m_CountList.get(index).intValue() + 1);
		m_PlayerScore += value;

		return this;
	}

	public CombatManager resetScore()
	{
		m_PlayerScore = 0;
		m_TrackingScore = 0;

		return this;
	}

	public AIType getAIType()
	{
		return m_Difficulty;
	}

	public int getScore()
	{
		return m_PlayerScore;
	}

	public int getMinutes()
	{
		return m_TimeMin;
	}

	public int getSeconds()
	{
		return m_TimeSec;
	}

	public int getDamage()
	{
		return m_Damage;
	}

	public boolean getPlayerFirstBlood()
	{
		return m_PlayerFirstBlood;
	}

	public boolean getHackerFirstBlood()
	{
		return m_HackerFirstBlood;
	}

	public float getPlayerFirewall()
	{
		return m_PlayerFirewallDisplay;
	}

	public float getHackerFirewall()
	{
		return m_HackerFirewallDisplay;
	}

	/**
	 * Moves m_DrainValue from the player to the hacker. Only the losing side is clamped at zero,
	 * so the gaining side can rise above its maximum.
	 */
	public CombatManager drainPlayer()
	{
		if (m_Difficulty != AIType.TRAINING)
		{
			m_PlayerFirewall -= m_DrainValue;
			m_HackerFirewall += m_DrainValue;

			if (m_PlayerFirewall < 0)
				m_PlayerFirewall = 0;
		}

		return this;
	}

	public CombatManager drainHacker()
	{
		if (m_Difficulty != AIType.TRAINING)
		{
			m_PlayerFirewall += m_DrainValue;
			m_HackerFirewall -= m_DrainValue;

			if (m_HackerFirewall < 0)
				m_HackerFirewall = 0;
		}

		return this;
	}

	/**
	 * Example: max 1500 and display 750 give a ratio of 0.5, so width 59 and offset 3.5. A display
	 * at or below zero gives width 0 and offset 7.
	 */
	private void calPlayerFirewallWidth()
	{
		float tmp = 0.0f;

		if (m_PlayerFirewallDisplay == m_PlayerFirewallMax)
			tmp = 1.f;
		else if (m_PlayerFirewallDisplay > 0)
			tmp = m_PlayerFirewallDisplay / m_PlayerFirewallMax;

		m_PlayerFirewallWidth = 118 * tmp;
		m_PlayerFirewallOff = 7 - (7 * tmp);
	}

	private void calHackerFirewallWidth()
	{
		float tmp = 0.0f;

		if (m_HackerFirewallDisplay == m_HackerFirewallMax)
			tmp = 1.f;
		else if (m_HackerFirewallDisplay > 0)
			tmp = m_HackerFirewallDisplay / m_HackerFirewallMax;

		m_HackerFirewallWidth = 118 * tmp;
		m_HackerFirewallOff = 7 - (7 * tmp);
	}

	/**
	 * Damage goes to the player's defender program when there is one, and to the firewall only
	 * otherwise.
	 */
	public CombatManager playerDefendDamage(int value)
	{
		if (m_ProgMan.getDefenderPlayer() == null)
			playerDamage(value);
		else
			m_ProgMan.getDefenderPlayer().Damage(value);

		return this;
	}

	public ArrayList<Integer> getAchievments()
	{
		return m_CountList;
	}

	/**
	 * Vibrates for value * 2 milliseconds even in TRAINING, and sets first blood there too, though
	 * the firewall is left unchanged.
	 */
	public CombatManager playerDamage(int value)
	{
		if (Settings.VibrateEnabled)
			Gdx.input.vibrate(value * 2);

		if (m_Difficulty != AIType.TRAINING)
		{
			m_PlayerFirewall -= value;

			if (m_PlayerFirewall < 0)
				m_PlayerFirewall = 0;

			// The effects object is handed the remaining firewall, not the damage amount.
			m_Firewall.setPlayerDamage(m_PlayerFirewall);
		}
		m_PlayerFirstBlood = true;

		return this;
	}

	public CombatManager hackerDefendDamage(int value)
	{
		if (m_ProgMan.getDefenderHacker() == null)
			hackerDamage(value);
		else
			m_ProgMan.getDefenderHacker().Damage(value);

		return this;
	}

	public CombatManager hackerDamage(int value)
	{
		if (m_Difficulty != AIType.TRAINING)
		{
			// Running total of damage dealt to the hacker, returned by getDamage.
			m_Damage += value;
			m_HackerFirewall -= value;

			if (m_HackerFirewall < 0)
				m_HackerFirewall = 0;

			m_Firewall.setHackerDamage(m_HackerFirewall);
		}

		m_HackerFirstBlood = true;

		return this;
	}

	/**
	 * Display values, clock, damage total and first-blood flags are left as they are, so the bars
	 * glide back up over later ticks.
	 */
	public CombatManager reset()
	{
		m_PlayerFirewall = m_PlayerFirewallMax;
		m_HackerFirewall = m_HackerFirewallMax;

		m_PlayerScore = 0;
		m_TrackingScore = 0;

		return this;
	}

	@Override
	public void dispose()
	{
		m_CountList.clear();
	}

	@Override
	public void render(float deltaTime)
	{
		// Shows the tracking score, which climbs toward the real score one point per tick.
		m_Font.draw(String.format("Score %06d", m_TrackingScore), 687, 20);
		// Fields run together with no separators: 0 h, 1 min, 5 s, 3 tenths print as "001053".
		m_Font.draw(String.format("TIME  %01d%02d%02d%01d", m_TimeHour, m_TimeMin, m_TimeSec, m_TimeMil), 687, 35);
		// Minimum FPS seen so far, then current FPS, three digits each.
		m_Font.draw(String.format("FPS   %03d%03d", m_MinFPS, m_FPS), 687, 50);

		// Tints the shared glow bar green for the player and blue for the hacker. The colour is
		// then reset to white so later draws in the batch are untinted.
		m_Game.getSpriteBatch().setColor(0, 1, 0, 1);
		m_Game.draw(m_GlowBar, 681 + m_PlayerFirewallOff, 72, m_PlayerFirewallWidth, 22);
		m_Game.getSpriteBatch().setColor(0.13f, 0.4f, 1, 1);
		m_Game.draw(m_GlowBar, 681 + m_HackerFirewallOff, 107, m_HackerFirewallWidth, 22);
		m_Game.getSpriteBatch().setColor(Color.WHITE.toFloatBits());
	}

	@Override
	public void update(float deltaTime)
	{
		m_ScoreInterval += deltaTime;
		m_FirewallInterval += deltaTime;
		m_TimeInterval += deltaTime;

		// The interval is zeroed rather than reduced by 0.1, so leftover time is dropped and the
		// clock can run slightly slow.
		if (m_TimeInterval >= 0.1f)
		{
			m_TimeInterval = 0.0f;
			m_TimeMil++;

			if (m_TimeMil == 10)
			{
				m_TimeMil = 0;
				m_TimeSec++;

				if (m_TimeSec == 60)
				{
					m_TimeSec = 0;
					m_TimeMin++;

					// m_SurviveFlag makes the two-minute check fire once, and only IMPOSSIBLE
					// records the achievement.
					if (!m_SurviveFlag && m_TimeMin == 2)
					{
						m_SurviveFlag = true;
						if (m_Difficulty == AIType.IMPOSSIBLE)
							m_Game.recordAchievement("1302252");
					}

					if (m_TimeMin == 60)
					{
						m_TimeMin = 0;
						m_TimeHour++;
					}
				}
			}
		}

		// Runs at most once per frame and once per 0.02 s, so the shown score rises by at most one
		// per frame.
		if (m_ScoreInterval >= 0.02)
		{
			m_ScoreInterval = 0.0f;

			if (m_PlayerScore > m_TrackingScore)
				m_TrackingScore++;

			m_FPS = com.badlogic.gdx.Gdx.graphics.getFramesPerSecond();
			if (m_FPS < m_MinFPS)
				m_MinFPS = m_FPS;
		}

		if (m_FirewallInterval >= 0.02)
		{
			m_FirewallInterval = 0.0f;

			// Only one of these two branches can apply per tick. Example: a 200-point drain takes
			// 200 ticks, at least 4 seconds, to show fully.
			if (m_PlayerFirewall < m_PlayerFirewallDisplay)
			{
				m_PlayerFirewallDisplay -= 1;
				calPlayerFirewallWidth();
			}

			if (m_PlayerFirewallDisplay < m_PlayerFirewall)
			{
				m_PlayerFirewallDisplay += 1;
				calPlayerFirewallWidth();
			}

			// Fires on every tick while the displayed player firewall stays at or below zero.
			if (m_PlayerFirewallDisplay <= 0)
				m_ProgMan.HackerVictory();

			if (m_HackerFirewall < m_HackerFirewallDisplay)
			{
				m_HackerFirewallDisplay -= 1;
				calHackerFirewallWidth();
			}

			if (m_HackerFirewallDisplay < m_HackerFirewall)
			{
				m_HackerFirewallDisplay += 1;
				calHackerFirewallWidth();
			}

			if (m_Difficulty == AIType.IMPOSSIBLE)
			{
				// With the IMPOSSIBLE maximum of 5500, 4125 is 75 percent and 2750 is 50 percent
				// of the hacker firewall.
				if (!m_TrackQuarter && m_HackerFirewallDisplay <= 4125.0f)
				{
					m_TrackQuarter = true;
					m_Game.recordAchievement("1302272");
				}

				if (!m_TrackHalf && m_HackerFirewallDisplay <= 2750.0f)
				{
					m_TrackHalf = true;
					m_Game.recordAchievement("1302282");
				}
			}

			if (m_HackerFirewallDisplay <= 0)
				m_ProgMan.PlayerVictory();
		}
	}
}
