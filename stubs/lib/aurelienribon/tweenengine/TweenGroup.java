// Stand-in for the old Universal Tween Engine API (not served in that form): tweens packed
// together and run one after the other.
package aurelienribon.tweenengine;

import java.util.ArrayList;
import java.util.Collections;

public class TweenGroup {

	final ArrayList<Tween> m_Tweens = new ArrayList<Tween>();

	public TweenGroup pack(Tween... tweens) {
		Collections.addAll(m_Tweens, tweens);
		return this;
	}

	/** Delays each tween until the one before it has completed; its own delay comes after that. */
	public TweenGroup sequence() {
		int offset = 0;
		for (Tween tween : m_Tweens) {
			tween.delay(offset);
			offset = tween.getDelay() + tween.getDuration();
		}
		return this;
	}

	public TweenGroup start() {
		for (Tween tween : m_Tweens)
			tween.start();
		return this;
	}
}
