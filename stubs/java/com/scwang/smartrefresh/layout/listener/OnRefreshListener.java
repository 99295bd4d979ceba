// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): called when a pull-down
// (or autoRefresh) starts a refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
