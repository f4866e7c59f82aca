// Stand-in for SmartRefreshLayout 1.1.x OnLoadMoreListener (not served): called when a pull-up (or reaching the end) starts loading more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
