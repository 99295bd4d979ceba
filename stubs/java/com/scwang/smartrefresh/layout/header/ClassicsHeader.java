// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): the classic pull-down header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Unlike the library's header, this one shows no last-update time.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context, new String[]{"下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成"});
    }
}
