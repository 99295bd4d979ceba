/*
 * Binds each blocked user to a sliding row with avatar, name and VIP badge. The hidden button asks
 * the presenter to un-block the user and removes the row locally without waiting for a result. A
 * tap on the row closes it if it is open and starts the profile screen with the user's id.
 */
package com.melnenia.im.adpter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.http.BlackListBean;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.utils.ImUtils;
import com.tencent.liteav.a_other.slide.SlideLayout;

/**
 * Blacklisted users. Sliding a row open shows the un-block button; tapping the row opens the
 * user's profile.
 */
public class BlackListAdapter extends BaseQuickAdapter<BlackListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Supplied by the owning screen. Only setBlack is called here.
     */
    private DynamicPresenter dynamicPresenter;

    public BlackListAdapter(DynamicPresenter dynamicPresenter) {
        super(R.layout.activity_blacl_list_item);
        this.dynamicPresenter = dynamicPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean.DataBean.ListBean item) {
        SlideLayout nearItemSlideLayout = helper.getView(R.id.nearItemSlideLayout);
        // Appending an empty string turns a null portrait into the text "null" instead of passing
        // null.
        ImUtils.loadImage(mContext, (ImageView) helper.getView(R.id.nearItemHeadPic), item.getPortrait() + "", 1);
        helper.setText(R.id.blackListName, item.getUsername());
        helper.getView(R.id.nearItemLabel1).setVisibility(item.isIsVip() ? View.VISIBLE : View.GONE);
        // Un-blocking calls setBlack(true, ...) and drops the row at once.
        helper.getView(R.id.nearItemHide).setOnClickListener(v -> {
            // The position is read at click time because earlier removals shift rows after they
            // are bound. A negative value means the holder is no longer attached.
            int position = helper.getAdapterPosition();
            if (position < 0) {
                return;
            }
            dynamicPresenter.setBlack(true, 1, item.getUserId());
            // The row is removed from the backing list before notifying, so the adapter's count
            // matches the removal event.
            getData().remove(position);
            notifyItemRemoved(position);
        });
        // Recycled rows are reset to closed on every bind.
        nearItemSlideLayout.setOpen(false, false);
        // The whole row is the click target, so an open row is closed before the profile opens.
        nearItemSlideLayout.setOnClickListener(v -> {
            if (nearItemSlideLayout.isOpen()) {
                nearItemSlideLayout.close();
            }
            Intent intent = new Intent(mContext, PersonalInfoActivity.class);
            intent.putExtra("personUserId", item.getUserId());
            Utils.scanForActivity(mContext).startActivity(intent);
        });
    }
}
