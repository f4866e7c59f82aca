package com.jalvelix.hope.eventbus;

/**
 * ClassName:SupportSuccessBus
 * Description: 成功助力
 */
public class SupportSuccessBus {
}
