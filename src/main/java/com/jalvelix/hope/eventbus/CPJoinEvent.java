package com.jalvelix.hope.eventbus;

/**
 * ClassName:CPJoinEvent
 * Description: cp加入
 */
public class CPJoinEvent {
}
