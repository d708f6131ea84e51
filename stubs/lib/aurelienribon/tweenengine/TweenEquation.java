// Stand-in for the old Universal Tween Engine API (not served in that form): an easing curve.
package aurelienribon.tweenengine;

public interface TweenEquation {

	/** Maps the elapsed share of a tween (0 to 1) to the share of the way travelled. */
	public float compute(float t);
}
