/*
 * Empty class with no fields; an instance conveys only its own type.
 */
package com.jalvelix.hope.rxbus;

public class AsmrCardPlayBus {
}
