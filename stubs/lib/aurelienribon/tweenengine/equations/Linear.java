// Stand-in for the old Universal Tween Engine API (not served in that form): the Linear easing.
package aurelienribon.tweenengine.equations;

import aurelienribon.tweenengine.TweenEquation;

public class Linear {

	public static final TweenEquation INOUT = t -> t;
}
