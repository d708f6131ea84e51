package app.util;

import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String utils.
 */
public final class StringUtils {

	public static final Pattern firstSentencePattern = Pattern.compile("^(.*?)[\\.\\?!]");

	/**
	 * String formatter using the US locale.
	 * 
	 * @param str
	 *            Format specifiers string.
	 * @param args
	 *            Format specifier arguments.
	 * 
	 * @return Formatted string.
	 */
	public static String format(String str, Object... args) {
		StringBuilder stringBuilder = new StringBuilder();

		// The US locale keeps output independent of the device locale. For example, %.1f of 1.5
		// gives "1.5", not "1,5". A stray '%' with no matching argument throws.
		Formatter formatter = new Formatter(stringBuilder, Locale.US);

		try {
			formatter.format(str, args);
		} finally {
			formatter.close();
		}

		return stringBuilder.toString();
	}

	/**
	 * Check to see if one string starts with another, ignoring case
	 * 
	 * @param requiredPrefix
	 *            The string to check for the presence of another string, does not have to be as long
	 * @param toCheck
	 * @return true, if this string starts with the other string, ignoring case
	 */
	public static boolean startsWithIgnoreCase(String requiredPrefix, String toCheck) {
		boolean startsWith = false;

		// Two nulls count as a match, and a single null never does.
		if ((requiredPrefix == null) || (toCheck == null)) {
			startsWith = (requiredPrefix == null) && (toCheck == null);
		} else if (toCheck.length() > requiredPrefix.length()) {
			startsWith = false;
		} else {
			startsWith = requiredPrefix.regionMatches(true, 0, toCheck, 0, toCheck.length());
		}

		return startsWith;
	}
}
