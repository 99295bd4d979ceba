/*
 * Binds each PlaceOrderListBean list item into item_place_order by splitting it into its user and
 * its place. The user fills the poster's avatar, sex icon, VIP and verification badges, level,
 * name and profile line. The place fills the order's category, date, location, reward, applicant
 * count, gender requirement, warning and remark. Taps on the enroll button, the whole row and the
 * avatar are registered for the adapter's child-click listener on every bind.
 */
package com.melnenia.im.adpter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.PlaceOrderListBean;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.utils.ImUtils;

public class PlaceOrderListAdapter extends BaseQuickAdapter<PlaceOrderListBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * This class declares no context of its own; the mContext that convert uses for drawables and
     * colours is the one BaseQuickAdapter holds.
     */
    public PlaceOrderListAdapter() {
        super(R.layout.item_place_order);
    }


    @Override
    protected void convert(BaseViewHolder helper, PlaceOrderListBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.toEnroll);
        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.findItemHeadPic);
        // Both are used without null checks, so every item must carry a non-null user and place.
        PlaceOrderListBean.DataBean.ListBean.UserBean user = item.getUser();
        PlaceOrderListBean.DataBean.ListBean.PlaceBean place = item.getPlace();
        ImUtils.loadImage(helper.getView(R.id.findItemHeadPic).getContext(),
                (ImageView) helper.getView(R.id.findItemHeadPic), user.getPortrait(),1);
        ((ImageView) helper.getView(R.id.findItemHeadPicSex)).setSelected(
                user.getGender() == Sex.WOMAN.sexKey);
        RelativeLayout relativeLayout = helper.getView(R.id.findItemLabel1);
        ImageView imageView = helper.getView(R.id.findItemLabel2);
        relativeLayout.setVisibility(user.isIsVip()? View.VISIBLE: View.GONE);
        helper.setText(R.id.tvLevel, item.getUser().getLevelId() + "");
        // A true isReceipt gives the "已报名" label on corners_27_gray_order; false gives "报名" on
        // corners_27_essential.
        helper.setText(R.id.toEnroll,item.getUser().isReceipt() == true?"已报名":"报名");
        helper.setBackgroundRes(R.id.toEnroll, item.getUser().isReceipt() == true?
                R.drawable.corners_27_gray_order:R.drawable.corners_27_essential);
        relativeLayout.setVisibility(user.isIsVip()? View.VISIBLE: View.GONE);
        // The badge shows when goddess or reality verification equals 3, and labelGodReality picks
        // its image from the gender and those two flags.
        imageView.setVisibility(user.getIsGoddessAuth()==3 || user.getIsRealityAuth() ==3? View.VISIBLE: View.GONE);
        imageView.setBackgroundResource(ImUtils.labelGodReality(user.getGender(),
                user.getIsGoddessAuth() == 3,
                user.getIsRealityAuth() == 3));
        // An age of 22 gives "22岁|" followed by constellation and profession, separated by "|"; a
        // null string appears as "null".
        helper.setText(R.id.findItemInfo,
                user.getAge() + "岁" + "|" + user.getConstellation() + "|" + user.getProfession());


        helper.getView(R.id.sexInfo).setVisibility(View.VISIBLE);
        // Gender 0, 1 and 2 map to no-limit, women-only and men-only; any other value leaves the
        // text from the reused row.
        switch (place.getOrderNeedGender()){
            case 0:
                helper.setText(R.id.sexInfo, "男女不限");
                break;
            case 1:
                helper.setText(R.id.sexInfo, "只要女生");
                break;
            case 2:
                helper.setText(R.id.sexInfo, "只要男生");
                break;
        }


            helper.setText(R.id.placeOrderName, place.getCategory())
                    .setText(R.id.placeOrderTime, place.getPlaceDate())
                    .setText(R.id.findItemName, user.getUsername())
                    .setText(R.id.placeOrderLocation, place.getLocation())
                    .setText(R.id.placeOrderPrice, place.getReward() + "福币")
                    .setText(R.id.enrollCount, place.getNumberOfApplicants()+"人")
                    .setText(R.id.orderTime, place.getPublishDate());
        // The first bind of each tvStar view saves its layout text colours in a tag. A rated row
        // can then restore them after an unrated row on the same reused view switched to
        // hintColor.
        TextView view = helper.getView(R.id.tvStar);
        if (view.getTag(R.id.tvStar) == null) {
            view.setTag(R.id.tvStar, view.getTextColors());
        }
        // A null or empty placeGrade shows the gray star and "无评分"; otherwise the grade string is
        // shown beside the order star.
        if(user.getPlaceGrade() == null || user.getPlaceGrade().equals("")){
            view.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.mipmap.star_gray), null, null, null);
            view.setTextColor(mContext.getResources().getColor(R.color.hintColor));
            view.setText("无评分");
        }else{
            view.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(R.mipmap.order_star), null, null, null);
            view.setTextColor((ColorStateList) view.getTag(R.id.tvStar));
            view.setText(user.getPlaceGrade());
        }

        if (place.isVideoAuthentication()){
            helper.getView(R.id.placeOrderWarning).setVisibility(View.VISIBLE);
            helper.setText(R.id.placeOrderWarning,"需要私聊视频认证");
        }else {
            helper.getView(R.id.placeOrderWarning).setVisibility(View.GONE);
        }

        if (place.getSupplementaryDescription() == null || TextUtils.isEmpty(place.getSupplementaryDescription())){
            helper.getView(R.id.llremark).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.llremark).setVisibility(View.VISIBLE);
            helper.setText(R.id.placeOrderRemark,place.getSupplementaryDescription());
        }

    }
}
