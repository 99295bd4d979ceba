/*
 * Finds the view that shows a tab's label in a Material TabLayout.
 */
package com.melnenia.im.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class TablayoutUtils {

    /**
     * 第 index 个标签的文字控件：有自定义视图时返回自定义视图，否则返回标签里的 TextView
     */
    public static View getTabView(int index, TabLayout tabLayout) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        // getTabAt returns null for an index outside the tab list, so callers must handle null.
        if (tab == null) {
            return null;
        }
        if (tab.getCustomView() != null) {
            return tab.getCustomView();
        }
        ViewGroup tabView = tab.view;
        // Only direct children of the tab view are searched and the first TextView wins; null when
        // there is none.
        for (int i = 0; i < tabView.getChildCount(); i++) {
            if (tabView.getChildAt(i) instanceof TextView) {
                return tabView.getChildAt(i);
            }
        }
        return null;
    }
}
