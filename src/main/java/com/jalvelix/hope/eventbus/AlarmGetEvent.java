package com.jalvelix.hope.eventbus;

/**
 * 提醒消息
 */
public class AlarmGetEvent {
}
