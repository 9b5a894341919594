/*
 * Shows the advertisement layout, then schedules a SplashTimerTask that is given this activity, to
 * run 3000 ms later. openStartPage chooses the first screen from currentPattern and the values
 * StorageUtil has saved. It is static and package-private, so code outside the activity can call
 * it with the instance.
 */
package com.quarilia.mit_atrade;

import android.os.Bundle;

import com.quarilia.mit_atrade.commons.base.activity.AtyBase;
import com.quarilia.mit_atrade.commons.util.storage.StorageUtil;
import com.quarilia.mit_atrade.market.AtyMarket;
import com.quarilia.mit_atrade.market.activity.optional.AtyOptional;
import com.quarilia.mit_atrade.market.activity.optional.TZPActiyOptional;
import com.quarilia.mit_atrade.market.activity.quotation.AtyQuotation;
import com.quarilia.mit_atrade.market.activity.quotation.TZPActiyQuotation;
import com.quarilia.mit_atrade.trapattern.TradePattern.PatternType;
import com.quarilia.mit_atrade.xht.E414.R;

import java.util.Timer;

public class AtyAdvertisement extends AtyBase{
	/**
	 * 根据当前模式及保存的默认起始页打开首页
	 */
	static void openStartPage(AtyAdvertisement advertisement) {
		// For JQ, TZP and NFXG, a saved default-start-page value of "1" opens the quotation
		// screen, and any other saved value opens the optional screen. With no such key, a saved
		// key named after the pattern opens the optional screen; with neither key, the quotation
		// screen opens. OTC always opens AtyMarket.
		if (PatternType.JQ.equals(ATradeApp.currentPattern)) {
			if (StorageUtil.hasKey(advertisement, "jqDefaultStartPage")) {
				if ("1".equals(StorageUtil.getValue(advertisement, "jqDefaultStartPage"))) {
					advertisement.launchActivity(AtyQuotation.class, true);
				} else {
					advertisement.launchActivity(AtyOptional.class, true);
				}
			} else if (StorageUtil.hasKey(advertisement, PatternType.JQ.toString())) {
				advertisement.launchActivity(AtyOptional.class, true);
			} else {
				advertisement.launchActivity(AtyQuotation.class, true);
			}
		} else if (PatternType.OTC.equals(ATradeApp.currentPattern)) {
			advertisement.launchActivity(AtyMarket.class, true);
		} else if (PatternType.TZP.equals(ATradeApp.currentPattern)) {
			if (StorageUtil.hasKey(advertisement, "tzpDefaultStartPage")) {
				if ("1".equals(StorageUtil.getValue(advertisement, "tzpDefaultStartPage"))) {
					advertisement.launchActivity(TZPActiyQuotation.class, true);
				} else {
					advertisement.launchActivity(TZPActiyOptional.class, true);
				}
			} else if (StorageUtil.hasKey(advertisement, PatternType.TZP.toString())) {
				advertisement.launchActivity(TZPActiyOptional.class, true);
			} else {
				advertisement.launchActivity(TZPActiyQuotation.class, true);
			}
		} else if (PatternType.NFXG.equals(ATradeApp.currentPattern)) {
			if (StorageUtil.hasKey(advertisement, "nfxgDefaultStartPage")) {
				if ("1".equals(StorageUtil.getValue(advertisement, "nfxgDefaultStartPage"))) {
					advertisement.launchActivity(AtyQuotation.class, true);
				} else {
					advertisement.launchActivity(AtyOptional.class, true);
				}
			} else if (StorageUtil.hasKey(advertisement, PatternType.NFXG.toString())) {
				advertisement.launchActivity(AtyOptional.class, true);
			} else {
				advertisement.launchActivity(AtyQuotation.class, true);
			}
		} else if (PatternType.SALE.equals(ATradeApp.currentPattern)) {
			// For SALE, every branch opens AtyMarket, whatever is saved.
			if (StorageUtil.hasKey(advertisement, "saleDefaultStartPage")) {
				if ("1".equals(StorageUtil.getValue(advertisement, "saleDefaultStartPage"))) {
					advertisement.launchActivity(AtyMarket.class, true);
				} else {
					advertisement.launchActivity(AtyMarket.class, true);
				}
			} else if (StorageUtil.hasKey(advertisement, PatternType.SALE.toString())) {
				advertisement.launchActivity(AtyMarket.class, true);
			} else {
				advertisement.launchActivity(AtyMarket.class, true);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advertisement_layout);
		// java.util.Timer runs the task once, on its own background thread, after the 3000 ms
		// delay.
		Timer timer = new Timer();
		timer.schedule(new SplashTimerTask(AtyAdvertisement.this), 3000);
	}
}
