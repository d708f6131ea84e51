package core.hackers.utilities;

/**
 * Tells a shake of the device from the accelerometer reading given to it once a frame. A device
 * at rest reads gravity alone, about 9.8 m/s^2 however it is held; a reading of more than
 * SHAKE_G times that is a shake. The board itself limits how often a shake shuffles it.
 */
public class ShakeListener {

	private static final float GRAVITY = 9.80665f;
	private static final float SHAKE_G = 2.5f;

	/**
	 * Readings in m/s^2 on the three axes; true while they show a shake.
	 */
	public static boolean onSensorChanged(float x, float y, float z) {
		return Math.sqrt(x * x + y * y + z * z) / GRAVITY > SHAKE_G;
	}
}
