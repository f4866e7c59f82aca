/*
 * Empty class without fields; the instance's type is its only content.
 */
package com.jalvelix.hope.rxbus;

public class HopeNewMessageEvent {
}
