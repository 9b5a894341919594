/*
 * Debug-only logging, switched by ATradeApp.debugMode, with tags taken from a class's simple name.
 */
package com.quarilia.mit_atrade.commons.base.log;

import android.util.Log;

import com.quarilia.mit_atrade.ATradeApp;

/**
 * Log输出，仅在调试模式下输出。
 */
public class LogUtil {
	public static String makeTag(Class<?> cls) {
		return cls.getSimpleName();
	}

	public static void debug(String tag, String msg) {
		// A null debugMode counts as off here.
		if (Boolean.TRUE.equals(ATradeApp.debugMode)) {
			Log.d(tag, msg);
		}
	}
}
