/*
 * Single-method callback reporting a page selection through one boolean flag.
 */
package com.jalvelix.hope.helper;

public interface OnDrawerPageChangeListener {
	void onPageSelected(boolean isDrawerInterface);
}
