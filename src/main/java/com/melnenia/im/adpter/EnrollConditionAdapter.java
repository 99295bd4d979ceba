package com.melnenia.im.adpter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.EnrollListBean;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.utils.ImUtils;

/**
 * Enrollees of one order. pageType 1 is the applicant's view (read only); any other value is the
 * publisher's view, where the checkbox marks an enrollee (isMark, kept by the server) through the
 * fragment's child click.
 */
public class EnrollConditionAdapter extends BaseQuickAdapter<EnrollListBean.DataBean.ListBean, BaseViewHolder> {

    private int pageType;

    public EnrollConditionAdapter(int pageType) {
        super(R.layout.item_enroll_condition);
        this.pageType = pageType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollListBean.DataBean.ListBean item) {
        ImageView headPic = helper.getView(R.id.findItemHeadPic);
        // Anonymous enrollees show neither name nor picture.
        if (item.isAnonymity()) {
            headPic.setImageDrawable(null);
            helper.setText(R.id.tvName, "匿名用户");
        } else {
            ImUtils.loadImage(mContext, headPic, item.getPortrait(), 1);
            helper.setText(R.id.tvName, item.getUsername());
        }
        helper.getView(R.id.findItemHeadPicSex).setSelected(item.getGender() == Sex.WOMAN.sexKey);
        ImageView label = helper.getView(R.id.findItemLabel2);
        label.setVisibility(item.getIsGoddessAuth() == 3 || item.getIsRealityAuth() == 3 ? View.VISIBLE : View.GONE);
        label.setBackgroundResource(ImUtils.labelGodReality(item.getGender(), item.getIsGoddessAuth() == 3, item.getIsRealityAuth() == 3));
        helper.setText(R.id.tvTime, item.getRegistrationTime());
        // Same rating look as the order list: a null or empty grade shows a gray star with 无评分.
        TextView tvStar = helper.getView(R.id.tvStar);
        ColorStateList starDefaultColor = (ColorStateList) tvStar.getTag(R.id.tvStar);
        if (starDefaultColor == null) {
            starDefaultColor = tvStar.getTextColors();
            tvStar.setTag(R.id.tvStar, starDefaultColor);
        }
        if (item.getReceiptGrade() == null || item.getReceiptGrade().equals("")) {
            tvStar.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.star_gray), null, null, null);
            tvStar.setTextColor(mContext.getResources().getColor(R.color.hintColor));
            tvStar.setText("无评分");
        } else {
            tvStar.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.order_star), null, null, null);
            tvStar.setTextColor(starDefaultColor);
            tvStar.setText(item.getReceiptGrade());
        }
        // A negative receipt status means the enrollment was cancelled or closed.
        helper.getView(R.id.tvCancel).setVisibility(item.getReceiptStatus() < 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvCancel, "已取消");
        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setVisibility(pageType != 1 && item.getReceiptStatus() >= 0 ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isMark());
        if (pageType != 1) {
            helper.addOnClickListener(R.id.checkbox);
        }
    }
}
