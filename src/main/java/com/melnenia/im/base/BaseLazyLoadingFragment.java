/*
 * Turns fragment lifecycle calls, ViewPager visibility hints and hide/show changes into three
 * hooks: first visible, resume and pause. Every path goes through dispatchVisibleState. It drops
 * repeated states, refuses to become visible while a parent of this type is invisible, and
 * forwards the new state to visible children of this type. Hints that arrive before the view
 * exists are ignored, and onCreateView dispatches the current state once the view is ready. Each
 * lifecycle callback is logged under a tag built from the subclass's getLogTag.
 */
package com.melnenia.im.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class BaseLazyLoadingFragment extends Fragment {
    //通过 onCreateView 初始化完视图，才会为ture，否则为false
    private boolean isViewCreated = false;
    /**
     * Stays true until the first visible dispatch, and is reset when the view is destroyed so the
     * first-visible hook runs again for a new view.
     */
    private boolean isFirstVisible = true;
    /**
     * Last state dispatched. It is used to drop duplicate dispatches and is read by child
     * fragments to check whether their parent is visible.
     */
    private boolean currentVisibleState = false;
    /**
     * Replaced with a fresh inflation on every onCreateView.
     */
    protected View mRoot;

    private String getLifeCycleTag() {
        return "LifeCycle_" + getLogTag();
    }
    protected String getCustomMethodTag() {
        return "Custom_" + getLogTag();
    }

    protected abstract int getLayoutId();

    protected abstract String getLogTag();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(getLifeCycleTag(), "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(getLifeCycleTag(), "onCreate");
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建视图，布局由 getLayoutId 提供
     * @param paramLayoutInflate -- inflate 布局打气筒
     * @param paramViewGroup -- 布局容器
     */
    @Override
    public View onCreateView(LayoutInflater paramLayoutInflate, ViewGroup paramViewGroup, Bundle paramState) {
        mRoot = paramLayoutInflate.inflate(getLayoutId(), paramViewGroup, false);
        Log.d(getLifeCycleTag(), "onCreateView");
        // initView runs before the view is marked created and before any dispatch, so the hooks
        // see an initialized view.
        initView(mRoot);
        // 环境变量设置完成
        isViewCreated = true;
        // Covers a fragment that was made visible by a hint before its view existed, since that
        // earlier hint did not dispatch.
        if (!isHidden() && getUserVisibleHint()) {
            // 如果【可见】，进行分发 FragmentResume 事件
            dispatchVisibleState(true);
        }
        return mRoot;
    }

    protected abstract void initView(View mRoot);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(getLifeCycleTag(), "onDestroyView");
        reset();
    }

    /**
     * 复位被添加到viewpager中的fragment，因为fragment会被使用缓存而不被调用 onCreate,一直使用的onResume、onPause。
     *
     * 重新重置 各个标识，达到效果的相同
     */
    private void reset() {
        /**
         * PS：不要恢复 currentVisibleState 的值，因为viewpager其他的fragment还是依然保持原样不变，需要知道新的viewpager加进来时，
         * 我们需要知道原来viewpager的状态
         */
        isViewCreated = false;
        isFirstVisible = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(getLifeCycleTag(), "onViewCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(getLifeCycleTag(), "onStart");
    }

    /**
     * 表示底层的Activity已经进入Resume状态，此时如果它内嵌的所有【可见】Fragment收到的应该是 FragmentResume事件
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(getLifeCycleTag(), "onResume");
        // Skipped on the first resume because onCreateView has already dispatched. When returning
        // from another activity, onPause will have dispatched invisible, so this dispatches
        // visible again.
        if (!isFirstVisible && !isHidden() && !currentVisibleState && getUserVisibleHint()) {
            // Activity 从不可见到可见，并伴随着ViewPager 的setCurrentItem
            dispatchVisibleState(true);
        }
    }

    /**
     * 表示底层的Activity已经进入Pause状态，此时如果它内嵌的所有【可见】Fragment收到的应该是 FragmentPause事件
     * 1. 进入后台，【注：从桌面点击其他应用程序是收不到这个事件的，一定是 onStop了，才会执行这个方法】
     * 2. 启动新的Activity，【注：启动的新的Activity为Dialog或者透明主题时不会执行】
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(getLifeCycleTag(), "onPause");
        // Only a fragment that is visible and is the pager's current page gets a pause dispatch.
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchVisibleState(false);
        }
    }

    /**
     * 此时，将没有任何一个【可见】的Fragment收到分发的 FragmentStop事件
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d(getLifeCycleTag(), "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(getLifeCycleTag(), "onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(getLifeCycleTag(), "onDetach");
    }

    /**
     * 表示在一个Fragment类内部，直接地，间接地嵌入了另一个子集Fragment，希望子集Fragment在外层Fragment的 可见 或是
     * 不可见的时分别收到FragmentResume和FragmentPause事件，告诉子Fragment外层是显示的还是隐藏的
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(getLogTag(), "setUserVisibleHint:" + isVisibleToUser);
        // Before the view exists only the super call stores the hint; onCreateView acts on it
        // later.
        if (isViewCreated)
        {
            if (currentVisibleState && !isVisibleToUser) {
                //由显示 到 隐藏
                dispatchVisibleState(false);
            } else if (!currentVisibleState && isVisibleToUser) {
                //由隐藏 到 显示
                dispatchVisibleState(true);
            }
        }
    }

    /**
     * 当fragment从显示到隐藏 或是 隐藏到显示时，则执行 FragmentResume 或是 FragmentPause，如果fragment
     * 中还嵌套了其他fragment，则它的子fragment也会收到相同的事件
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show dispatches without checking the user-visible hint.
        if (hidden) {
            dispatchVisibleState(false);
        } else {
            dispatchVisibleState(true);
        }
    }

    /**
     * 进行分发事件
     */
    void dispatchVisibleState(boolean currentVisibleState) {
        // currentVisibleState为true，如果存在 【布局容器】 Fragment 且 它是【不可见】的，则父布局不采取动作（返回）
        if (currentVisibleState && isParentInvisible()) {
            return;
        }
        // 两次重复操作，返回
        if (currentVisibleState == this.currentVisibleState) {
            return;
        }
        // 更新 【可见】状态的标识量
        this.currentVisibleState = currentVisibleState;
        if (currentVisibleState) {
            //可见
            if (isFirstVisible) {
                //处于不可见，且第一次可见
                isFirstVisible = false;
                // On the first visible dispatch the order is first-visible hook, then resume, then
                // the children.
                onFragmentFirstVisible();
            }
            onFragmentResume();
            dispatchChildVisibilityState(true);
        } else {
            // The fragment pauses before its children. An invisible dispatch is never blocked by
            // the parent check, so the children always receive it.
            onFragmentPause();
            //给child分发pause事件
            dispatchChildVisibilityState(false);
        }
    }

    /**
     * @return 父Fragment是否为不可见的 BaseLazyLoadingFragment
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        Log.d(getLogTag(), "getParentFragment:" + parentFragment);
        // 存在 【布局容器】 Fragment 且 它是不可见的
        return parentFragment instanceof BaseLazyLoadingFragment && !((BaseLazyLoadingFragment) parentFragment).currentVisibleState;
    }

    /**
     * 遍历分发事件，如果子fragment是可见的，则分发相应的动作
     */
    private void dispatchChildVisibilityState(boolean visible) {
        List<Fragment> childFragmentList = getChildFragmentManager().getFragments();
        if (childFragmentList != null) {
            for (Fragment childFragment : childFragmentList) {
                // 存在
                if (childFragment instanceof BaseLazyLoadingFragment) {
                    // 不隐藏 且 用户可见
                    if (!childFragment.isHidden() && childFragment.getUserVisibleHint()) {
                        ((BaseLazyLoadingFragment) childFragment).dispatchVisibleState(visible);
                    }
                }
            }
        }
    }

    /**
     * 懒加载复写体.
     * 当Fragment 对用户可见  且是第一次加载Fragment Resume 执行一次后，就不再执行了
     */
    protected void onFragmentFirstVisible() {
        Log.d(getCustomMethodTag(), "onFragmentFirstVisible 第一次可见,进行当前Fragment全局变量初始化，不涉及到UI操作");
    }

    /**
     * 对用户可见
     */
    protected void onFragmentResume() {
        Log.d(getCustomMethodTag(), "onFragmentResume 执行网络请求以及，UI操作");
    }

    /**
     * 对用户不可见
     */
    protected void onFragmentPause() {
        Log.d(getCustomMethodTag(), "onFragmentPause 中断网络请求，UI操作=======");
    }

}
