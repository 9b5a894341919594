package com.quarilia.mit_atrade.trapattern.common.data;

/**
 * 行情分组
 */
public class QuotationGroup {
}
