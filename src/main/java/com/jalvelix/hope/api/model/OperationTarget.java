/*
 * Declares an empty interface with no methods, so implementing it adds no behavior and only tags
 * the type.
 */
package com.jalvelix.hope.api.model;

public interface OperationTarget {
}
