package com.jalvelix.hope.eventbus;

/**
 * ClassName:ElfCpUserContentRead
 * Description: cp卡牌阅读成功
 */
public class ElfCpUserContentRead {
}
