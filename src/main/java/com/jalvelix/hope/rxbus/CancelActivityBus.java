/*
 * Empty class with no fields or methods; an instance signals only by its type.
 */
package com.jalvelix.hope.rxbus;

public class CancelActivityBus {

}
