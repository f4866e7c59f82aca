package com.jalvelix.hope.eventbus;

/**
 * ClassName:HopeNewMessageEvent
 * Description: 好友消息推送
 */
public class HopeNewMessageEvent {
}
