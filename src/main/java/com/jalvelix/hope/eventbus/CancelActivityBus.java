/*
 * Field-less marker class; an instance carries no data beyond its type.
 */
package com.jalvelix.hope.eventbus;

public class CancelActivityBus {
}
