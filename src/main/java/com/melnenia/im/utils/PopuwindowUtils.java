/*
 * Builds the popups of a post screen: an action menu, a bottom reply box, and a filter panel for
 * sex, area and online status. Instances sit in a static map keyed by activity, so separate
 * getInstance calls from one activity reach the same popups and callbacks. Each show method
 * cancels the previous popup of its kind, inflates its layout through popuwindowView, and wires
 * clicks that close the popup before calling back. Callbacks are read when clicked, so they may be
 * set after showing.
 */
package com.melnenia.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.AreaSeleteBean;
import com.melnenia.im.databinding.PopuwindowDunamicBinding;
import com.melnenia.im.databinding.PopuwindowUserActionBinding;
import com.melnenia.im.databinding.PopuwindowsReplyEditeBinding;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.ui.activity.ShieldingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态相关的弹窗：动态的操作菜单、回复输入框、动态/同城的筛选。每个 Activity 一个实例，
 * 显示、设置回调、关闭可以分开调用。
 */
public class PopuwindowUtils {

    /**
     * One instance per live activity; getInstance is synchronized because HashMap is not
     * thread-safe, and each call drops entries of destroyed activities.
     */
    private static final Map<Activity, PopuwindowUtils> INSTANCES = new HashMap<>();

    private Activity mActivity;
    /**
     * Latest popup of each kind, replaced on every show and null until that kind is first shown.
     */
    private popuwindowView userActionView, replyView, dyniamicView;
    /**
     * Serves every later menu of this activity until replaced; when null, actions run without a
     * callback.
     */
    private OnclickSelete onclickSelete;
    /**
     * Same rule for the filter panel's confirm button.
     */
    private DyniamicOnclickData dyniamicOnclickData;

    private PopuwindowUtils(Activity activity) {
        mActivity = activity;
    }

    public static synchronized PopuwindowUtils getInstance(Activity activity) {
        // 已销毁的 Activity 不再保留
        INSTANCES.keySet().removeIf(Activity::isDestroyed);
        // The same activity object always gets the same instance; a new activity, even of the same
        // class, gets a fresh one.
        PopuwindowUtils utils = INSTANCES.get(activity);
        if (utils == null) {
            utils = new PopuwindowUtils(activity);
            INSTANCES.put(activity, utils);
        }
        return utils;
    }

    // ------------------------------动态操作菜单------------------------------

