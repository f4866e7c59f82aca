/*
 * Callback that receives a success flag, a typed result and an integer code in one call.
 */
package com.jalvelix.hope.ui.im.modle;

public interface SimpleCallback<T> {
	void onResult(boolean success, T result, int code);
}
