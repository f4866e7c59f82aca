package com.jalvelix.hope.eventbus;

/**
 * ClassName:FansChangeEvent
 */
public class FansChangeEvent {
}
