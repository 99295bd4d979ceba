package com.MelleMex.Adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of ready-made views. Each page is the list element at its
 * position, added to and removed from the container directly.
 */
public class ViewPagerAdatper extends PagerAdapter {
    private List<View> mViewList;


    public ViewPagerAdatper(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(mViewList.get(position));
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

}
