package com.quarilia.mit_atrade.trapattern.otc.trade;

import com.quarilia.mit_atrade.trapattern.jq.trade.AtyFragmentTransaction;

/**
 * OTC 交易界面
 */
public class OtcAtyFragmentTransaction extends AtyFragmentTransaction {
}
