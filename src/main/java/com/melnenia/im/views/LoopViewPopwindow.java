/*
 * Single-choice popup: a non-looping wheel of labels, each paired by index with an int id from a
 * second list. setData copies both lists and inflates the view, after which setTitlt, setType and
 * showPop can be used. Confirming reports the selected id, label and type to the listener and
 * closes the popup. Dismissal clears the label list, so setData is needed again before the next
 * show.
 */
package com.melnenia.im.views;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.melnenia.im.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPopwindow {

    public LoopViewPopwindow setTitlt(String title) {
        this.title = title;
        // tvTitle is assigned only in init, so setData has to be called first.
        tvTitle.setText(title);
        return this;
    }

    private Context mContext;
    private View inflate;
    private CustomPopWindow mCustomPopWindow;
    private List<String> listData = new ArrayList<>();
    private List<Integer> idList = new ArrayList<>();
    private int selectPos = 0;
    private String itemStr;
    private onSureClick onPayClick;
    private TextView tvTitle;
    private String title;
    private int type;

    public LoopViewPopwindow setType(int type) {
        this.type = type;
        return LoopViewPopwindow.this;
    }

    /**
     * The label at index i is reported with the id at index i, so the id list needs at least as
     * many entries as the labels; an empty label list makes init throw on get(0).
     */
    public LoopViewPopwindow setData(List<String> listString, List<Integer> list,
                                     Context context) {
        listData.clear();
        idList.clear();
        listData.addAll(listString);
        idList.addAll(list);
        mContext = context;
        init();
        return LoopViewPopwindow.this;
    }

    public void init() {
        inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_popwindow_loopview,
                null, false);
        LoopView loopView = (LoopView) inflate.findViewById(R.id.loopView);
        tvTitle = (TextView) inflate.findViewById(R.id.popTitle);
        // Taps on the bottom area close the popup just like cancel.
        inflate.findViewById(R.id.llBottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMiss();
            }
        });
        loopView.setItems(listData);
        // Each setData starts the selection at the first item again.
        selectPos = 0;
        itemStr = listData.get(0);
        loopView.setTextSize(14);
        // 设置是否循环播放
        loopView.setNotLoop();
        // 滚动监听
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectPos = index;
                Log.d("selectPos", "" + selectPos);
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMiss();
            }
        });
        inflate.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the last index from the wheel listener; onPayClick is called without a
                // check, so a listener has to be set before the user can confirm.
                itemStr = listData.get(selectPos);
                onPayClick.onClick(idList.get(selectPos), itemStr, type);
                disMiss();
            }
        });
    }

    public void showPop(View rootView) {

        // Only the window is rebuilt here while the view from init is reused, so any earlier
        // window holding it is dismissed first.
        if (mCustomPopWindow != null) mCustomPopWindow.dissmiss();
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(inflate)
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        mCustomPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // Set on the underlying PopupWindow after creation; clearing listData here empties the
        // list the wheel was given.
        mCustomPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listData.clear();
            }
        });
    }

    public void disMiss() {
        if (mCustomPopWindow != null)
            mCustomPopWindow.dissmiss();
    }


    public void setOnConfirmListener(onSureClick onSureClick) {
        this.onPayClick = onSureClick;
    }

    public interface onSureClick {
        void onClick(int targetId, String msg, int type);
    }
}
