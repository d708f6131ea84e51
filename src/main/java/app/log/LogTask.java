/*
 * Runnable that passes one logged message and level to AppLog's current reporter, off the caller's
 * thread.
 */
package app.log;

final class LogTask implements Runnable {
	final Throwable throwable;
	final String message;
	final int level;

	LogTask(final Throwable throwable, final String message, final int level) {
		this.throwable = throwable;
		this.message = message;
		this.level = level;
	}

	@Override
	public final void run() {
		try {
			final Reporter reporter = AppLog.reporter;
			// A null throwable is replaced by an Exception carrying the message.
			final Throwable exception = throwable == null ? new Exception(message) : throwable;
			reporter.report(exception, level);
		} catch (Exception e) {
			// Intentionally ignored
		}
	}
}
