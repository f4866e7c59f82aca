package com.jalvelix.hope.eventbus;

/**
 * ClassName:ScanUserEvent
 */
public class ScanUserEvent {
}
