// Stand-in for ImmersionBar 2's BarHide (not served): which system bars to hide; mapped onto ImmersionBar 3's.
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR(com.gyf.immersionbar.BarHide.FLAG_HIDE_STATUS_BAR),
    FLAG_HIDE_BAR(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);

    final com.gyf.immersionbar.BarHide v3;

    BarHide(com.gyf.immersionbar.BarHide v3) {
        this.v3 = v3;
    }
}
