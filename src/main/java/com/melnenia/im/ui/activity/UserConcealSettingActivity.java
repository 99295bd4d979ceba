/*
 * Privacy settings screen: it loads the current settings through the presenter, shows them on
 * three switches and a photo-setting label, and sends a full update whenever one of them changes.
 * The loaded settings object is the shared state. It stays null until the load succeeds, and every
 * change handler returns early while it is null, so no update is sent before the first load or
 * while the switches are being filled from it. The popup picks the photo setting, and the chosen
 * value is written back into that object so later switch changes resend it.
 */
package com.melnenia.im.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Utils.popuwindowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.ConcealBean;
import com.melnenia.im.databinding.ActivityUserConcealSettingBinding;
import com.melnenia.im.mvp.contract.UserConcealContract;
import com.melnenia.im.mvp.presenter.UserConcealPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Privacy settings screen. Each switch change sends all four settings (hide people, hide distance,
 * hide online time, photo setting), taking the values not being changed from the other switches
 * and the last chosen photo setting.
 */
public class UserConcealSettingActivity extends ImBaseActivity<UserConcealPresenter> implements UserConcealContract.View, View.OnClickListener {

    private ActivityUserConcealSettingBinding binding;
    /**
     * Null until getUserConcealSettingSuccess stores a non-null payload. It also acts as the flag
     * that blocks update requests, and its photo setting is the value resent with each switch
     * change.
     */
    private ConcealBean.DataBean concealBeanData;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityUserConcealSettingBinding.inflate(getLayoutInflater());
        binding.titleView.TitleTxt.setText(R.string.conceal_Setting);
        binding.titleView.TitleLeft.setOnClickListener(this);
        setContentView(binding.getRoot());
        binding.concealSetting.setOnClickListener(this);

        // Asynchronous; the result comes back through getUserConcealSettingSuccess, which sets the
        // switches and enables the listeners below.
        getPresenter().getUserConcealSetting();
        //附近的人是否隐藏身份id操作
        binding.hideMeAround.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This guard is what keeps the setChecked calls in getUserConcealSettingSuccess
                // from sending updates, because that method clears concealBeanData before setting
                // the switches and assigns it afterwards.
                if (concealBeanData == null) return;
                // The argument order is people, distance, online time, photo setting. Only the
                // first argument comes from this switch.
                getPresenter().modifyConcealSetting(isChecked, binding.hideDistance.isChecked(),
                        binding.hideOnlineTime.isChecked(), concealBeanData.getPhotoSetting());
            }
        });
        //隐藏距离按钮操作
        binding.hideDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (concealBeanData == null) return;
                // Same pattern as the switch above, but only the second argument comes from this
                // switch.
                getPresenter().modifyConcealSetting(binding.hideMeAround.isChecked(), isChecked,
                        binding.hideOnlineTime.isChecked(), concealBeanData.getPhotoSetting());
            }
        });
        //隐藏最后在线时间按钮操作
        binding.hideOnlineTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (concealBeanData == null) return;
                // Same pattern again, with the third argument taken from this switch.
                getPresenter().modifyConcealSetting(binding.hideMeAround.isChecked(), binding.hideDistance.isChecked(),
                        isChecked, concealBeanData.getPhotoSetting());
            }
        });
    }

    @Override
    public UserConcealPresenter returnPresenter() {
        return new UserConcealPresenter();
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and the photo-setting row are registered with this listener. Any
        // other id falls through to default and does nothing.
        switch (v.getId()) {
            default:
                break;
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.concealSetting: //隐藏相册设置
                showPopWindow();
                break;
        }
    }

    /**
     * 隐藏相册设置
     */
    private void showPopWindow() {
        // Bottom-anchored popup at full width with wrapped height. It is built anew on each click
        // and closed with cacel() by Cancel or by picking an item.
        popuwindowView popuwindowView = new popuwindowView(thisActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationBottomFade)
                .setAtLocation(null, Gravity.BOTTOM);

        View popuwindowView1 = popuwindowView.popuwindowView(R.layout.popuwindow_user_action);
        RecyclerView recyclerView = popuwindowView1.findViewById(R.id.userActionRecyclerView);
        TextView userActionCacel = popuwindowView1.findViewById(R.id.userActionCacel);

        // The list order sets the item positions: position 0 is the open option and position 1 is
        // the invite-only option, as handled in onItemClick.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.conceal_open));
        list.add(getResources().getString(R.string.invite_to_me));

        userActionCacel.setOnClickListener(view -> popuwindowView.cacel());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(thisActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.popuwindow_user_action_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.userActionItemTxt, "" + item);
                // Hides the divider view on the last row only. With two items, row 0 shows its
                // divider and row 1 hides it.
                holder.getView(R.id.userActionItemView).setVisibility(holder.getLayoutPosition() == list.size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking an option before the settings have loaded does nothing, and the popup
                // stays open because cacel() below is not reached.
                if (concealBeanData == null) return;
                if (position == 0) {    //开启
                    getPresenter().modifyConcealSetting(binding.hideMeAround.isChecked(), binding.hideDistance.isChecked(),
                            binding.hideOnlineTime.isChecked(), 0);
                    // Stored locally right after sending, not when the server answers, so the next
                    // switch change resends 0 along with it.
                    concealBeanData.setPhotoSetting(0);
                    binding.tvStatus.setText(R.string.open);
                } else {    //仅邀请可见
                    getPresenter().modifyConcealSetting(binding.hideMeAround.isChecked(), binding.hideDistance.isChecked(),
                            binding.hideOnlineTime.isChecked(), 2);
                    // The same applies here with value 2. Any position other than 0 is treated as
                    // invite-only.
                    concealBeanData.setPhotoSetting(2);
                    binding.tvStatus.setText(R.string.invite_to_me);
                }
                popuwindowView.cacel();
            }
        });

    }

    @Override
    public void getUserConcealSettingSuccess(ConcealBean concealBean) {
        ConcealBean.DataBean data = concealBean.getData();
        // Cleared before the setChecked calls so the change listeners return early. It is restored
        // at 155 only when data is non-null.
        concealBeanData = null;
        if (data == null) return;
        // A null data payload leaves concealBeanData null, and every switch and popup action then
        // stays inert until a later successful load.
        binding.hideMeAround.setChecked(data.isIsHidePeople());
        binding.hideDistance.setChecked(data.isIsHideDistance());
        binding.hideOnlineTime.setChecked(data.isIsHideOnLineTime());
        concealBeanData = data;
        if (concealBeanData.getPhotoSetting() == 0) {   //0不隐藏 2仅邀请可见
            binding.tvStatus.setText(R.string.open);
        } else {
            binding.tvStatus.setText(R.string.invite_to_me);
        }
    }
}
