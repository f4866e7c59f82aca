/*
 * Empty class without fields; only its type carries meaning.
 */
package com.jalvelix.hope.rxbus;

public class ParallelChaneEvent {

}
