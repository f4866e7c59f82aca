/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.jalvelix.hope;

public class DataBindingInfo {
}
