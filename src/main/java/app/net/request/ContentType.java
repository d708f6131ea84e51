package app.net.request;

/**
 * Content types of request bodies.
 */
public enum ContentType {
	JSON
}
