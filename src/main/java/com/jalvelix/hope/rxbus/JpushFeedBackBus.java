/*
 * Empty class with no fields, so an instance conveys only its type.
 */
package com.jalvelix.hope.rxbus;

public class JpushFeedBackBus {
}
