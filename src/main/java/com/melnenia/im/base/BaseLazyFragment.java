/*
 * Fragment base that defers data loading. onCreateView builds the view and its events, marks the
 * fragment prepared, then tries to load. setUserVisibleHint tries again. lazyLoad runs onLazyLoad
 * only when the fragment is prepared, not yet loaded and visible, so whichever of the two calls
 * comes last triggers it.
 */
package com.melnenia.im.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：视图建好(initView、initEvent 之后)且对用户可见时，onLazyLoad 执行一次，每个实例只执行一次。
 */
public abstract class BaseLazyFragment extends Fragment {

    private boolean isPrepared;//initEvent 已执行
    private boolean isLoaded;//onLazyLoad 已执行

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container 原样传入，布局参数由父容器(如 ViewPager)生成
        View view = initView(inflater, container);
        initEvent();
        isPrepared = true;
        lazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before onCreateView. In that case isPrepared is still false, and the
        // load waits for onCreateView.
        lazyLoad();
    }

    private void lazyLoad() {
        // isLoaded is never reset, so a view rebuilt later on the same instance does not load
        // again.
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            // Set before the callback, so a visibility change made during onLazyLoad cannot start
            // a second load.
            isLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * 创建视图
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化事件，视图创建后执行
     */
    public abstract void initEvent();

    /**
     * 第一次可见时加载数据
     */
    public abstract void onLazyLoad();
}
