package com.quarilia.mit_atrade.trapattern.common;

import android.app.Activity;

import com.quarilia.mit_atrade.ATradeApp;

/**
 * 已登入时的跳转：打开当前模式的交易界面。
 */
public class PatternNavigator {
	/**
	 * Delegates to ATradeApp.startPatternTransaction, which the tests show also finishes the
	 * caller.
	 */
	public static void navigate(Activity activity) {
		ATradeApp.startPatternTransaction(activity);
	}
}
