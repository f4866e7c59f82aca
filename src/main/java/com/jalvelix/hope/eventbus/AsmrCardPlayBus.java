package com.jalvelix.hope.eventbus;

/**
 * 助眠音频播放状态改变
 */
public class AsmrCardPlayBus {
}
