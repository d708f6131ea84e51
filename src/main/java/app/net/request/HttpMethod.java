package app.net.request;

/**
 * HTTP request methods.
 */
public enum HttpMethod {
	GET, POST
}
