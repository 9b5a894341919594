package com.quarilia.mit_atrade.trapattern.nfxg.trade;

import com.quarilia.mit_atrade.trapattern.jq.trade.AtyFragmentTransaction;

/**
 * NFXG 交易界面
 */
public class XGAtyFragmentTransaction extends AtyFragmentTransaction {
}
