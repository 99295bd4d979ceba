package com.melnenia.im.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.ComboBean;
import com.melnenia.im.utils.ImUtils;

/**
 * Coin recharge packages with one highlighted package, tracked by adapter position.
 */
public class InvestAdapter extends BaseQuickAdapter<ComboBean.DataBean, BaseViewHolder> {
    /**
     * The first package is chosen at start; -1 means none (a custom amount is typed instead).
     */
    private int selectPos = 0;

    public InvestAdapter() {
        super(R.layout.activity_invest_item);
    }

    public void setSelet(int position) {
        this.selectPos = position;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComboBean.DataBean item) {
        // Same look as VipRecommendAdapter: the chosen package gets the gradient with white text,
        // both branches set every colour because rows are recycled.
        if (selectPos == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.corners_8_gradual);
            helper.setTextColor(R.id.tvCount, Color.WHITE);
            helper.setTextColor(R.id.tvPrice, Color.WHITE);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.corners_8_member);
            helper.setTextColor(R.id.tvCount, Color.BLACK);
            helper.setTextColor(R.id.tvPrice, Color.parseColor("#984EFA"));
        }
        // The price comes in fen and is shown in yuan.
        helper.setText(R.id.tvCount, item.getCoin() + "福币")
                .setText(R.id.tvPrice, "¥" + ImUtils.getRightMoney(item.getPrice() + ""));
    }
}
