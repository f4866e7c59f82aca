/*
 * Holds the app's one custom permission name as a string constant.
 */
package com.jalvelix.hope;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.jalvelix.hope.permission.JPUSH_MESSAGE";
  }
}
