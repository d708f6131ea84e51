/*
 * Animated fake system monitor: four CPU gauges plus rolling network and memory graphs. When
 * animation is enabled, update picks random targets at random intervals and moves each gauge one
 * percent towards its target every 0.05 s. Gauges 3 and 4 also get load from the program manager's
 * compile and run counts. Two history lists are extended by random walks and capped at 21 entries.
 * render only draws what update computed.
 */
package core.hackers.extras;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.battle.ProgramManager;

import java.util.ArrayList;
import java.util.Random;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;
import rfi2d.engine.RenderText;

public class CpuEffect extends RenderBase {

	// Simulated cpu usage: CPU1 drifts towards 10-99 %, CPU2 towards 30-99 %
	private int m_CPU1 = 73, m_CPU2 = 65, m_CPU3 = 11, m_CPU4 = 48, m_cpuHeight = 27;
	private int m_CPU1Height = 0, m_CPU2Height = 0, m_CPU3Height = 0, m_CPU4Height = 0;
	private int m_NextCPU1 = 25, m_NextCPU2 = 25, m_NextCPU3 = 25, m_NextCPU4 = 25;
	/**
	 * Gauge 3 and 4 values before the compile or run load is added.
	 */
	private int m_BaseCPU3 = 25, m_BaseCPU4 = 25;

	private float m_CPUTime, m_NetUpdate, m_MemUpdate, m_ElapsedTime, m_NextUpdate;
	private final Random m_RandGenerator = new Random();
	
	private final TextureRegion m_CPUBar, m_BlackBar, m_GreenBar, m_PurpleBar, m_Background;
	private final RenderText m_Font;
	
	/**
	 * Bar heights in pixels, each held in the range 10 to 36.
	 */
	private final ArrayList<Integer> m_MemoryHistory, m_NetworkHistory;
	private final String m_CPUText = "%02d%%";
	/**
	 * Left edge of the gauge block.
	 */
	private int m_StartX = 684;
	private final ProgramManager m_Prog;

	public CpuEffect(final GameBase game, final ProgramManager prog) { 
		super(game); 
		m_Prog = prog;
		m_Font = game.FontSmallWhite;
		m_CPUBar = new TextureRegion(Artwork.GameTexture, 864, 30, 30, m_cpuHeight);
		m_BlackBar = new TextureRegion(Artwork.GameTexture, 894, 30, 30, m_cpuHeight);
		m_GreenBar = new TextureRegion(Artwork.GameTexture, 978, 0, 5, 36);
		m_PurpleBar = new TextureRegion(Artwork.GameTexture, 984, 0, 5, 36);
		m_Background = new TextureRegion(Artwork.GameTexture, 695, 419, 64, 35); // 695/419 64x35
		m_MemoryHistory = new ArrayList<Integer>(22); 
		m_MemoryHistory.add(30);
		m_NetworkHistory = new ArrayList<Integer>(22); 
		m_NetworkHistory.add(10);
	}

	@Override public void dispose() { 
		m_MemoryHistory.clear(); m_NetworkHistory.clear();
	}

