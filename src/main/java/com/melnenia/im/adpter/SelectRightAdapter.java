/*
 * Binds the sub-category entries (CategoriesBean) into item_select_right rows, with one
 * highlighted position. setSelect stores the position and redraws every row. convert marks the row
 * whose adapter position matches with essentialColor text and a visible ivYes view, and resets the
 * others to black text with the view hidden.
 */
package com.melnenia.im.adpter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.PlaceCateGoryBean;

public class SelectRightAdapter extends BaseQuickAdapter<PlaceCateGoryBean.DataBean.CategoriesBean, BaseViewHolder> {
    /**
     * Starts at -1, so no row is marked until a caller picks one.
     */
    private int selectPos=-1;
    public SelectRightAdapter() {
        super(R.layout.item_select_right);
    }

    public void setSelect(int pos){
        selectPos=pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceCateGoryBean.DataBean.CategoriesBean item) {
        final View ivYes = helper.getView(R.id.ivYes);
        helper.setText(R.id.tv_content,item.getCategoryName());
        if (selectPos == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_content,helper.getView(R.id.tv_content).getContext().getResources().getColor(R.color.essentialColor));
            ivYes.setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_content,Color.BLACK);
            // INVISIBLE keeps the view's space, so the row layout stays the same whichever row is
            // picked.
            ivYes.setVisibility(View.INVISIBLE);
        }
    }
}
