package com.quarilia.mit_atrade.trapattern.sale.trade;

import com.quarilia.mit_atrade.trapattern.jq.trade.AtyFragmentTransaction;

/**
 * SALE 交易界面
 */
public class SaleAtyFragmentTransaction extends AtyFragmentTransaction {
}
