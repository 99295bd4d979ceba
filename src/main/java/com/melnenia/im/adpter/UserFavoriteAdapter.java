/*
 * Binds favorite-user entries into swipeable rows, and the like button behaves according to the
 * mType given at construction. In "myLike" mode every heart is shown selected, and a tap calls
 * like and removes that row. In other modes the heart reflects isLikeMe and a tap toggles the flag
 * in place. The hide action asks for confirmation, calls setBlack and removes the row. Tapping the
 * row opens PersonalInfoActivity.
 */
package com.melnenia.im.adpter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.UserFavoriteBean;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.utils.ImUtils;
import com.tencent.liteav.a_other.slide.SlideLayout;

import java.math.BigDecimal;

public class UserFavoriteAdapter extends BaseQuickAdapter<UserFavoriteBean.DataBean.ListBean, BaseViewHolder> {
    private String mType;

    private DynamicPresenter dynamicPresenter;

    public UserFavoriteAdapter(String type, DynamicPresenter dynamicPresenter) {
        super(R.layout.activity_user_favorite_item);
        this.mType = type;
        this.dynamicPresenter = dynamicPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFavoriteBean.DataBean.ListBean item) {
        SlideLayout nearItemSlideLayout = helper.getView(R.id.nearItemSlideLayout);
        // Concatenating with "" turns a null portrait into the text "null".
        ImUtils.loadImage(mContext, (ImageView) helper.getView(R.id.nearItemHeadPic), item.getPortrait() + "", 1);
        helper.setText(R.id.nearItemPicNum, item.getPhotoAlbumNum() + "")
                .setText(R.id.nearItemName, item.getUsername());
        helper.getView(R.id.mineHeadLabel).setVisibility(item.isIsVip() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvLevel, item.getLevelId() + "");
        helper.getView(R.id.nearItemLabel2).setVisibility(item.getIsGodAuth() == 3 || item.getIsRealityAuth() == 3 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.nearItemLabel2).setBackgroundResource(ImUtils.labelGodReality(item.getGender(), item.getIsGodAuth() == 3, item.getIsRealityAuth() == 3));
        // Above 1000 the distance is shown in km, rounded half-up to one decimal (1250 shows
        // "1.3km"); otherwise it is shown in metres. Visibility for 0 is set further down.
        helper.setText(R.id.nearItemLabel4, item.getDistance() > 1000 ? new BigDecimal(item.getDistance() + "").divide(
                new BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP) + "km" : item.getDistance() + "m");
        // The last-time value is shown as a bare number with no unit.
        helper.setText(R.id.nearItemLabel5, item.getDistanceLastTime()+"");
        // Without a current city the info line starts at the age; otherwise the city comes first,
        // joined with "·".
        if (item.getCurrentCity() == null) {
            helper.setText(R.id.nearItemInfo, item.getAge() + mContext.getResources().getString(R.string.age)
                    + "·" + item.getConstellation() + "·" +
                    item.getProfession());
        } else {
            helper.setText(R.id.nearItemInfo, item.getCurrentCity() + "·" + item.getAge() + mContext.getResources().getString(R.string.age) + "·" + item.getConstellation() + "·" + item.getProfession());
        }
        helper.getView(R.id.nearItemLabel4).setVisibility(item.getDistance() == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.nearItemLabel5).setVisibility(item.getDistanceLastTime() == 0 ? View.GONE : View.VISIBLE);
        // In other modes the heart is selected only when isLikeMe is exactly false; both null and
        // true leave it unselected.
        if (mType.equals("myLike")) {
            helper.getView(R.id.nearItemLike).setSelected(true);
        } else {
            if (item.isLikeMe() == null) {
                helper.getView(R.id.nearItemLike).setSelected(false);
            } else if (item.isLikeMe()) {
                helper.getView(R.id.nearItemLike).setSelected(false);
            } else {
                helper.getView(R.id.nearItemLike).setSelected(true);
            }
        }
        helper.getView(R.id.nearItemLike).setOnClickListener(v -> {
            if (mType.equals("myLike")) {
                // The position is read at tap time rather than bind time. A negative value
                // (RecyclerView's NO_POSITION) means the row is no longer laid out, so the tap is
                // ignored.
                int position = helper.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                dynamicPresenter.like(item.getUserId());
                // Removing from getData and calling notifyItemRemoved updates only that row,
                // instead of redrawing the whole list.
                getData().remove(position);
                notifyItemRemoved(position);
            } else {
                dynamicPresenter.like(item.getUserId());
                // A null state is shown like true, so the first tap sets false and later taps flip
                // it.
                if (item.isLikeMe() == null) {
                    item.setIsLikeMe(false);
                } else {
                    item.setIsLikeMe(!item.isLikeMe());
                }
                // A full redraw re-runs convert, so the heart picks up the toggled flag.
                notifyDataSetChanged();
            }

        });
        helper.getView(R.id.nearItemHide).setOnClickListener(v -> {
            ImApplicaion.INSTANCE.alertDialog(mContext).setShowMsg(mContext.getResources().getString(R.string.findTitleDynamicShieldingHint))
                    .setLeftButton(mContext.getResources().getString(R.string.cacel), null)
                    .setRightButton(mContext.getResources().getString(R.string.confrim), v1 -> {
                dynamicPresenter.setBlack(false, 1, item.getUserId());
                remove(helper.getAdapterPosition());
                notifyDataSetChanged();
            }).show();
        });
        // A recycled row is reset to closed so a swipe left open for one user does not carry over
        // to another.
        nearItemSlideLayout.setOpen(false, false);
        // Each bind replaces any earlier listener with one that does nothing on state changes and
        // returns false on interception.
        nearItemSlideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(SlideLayout v, boolean isOpen) {

            }

            @Override
            public boolean onInterceptTouchEvent(SlideLayout v) {
                return false;
            }
        });
        // An open row is closed before the profile screen is started with the user id under
        // personUserId.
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
