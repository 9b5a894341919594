/*
 * Quotation screen on AtyBaseMenu: it supplies quotation_layout and menu index 0, and its other
 * hooks are empty.
 */
package com.quarilia.mit_atrade.market.activity.quotation;

import com.quarilia.mit_atrade.AtyBaseMenu;
import com.quarilia.mit_atrade.xht.E414.R;

/**
 * 行情界面
 */
public class AtyQuotation extends AtyBaseMenu {
	@Override
	protected void initViews() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.quotation_layout;
	}

	@Override
	protected void refreshData() {
	}

	@Override
	public int getCurrentIndex() {
		// AtyBaseMenuTest expects item 0 to be marked selected.
		return 0;
	}

	@Override
	protected void initListeners() {
	}
}
