// Stand-in for the old Universal Tween Engine API (not served in that form): the Quart easing.
package aurelienribon.tweenengine.equations;

import aurelienribon.tweenengine.TweenEquation;

public class Quart {

	public static final TweenEquation OUT = t -> 1 - (1 - t) * (1 - t) * (1 - t) * (1 - t);
}
