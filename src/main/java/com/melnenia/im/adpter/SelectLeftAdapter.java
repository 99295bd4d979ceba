/*
 * Binds a list of category entries into item_select_left rows and highlights one row chosen by
 * position. Callers pick the row with setSelect, which redraws every row; convert then compares
 * each row's adapter position to the stored one. The matching row gets a white background,
 * essentialColor text and a visible tvIcon. Other rows get a background that depends on type,
 * black text and a hidden icon.
 */
package com.melnenia.im.adpter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.PlaceCateGoryBean;

public class SelectLeftAdapter extends BaseQuickAdapter<PlaceCateGoryBean.DataBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setSelect is called.
     */
    private int selectPos=-1;
    private int type=1;
    public SelectLeftAdapter(int spa) {
        super(R.layout.item_select_left);
    }

    /**
     * A full rebind is needed so the old row loses its highlight as well as the new row gaining
     * it; passing -1 clears the highlight.
     */
    public void setSelect(int pos){
        selectPos=pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceCateGoryBean.DataBean item) {
        final View ivYes = helper.getView(R.id.tvIcon);
        helper.setText(R.id.tv_content,item.getCategoryName());
        // Both branches set every styled property, because recycled holders otherwise keep the
        // look of the row they last showed.
        if (selectPos == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundColor(Color.WHITE);
            helper.setTextColor(R.id.tv_content,helper.getView(R.id.tv_content).getContext().getResources().getColor(R.color.essentialColor));
            ivYes.setVisibility(View.VISIBLE);
        } else {
            // When type is 1, unselected rows take the backgroundColor resource, so the white
            // selected row stands out.
            if (type==1){
                helper.itemView.setBackgroundColor(helper.getView(R.id.tv_content).getContext().getResources().getColor(R.color.backgroundColor));
            }else {
                helper.itemView.setBackgroundColor(Color.WHITE);
            }
            helper.setTextColor(R.id.tv_content,Color.BLACK);
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when
            // the selection moves.
            ivYes.setVisibility(View.INVISIBLE);
        }

    }
}
