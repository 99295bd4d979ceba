// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): what the layout needs of
// a header or footer view.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    int STATE_PULLING = 0, STATE_RELEASE = 1, STATE_WORKING = 2, STATE_FINISHED = 3;

    View getView();

    void onStateChanged(int state);

    void setPrimaryColors(int... colors);
}
