// Stand-in for SmartRefreshLayout 1.1.x SpinnerStyle (not served): a header/footer moves with the content or stays fixed behind it.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    FixedBehind
}
