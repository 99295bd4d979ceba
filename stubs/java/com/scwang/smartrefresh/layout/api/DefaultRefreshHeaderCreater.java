// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), with its "Creater" spelling:
// builds the header of every new SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
