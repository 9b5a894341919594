/*
 * Process-wide singleton created eagerly when the class loads. It keeps the app name and hands out
 * menu settings.
 */
package com.quarilia.mit_atrade.trapattern.common.data;

import com.quarilia.mit_atrade.ATradeApp;
import com.quarilia.mit_atrade.commons.widget.menu.config.MenuSettings;

/**
 * 全局交易管理类
 */
public class TradeManager {
	private static final TradeManager instance = new TradeManager();
	private String appName;

	private TradeManager() {
	}

	public static TradeManager getInstance() {
		return instance;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * 菜单配置，取自应用的资源
	 */
	public MenuSettings getMenuSettings() {
		// Every call gives a new MenuSettings bound to the application instance, which needs
		// ATradeApp.getInstance to be set already.
		return new MenuSettings(ATradeApp.getInstance());
	}
}
