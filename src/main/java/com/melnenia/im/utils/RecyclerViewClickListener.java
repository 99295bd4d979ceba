/*
 * Click listener that holds one list row's activity, data bean, presenter, backing list and view
 * holder, and on each click passes them all, plus the clicked view, to
 * RecyclerViewUtilsHandler.onConvertClick, which does the handling.
 */
package com.melnenia.im.utils;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.mvp.presenter.DynamicPresenter;

import java.util.List;

public final class RecyclerViewClickListener implements View.OnClickListener {
    public final RecyclerViewUtilsHandler owner;
    public final Activity activity;
    public final DynamicListBean bean;
    public final DynamicPresenter presenter;
    public final List list;
    public final BaseViewHolder holder;

    /**
     * The values are fixed here, so if a holder is rebound to another bean without a new listener,
     * clicks still report the old bean.
     */
    public RecyclerViewClickListener(RecyclerViewUtilsHandler owner, Activity activity, DynamicListBean bean, DynamicPresenter presenter, List list, BaseViewHolder holder) {
        this.owner = owner;
        this.activity = activity;
        this.bean = bean;
        this.presenter = presenter;
        this.list = list;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        owner.onConvertClick(activity, bean, presenter, list, holder, view);
    }
}
