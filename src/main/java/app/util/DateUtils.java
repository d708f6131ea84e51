package app.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Handles dates for the app.
 */
public final class DateUtils {

	private static final DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	private static final Pattern dateJsonPattern = Pattern.compile("\\/(Date\\((\\d*)(.*?)\\))\\/");

	/**
	 * Returns a date object for the specified date string. This method does not
	 * care what date format the value is in, it just tries to return a date
	 * object from one of our familiar date strings.
	 * 
	 * @param dateString
	 *            date string
	 * @return date
	 * @throws ParseException
	 *             if the date string cannot be parsed
	 */
	public static Date parseDate(String dateString) throws ParseException {
		Date parsedDate;

		// An empty or null input gives the epoch (new Date(0)), never null.
		if (TextUtils.isEmpty(dateString)) {
			parsedDate = new Date(0);
		} else {
			String replacedDate = dateString;

			try {
				// "/Date(1234567890000+0100)/" becomes "1234567890000". Any offset after the
				// digits is dropped, not applied.
				replacedDate = dateJsonPattern.matcher(dateString).replaceAll("$2");
			} catch (NumberFormatException e) {
				// Ignored, the original string is used
			}

			/* See if the date is a millisecond value. */
			try {
				parsedDate = new Date(Long.parseLong(replacedDate));
			} catch (NumberFormatException nfe) {

				/* Try most common format. */
				final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy hh:mm:ss aaa", Locale.US);
				// English month names and AM/PM, whatever the device's locale. A failure here
				// reaches the caller as ParseException.
				parsedDate = dateFormat.parse(replacedDate);
			}
		}

		return parsedDate;
	}
}
