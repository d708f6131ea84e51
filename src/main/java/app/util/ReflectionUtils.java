package app.util;

import android.os.PowerManager;
import android.view.KeyEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Contains methods for safely calling methods on objects that may not be
 * available on every platform version.
 */
public final class ReflectionUtils {

	/**
	 * Keyed by class name, '.', and method name, for example "android.os.PowerManager.isScreenOn".
	 */
	private static final Map<String, Method> methodCache = Collections.synchronizedMap(new HashMap<String, Method>());

	/**
	 * Determines if the specified power manager indicates that the screen is
	 * on. Always returns true if the {@link PowerManager} parameter is null, or
	 * the method call cannot be made.
	 * 
	 * @param powerManager
	 *            The power manager service for the android device.
	 * @return true if the screen is on.
	 */
	public static boolean isScreenOn(PowerManager powerManager) {
		boolean isScreenOn = true;

		// With no power manager, or below SDK 7, the screen is reported as on.
		if ((powerManager != null) && (7 <= SystemUtils.getSdkInt())) {
			final String className = "android.os.PowerManager";
			final String methodName = "isScreenOn";
			Method method = findMethod(className, methodName);

			if (method == null) {
				isScreenOn = true;
			} else {
				try {
					// A failing invoke leaves the default of true in place.
					isScreenOn = ((Boolean) method.invoke(powerManager, (Object[]) null));
				} catch (IllegalArgumentException e) {
					// We already return true for isScreenOn
				} catch (IllegalAccessException e) {
					// We already return true for isScreenOn
				} catch (InvocationTargetException e) {
					// We already return true for isScreenOn
				}
			}
		}

		return isScreenOn;
	}

	/**
	 * Returns true if the long press flag is set on the key event. When
	 * {@link KeyEvent#isLongPress()} is not available or cannot be called, this
	 * method will just return true only if the
	 * {@link KeyEvent#FLAG_LONG_PRESS} flag is set on the event.
	 * 
	 * @param event
	 *            Key event to test.
	 * @return true if the event represents a long press, false otherwise.
	 */
	public static boolean isLongPress(KeyEvent event) {
		boolean isLongPress = false;

		if (event == null) {
			isLongPress = false;
		} else {
			final String className = "android.view.KeyEvent";
			final String methodName = "isLongPress";
			Method method = findMethod(className, methodName);

			if (method != null) {
				try {
					// When the platform method works, its answer is returned directly and the flag
					// check is skipped.
					return (Boolean) method.invoke(event);
				} catch (IllegalArgumentException e) {
					// Ignored, falls back to the flag check.
				} catch (IllegalAccessException e) {
					// Ignored, falls back to the flag check.
				} catch (InvocationTargetException e) {
					// Ignored, falls back to the flag check.
				}
			}

			// Just want to force an int to boolean conversion here
			isLongPress = ((event.getFlags() & KeyEvent.FLAG_LONG_PRESS) != 0);
		}

		return isLongPress;
	}

	/**
	 * Finds a no parameter method in the specified class.
	 * 
	 * @param className
	 *            Fully qualified name of the class.
	 * @param methodName
	 *            Name of the method.
	 * @return The method, or null if it cannot be found.
	 */
	private static Method findMethod(final String className, final String methodName) {
		final String fullName = className + '.' + methodName;
		Method method;

		// containsKey and get are separate steps. Two threads may both look the method up, and
		// both store the same result.
		if (methodCache.containsKey(fullName)) {
			method = methodCache.get(fullName);
		} else {
			try {
				// Loads and initializes the class through the current thread's context class
				// loader.
				Class<?> clz = Class.forName(className, true, Thread.currentThread().getContextClassLoader());

				// Only finds no-argument methods declared on this class itself. Inherited methods
				// are not found.
				method = clz.getDeclaredMethod(methodName);
			} catch (ClassNotFoundException e) {
				methodCache.put(fullName, null);

				return null;
			} catch (SecurityException e) {
				methodCache.put(fullName, null);

				return null;
			} catch (NoSuchMethodException e) {
				methodCache.put(fullName, null);

				return null;
			} catch (Throwable e) {
				methodCache.put(fullName, null);

				// Any other throwable propagates to the caller.
				throw e;
			}

			methodCache.put(fullName, method);
		}

		return method;
	}
}
