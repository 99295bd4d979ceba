/*
 * Callback for a click inside a post row, given the activity, the row's bean, the presenter, the
 * raw list, the holder and the clicked view.
 */
package com.melnenia.im.utils;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.mvp.presenter.DynamicPresenter;

import java.util.List;

/**
 * Receives the row clicks that RecyclerViewClickListener forwards.
 */
public interface RecyclerViewUtilsHandler {
    void onConvertClick(Activity activity, DynamicListBean bean, DynamicPresenter presenter, List list, BaseViewHolder holder, View view);
}
