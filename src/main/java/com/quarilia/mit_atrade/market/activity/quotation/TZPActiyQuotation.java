package com.quarilia.mit_atrade.market.activity.quotation;

/**
 * TZP 行情界面
 */
public class TZPActiyQuotation extends AtyQuotation {
}
