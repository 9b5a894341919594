/*
 * JQ transaction screen with transaction_layout and menu index 2; the TZP, OTC, NFXG and SALE
 * transaction screens subclass it unchanged.
 */
package com.quarilia.mit_atrade.trapattern.jq.trade;

import com.quarilia.mit_atrade.AtyBaseMenu;
import com.quarilia.mit_atrade.xht.E414.R;

/**
 * JQ 交易界面
 */
public class AtyFragmentTransaction extends AtyBaseMenu {
	@Override
	protected void initViews() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.transaction_layout;
	}

	@Override
	protected void refreshData() {
	}

	@Override
	public int getCurrentIndex() {
		return 2;
	}

	@Override
	protected void initListeners() {
	}
}