    /**
     * 自己的动态：开启/关闭评论、删除；别人的动态：屏蔽、举报
     *
     * @param isOpenComment 为 true 时评论是关闭的
     */
    public void userActionShow(boolean isOneself, int userId, int trendsId, boolean isOpenComment, DynamicPresenter presenter) {
        // Closing the stored menu first stops a second call from stacking a new menu over the old
        // one.
        userActionCacel();
        List<String> items = new ArrayList<>();
        // These labels are also the keys of the click switch below, so a changed label needs its
        // case changed too.
        if (isOneself) {
            items.add(isOpenComment ? "开启评论" : "关闭评论");
            items.add("删除");
        } else {
            items.add("屏蔽");
            items.add("举报");
        }
        userActionView = new popuwindowView(mActivity).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM);
        PopuwindowUserActionBinding binding = PopuwindowUserActionBinding.bind(userActionView.popuwindowView(R.layout.popuwindow_user_action));
        binding.userActionCacel.setOnClickListener(v -> userActionCacel());
        binding.userActionRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.popuwindow_user_action_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.userActionItemTxt, item);
            }
        };
        binding.userActionRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter a, View view, int position) -> {
            userActionCacel();
            // Both comment-toggle labels match no case and fall to default, as would any label
            // without a case.
            switch (items.get(position)) {
                case "屏蔽":
                    // Blocking asks for confirmation; the cancel button has no action, and
                    // backList fires only after confirm, right after setBlack is called.
                    ImApplicaion.INSTANCE.alertDialog(mActivity).setShowMsg(mActivity.getResources().getString(R.string.findTitleDynamicShieldingHint))
                            .setLeftButton(mActivity.getResources().getString(R.string.cacel), null)
                            .setRightButton(mActivity.getResources().getString(R.string.confrim), v -> {
                                presenter.setBlack(false, 1, userId);
                                if (onclickSelete != null) onclickSelete.backList();
                            }).show();
                    break;
                case "举报":
                    // Reporting opens ShieldingActivity with the post and user ids, and no
                    // callback fires for it.
                    Intent intent = new Intent(mActivity, ShieldingActivity.class);
                    intent.putExtra("reportValues", "reportValuesDynamic");
                    intent.putExtra("reportTrendsId", trendsId);
                    intent.putExtra("reportUserId", userId);
                    mActivity.startActivity(intent);
                    break;
                case "删除":
                    // Deleting has no confirmation step; delete() fires as soon as
                    // setConmentDelete has been called, without waiting on any result shown here.
                    presenter.setConmentDelete(trendsId);
                    if (onclickSelete != null) onclickSelete.delete();
                    break;
                default://开启/关闭评论
                    // Opening and closing comments make the same call with only the post id.
                    presenter.setConmentSetting(trendsId);
                    if (onclickSelete != null) onclickSelete.OpenOrClose();
                    break;
            }
        });
    }

    /**
     * 菜单操作完成后的回调，在 userActionShow 之后设置
     */
    public void userActionOnclickSelete(OnclickSelete onclickSelete) {
        this.onclickSelete = onclickSelete;
    }

    public void userActionCacel() {
        if (userActionView != null) userActionView.cacel();
    }

    public interface OnclickSelete {
        void backList();//屏蔽后返回列表

        void OpenOrClose();//评论开关已切换

        void delete();//已删除
    }

    // ------------------------------回复输入框------------------------------

    public popuwindowView replyPopuwindowView() {
        // Null before the first replyShow; afterwards the latest popup, even if already closed.
        return replyView;
    }

    /**
     * 底部输入框，userName 为空时是评论动态，否则是回复该用户
     */
    public void replyShow(String userName, ReplyListener listener) {
        replyCacel();
        replyView = new popuwindowView(mActivity).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlphaClose()
                .setAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM);
        PopuwindowsReplyEditeBinding binding = PopuwindowsReplyEditeBinding.bind(replyView.popuwindowView(R.layout.popuwindows_reply_edite));
        binding.findDynamicReplyHint.setText(Utils.isEmpty(userName) ? "评论" : "回复 " + userName);
        binding.findDynamicReplySend.setOnClickListener(v -> {
            String content = binding.findDynamicReplyEdit.getText().toString().trim();
            // Content is trimmed first, so whitespace-only input is refused and the popup stays
            // open.
            if (Utils.isEmpty(content)) {
                Utils.Toast("请输入内容");
                return;
            }
            // Closing before the listener runs means a listener that calls replyShow again keeps
            // its new popup.
            replyCacel();
            // listener must be non-null; it gets the trimmed text.
            listener.reply(content);
        });
        // 弹出后打开键盘，键盘收起时由调用方关闭弹窗
        binding.findDynamicReplyEdit.requestFocus();
        // The keyboard request is posted 200 ms after focusing so the popup is on screen first; it
        // is an implicit request, which the system may decline.
        binding.findDynamicReplyEdit.postDelayed(() -> ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(binding.findDynamicReplyEdit, InputMethodManager.SHOW_IMPLICIT), 200);
    }

    public void replyCacel() {
        if (replyView != null) replyView.cacel();
    }

    public interface ReplyListener {
        void reply(String content);
    }

    // ------------------------------动态/同城筛选------------------------------

    /**
     * 动态筛选：性别、地区
     */
    public void dyniamicPopuwindowShow(int type, View view, List<AreaSeleteBean.DataBean> provinces, AreaPresenter areaPresenter, int areaId, int sex, String area1, String area2) {
        // Without the online row's value, status starts at -1, no limit.
        dyniamicPopuwindowShow(type, view, provinces, areaPresenter, areaId, sex, -1, area1, area2);
    }

    /**
     * @param type   1 动态 2 同城(多一项在线状态)
     * @param sex    -1 不限 1 女 2 男
     * @param status -1 不限 0 在线优先
     */
    public void dyniamicPopuwindowShow(int type, View view, List<AreaSeleteBean.DataBean> provinces, AreaPresenter areaPresenter, int areaId, int sex, int status, String area1, String area2) {
        dyniamicCacel();
        // Fills the screen below the anchor view; tapping the shadow area closes it.
        dyniamicView = new popuwindowView(mActivity).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackgroundAlphaClose()
                .setAsDropDown(view);
        PopuwindowDunamicBinding binding = PopuwindowDunamicBinding.bind(dyniamicView.popuwindowView(R.layout.popuwindow_dunamic));
        // 选择中的值：性别、地区 id、在线状态、省名、市名
        int[] values = {sex, areaId, status};
        String[] names = {area1, area2};
        // The online row shows only for type 2, yet status goes to the callback for every type.
        binding.nearLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.dynamicAreaSeleteView.setVisibility(View.GONE);
        // Redraws every option and the area label from the arrays; every change calls it.
        Runnable refresh = () -> {
            select(binding.dynamicSexNoLimit, values[0] == -1);
            select(binding.dynamicSexWoman, values[0] == 1);
            select(binding.dynamicSexMan, values[0] == 2);
            select(binding.nearStatusNoLimit, values[2] == -1);
            select(binding.nearStatusOnline, values[2] == 0);
            select(binding.dynamicAreaNoLimit, values[1] == -1);
            select(binding.dynamicAreaSelete, values[1] != -1);
            // Province and city are joined, with the city dropped while it is the placeholder:
            // names {A, 选择地区} gives A and {A, B} gives AB, so the placeholder must match the one
            // set by reset and the pickers.
            binding.dynamicAreaSelete.setText(values[1] == -1 ? "选择地区" : names[0] + ("选择地区".equals(names[1]) ? "" : names[1]));
        };
        refresh.run();
        binding.dynamicSexNoLimit.setOnClickListener(v -> { values[0] = -1; refresh.run(); });
        binding.dynamicSexWoman.setOnClickListener(v -> { values[0] = 1; refresh.run(); });
        binding.dynamicSexMan.setOnClickListener(v -> { values[0] = 2; refresh.run(); });
        binding.nearStatusNoLimit.setOnClickListener(v -> { values[2] = -1; refresh.run(); });
        binding.nearStatusOnline.setOnClickListener(v -> { values[2] = 0; refresh.run(); });
        // No limit on area resets the id and both names to the placeholder and hides the picker.
        binding.dynamicAreaNoLimit.setOnClickListener(v -> {
            values[1] = -1;
            names[0] = names[1] = "选择地区";
            binding.dynamicAreaSeleteView.setVisibility(View.GONE);
            refresh.run();
        });
        // 先选省，再选市；所选的最末一级即筛选的地区
        binding.dynamicAreaSelete.setOnClickListener(v -> {
            // The province list comes from the caller; until it has items, only a toast appears.
            if (provinces == null || provinces.size() == 0) {
                Utils.Toast("地区加载中，请稍后再试");
                return;
            }
            binding.dynamicAreaSeleteView.setVisibility(View.VISIBLE);
            binding.dynamicAreaSeleteView.setProvince(provinces, province -> {
                // Picking a province already sets the area id, so confirming without a city
                // filters by province.
                values[1] = province.getId();
                names[0] = province.getAreaName();
                names[1] = "选择地区";
                refresh.run();
                // Cities are then fetched by the province's area code.
                areaPresenter.getAreaCity(province.getAreaCode(), cities -> {
                    // With no cities the picker hides and the province stays chosen.
                    if (cities == null || cities.size() == 0) {
                        binding.dynamicAreaSeleteView.setVisibility(View.GONE);
                        return;
                    }
                    binding.dynamicAreaSeleteView.setCity(cities, city -> {
                        // A city replaces the area id with its own.
                        values[1] = city.getId();
                        names[1] = city.getAreaName();
                        binding.dynamicAreaSeleteView.setVisibility(View.GONE);
                        refresh.run();
                    });
                });
            });
        });
        binding.dynamicReseet.setOnClickListener(v -> {
            // Reset clears every choice to -1 but keeps the popup open and calls no callback.
            values[0] = values[1] = values[2] = -1;
            names[0] = names[1] = "选择地区";
            binding.dynamicAreaSeleteView.setVisibility(View.GONE);
            refresh.run();
        });
        binding.dynamicConfrim.setOnClickListener(v -> {
            // Confirm closes the popup, then reports the current choices; nothing is reported
            // without a callback.
            dyniamicCacel();
            if (dyniamicOnclickData != null) {
                dyniamicOnclickData.onData(values[0], values[1], values[2], names[0], names[1]);
            }
        });
        binding.dynamicShadow.setOnClickListener(v -> dyniamicCacel());
    }

    private void select(TextView textView, boolean isSelect) {
        textView.setSelected(isSelect);
        // Chosen options get the accent color and selected state, the others black text.
        textView.setTextColor(mActivity.getResources().getColor(isSelect ? R.color.essentialColor : R.color.txtColorBlack));
    }

    /**
     * 筛选确定的回调，在 dyniamicPopuwindowShow 之后设置
     */
    public void dyniamicOnclickData(DyniamicOnclickData dyniamicOnclickData) {
        this.dyniamicOnclickData = dyniamicOnclickData;
    }

    /**
     * Null before the first filter popup is shown.
     */
    public popuwindowView dyniamicPopuwindowView() {
        return dyniamicView;
    }

    public void dyniamicCacel() {
        if (dyniamicView != null) dyniamicView.cacel();
    }

    public interface DyniamicOnclickData {
        void onData(int sex, int areaId, int status, String areaName1, String areaName2);
    }
}
