package com.jalvelix.hope.eventbus;

/**
 * ClassName:CampUserChangeEvent
 * Description: 列表刷新
 */
public class CampUserChangeEvent {
}
