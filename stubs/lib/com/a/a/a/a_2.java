/*
 * Stand-in for the obfuscated string helper that the app.* library calls by full name (not served
 * anywhere): a small working replacement, name kept.
 */
package com.a.a.a;

public final class a_2 {

	/**
	 * @return true if the string is null or empty
	 */
	public static boolean a(String value) {
		return (value == null) || (value.length() == 0);
	}
}
