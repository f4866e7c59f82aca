/*
 * Declares an empty class with no fields or methods.
 */
package com.jalvelix.hope.api.model;

public class LoginInfo {
}
