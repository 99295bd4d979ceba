package com.melnenia.im.adpter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.OrderCancelReasonBean;

/**
 * Single-choice reason list. The first reason is chosen until another is tapped, so
 * getSelectPos is always a valid index once data is set.
 */
public class OrderCanCelAdapter extends BaseQuickAdapter<OrderCancelReasonBean.DataBean, BaseViewHolder> {
    private int selectPos = 0;

    public OrderCanCelAdapter() {
        this(R.layout.pop_item_order_cancelreason);
    }

    /**
     * The layout must hold a CheckBox "checkbox" and a TextView "tvTitle".
     */
    protected OrderCanCelAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectPos(int position) {
        this.selectPos = position;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCancelReasonBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.getV());
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The box only shows the state; a tap anywhere on the row goes to the item click.
        checkBox.setClickable(false);
        checkBox.setChecked(selectPos == helper.getAdapterPosition());
    }
}
