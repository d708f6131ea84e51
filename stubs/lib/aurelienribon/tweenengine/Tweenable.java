// Stand-in for the old Universal Tween Engine API (not served in that form): an object whose
// values a Tween reads and writes.
package aurelienribon.tweenengine;

public interface Tweenable {

	/** Writes the current values of tweenType into returnValues and returns how many it wrote. */
	public int getTweenValues(int tweenType, float[] returnValues);

	public void onTweenUpdated(int tweenType, float[] newValues);
}
