/*
 * Callback contract carrying a success flag, a typed result and an int message.
 */
package com.jalvelix.hope.ui.im.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int message);
}
