// Stand-in for the old Universal Tween Engine API (not served in that form): the elastic easing,
// overshooting the target and settling on it.
package aurelienribon.tweenengine.equations;

import aurelienribon.tweenengine.TweenEquation;

public class Elastic {

	private static final float PERIOD = 0.3f;

	public static final TweenEquation OUT = t -> (float) (Math.pow(2, -10 * t)
			* Math.sin((t - PERIOD / 4) * (2 * Math.PI) / PERIOD) + 1);
}
