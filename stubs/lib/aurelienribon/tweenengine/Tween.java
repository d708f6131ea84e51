// Stand-in for the old Universal Tween Engine API (not served in that form): moves the values of
// a Tweenable to its targets over a duration in milliseconds, after an optional delay, then calls
// its complete callbacks.
package aurelienribon.tweenengine;

import java.util.ArrayList;

public class Tween {

	private static final int MAX_VALUES = 4;

	private final Tweenable m_Target;
	private final int m_Type;
	private final int m_Duration;
	private final TweenEquation m_Equation;
	private final ArrayList<TweenCallback> m_CompleteCallbacks = new ArrayList<TweenCallback>();
	private final float[] m_StartValues = new float[MAX_VALUES];
	private final float[] m_Values = new float[MAX_VALUES];
	private float[] m_TargetValues = new float[0];
	private int m_Count;
	private int m_Delay;
	private long m_StartMillis;
	private boolean m_Begun;

	private Tween(Tweenable target, int tweenType, int durationMillis, TweenEquation equation) {
		m_Target = target;
		m_Type = tweenType;
		m_Duration = durationMillis;
		m_Equation = equation;
	}

	/**
	 * Pooling only spares allocations; this stand-in makes a new tween each time either way.
	 */
	public static void setPoolEnabled(boolean enabled) {
	}

	public static Tween to(Tweenable target, int tweenType, int durationMillis, TweenEquation equation) {
		return new Tween(target, tweenType, durationMillis, equation);
	}

	public Tween target(float... values) {
		m_TargetValues = values;
		return this;
	}

	public Tween delay(int millis) {
		m_Delay += millis;
		return this;
	}

	public Tween addCompleteCallback(TweenCallback callback) {
		m_CompleteCallbacks.add(callback);
		return this;
	}

	public Tween start() {
		m_StartMillis = System.currentTimeMillis();
		m_Begun = false;
		return this;
	}

	public Tweenable getTarget() {
		return m_Target;
	}

	int getDelay() {
		return m_Delay;
	}

	int getDuration() {
		return m_Duration;
	}

	/**
	 * Moves the target to where it is at nowMillis. The start values are read once the delay has
	 * passed, so a tween that follows another starts where that one ended. Returns true once the
	 * tween is complete, after its callbacks ran.
	 */
	boolean update(long nowMillis) {
		long elapsed = nowMillis - m_StartMillis - m_Delay;
		if (elapsed < 0)
			return false;

		if (!m_Begun) {
			m_Begun = true;
			m_Count = Math.min(m_Target.getTweenValues(m_Type, m_StartValues), m_TargetValues.length);
		}

		float t = m_Duration <= 0 ? 1 : Math.min(1f, elapsed / (float) m_Duration);
		float share = t >= 1 ? 1 : m_Equation.compute(t);
		for (int i = 0; i < m_Count; i++)
			m_Values[i] = m_StartValues[i] + (m_TargetValues[i] - m_StartValues[i]) * share;
		m_Target.onTweenUpdated(m_Type, m_Values);

		if (t < 1)
			return false;

		for (TweenCallback callback : m_CompleteCallbacks)
			callback.tweenEventOccured(TweenCallback.Types.COMPLETE, this);
		return true;
	}
}
