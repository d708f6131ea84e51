package app.util;

import android.text.TextUtils;

/**
 * Joins a request url and its query string.
 */
public final class UrlSigner {

	/**
	 * @param url
	 *            The url, without query
	 * @param query
	 *            The query string, may be empty
	 * @return The url with the query appended after '?', if there is one
	 */
	public static String buildUrl(String url, String query) {
		return TextUtils.isEmpty(query) ? url : url + '?' + query;
	}

	/**
	 * Same as buildUrl, over https.
	 */
	public static String buildSecureUrl(String url, String query) {
		return buildUrl(url.replaceFirst("^http://", "https://"), query);
	}
}
