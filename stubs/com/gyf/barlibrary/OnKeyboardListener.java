// Stand-in for ImmersionBar 2's OnKeyboardListener (not served): soft keyboard shown/hidden with its height.
package com.gyf.barlibrary;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
