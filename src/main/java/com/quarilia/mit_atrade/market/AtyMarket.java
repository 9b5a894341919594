/*
 * Market screen on AtyBaseMenu: it supplies market_layout and reports menu index 0, and its view,
 * listener and data hooks are empty.
 */
package com.quarilia.mit_atrade.market;

import com.quarilia.mit_atrade.AtyBaseMenu;
import com.quarilia.mit_atrade.xht.E414.R;

/**
 * 市场界面
 */
public class AtyMarket extends AtyBaseMenu {
	@Override
	protected void initViews() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.market_layout;
	}

	@Override
	protected void refreshData() {
	}

	@Override
	public int getCurrentIndex() {
		// Same index as AtyQuotation.
		return 0;
	}

	@Override
	protected void initListeners() {
	}
}
