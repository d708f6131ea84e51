// Stand-in for the old Universal Tween Engine API (not served in that form): runs the tweens
// added to it on its own clock, the system time in milliseconds.
package aurelienribon.tweenengine;

import java.util.ArrayList;

public class TweenManager {

	private final ArrayList<Tween> m_Tweens = new ArrayList<Tween>();

	public void add(Tween tween) {
		m_Tweens.add(tween);
	}

	public void add(TweenGroup group) {
		m_Tweens.addAll(group.m_Tweens);
	}

	/**
	 * Moves every tween to the current time and drops the completed ones. A callback may add new
	 * tweens; they run from the next update.
	 */
	public void update() {
		long now = System.currentTimeMillis();
		for (Tween tween : new ArrayList<Tween>(m_Tweens)) {
			if (tween.update(now))
				m_Tweens.remove(tween);
		}
	}
}
