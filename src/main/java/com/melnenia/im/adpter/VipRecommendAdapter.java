/*
 * Shows membership plan entries as selectable cards. setSelet stores the chosen position and
 * redraws every card, and getSelectPos reads it back. convert gives the matching card the gradient
 * background and white text. Every other card gets the member background with black, purple and
 * grey text.
 */
package com.melnenia.im.adpter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.MemberIntroduceBean;
import com.melnenia.im.utils.ImUtils;

public class VipRecommendAdapter extends BaseQuickAdapter<MemberIntroduceBean.DataBean.ComboInfoListBean, BaseViewHolder> {
    /**
     * -1 matches no card, so getSelectPos returns -1 until a plan is chosen.
     */
    private int selectPos = -1;

    public VipRecommendAdapter() {
        super(R.layout.activity_vip_openmeal_item);
    }

    public void setSelet(int position) {
        this.selectPos = position;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberIntroduceBean.DataBean.ComboInfoListBean item) {
        ImageView imageView = helper.getView(R.id.ivRecommend);
        // The badge is set in both branches, because recycled cards would otherwise keep the
        // previous entry's badge.
        if (item.isIsShowRecommend()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Background and all three text colors are set in each branch, so a card that loses the
        // selection returns fully to its unselected look.
        if (selectPos == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundResource(R.drawable.corners_8_gradual);
            helper.setTextColor(R.id.tvMonth, Color.WHITE);
            helper.setTextColor(R.id.tvPrice, Color.WHITE);
            helper.setTextColor(R.id.tvConvert, Color.WHITE);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.corners_8_member);
            helper.setTextColor(R.id.tvMonth, Color.BLACK);
            helper.setTextColor(R.id.tvPrice, Color.parseColor("#984EFA"));
            helper.setTextColor(R.id.tvConvert, Color.parseColor("#999999"));
        }
        // The price is turned into a string before ImUtils.getRightMoney formats it, and the
        // result is prefixed with ¥.
        helper.setText(R.id.tvMonth, item.getName())
                .setText(R.id.tvPrice, "¥" + ImUtils.getRightMoney(item.getPrice() + ""))
                .setText(R.id.tvConvert, item.getTips());
    }
}
