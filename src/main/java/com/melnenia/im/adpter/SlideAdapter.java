/*
 * Displays NearListBean users as swipeable fragment_near_item rows in a plain RecyclerView
 * adapter. Each bind resets the row's SlideLayout to closed and routes its state changes and touch
 * interceptions to one shared SlideHelper. Tapping a row opens PersonalInfoActivity for that user.
 * The like and hide actions call DynamicPresenter, then change the backing list in place and
 * redraw every row. The list given to the constructor is the one the adapter reads and mutates, so
 * the caller shares it.
 */
package com.melnenia.im.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.dao.NearListBean;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.utils.ImUtils;
import com.tencent.liteav.a_other.slide.SlideHelper;
import com.tencent.liteav.a_other.slide.SlideLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.ViewHolderSlide> {
    private List<NearListBean> list;
    private Context mContext;
    /**
     * A single instance serves all rows, so calls from every row's listener reach the same helper.
     */
    private SlideHelper mSlideHelper = new SlideHelper();
    private DynamicPresenter dynamicPresenter;

    /**
     * The list is kept by reference, so removals and like toggles made here change the caller's
     * list too.
     */
    public SlideAdapter(Context context, List<NearListBean> list, DynamicPresenter dynamicPresenter) {
        this.mContext = context;
        this.list = list;
        this.dynamicPresenter = dynamicPresenter;
    }

    @Override
    public ViewHolderSlide onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_near_item, parent, false);
        ViewHolderSlide holder = new ViewHolderSlide(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolderSlide holder, int position) {
        NearListBean dataBean = list.get(position);
        // Rows are recycled, so a row that was swiped open for one user is reset to closed before
        // it shows another user.
        holder.nearItemSlideLayout.setOpen(false, false);
        // Each bind replaces the previous listener. Touch interceptions pass the touched layout to
        // closeAll and return false.
        holder.nearItemSlideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(SlideLayout slideLayout, boolean open) {
                mSlideHelper.onStateChanged(slideLayout, open);
            }

            @Override
            public boolean onInterceptTouchEvent(SlideLayout slideLayout) {
                mSlideHelper.closeAll(slideLayout);
                return false;
            }
        });
        // An open row is closed before navigating. scanForActivity resolves the Activity from
        // mContext so it can start the profile screen with the user id under personUserId.
        holder.nearItemSlideLayout.setOnClickListener(v -> {
            if (holder.nearItemSlideLayout.isOpen()) {
                holder.nearItemSlideLayout.close();
            }
            Intent intent = new Intent(mContext, PersonalInfoActivity.class);
            intent.putExtra("personUserId", dataBean.getUserId());
            Utils.scanForActivity(mContext).startActivity(intent);
        });
        // Concatenating with "" turns a null portrait into the text "null" instead of passing
        // null.
        ImUtils.loadImage(mContext, holder.nearItemHeadPic, dataBean.getPortrait()+"", 1);
        holder.nearItemPicNum.setText(dataBean.getPhotoAlbumNum() + "");
        // A non-empty remark takes priority over the username.
        holder.nearItemName.setText(Utils.isEmpty(dataBean.getRemark()) ? dataBean.getUsername() + "" : dataBean.getRemark());
        holder.nearItemLabel1.setVisibility(dataBean.isVip() ? View.VISIBLE : View.GONE);
        holder.tvLevel.setText(String.valueOf(dataBean.getLevelId()));

        // The toast text joins the level id and the username with no separator; for example, level
        // 3 and username "abc" give "3abc".
        holder.nearItemLabel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.toastLongMessage(String.valueOf(dataBean.getLevelId()) + dataBean.getUsername());
            }
        });
        // The label shows when either the goddess or the reality auth value equals 3.
        // labelGodReality chooses the drawable from the gender and those two flags.
        holder.nearItemLabel2.setVisibility(dataBean.getIsGoddessAuth() == 3 || dataBean.getIsRealityAuth() == 3 ? View.VISIBLE : View.GONE);
        holder.nearItemLabel2.setBackgroundResource(ImUtils.labelGodReality(dataBean.getGender(), dataBean.getIsGoddessAuth() == 3, dataBean.getIsRealityAuth() == 3));
        // Without a city the line reads age plus the age suffix, then constellation and profession
        // joined by "·"; with a city, the city is placed in front.
        if (dataBean.getCity() == null) {
            holder.nearItemInfo.setText(dataBean.getAge() + mContext.getResources().getString(R.string.age)
                    + "·" + dataBean.getConstellation() + "·" +
                    dataBean.getProfession());
        } else {
            holder.nearItemInfo.setText(dataBean.getCity() + "·" + dataBean.getAge() + mContext.getResources().getString(R.string.age) + "·" + dataBean.getConstellation() + "·" + dataBean.getProfession());
        }
        // A distance of 0 hides the label. Values above 1000 are divided by 1000 and rounded
        // half-up to one decimal, so 1250 shows "1.3km", while exactly 1000 shows "1000m".
        // Dividing by 1000 always gives an exact decimal, so divide needs no rounding mode here.
        holder.nearItemLabel4.setVisibility(dataBean.getDistance() == 0 ? View.GONE : View.VISIBLE);
        holder.nearItemLabel4.setText(dataBean.getDistance() > 1000 ? new BigDecimal(dataBean.getDistance() + "").divide(
                new BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP) + "km" : dataBean.getDistance() + "m");
        // A last-time value of 0 hides the label. Values above 24 are divided by 24 and shown with
        // 天前 (days ago); 24 or less is shown with 小时前 (hours ago), so 24 shows "24小时前".
        holder.nearItemLabel5.setVisibility(dataBean.getDistanceLastTime() == 0 ? View.GONE : View.VISIBLE);
        if (dataBean.getDistanceLastTime() > 24) {
            holder.nearItemLabel5.setText((dataBean.getDistanceLastTime() / 24) + "天前");
        } else {
            holder.nearItemLabel5.setText(dataBean.getDistanceLastTime() + "小时前");
        }

        // This runs after the last-time visibility, so it decides that label's final state. Online
        // users show 在线 (online) with the label hidden, and offline users show the label.
        if (!dataBean.isHasOffLine()) {
            holder.personalInfoStatus.setVisibility(View.VISIBLE);
            holder.personalInfoStatus.setText("在线");
            holder.nearItemLabel5.setVisibility(View.GONE);
            holder.personalInfoStatus.setBackgroundResource(R.drawable.corners_3_lightblue);
        } else {
            holder.nearItemLabel5.setVisibility(View.VISIBLE);
            holder.personalInfoStatus.setVisibility(View.GONE);
            holder.personalInfoStatus.setText("");
        }


        // INVISIBLE keeps the layout width stable. The text, color and background are applied only
        // when the paid-album label is visible.
        holder.nearItemLabel6.setVisibility(dataBean.isHasPayPhotoAlbum() ? View.VISIBLE : View.INVISIBLE);

        if (dataBean.isHasPayPhotoAlbum()) {
            holder.nearItemLabel6.setText(mContext.getResources().getString(R.string.phonePay));
            holder.nearItemLabel6.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.nearItemLabel6.setBackgroundResource(R.drawable.corners_3_lightred);
        }
        // The tap calls like first, then flips hasLike on the entry at the position captured when
        // the row was bound, and redraws every row so the heart reflects the new flag.
        holder.nearItemLike.setSelected(dataBean.isHasLike());
        holder.nearItemLike.setOnClickListener(v -> {
            dynamicPresenter.like(dataBean.getUserId());
            list.get(position).setHasLike(!dataBean.isHasLike());
            notifyDataSetChanged();
        });
        // The cancel button has no listener, so it only dismisses the dialog. Confirming calls
        // setBlack with false and 1, removes the entry at the bound position from the shared list
        // and redraws.
        holder.nearItemHide.setOnClickListener(v -> {
            ImApplicaion.INSTANCE.alertDialog(mContext).setShowMsg(mContext.getResources().getString(R.string.findTitleDynamicShieldingHint))
                    .setLeftButton(mContext.getResources().getString(R.string.cacel), null)
                    .setRightButton(mContext.getResources().getString(R.string.confrim), v1 -> {
                dynamicPresenter.setBlack(false, 1, dataBean.getUserId());
                list.remove(position);
                notifyDataSetChanged();
            }).show();
        });
    }

    /**
     * The count is read from the shared list, so removals made above show up on the next layout.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each inflated row looks up its views once, so binding does not repeat findViewById.
     */
    public class ViewHolderSlide extends RecyclerView.ViewHolder {
        private SlideLayout nearItemSlideLayout;
        private ImageView nearItemHeadPic;
        private TextView nearItemPicNum;
        private TextView nearItemName;
        private RelativeLayout nearItemLabel1;
        private ImageView nearItemLabel2;
        private TextView nearItemInfo;
        private TextView nearItemLabel4;
        private TextView nearItemLabel5;
        private TextView nearItemLabel6;
        private ImageView nearItemLike;
        private RelativeLayout nearItemHide;
        private TextView personalInfoStatus;
        private TextView tvLevel;

        public ViewHolderSlide(View itemView) {
            super(itemView);
            nearItemSlideLayout = itemView.findViewById(R.id.nearItemSlideLayout);
            nearItemHeadPic = itemView.findViewById(R.id.nearItemHeadPic);
            nearItemPicNum = itemView.findViewById(R.id.nearItemPicNum);
            nearItemName = itemView.findViewById(R.id.nearItemName);
            nearItemLabel1 = itemView.findViewById(R.id.nearItemLabel1);
            nearItemLabel2 = itemView.findViewById(R.id.nearItemLabel2);
            nearItemInfo = itemView.findViewById(R.id.nearItemInfo);
            nearItemLabel4 = itemView.findViewById(R.id.nearItemLabel4);
            nearItemLabel5 = itemView.findViewById(R.id.nearItemLabel5);
            nearItemLabel6 = itemView.findViewById(R.id.nearItemLabel6);
            nearItemLike = itemView.findViewById(R.id.nearItemLike);
            nearItemHide = itemView.findViewById(R.id.nearItemHide);
            personalInfoStatus = itemView.findViewById(R.id.personalInfoStatus);
            tvLevel = itemView.findViewById(R.id.tvLevel);
        }
    }
}
