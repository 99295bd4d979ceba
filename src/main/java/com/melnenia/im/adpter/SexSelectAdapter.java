/*
 * Shows a list of strings in item_select_sex rows and tracks one selected position. Callers set it
 * with setSelect and read it back with getSelect. The selected row's text is drawn in a fixed
 * purple and every other row's text in black.
 */
package com.melnenia.im.adpter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;

import java.util.List;

public class SexSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * getSelect returns -1 until setSelect is called, which lets callers tell that nothing has
     * been chosen yet.
     */
    private int mPos = -1;//选中的位置
    private Context context;

    public SexSelectAdapter(List<String> list,Context context) {
        super(R.layout.item_select_sex, list);
        this.context = context;
    }

    public void setSelect(int currentPos) {
        mPos = currentPos;
        this.notifyDataSetChanged();
    }

    public int getSelect() {
        return mPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        helper.setText(R.id.tvName,item);
        // Both colors are set explicitly, because recycled holders would otherwise keep the
        // previous row's color.
        if (mPos == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tvName, Color.parseColor("#984EFA"));
        } else {

            helper.setTextColor(R.id.tvName, Color.BLACK);
        }


    }

}
