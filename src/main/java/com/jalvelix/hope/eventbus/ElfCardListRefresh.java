package com.jalvelix.hope.eventbus;

/**
 * ClassName:ElfCardListRefresh
 * Description: 刷新
 */
public class ElfCardListRefresh {
}
