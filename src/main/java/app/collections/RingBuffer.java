package app.collections;

/**
 * Keeps the last values added, up to a fixed capacity; each add past it overwrites the oldest.
 * 
 * @param <T>
 *            Type of the values.
 */
public final class RingBuffer<T> {

	private static final int CAPACITY = 100;

	private final Object[] values = new Object[CAPACITY];

	private int next = 0;

	/**
	 * Adds a value, overwriting the oldest one when the buffer is full.
	 * 
	 * @param value
	 *            The value to add
	 */
	public void add(T value) {
		values[next] = value;
		next = (next + 1) % CAPACITY;
	}
}
