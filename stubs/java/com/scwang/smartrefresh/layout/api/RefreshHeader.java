// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): the pull-down header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
