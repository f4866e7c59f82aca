// Stand-in for EasyFloat's ShowPattern (not served): ALL_TIME is a window shown over every app (an overlay window).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    ALL_TIME
}
