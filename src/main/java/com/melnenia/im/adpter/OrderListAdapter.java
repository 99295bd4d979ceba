/*
 * Fills each order row from a MyPlaceOrderBean list item and picks one of two field sets by the
 * type given at construction. When type is 1, convert reads gender, videoAuthentication,
 * categorySub, reward, regionString and timeLimit. For any other type it reads placeGender,
 * videoAuth, title, tradeCoin, areaInfo and orderTime from the same bean. Both paths then switch
 * on the item's status to set the status label and its colour, and the text and visibility of the
 * toEnroll and cancelOrder buttons.
 */
package com.melnenia.im.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.bean.MyPlaceOrderBean;
import com.melnenia.im.utils.ImUtils;

/**
 * BaseQuickAdapter reuses view holders, so any view property a bind does not set keeps the value
 * from the row last bound to that holder.
 */
public class OrderListAdapter extends BaseQuickAdapter<MyPlaceOrderBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Used to look up colours and drawables through getResources while binding.
     */
    private Context mContext;
    /**
     * convert tests only for 1, so every other value, not just 2, takes the second branch.
     */
    private int type =1;//1 订单揭榜符合  2 我的下单

    /**
     * Every row inflates fragment_enroll_item. The type passed here replaces the field's default
     * of 1 and fixes the branch for all rows this adapter binds.
     */
    public OrderListAdapter(Context mContext, int type) {
        super(R.layout.fragment_enroll_item);
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPlaceOrderBean.DataBean.ListBean item) {
        // Registering these ids sends taps on the two buttons to the adapter's item-child click
        // listener rather than the row click. This runs on every bind.
        helper.addOnClickListener(R.id.toEnroll);
        helper.addOnClickListener(R.id.cancelOrder);

        ImUtils.loadImage(helper.getView(R.id.findItemHeadPic).getContext(),
                (ImageView) helper.getView(R.id.findItemHeadPic), item.getPortrait(),1);
        helper.setText(R.id.tvName,item.getUsername());
        // A null or zero-length supplementaryDescription hides the whole remark block; a string of
        // only spaces is not empty to TextUtils.isEmpty and is shown.
        if (item.getSupplementaryDescription() == null || TextUtils.isEmpty(item.getSupplementaryDescription())){
            helper.getView(R.id.llremark).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.llremark).setVisibility(View.VISIBLE);
            helper.setText(R.id.placeOrderRemark,item.getSupplementaryDescription());
        }
        // The remark above is already filled from supplementaryDescription; the second branch
        // overwrites it from description, so only type 1 keeps it.
        if (type == 1){
            // Visibility is set in both arms so a reused row never keeps the warning from an
            // earlier item.
            if (item.isVideoAuthentication()){
                helper.getView(R.id.placeOrderWarning).setVisibility(View.VISIBLE);
                helper.setText(R.id.placeOrderWarning,"需要私聊视频认证");
            }else {
                helper.getView(R.id.placeOrderWarning).setVisibility(View.GONE);
            }
            // Gender 1 gives the women-only label and 2 the men-only label; any other value,
            // including 0, gives the no-limit label.
            if (item.getGender() == 1){
                helper.setText(R.id.sexInfo,"只要女生");
            }else if (item.getGender() == 2){
                helper.setText(R.id.sexInfo,"只要男生");
            }else {
                helper.setText(R.id.sexInfo,"男女不限");
            }

            // Each setText returns the helper, so the calls chain. The price is the reward
            // followed by the coin suffix, so a reward of 50 reads "50福币".
            helper.setText(R.id.placeOrderName, item.getCategorySub())
                    .setText(R.id.placeOrderPrice, item.getReward() + "福币")
                    .setText(R.id.placeOrderLocation, item.getRegionString())
                    .setText(R.id.placeOrderTime, item.getTimeLimit());
            // This switch has no default, so a status outside -5 to 5 leaves the status label, its
            // colour and both buttons as the reused row last had them.
            switch (item.getStatus()) {
                // All five negative statuses show the same closed label, hide toEnroll and turn
                // cancelOrder into a delete button. Only -1 colours the label with Color.GRAY
                // instead of the gray_999 resource.
                case -1:
                    helper.setText(R.id.orderStatus, "订单关闭");
                    helper.setTextColor(R.id.orderStatus, Color.GRAY);
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setText(R.id.cancelOrder, "删除订单");
                    break;
                case -2:
                    helper.setText(R.id.orderStatus, "订单关闭");
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.gray_999));
                    helper.setText(R.id.cancelOrder, "删除订单");
                    break;
                case -3:
                    helper.setText(R.id.orderStatus, "订单关闭");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.gray_999));
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setText(R.id.cancelOrder, "删除订单");
                    break;
                case -4:
                    helper.setText(R.id.orderStatus, "订单关闭");
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setText(R.id.cancelOrder, "删除订单");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.gray_999));
                    break;
                case -5:
                    helper.setText(R.id.orderStatus, "订单关闭");
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setText(R.id.cancelOrder, "删除订单");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.gray_999));
                    break;
                // Awaiting payment: toEnroll becomes the pay button and cancelOrder cancels.
                // Setting VISIBLE undoes a GONE left on a reused row by a closed status.
                case 0: //待付款
                    helper.setText(R.id.orderStatus, "待付款");
                    helper.setText(R.id.toEnroll, "付款");
                    helper.getView(R.id.toEnroll).setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.smsColor));
                    helper.setText(R.id.cancelOrder, "取消订单");
                    break;
                // Awaiting confirmation: toEnroll asks the applicant to confirm, and cancelOrder
                // offers a refund request.
                case 1://待确认
                    helper.setText(R.id.orderStatus, "待确认");
                    helper.setText(R.id.cancelOrder, "申请退款");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.smsColor));
                    helper.setText(R.id.toEnroll, "报名人确认");
                    helper.getView(R.id.toEnroll).setVisibility(View.VISIBLE);
                    break;
                // Awaiting fulfilment: toEnroll becomes the confirm-completion button, while
                // cancelOrder still offers a refund.
                case 2://待履约
                    helper.setText(R.id.orderStatus, "待履约");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.smsColor));
                    helper.getView(R.id.toEnroll).setVisibility(View.VISIBLE);
                    helper.setText(R.id.toEnroll, "确认完成");
                    helper.setText(R.id.cancelOrder, "申请退款");
                    break;
                // Completed: appraiseStatus decides toEnroll. A value of 1 shows an evaluate
                // button and 2 a view-evaluation button, both on corners_27_essential with white
                // text.
                case 3://已完成
                    helper.setText(R.id.cancelOrder, "删除订单");
                    helper.setText(R.id.orderStatus, "已完成");
                    if (item.getAppraiseStatus() == 1){
                        helper.getView(R.id.toEnroll).setVisibility(View.VISIBLE);
                        helper.getView(R.id.toEnroll).setBackground(mContext.getResources().getDrawable(R.drawable.corners_27_essential));
                        helper.setTextColor(R.id.toEnroll, Color.WHITE);
                        helper.setText(R.id.toEnroll, "评价");
                    }else if (item.getAppraiseStatus() == 2){
                        helper.setText(R.id.toEnroll, "查看评价");
                        helper.getView(R.id.toEnroll).setVisibility(View.VISIBLE);
                        helper.setTextColor(R.id.toEnroll, Color.WHITE);
                        helper.getView(R.id.toEnroll).setBackground(mContext.getResources().getDrawable(R.drawable.corners_27_essential));
                    }else {
                        // Any other appraiseStatus hides toEnroll. The gray background and #999999
                        // text set here stay on the view until a later bind sets them again.
                        helper.getView(R.id.toEnroll).setBackground(mContext.getResources().getDrawable(R.drawable.corners_27_gray));
                        helper.setTextColor(R.id.toEnroll, Color.parseColor("#999999"));
                        helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    }
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.gray_999));
                    break;
                // Under dispute or refund: the label turns red and cancelOrder becomes a progress
                // button. This is the only case that sets cancelOrder's background and text
                // colour.
                case 4://申诉中
                    helper.setTextColor(R.id.orderStatus, mContext.getResources().getColor(R.color.red));
                    helper.setText(R.id.orderStatus, "纠纷/退款");
                    helper.setText(R.id.cancelOrder, "查看处理进度");
                    helper.getView(R.id.cancelOrder).setBackgroundResource(R.drawable.corners_27_theme);
                    helper.setTextColor(R.id.cancelOrder, mContext.getResources().getColor(R.color.essentialColor));
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    break;
                // Uses the same red dispute label as status 4, but cancelOrder deletes instead of
                // showing progress.
                case 5:
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.red));
                    helper.setText(R.id.orderStatus, "纠纷/退款");
                    helper.setText(R.id.cancelOrder, "删除订单");
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    break;
            }
        }else {
            // Same gender mapping as the first branch, read from placeGender.
            if (item.getPlaceGender() == 1){
                helper.setText(R.id.sexInfo,"只要女生");
            }else if (item.getPlaceGender() == 2){
                helper.setText(R.id.sexInfo,"只要男生");
            }else {
                helper.setText(R.id.sexInfo,"男女不限");
            }
            if (item.isVideoAuth()){
                helper.getView(R.id.placeOrderWarning).setVisibility(View.VISIBLE);
                helper.setText(R.id.placeOrderWarning,"需要私聊视频认证");
            }else {
                helper.getView(R.id.placeOrderWarning).setVisibility(View.GONE);
            }
            helper.setText(R.id.placeOrderName, item.getTitle())
                    .setText(R.id.placeOrderPrice, item.getTradeCoin() + "福币")
                    .setText(R.id.placeOrderLocation, item.getAreaInfo())
                    .setText(R.id.placeOrderTime, item.getOrderTime());

            // Only description decides here whether the remark block shows; null and "" both hide
            // it.
            if (item.getDescription() == null || "".equals(item.getDescription())) {
                helper.getView(R.id.llremark).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.llremark).setVisibility(View.VISIBLE);
                helper.setText(R.id.placeOrderRemark, item.getDescription());
            }
            // Status 2 below hides cancelOrder, so it is made visible on every bind first; without
            // this, a reused row would keep the button hidden.
            helper.getView(R.id.cancelOrder).setVisibility(View.VISIBLE);
            // Unlike the first branch, this switch has no -5 case, so -5 falls to the default.
            switch (item.getStatus()) {
                // Closed statuses hide toEnroll and make cancelOrder a delete button with a
                // gray_999 label.
                case -1:
                    helper.setText(R.id.orderStatus, "订单关闭");
                    helper.setText(R.id.cancelOrder, "删除订单");
                    helper.setTextColor(R.id.orderStatus, mContext.getResources().getColor(R.color.gray_999));
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    break;
                case -2:
                    //定时未付款
                    helper.setText(R.id.orderStatus, "订单关闭");
                    // This label is replaced later in the same case, so the button ends up reading
                    // "删除订单".
                    helper.setText(R.id.cancelOrder, "超时未付款");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.gray_999));
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setText(R.id.cancelOrder, "删除订单");
                    break;
                case -3:
                    //手动关闭
                    helper.setText(R.id.orderStatus, "订单关闭");
                    // This label is also replaced later in the case by "删除订单".
                    helper.setText(R.id.cancelOrder, "手动关闭");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.gray_999));
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setText(R.id.cancelOrder, "删除订单");
                    break;
                case -4:
                    helper.setText(R.id.orderStatus, "订单关闭");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.gray_999));
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setText(R.id.cancelOrder, "删除订单");
                    break;
                case 0: //待付款
                    helper.setText(R.id.orderStatus, "待付款");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.smsColor));
                    helper.setText(R.id.toEnroll, "付款");
                    helper.getView(R.id.toEnroll).setVisibility(View.VISIBLE);
                    helper.setText(R.id.cancelOrder, "取消订单");
                    break;
                // Awaiting confirmation in this list: toEnroll is hidden and only the refund
                // request remains.
                case 1://待确认
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.smsColor));
                    helper.setText(R.id.cancelOrder, "申请退款");
                    helper.setText(R.id.orderStatus, "待确认");
                    break;
                // Awaiting fulfilment hides both buttons; the visibility reset before the switch
                // brings cancelOrder back on the next bind.
                case 2://待履约
                    helper.setText(R.id.orderStatus, "待履约");
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.smsColor));
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    helper.getView(R.id.cancelOrder).setVisibility(View.GONE);
                    break;
                // Follows the same appraiseStatus rules as the first branch.
                case 3://已完成
                    helper.setText(R.id.orderStatus, "已完成");
                    helper.setText(R.id.cancelOrder, "删除订单");
                    if (item.getAppraiseStatus() == 1){
                        helper.setText(R.id.toEnroll, "评价");
                        helper.getView(R.id.toEnroll).setVisibility(View.VISIBLE);
                        helper.getView(R.id.toEnroll).setBackground(mContext.getResources().getDrawable(R.drawable.corners_27_essential));
                        helper.setTextColor(R.id.toEnroll, Color.WHITE);
                    }else if (item.getAppraiseStatus() == 2){
                        helper.setText(R.id.toEnroll, "查看评价");
                        helper.getView(R.id.toEnroll).setVisibility(View.VISIBLE);
                        helper.getView(R.id.toEnroll).setBackground(mContext.getResources().getDrawable(R.drawable.corners_27_essential));
                        helper.setTextColor(R.id.toEnroll, Color.WHITE);
                    }else {
                        helper.getView(R.id.toEnroll).setBackground(mContext.getResources().getDrawable(R.drawable.corners_27_gray));
                        helper.setTextColor(R.id.toEnroll, Color.parseColor("#999999"));
                        helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    }
                    break;
                case 4://申诉中
                    helper.setTextColor(R.id.orderStatus, mContext.getResources().getColor(R.color.red));
                    helper.setText(R.id.orderStatus, "纠纷/退款");
                    helper.getView(R.id.cancelOrder).setBackgroundResource(R.drawable.corners_27_theme);
                    helper.setTextColor(R.id.cancelOrder, mContext.getResources().getColor(R.color.essentialColor));
                    helper.setText(R.id.cancelOrder, "查看处理进度");
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    break;
                case 5://申诉中
                    helper.setTextColor(R.id.orderStatus,mContext.getResources().getColor(R.color.red));
                    helper.setText(R.id.orderStatus, "纠纷/退款");
                    helper.setText(R.id.cancelOrder, "删除订单");
                    helper.getView(R.id.toEnroll).setVisibility(View.GONE);
                    break;

                    // Unknown statuses change nothing, so the status text and both buttons keep
                    // the previous row's values, apart from cancelOrder's visibility.
                    default:
                        break;
            }
        }

    }
}
