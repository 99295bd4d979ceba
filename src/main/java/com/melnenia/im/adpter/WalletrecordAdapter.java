/*
 * Binds wallet records into slidable list rows, each with an optional month header, a delete
 * action behind the slide, a tap that opens a detail screen and a colored status label. On every
 * bind the month-header flags are recomputed over the whole data list, so they stay right after
 * items are removed. The presenter is used only to delete an order, and the context supplies the
 * dialog, string resources and activity starts. The screen a tap opens is chosen by the item's
 * order sub-category.
 */
package com.melnenia.im.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.mvp.presenter.WalletPresenter;
import com.melnenia.im.ui.activity.ExChangeResultActivity;
import com.melnenia.im.ui.activity.placeorder.PlaceOrderDetailActivity;
import com.melnenia.im.ui.activity.placeorder.ReceiptOrderDetailActivity;
import com.melnenia.im.ui.activity.wallet.CrashResultActivity;
import com.melnenia.im.ui.activity.wallet.InvestResultActivity;
import com.tencent.liteav.a_other.slide.SlideLayout;

import java.util.Calendar;
import java.util.List;

public class WalletrecordAdapter extends BaseQuickAdapter<WalletRecordBean.DataBean, BaseViewHolder> {
    /**
     * Receives the order number of a record the user has confirmed for deletion.
     */
    private WalletPresenter walletPresenter;
    private Context mContext;

