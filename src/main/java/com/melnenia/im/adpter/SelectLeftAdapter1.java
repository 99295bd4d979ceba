/*
 * Binds the same category entries into item_select_left rows as SelectLeftAdapter, but the
 * highlight changes only the text color and the tvIcon visibility. The row background is left as
 * the layout defines it. setSelect stores a position and rebinds every row, and convert compares
 * that position to each row's adapter position.
 */
package com.melnenia.im.adpter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.PlaceCateGoryBean;

public class SelectLeftAdapter1 extends BaseQuickAdapter<PlaceCateGoryBean.DataBean, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted at first.
     */
    private int selectPos=-1;
    private int type=1;
    public SelectLeftAdapter1(int spa) {
        super(R.layout.item_select_left);
    }

    public void setSelect(int pos){
        selectPos=pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceCateGoryBean.DataBean item) {
        final View ivYes = helper.getView(R.id.tvIcon);
        helper.setText(R.id.tv_content,item.getCategoryName());
        // Both branches reset the color and the icon, so a recycled row never keeps a stale
        // highlight.
        if (selectPos == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_content,helper.getView(R.id.tv_content).getContext().getResources().getColor(R.color.essentialColor));
            ivYes.setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_content,Color.BLACK);
            ivYes.setVisibility(View.INVISIBLE);
        }

    }
}
