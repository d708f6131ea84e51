/*
 * Holds up to 12 program compilers, counts those still under 100 percent each update, and draws
 * each by name with a progress bar coloured by its level. CompileProgram appends and starts a
 * compiler, dropping the oldest entries past twelve. CheckUpgrade acts only on the newest entry,
 * and only while it is still compiling.
 */
package core.hackers.battle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.programs.ProgCompiler;
import core.hackers.battle.programs.ProgramBase;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;
import rfi2d.engine.RenderText;

public class CompilerManager extends RenderBase
{
	private int m_Compiling;
	private final Array<ProgCompiler> m_CompilingList = new Array<ProgCompiler>();

	private final RenderText m_Font;
	private final TextureRegion m_BlueBar;
	private final TextureRegion m_GreenBar;
	private final TextureRegion m_PurpleBar;

	public CompilerManager(GameBase game)
	{
		super(game);

		m_Font = game.FontSmallWhite;
		m_BlueBar = new TextureRegion(Artwork.GameTexture, 864, 0, 110, 10);
		m_GreenBar = new TextureRegion(Artwork.GameTexture, 864, 10, 110, 10);
		m_PurpleBar = new TextureRegion(Artwork.GameTexture, 864, 20, 110, 10);
	}

	public int getCompiling()
	{
		return m_Compiling;
	}

	@Override
	public void dispose()
	{
		m_CompilingList.clear();
	}

	public boolean CheckUpgrade(int progID)
	{
		boolean rtn = false;

		// Only the most recently added compiler can be upgraded, and only when its ID matches.
		if (m_CompilingList.size > 0)
		{
			final ProgCompiler compiler = m_CompilingList.get(m_CompilingList.size - 1);
			if (compiler.getID() == progID)
			{
				// Any exception from reading the percent or upgrading is swallowed, and the result
				// stays false unless upgrade returned.
				try
				{
					if (compiler.getCompilePercent() < 100)
					{
						compiler.upgrade();
						Sounds.playSound(Sounds.programLevel);
						rtn = true;
					}
				}
				catch (Exception e)
				{
				}
			}
		}

		return rtn;
	}

	public void CompileProgram(ProgramBase prog)
	{
		final ProgCompiler compiler = prog.getCompiler();
		m_CompilingList.add(compiler);

		// Removes from the front, so the oldest compilers leave the list first.
		while (m_CompilingList.size > 12)
			m_CompilingList.removeIndex(0);

		compiler.compile();
	}

	@Override
	public void update(float deltaTime)
	{
		m_Compiling = 0;

		for (ProgCompiler prog : m_CompilingList)
			if (prog.getCompilePercent() < 100)
				m_Compiling++;
	}

	@Override
	public void render(float deltaTime)
	{
		// Starts high enough that the last row lands at y 463. With 3 entries, rows sit at 437,
		// 450 and 463.
		int yline = 476 - m_CompilingList.size * 13;

		for (ProgCompiler prog : m_CompilingList)
		{
			final int compile = prog.getCompilePercent();
			// Bar width in pixels equals the percent, 0 to 99. Finished compilers and levels other
			// than 1 to 3 show only their name.
			if (compile < 100)
				switch (prog.getLevel())
				{
				case 1:
					m_Game.draw(m_GreenBar, 688, yline - 1, compile, 14);
					break;
				case 2:
					m_Game.draw(m_BlueBar, 688, yline - 1, compile, 14);
					break;
				case 3:
					m_Game.draw(m_PurpleBar, 688, yline - 1, compile, 14);
					break;
				}

			m_Font.draw(prog.getName(), 690, yline);
			yline += 13;
		}
	}
}
