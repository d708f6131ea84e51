/*
 * Immutable name and score pair. toString zero-pads the score to four digits, so a score of 42
 * prints as "name 0042".
 */
package core.hackers.utilities;

public class HighScore {
	private final String m_Name;
	private final int m_Score;
	
	public HighScore(final String name, int score) {
		m_Name = name;
		m_Score = score;
	}

	public int getScore() {
		return m_Score;
	}

	public String getName() {
		return m_Name;
	}

	@Override
	public String toString() {
		return String.format("%s %04d", m_Name, m_Score);
	}
}
