package com.jalvelix.hope.eventbus;

/**
 * ClassName:DiaryCountChanceEvent
 * Description:消息列表日记 change
 */
public class DiaryCountChanceEvent {
}
