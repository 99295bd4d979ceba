/*
 * Binds each VIP privilege to a row with an icon, a title and a description.
 */
package com.melnenia.im.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.MemberIntroduceBean;
import com.melnenia.im.utils.ImUtils;

/**
 * VIP privileges: icon, title and description.
 */
public class MemberIntroduceAdapter extends BaseQuickAdapter<MemberIntroduceBean.DataBean.PrivilegeInfoListBean, BaseViewHolder> {

    public MemberIntroduceAdapter() {
        super(R.layout.activity_vip_introduce_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberIntroduceBean.DataBean.PrivilegeInfoListBean item) {
        ImUtils.loadImage(mContext, (ImageView) helper.getView(R.id.imageView), item.getIcon(), 0);
        // setText returns the holder, so both texts are set in one chain.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.textView, item.getContent());
    }
}
