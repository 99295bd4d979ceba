/*
 * Shows a bottom popup listing order-cancellation reasons and reports the chosen reason's key to a
 * listener. Callers set the reasons with setData and the listener with setOnConfirmListener before
 * calling showPop. showPop inflates the layout, shows the window, and wires up the list and the
 * buttons. The list adapter tracks the selected row, and the confirm button reads that selection
 * back against the same listData.
 */
package com.melnenia.im.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.melnenia.im.adpter.OrderCanCelAdapter;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelPopwindow {
    private onSureClick onPayClick;
    private CustomPopWindow mCustomPopWindow ;
    private   Context mContext;
    /**
     * This list belongs to the popup: setData clears it and refills it with the caller's elements.
     * The confirm handler indexes it by the adapter's selected position.
     */
    private  List<OrderCancelReasonBean.DataBean> listData = new ArrayList<>();
    public OrderCancelPopwindow(Context context){
        mContext=context;
    }

    public OrderCancelPopwindow setData( List<OrderCancelReasonBean.DataBean> listData) {
        this.listData.clear();
        this.listData.addAll( listData);
        return this;
    }
    /**
     * Does nothing except return this, so it can sit in a call chain.
     */
    public OrderCancelPopwindow setTitle() {
        return this;
    }
    public void showPop(View parent){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_cancal_order,null,false);
        // Builds a full-width window 350 dp tall at the bottom of parent's window, with the
        // background dimmed. Outside touches are disabled, so the cancel and confirm buttons are
        // what close it.
        mCustomPopWindow =  new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtil.dip2px(350))
                .create().showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        RecyclerView recycleView = contentView.findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        final OrderCanCelAdapter orderCanCelAdapter =  new OrderCanCelAdapter();
        recycleView.setAdapter(orderCanCelAdapter);
        orderCanCelAdapter.setNewData(listData);
        orderCanCelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection state lives in the adapter; the confirm button reads it back with
                // getSelectPos.
                orderCanCelAdapter.setSelectPos(position);
            }
        });

        contentView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.tvConfrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then passes the key (getK) of the reason at the selected row to
                // the listener, if one is set.
                mCustomPopWindow.dissmiss();
                if(onPayClick !=null){
                    onPayClick.onClick(listData.get(orderCanCelAdapter.getSelectPos()).getK());
                }
            }
        });
    }


    public void setOnConfirmListener(onSureClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    /**
     * Receives the key of the selected cancel reason when confirm is pressed.
     */
    public interface onSureClick {
        void onClick(int  payType);
    }
}
