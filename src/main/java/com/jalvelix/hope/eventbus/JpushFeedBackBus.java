package com.jalvelix.hope.eventbus;

/**
 * ClassName:JpushFeedBackBus
 * Description:客户反馈已存在
 */
public class JpushFeedBackBus {
}
