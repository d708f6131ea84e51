package app.log;

import app.collections.RingBuffer;
import app.concurrent.ThreadFactories;
import app.util.StringUtils;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logging utils.
 */
public final class AppLog {

	/**
	 * A single worker thread hands reports to the reporter one at a time, in the order they were
	 * logged.
	 */
	private static final ExecutorService executor = Executors.newSingleThreadExecutor(ThreadFactories.create());

	/**
	 * Public and mutable. SystemUtils reads it for its own logcat output.
	 */
	public static String tag = "demoapp";

	private static RingBuffer<String> buffer = new RingBuffer<>();

	/**
	 * Package-private so LogTask can read it. While null, warnings and errors are not queued for
	 * reporting.
	 */
	static Reporter reporter;

	/**
	 * Set the log tag. If the specified tag is null, it is not set
	 * 
	 * @param tag
	 *            The log tag
	 */
	public static void setTag(String tag) {
		if (!TextUtils.isEmpty(tag)) {
			AppLog.tag = tag;
		}
	}

	/**
	 * Log at verbose level
	 * 
	 * @param message
	 *            Message to log. This string can have formatting specifiers
	 * @param args
	 *            Arguments to format against
	 */
	public static void v(String message, Object... args) {
		log(Log.VERBOSE, null, message, args);
	}

	/**
	 * Log at verbose level
	 * 
	 * @param throwable
	 *            Exception that has occurred
	 * @param message
	 *            Message to log. This string can have formatting specifiers
	 * @param args
	 *            Arguments to format against
	 */
	public static void v(Throwable throwable, String message, Object... args) {
		log(Log.VERBOSE, throwable, message, args);
	}

	/**
	 * Log at info level
	 * 
	 * @param message
	 *            Message to log. This string can have formatting specifiers
	 * @param args
	 *            Arguments to format against
	 */
	public static void i(String message, Object... args) {
		log(Log.INFO, null, message, args);
	}

	/**
	 * Log at warning level
	 * 
	 * @param message
	 *            Message to log. This string can have formatting specifiers
	 * @param args
	 *            Arguments to format against
	 */
	public static void w(String message, Object... args) {
		log(Log.WARN, null, message, args);
	}

	/**
	 * Log at warning level
	 * 
	 * @param throwable
	 *            Throwable that has occurred
	 * @param message
	 *            Message to log. This string can have formatting specifiers
	 * @param args
	 *            Arguments to format against
	 */
	public static void w(Throwable throwable, String message, Object... args) {
		log(Log.WARN, throwable, message, args);
	}

	/**
	 * Log at error level
	 * 
	 * @param message
	 *            Message to log. This string can have formatting specifiers
	 * @param args
	 *            Arguments to format against
	 */
	public static void e(String message, Object... args) {
		log(Log.ERROR, null, message, args);
	}

	/**
	 * Log at error level
	 * 
	 * @param throwable
	 *            Throwable that has occurred
	 * @param message
	 *            Message to log. This string can have formatting specifiers
	 * @param args
	 *            Arguments to format against
	 */
	public static void e(Throwable throwable, String message, Object... args) {
		log(Log.ERROR, throwable, message, args);
	}

	/**
	 * VERBOSE and DEBUG only reach logcat. INFO and above also go into the ring buffer. Only WARN
	 * and ERROR are queued for the reporter.
	 */
	private static void log(int logLevel, Throwable throwable, String message, Object... args) {

		final String formatted = StringUtils.format(message, args);

		if (throwable != null) {
			// The stack trace goes to standard error as well as being passed to Log below.
			throwable.printStackTrace();
		}

		switch (logLevel) {
			case Log.VERBOSE:
				Log.v(tag, formatted, throwable);
				break;
			case Log.DEBUG:
				Log.d(tag, formatted, throwable);
				break;
			case Log.INFO:
				appendBuffer(formatted);
				Log.i(tag, formatted, throwable);
				break;
			case Log.WARN:
				appendBuffer(formatted);
				report(logLevel, formatted, throwable);
				Log.w(tag, formatted, throwable);
				break;
			case Log.ERROR:
				appendBuffer(formatted);
				report(logLevel, formatted, throwable);
				Log.e(tag, formatted, throwable);
				break;
			// Unknown levels are buffered and written at error level but are never reported.
			default:
				appendBuffer(formatted);
				Log.e(tag, formatted, throwable);
				break;
		}
	}

	private static void report(final int level, final String message, final Throwable throwable) {
		if (reporter != null) {
			executor.execute(new LogTask(throwable, message, level));
		}
	}

	/**
	 * Synchronized on the AppLog class because log may be called from any thread.
	 */
	private static synchronized void appendBuffer(String value) {
		buffer.add(value);
	}
}
