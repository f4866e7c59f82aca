package com.jalvelix.hope.utils;

/**
 * Declares no members, so instances carry no state.
 */
public class RxBus {
}