    public WalletrecordAdapter(WalletPresenter walletPresenter, Context mContext) {
        super(R.layout.activity_wallet_item);
        this.walletPresenter = walletPresenter;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRecordBean.DataBean item) {
        helper.addOnClickListener(R.id.nearItemSlideLayout);
        SlideLayout slideLayout = (SlideLayout) helper.getView(R.id.nearItemSlideLayout);
        // Rows are recycled, so a row left slid open for an earlier item is closed before it is
        // rebound.
        slideLayout.setOpen(false, false);
        TextView tvMonthTitle = helper.getView(R.id.tvMonthTitle);
        List<WalletRecordBean.DataBean> data = getData();
        // With one item the loop below never runs, so the single item is marked to show its header
        // here.
        if (data.size() == 1) {
            data.get(helper.getAdapterPosition()).setShow(true);
        }
        // The first item always shows a header, and each later item shows one only when its month
        // differs from the previous item's. For example, months 5, 5, 4 give shown, hidden, shown.
        // Only the month is compared, so equal months from different years share a header.
        for (int i = 0; i < data.size() - 1; i++) {
            data.get(0).setShow(true);
            if (data.get(i + 1).getMonth() != data.get(i).getMonth()) {
                data.get(i + 1).setShow(true);
            } else {
                data.get(i + 1).setShow(false);
            }
        }
        if (item.isShow()) {
            tvMonthTitle.setVisibility(View.VISIBLE);
            Calendar cd = Calendar.getInstance();
            int showMonth = cd.get(Calendar.MONTH);
            Log.d("11111", showMonth + "  " + item.getMonth());
            // Calendar.MONTH is zero-based, hence the +1. In March it returns 2, so an item with
            // month 3 is labelled as the current month and any other month shows its number
            // followed by the month character.
            if (item.getMonth() == (showMonth + 1)) {
                tvMonthTitle.setText("本月");
            } else {
                tvMonthTitle.setText(item.getMonth() + "月");
            }
        } else {
            tvMonthTitle.setVisibility(View.GONE);
        }
        // Deletion asks for confirmation first. The order number is read at the holder's position
        // when the button is pressed, not when the row was bound, so it matches the row after
        // earlier removals.
        helper.getView(R.id.nearItemHide).setOnClickListener(v -> {
            ImApplicaion.INSTANCE.alertDialog(mContext)
                    .setShowMsg("删除后记录不可恢复,确定删除吗?")
                    .setLeftButton(mContext.getResources().getString(R.string.cacel), null)
                    .setRightButton(mContext.getResources().getString(R.string.confrim), v1 -> {
                        walletPresenter.deleteOrder(getData().get(helper.getAdapterPosition()).getOrderNo());
                        remove(helper.getAdapterPosition());
                        // A full refresh rebinds every row, so the month-header flags are
                        // recomputed for the list without the removed item.
                        notifyDataSetChanged();
                    })
                    .show();
        });
        slideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Sub-category codes not listed here leave the intent null, and nothing is
                // started.
                switch (item.getOrderSubCategory()) {
                    case "10":
                        intent = new Intent(mContext, InvestResultActivity.class);
                        intent.putExtra("result", item.getOrderStatus());
                        intent.putExtra("payType", item.getPayType());
                        intent.putExtra("orderNo", item.getOrderNo());
                        intent.putExtra("price", "" + item.getTradeCoin());
                        break;
                    case "21":
                    case "20":
                        intent = new Intent(mContext, CrashResultActivity.class);
                        // Passing the whole item as an extra requires DataBean to be Serializable
                        // or Parcelable.
                        intent.putExtra("data", item);
                        break;
                    case "80":
                    case "81":
                        intent = new Intent(mContext, PlaceOrderDetailActivity.class);
                        intent.putExtra("orderId", item.getPlaceOrderNo());
                        intent.putExtra("orderType", "1");
                        break;
                    case "90":
                    case "91":
                    case "92":
                        intent = new Intent(mContext, ReceiptOrderDetailActivity.class);
                        intent.putExtra("orderId", item.getReceiptOrderNo());
                        intent.putExtra("orderType", "1");
                        break;
                    case "100":
                        intent = new Intent(mContext, ExChangeResultActivity.class);
                        intent.putExtra("orderNo", item.getOrderNo());
                        intent.putExtra("orderInfo", item.getConvertInfo());
                        break;
                }

                if (null != intent) {
                    mContext.startActivity(intent);
                }
            }
        });
        // The price text is the symbol concatenated directly with the trade amount.
        helper.setText(R.id.walletTitle, item.getTitle())
                .setText(R.id.itemPrice, item.getSymbol() + item.getTradeCoin())
                .setText(R.id.orderTime, item.getCreateTime());
        // Status text is taken from the first non-null of order, placed-order and receipt-order
        // status. The first two pick a color by status; receipt-order status uses the default grey.
        if (null != item.getOrderStatusText()) {
            // Pending states get the blue color, full refund or failed top-up get the pink one,
            // and anything else gets the grey one.
            if (item.getOrderStatusText().equals("处理中") || item.getOrderStatusText().equals("待确认") || item.getOrderStatusText().equals("待履约")) {
                helper.setTextColor(R.id.orderStatus, Color.parseColor("#4CA6FF"));
            } else if (item.getOrderStatusText().equals("已全额退款") || item.getOrderStatusText().equals("充值失败")) {
                helper.setTextColor(R.id.orderStatus, Color.parseColor("#FF5E97"));
            } else {
                helper.setTextColor(R.id.orderStatus, Color.parseColor("#BDBABD"));
            }
            helper.setText(R.id.orderStatus, item.getOrderStatusText());
        } else if (null != item.getPlaceOrderStatusText()) {
            helper.setText(R.id.orderStatus, item.getPlaceOrderStatusText());
            if (item.getPlaceOrderStatusText().equals("待确认") || item.getPlaceOrderStatusText().equals("待履约")) {
                helper.setTextColor(R.id.orderStatus, Color.parseColor("#4CA6FF"));
            } else {
                helper.setTextColor(R.id.orderStatus, Color.parseColor("#BDBABD"));
            }
        } else if (null != item.getReceiptOrderStatusText()) {
            helper.setText(R.id.orderStatus, item.getReceiptOrderStatusText());
            helper.setTextColor(R.id.orderStatus, Color.parseColor("#BDBABD"));
        } else {
            // Clearing the text keeps a recycled row from showing a previous item's status; its
            // text color is left unchanged.
            helper.setText(R.id.orderStatus, "");
        }
    }
}
