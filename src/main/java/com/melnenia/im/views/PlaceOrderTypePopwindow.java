/*
 * A two-column category picker shown as a full-screen popup rising from the bottom. The left list
 * shows the entries from setData, and the right list shows the categories of the chosen left
 * entry. Confirming hands the chosen sub-category id and name to the listener. Callers take the
 * shared instance from getInstance(context), then call setData, then init, then showPop: init
 * reads the static context and the data list, and showPop shows the view that init built. The pick
 * lives in id and name, which a left click and any dismissal reset to 0 and null.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.melnenia.im.adpter.SelectLeftAdapter1;
import com.melnenia.im.adpter.SelectRightAdapter;
import com.melnenia.im.bean.PlaceCateGoryBean;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderTypePopwindow {
   /**
    * The popup from the latest showPop call; each call builds a new one around the same inflated
    * view.
    */
   private CustomPopWindow mCustomPopWindow;
   private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    private List<String> list4 = new ArrayList<>();
    private List<String> list5 = new ArrayList<>();
    private onSureClick onPayClick;
    /**
     * Sub-category chosen on the right. 0 and null mean nothing is picked, and that is also what
     * the listener receives if confirm is tapped first.
     */
    private int id;
    private String name;
    private View inflate;
    /**
     * Static and overwritten by every getInstance call, so init and showPop inflate and style with
     * the context from the most recent call.
     */
    public static Context mContext;
   static Handler handler = new Handler(Looper.getMainLooper());
    private List<PlaceCateGoryBean.DataBean> dataBeanList;
    private SelectLeftAdapter1 selectLeftAdapter;
    private SelectRightAdapter selectRightAdapter;
    /**
     * Every caller shares one instance, so data, selection and listener left by one screen remain
     * until replaced.
     */
    public static PlaceOrderTypePopwindow getInstance(Context app) {
        mContext = app;
        return PlacePopwindow.INSTANCE;
    }

    /**
     * Only the reference is stored. init reads it later, so it must be set before init and must
     * hold at least one entry.
     */
    public PlaceOrderTypePopwindow setData(List<PlaceCateGoryBean.DataBean> dataBean){
        this.dataBeanList = dataBean;
        return this;
    }

    /**
     * Each call inflates a new layout and new adapters, replacing the view that showPop displays.
     */
    public PlaceOrderTypePopwindow init() {
        selectLeftAdapter = new SelectLeftAdapter1(2);
        inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_popwindow_place_order, null, false);
        RecyclerView recyclerViewLeft = inflate.findViewById(R.id.recycleViewLeft);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewLeft.setAdapter(selectLeftAdapter);
        // Highlighting row 0 matches the right list, which is loaded from entry 0 a few lines
        // below.
        selectLeftAdapter.setSelect(0);
        selectLeftAdapter.setNewData(dataBeanList);
        RecyclerView recyclerViewRight = inflate.findViewById(R.id.recycleViewRight);
        selectRightAdapter = new SelectRightAdapter();
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewRight.setAdapter(selectRightAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_line));
        recyclerViewRight.addItemDecoration(decoration);
        // An empty data list makes get(0) throw here.
        selectRightAdapter.setNewData(dataBeanList.get(0).getCategories());
        selectLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectLeftAdapter.setSelect(position);
                // -1 leaves no right row highlighted, and id and name go back to their defaults.
                selectRightAdapter.setSelect(-1);
                id = 0;
                name = null;
                // The left position indexes the same list that fills the left adapter, so the
                // right column shows that entry's categories.
                selectRightAdapter.setNewData(dataBeanList.get(position).getCategories());
            }
        });
        selectRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectRightAdapter.setSelect(position);
                // The right adapter's data is the categories list of the left entry chosen last,
                // so position maps directly to a CategoriesBean.
                PlaceCateGoryBean.DataBean.CategoriesBean categoriesBean = (PlaceCateGoryBean.DataBean.CategoriesBean) adapter.getData().get(position);
                id = categoriesBean.getSubCategoryId();
                name = categoriesBean.getCategoryName();

            }
        });
        return this;
    }
    public void showPop(View view) {
        // Closes a popup still open from an earlier call before building a new one for the same
        // view.
        if (mCustomPopWindow != null)
            mCustomPopWindow.dissmiss();
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(inflate)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // A tap on the top strip closes the popup without reporting anything.
        inflate.findViewById(R.id.llTop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        inflate.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm tap does nothing, and the popup stays open.
                if (onPayClick != null) {
                    // The listener reads id and name before the dismissal below resets them
                    // through clearData.
                    onPayClick.onClick(id,name);
                    mCustomPopWindow.dissmiss();
                }
            }
        });
        // Any way of closing, confirm, cancel or top strip, resets the pick, so the next showPop
        // starts with id 0 and name null.
        mCustomPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearData();

            }
        });
    }

    public void setOnConfirmListener(onSureClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    public interface onSureClick {
        void onClick(int id,String name);
    }

    public void clearData() {
        id = 0;
        name = null;
        list1.clear();
        list2.clear();
        list3.clear();
        list4.clear();
        list5.clear();
    }

    /**
     * 单例构造类
     */
    public static class PlacePopwindow {
        /**
         * Created once when the holder class first loads, which happens on the first getInstance
         * call.
         */
        public static PlaceOrderTypePopwindow INSTANCE = new PlaceOrderTypePopwindow();
    }
}
