package app.net.request;

import app.net.response.NetResponse;
import app.util.StringUtils;
import app.util.UrlSigner;

import java.util.HashMap;
import java.util.Map;

/**
 * Model that represents the parameters to create a network method. NetRequest
 * models should be created using the {@link #create(String)}.
 * 
 */
public final class NetRequest {

	/**
	 * Empty until set. create replaces baseUrl, and path stays empty until setPath is called.
	 */
	private String baseUrl = "";

	private String path = "";

	/**
	 * A HashMap, so the query order follows hash order, not insertion order. Adding a name again
	 * keeps only the last value.
	 */
	private Map<String, String> params = new HashMap<>();

	private ContentType contentType;

	private HttpMethod method;

	private NetResponse response;

	private boolean signed;

	private boolean secure;

	/**
	 * Sets the path. The base url configured via {@link #create} is prepended to this method to yield the
	 * properly formed URL.
	 * 
	 * @param path
	 *            the path for this method.
	 */
	public final void setPath(String path) {
		this.path = path;
	}

	/**
	 * Returns the method path of this request.
	 * 
	 * @return the method path
	 */
	public final String getPath() {
		return path;
	}

	/**
	 * Marks the request as signed.
	 */
	public final void sign() {
		this.signed = true;
	}

	/**
	 * Sets the method of this request.
	 * 
	 * @param method
	 *            the HTTP request method for this request.
	 */
	public final void setMethod(HttpMethod method) {
		this.method = method;
	}

	/**
	 * Gets the method of this request
	 * 
	 * @return the HTTP method
	 */
	public final HttpMethod getMethod() {
		return method;
	}

	/**
	 * @return the response, or null if no response has been received
	 */
	public final NetResponse getResponse() {

		return response;
	}

	/**
	 * Creates a new request with the specified base url.
	 * 
	 * @param baseUrl
	 *            base url for this request.
	 * @return a new NetRequest instance containing the base URL with default values.
	 */
	public static NetRequest create(String baseUrl) {
		NetRequest request = new NetRequest();
		// New requests start signed before sign() is called. Nothing in this class sets secure to
		// true.
		request.signed = true;
		request.secure = false;
		request.baseUrl = baseUrl;
		request.contentType = ContentType.JSON;
		request.method = HttpMethod.GET;
		request.response = null;

		return request;
	}

	/**
	 * Generates the url from a base url, request path, and parameters provided to this request.
	 * 
	 * @return the built URL.
	 */
	public final String buildUrl() {
		final String delimiter = "/";
		String suffix;

		if (baseUrl.endsWith(delimiter)) {
			suffix = path.startsWith(delimiter) ? path.substring(1) : path;
		} else {
			suffix = path.startsWith(delimiter) ? path : StringUtils.format("%s%s", delimiter, path);
		}

		final String url = StringUtils.format("%s%s", baseUrl, suffix);

		final StringBuilder queryString = new StringBuilder();

		int i = 0;
		// Pairs are joined with '&' and appended without URL encoding, so callers must pass
		// already-encoded text. For example, {a=1, b=x} gives "a=1&b=x" in map order. An empty map
		// gives an empty query.
		for (final Map.Entry<String, String> entry : params.entrySet()) {
			if (i++ != 0) {
				queryString.append('&');
			}

			queryString.append(entry.getKey());
			queryString.append('=');
			queryString.append(entry.getValue());
		}

		final String query = queryString.toString();

		// The secure flag picks the UrlSigner variant. The signed flag is not read here.
		return secure
				? UrlSigner.buildSecureUrl(url, query)
				: UrlSigner.buildUrl(url, query);
	}

	/**
	 * Adds an parameter to this request. This parameter is considered a member of the URL query string.
	 * 
	 * @param name
	 *            parameter name
	 * @param value
	 *            parameter value
	 */
	public final void addParam(String name, final String value) {
		// A null value is sent as "name=".
		final String nonNullValue = (value != null) ? value : "";

		params.put(name, nonNullValue);
	}

	/**
	 * Adds a flag parameter to a request. A parameter is considered a flag if it should be present in the
	 * query string with a non-null value.
	 * 
	 * @param name
	 *            name of the parameter to be added
	 */
	public final void addFlag(String name) {
		// Flags are sent as "name=1".
		params.put(name, Integer.toString(1));
	}

	/**
	 * Adds a boolean value into request parameters
	 * 
	 * @param name
	 *            name of the parameter to be added
	 * @param value
	 *            value of the parameter to be added
	 */
	public final void addParam(String name, boolean value) {
		// Sent as the text "true" or "false".
		params.put(name, Boolean.toString(value));
	}
}
