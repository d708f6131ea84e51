package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factories for the app's executors.
 */
public final class ThreadFactories {

	private static final AtomicInteger count = new AtomicInteger();

	/**
	 * Creates a factory of daemon threads, so that a worker never keeps the process alive.
	 * 
	 * @return The thread factory
	 */
	public static ThreadFactory create() {
		return new ThreadFactory() {
			@Override
			public Thread newThread(Runnable runnable) {
				final Thread thread = new Thread(runnable, "app-worker-" + count.incrementAndGet());
				thread.setDaemon(true);
				return thread;
			}
		};
	}
}
