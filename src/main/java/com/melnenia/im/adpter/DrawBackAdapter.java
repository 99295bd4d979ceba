package com.melnenia.im.adpter;

import com.melnenia.im.R;

/**
 * Refund reasons: the cancel-reason list on the item_draw_back row.
 */
public class DrawBackAdapter extends OrderCanCelAdapter {

    public DrawBackAdapter() {
        super(R.layout.item_draw_back);
    }

    public void setSelect(int position) {
        setSelectPos(position);
    }
}
