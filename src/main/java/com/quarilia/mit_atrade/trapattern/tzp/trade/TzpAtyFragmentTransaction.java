package com.quarilia.mit_atrade.trapattern.tzp.trade;

import com.quarilia.mit_atrade.trapattern.jq.trade.AtyFragmentTransaction;

/**
 * TZP 交易界面
 */
public class TzpAtyFragmentTransaction extends AtyFragmentTransaction {
}
