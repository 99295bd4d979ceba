// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout): the refresh layout as its
// listeners and header/footer creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Colour resources: the first is the header/footer background, the second its text colour. */
    void setPrimaryColorsId(int... primaryColorIds);
}
