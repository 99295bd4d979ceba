package com.MelleMex.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerFragmentAadapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    /**
     * Keeps the old behaviour of passing setUserVisibleHint to the pages, since several pages
     * load their data from it.
     */
    @SuppressWarnings("deprecation")
    public ViewPagerFragmentAadapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
