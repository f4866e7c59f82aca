/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.jalvelix.hope.ui.presenter;

public class HomeMapControl  {
}
