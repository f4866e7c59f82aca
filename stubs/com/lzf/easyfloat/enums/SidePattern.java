// Stand-in for EasyFloat's SidePattern (not served): RESULT_HORIZONTAL moves the window to the nearer left or right side when a drag ends.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_HORIZONTAL
}
