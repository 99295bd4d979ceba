// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), with its "Loadmore"
// spelling: called when a pull-up starts loading the next page.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
