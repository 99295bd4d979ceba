/*
 * A dropdown list shown below an anchor view. setData copies the titles and their ids and builds
 * the adapter. showPop marks the trigger TextView active with an up arrow and opens a popup that
 * fills down toward the screen bottom. Tapping a row closes the popup and reports the type and
 * that row's id. Dismissal puts the trigger back to its hint color and down arrow. setData must
 * run before showPop, since the adapter is created there.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.melnenia.im.adpter.SexSelectAdapter;
import com.melnenia.im.utils.DisplayUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SexSelectPop {
    private CustomPopWindow mCustomPopWindow;
    private List<String> titleList = new ArrayList<>();
    /**
     * Parallel to titleList: row n reports idList.get(n), so both lists must line up by index.
     */
    private List<Integer> idList = new ArrayList<>();
    private SexSelectAdapter sexSelectAdapter;
    private onSureClick onPayClick;
    private Context mContext;
    private int mType;
    public SexSelectPop(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The elements are copied into this object's own lists, so later changes to the caller's lists
     * do not reach the popup.
     */
    public SexSelectPop setData(List<String> title, List<Integer> idList,int type) {
        titleList.clear();
        this.idList.clear();
        titleList.addAll(title);
        this.idList.addAll(idList);
        // A new adapter on every call, so the row highlighted last time is not carried over.
        sexSelectAdapter = new SexSelectAdapter(titleList, mContext);
        mType = type;
        return this;
    }

    public void showPop(View view, TextView textView) {
        // Closes any popup still open, so one instance shows at most one at a time.
        disMiss();
        textView.setTextColor(mContext.getResources().getColor(R.color.essentialColor));
        Drawable dwUp = mContext.getResources().getDrawable(R.mipmap.icon_filter_up);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dwUp, null);
        // The trigger's parent must be a LinearLayout, or this cast throws.
        LinearLayout layout = (LinearLayout) textView.getParent() ;
        int screenHeight = DisplayUtil.getRealScreenHeight(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_select_sex, null, false);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(inflate)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(false)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight+ScreenUtil.dip2px(60)- (ScreenUtil.dip2px(10)+textView.getHeight()+layout.getHeight()))
                .create()
                .showAsDropDown(view);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycleView);
        // The full-size backdrop view closes the popup when tapped.
        inflate.findViewById(R.id.outSide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(sexSelectAdapter);
        sexSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sexSelectAdapter.setSelect(position);
                mCustomPopWindow.dissmiss();
                if (onPayClick != null) {
                    // type is the value passed to setData, so one listener can tell several
                    // filters apart.
                    onPayClick.onClick(mType,idList.get(position));
                }

            }
        });
        // Runs on any dismissal, whether from a row pick, the backdrop or disMiss, and restores
        // the trigger's color and arrow.
        mCustomPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textView.setTextColor(mContext.getResources().getColor(R.color.txtColorHint66));
                Drawable  drawableRight=mContext.getResources().getDrawable(R.mipmap.icon_filter_down);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            }
        });

        mCustomPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                textView.setTextColor(mContext.getResources().getColor(R.color.txtColorHint66));
                Drawable  drawableRight=mContext.getResources().getDrawable(R.mipmap.icon_filter_down);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                mCustomPopWindow.dissmiss();
            }
        });
    }

    /**
     * Does nothing before the first showPop, when no popup exists yet.
     */
    public void disMiss() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
    }

    public interface onSureClick {
        void onClick(int type,Integer id);
    }

    public void setOnConfirmListener(onSureClick onPayClick) {
        this.onPayClick = onPayClick;
    }

}
