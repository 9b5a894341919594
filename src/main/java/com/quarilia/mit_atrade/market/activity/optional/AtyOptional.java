/*
 * Optional screen on AtyBaseMenu: it supplies optional_layout and menu index 1, and its other
 * hooks are empty.
 */
package com.quarilia.mit_atrade.market.activity.optional;

import com.quarilia.mit_atrade.AtyBaseMenu;
import com.quarilia.mit_atrade.xht.E414.R;

/**
 * 自选界面
 */
public class AtyOptional extends AtyBaseMenu {
	@Override
	protected void initViews() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.optional_layout;
	}

	@Override
	protected void refreshData() {
	}

	@Override
	public int getCurrentIndex() {
		// AtyBaseMenuTest expects item 1 to get the selected color and background.
		return 1;
	}

	@Override
	protected void initListeners() {
	}
}
