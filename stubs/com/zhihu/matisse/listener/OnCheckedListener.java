// Stand-in for Matisse's OnCheckedListener (not served): the "original image" check box changed.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
