/*
 * Empty class that declares no fields or methods, so its instances carry no state.
 */
package com.jalvelix.hope.api.model;

public class MyMakeOptions {

}
