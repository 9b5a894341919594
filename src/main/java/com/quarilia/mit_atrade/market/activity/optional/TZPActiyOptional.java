package com.quarilia.mit_atrade.market.activity.optional;

/**
 * TZP 自选界面
 */
public class TZPActiyOptional extends AtyOptional {
}
