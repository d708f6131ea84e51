package app.log;

/**
 * Receives the warnings and errors that AppLog logs, one at a time and in order, on AppLog's worker
 * thread.
 */
public interface Reporter {

	/**
	 * @param throwable
	 *            The throwable logged, or an Exception holding the message
	 * @param level
	 *            The log level, android.util.Log.WARN or ERROR
	 */
	void report(Throwable throwable, int level);
}
