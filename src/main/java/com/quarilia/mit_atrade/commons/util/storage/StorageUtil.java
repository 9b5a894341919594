/*
 * Reads string values from the app's private SharedPreferences file, named after the package, so
 * every caller shares one file.
 */
package com.quarilia.mit_atrade.commons.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的SharedPreferences
 */
public class StorageUtil {
	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static boolean hasKey(Context context, String key) {
		return preferences(context).contains(key);
	}

	public static String getValue(Context context, String key) {
		// A missing key gives null; a key stored under a non-string type makes getString throw
		// ClassCastException.
		return preferences(context).getString(key, null);
	}
}
