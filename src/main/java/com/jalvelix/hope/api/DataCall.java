/*
 * Declares an empty generic class with no fields or methods.
 */
package com.jalvelix.hope.api;

public class DataCall<T> {

}
