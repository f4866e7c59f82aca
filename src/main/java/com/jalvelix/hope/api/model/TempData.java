/*
 * Declares an empty class: no fields or methods, only the implicit no-argument constructor.
 */
package com.jalvelix.hope.api.model;

public class TempData {
}