	@Override public void update(float deltaTime) {
		if (Settings.AnimationEnabled) {
			m_ElapsedTime += deltaTime;
			m_CPUTime += deltaTime;
			m_NetUpdate += deltaTime;
			m_MemUpdate += deltaTime;
			if (m_ElapsedTime >= m_NextUpdate) {
				m_ElapsedTime = 0f;
				// The next interval falls between 0 and just under 3 seconds: 0 to 2 whole seconds
				// plus a random fraction.
				m_NextUpdate = m_RandGenerator.nextInt(3) + m_RandGenerator.nextFloat();
				m_NextCPU1 = m_RandGenerator.nextInt(90) + 10; // See range above
				m_NextCPU2 = m_RandGenerator.nextInt(70) + 30; // See range above
				// Gauges 3 and 4 steer only their base value, towards 0-24 and 0-9.
				m_NextCPU3 = m_RandGenerator.nextInt(25);
				m_NextCPU4 = m_RandGenerator.nextInt(10);
			}
			if (m_CPUTime >= 0.05f) {
				m_CPUTime = 0.0f;
				if (m_NextCPU1 < m_CPU1) m_CPU1--;
				if (m_NextCPU1 > m_CPU1) m_CPU1++;
				if (m_NextCPU2 < m_CPU2) m_CPU2--;
				if (m_NextCPU2 > m_CPU2) m_CPU2++;
				if (m_NextCPU3 < m_BaseCPU3) m_BaseCPU3--;
				if (m_NextCPU3 > m_BaseCPU3) m_BaseCPU3++;
				if (m_NextCPU4 < m_BaseCPU4) m_BaseCPU4--;
				if (m_NextCPU4 > m_BaseCPU4) m_BaseCPU4++;
				if (m_CPU1 > 100) m_CPU1 = 100;
				if (m_CPU1 < 5) m_CPU1 = 5;
				if (m_CPU2 > 100) m_CPU2 = 100;
				if (m_CPU2 < 5) m_CPU2 = 5;
				// Each compiling program adds 10. For example, base 20 with 3 compiling gives 50,
				// then the value is clamped to 5..100.
				m_CPU3 = m_BaseCPU3 + (m_Prog.getCompiling() * 10);
				if (m_CPU3 > 100) m_CPU3 = 100;
				if (m_CPU3 < 5) m_CPU3 = 5;
				m_CPU4 = m_BaseCPU4 + (m_Prog.getRunning() * 10); 
				if (m_CPU4 > 100) m_CPU4 = 100;
				if (m_CPU4 < 5) m_CPU4 = 5;
				// This is the height of the black cover over the bar. It uses integer division:
				// 73% gives 27 - 1971/100 = 27 - 19 = 8 pixels. The floor of 1 means a full 100%
				// still shows a 1-pixel sliver.
				m_CPU1Height = m_cpuHeight - (m_CPU1 * m_cpuHeight / 100);
				if (m_CPU1Height < 1) m_CPU1Height = 1;
				if (m_CPU1Height > m_cpuHeight) m_CPU1Height = m_cpuHeight;
				m_CPU2Height = m_cpuHeight - m_CPU2 * m_cpuHeight / 100;
				if (m_CPU2Height < 1) m_CPU2Height = 1;
				if (m_CPU2Height > m_cpuHeight) m_CPU2Height = m_cpuHeight;
				m_CPU3Height = m_cpuHeight - m_CPU3 * m_cpuHeight / 100;
				if (m_CPU3Height < 1) m_CPU3Height = 1;
				if (m_CPU3Height > m_cpuHeight) m_CPU3Height = m_cpuHeight;
				m_CPU4Height = m_cpuHeight - m_CPU4 * m_cpuHeight / 100;
				if (m_CPU4Height < 1) m_CPU4Height = 1;
				if (m_CPU4Height > m_cpuHeight) m_CPU4Height = m_cpuHeight;
			}
			if (m_NetUpdate > 0.6) {
				m_NetUpdate = 0.0f;
				// nextInt(4) - 2 gives a step of -2 to +1. A value below 10 is lifted by 10 rather
				// than clamped, and the top is capped at 36.
				int next = m_NetworkHistory.get(m_NetworkHistory.size() - 1) + m_RandGenerator.nextInt(4) - 2;
				if (next < 10) next += 10;
				if (next > 36) next = 36;
				m_NetworkHistory.add(next);
				// The oldest sample is dropped once the list reaches 22, so the list never holds
				// more than 21 afterwards.
				if (m_NetworkHistory.size() >= 22) 
					m_NetworkHistory.remove(0);
			}
			if (m_MemUpdate > 0.333) {
				m_MemUpdate = 0.0f;
				int next = m_MemoryHistory.get(m_MemoryHistory.size() - 1) + m_RandGenerator.nextInt(4) - 2;
				// Memory has a higher floor than network: values below 18 are lifted by 10.
				if (next < 18) next += 10;
				if (next > 36) next = 36;
				m_MemoryHistory.add(next);
				if (m_MemoryHistory.size() >= 22) 
					m_MemoryHistory.remove(0);
			}
		}
	}		
		
	@Override public void render(final float deltaTime) {
		if (Settings.AnimationEnabled) {
			int x = m_StartX + 16;
			// Background bars are always up, then overlay black bar "graph"
			m_Game.draw(m_CPUBar, x, 135.0f); // left
			m_Game.draw(m_CPUBar, x, 175.0f); // left - 2nd row
			x += 48;
			m_Game.draw(m_CPUBar, x, 175.0f); // right - 2nd row
			m_Game.draw(m_CPUBar, x, 135.0f); // right
			// Black bars
			x = m_StartX + 16;
			// One region object serves all four covers, so its height must be set right before
			// each draw.
			m_BlackBar.setRegionHeight(m_CPU1Height);
			m_Game.draw(m_BlackBar, x, 135.0f); // left
			m_BlackBar.setRegionHeight(m_CPU3Height);
			m_Game.draw(m_BlackBar, x, 175.0f); // left - 2nd row
			x += 48;
			m_BlackBar.setRegionHeight(m_CPU2Height);
			m_Game.draw(m_BlackBar, x, 135.0f); // right
			m_BlackBar.setRegionHeight(m_CPU4Height);
			m_Game.draw(m_BlackBar, x, 175.0f); // right - 2nd row
			// CPU text
			x = m_StartX + 16;
			m_Font.draw("CPU1", x+3, 140);
			m_Font.draw(String.format(m_CPUText, m_CPU1), x+5, 150);
			m_Font.draw("CPU3", x+3, 180);
			m_Font.draw(String.format(m_CPUText, m_CPU3), x+5, 190);
			x += 48;
			m_Font.draw("CPU2", x+3, 140);
			m_Font.draw(String.format(m_CPUText, m_CPU2), x+5, 150);
			m_Font.draw("CPU4", x+3, 180);
			m_Font.draw(String.format(m_CPUText, m_CPU4), x+5, 190);
			// Background bars
			m_Game.draw(m_Background, 687.0f, 221.0f, 106, 35);
			m_Game.draw(m_Background, 687.0f, 277.0f, 106, 35);
			// Network history
			x = 793 - m_NetworkHistory.size() * 5;
			for (final Integer i : m_NetworkHistory) {
				m_GreenBar.setRegionHeight(i);
				// The bar is drawn at 256 minus its height, so every bar ends at 256 whatever its
				// height.
				m_Game.draw(m_GreenBar, x, 256 - i);
				x += 5;
			}
			// Memory history
			x = 793 - m_MemoryHistory.size() * 5;
			for (final Integer i : m_MemoryHistory) {
				m_PurpleBar.setRegionHeight(i);
				m_Game.draw(m_PurpleBar, x, 312 - i);
				x += 5;
			}
		}
	}

}
