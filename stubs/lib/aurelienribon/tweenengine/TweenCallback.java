// Stand-in for the old Universal Tween Engine API (not served in that form): told when a tween
// completes.
package aurelienribon.tweenengine;

public interface TweenCallback {

	public enum Types {
		COMPLETE
	}

	public void tweenEventOccured(Types eventType, Tween tween);
}
