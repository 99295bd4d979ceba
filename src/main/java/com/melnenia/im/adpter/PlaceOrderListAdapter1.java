/*
 * A plain RecyclerView adapter over the same item_place_order layout that binds only each item's
 * avatar and username. Its list is replaced by setNewData and extended by addData.
 */
package com.melnenia.im.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnenia.im.R;
import com.melnenia.im.bean.PlaceOrderListBean;
import com.melnenia.im.utils.ImUtils;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderListAdapter1 extends RecyclerView.Adapter<PlaceOrderListAdapter1.ViewHolder> {

    private Context mContext;
    private List<PlaceOrderListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private View itemView;

    public PlaceOrderListAdapter1(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the old list and then keeps the caller's list itself, so later addData calls append
     * into that list. The list must be non-null, because getItemCount reads its size.
     */
    public void setNewData(List<PlaceOrderListBean.DataBean.ListBean> beanList){
        this.beanList.clear();
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    /**
     * Appends the items, then rebinds every row, since no ranged notification is sent.
     */
    public void addData(List<PlaceOrderListBean.DataBean.ListBean> beanList){
        this.beanList.addAll(beanList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlaceOrderListAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The field keeps only the most recently inflated row; each holder keeps its own view.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_place_order, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceOrderListAdapter1.ViewHolder viewHolder, int i) {
        // Each item's user is read without a check, so it must be non-null.
        PlaceOrderListBean.DataBean.ListBean listBean = beanList.get(i);
        ImUtils.loadImage(viewHolder.ivHead.getContext(),
                viewHolder.ivHead, listBean.getUser().getPortrait(),1);
        viewHolder.tvName.setText(listBean.getUser().getUsername());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvName;
        private ImageView ivHead;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.findItemHeadPic);
            tvName = itemView.findViewById(R.id.findItemName);

        }
    }
}
