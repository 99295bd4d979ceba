/*
 * Template fragment with fixed setup steps. onCreate calls init; onCreateView inflates the
 * provideContentViewId layout only once, caches it and calls initView; onActivityCreated then
 * calls initData and initListener in that order. The visibility flags are updated from
 * setUserVisibleHint but nothing in this class reads them.
 */
package com.melnenia.im.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 */

public abstract class BaseFragment1 extends Fragment {

    private boolean isVisibleToUser;//fragment是否可见
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /**
     * Never assigned in this class.
     */
    private boolean isPrepared;
    private View rootView;//全局缓存View

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached root is reused when the view is recreated. initView still runs on every call,
        // so subclasses must cope with being handed the same, already set-up view more than once.
        if (null == rootView) {
            rootView = inflater.inflate(provideContentViewId(), container, false);
        }
        initView(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The first-visible and first-invisible flags each flip to false on their first matching
        // hint and never reset.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
            }

        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * 初始化相关
     */
    protected abstract void init();

    /**
     * 获取.xml文件得到view
     */
    protected abstract int provideContentViewId();

    /**
     * view初始化相关
     */
    protected abstract void initView(View view);

    /**
     * 数据初始化
     */
    protected abstract void initData();

    /**
     * 监听相应
     */
    protected abstract void initListener();


}
