// Stand-in for SmartRefreshLayout 1.1.x RefreshFooter (not served): a footer that can show the no-more-data state.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
    boolean setNoMoreData(boolean noMoreData);
}
