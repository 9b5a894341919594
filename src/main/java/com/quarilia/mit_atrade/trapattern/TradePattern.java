/*
 * Trading patterns; ATradeApp.currentPattern picks start and transaction screens from these.
 */
package com.quarilia.mit_atrade.trapattern;

/**
 * 交易模式
 */
public class TradePattern {
	public enum PatternType {
		JQ, TZP, OTC, NFXG, SALE
	}
}
