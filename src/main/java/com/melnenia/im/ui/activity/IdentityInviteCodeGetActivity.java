/*
 * Form for requesting an invite code by giving a province and city, access information and
 * referees. Provinces load once at start through AreaPresenter. Tapping the area field opens a
 * bottom popup, where choosing a province fetches its cities and choosing a city fills the field.
 * On submit the presenter reads the ids and the two text fields through the getters, and
 * submitSuccess closes the screen.
 */
package com.melnenia.im.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.MelleMex.Utils.popuwindowView;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.AreaSeleteBean;
import com.melnenia.im.databinding.ActivityInviteCodeGetBinding;
import com.melnenia.im.mvp.contract.AreaContract;
import com.melnenia.im.mvp.contract.IdentityInviteCodeGetContract;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.mvp.presenter.IdentityInviteCodeGetPresenter;
import com.melnenia.im.views.AreaSeleteView;

import java.util.List;

public class IdentityInviteCodeGetActivity extends ImBaseActivity<IdentityInviteCodeGetPresenter>
        implements IdentityInviteCodeGetContract.View, View.OnClickListener, AreaContract.View {
    private ActivityInviteCodeGetBinding binding;
    /**
     * -1 means nothing chosen yet; the getters return it unchanged to the presenter.
     */
    private int provinceId = -1;
    private int cityId = -1;
    private popuwindowView popuwindowViewArea;
    private List<AreaSeleteBean.DataBean> listProvince;
    private AreaPresenter areaPresenter;
    /**
     * Builds the field text: the province name first, then the city name appended.
     */
    private String showStr;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityInviteCodeGetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.inviteCodeGetTitle.TitleLeft.setOnClickListener(this);
        binding.inviteCodeGetTitle.TitleTxt.setText(getResources().getString(R.string.inviteCodeGet));
        binding.inviteCodeGetArea.setOnClickListener(this);
        binding.inviteCodeGetBtn.setOnClickListener(this);
        areaPresenter = new AreaPresenter();
        areaPresenter.attachView(this);
        areaPresenter.addActivity(thisActivity);
        areaPresenter.addHtHttpRequest(httpRequest);
        // Until setAreaProvince delivers the list, tapping the area field does nothing.
        areaPresenter.getAreaProvince();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.inviteCodeGetArea:
                showPupuwindow();
                break;
            case R.id.inviteCodeGetBtn:
                getPresenter().submit();
                break;
        }
    }

    @Override
    public IdentityInviteCodeGetPresenter returnPresenter() {
        return new IdentityInviteCodeGetPresenter();
    }

    @Override
    public void setAreaProvince(List<AreaSeleteBean.DataBean> list) {
        listProvince = list;
    }

    @Override
    public int getProvinceId() {
        return provinceId;
    }

    @Override
    public int getCityId() {
        return cityId;
    }

    @Override
    public String getaccessToInformation() {
        return binding.inviteCodeGetInfo.getText().toString();
    }

    @Override
    public String getReferees() {
        return binding.inviteCodeGetReferees.getText().toString();
    }

    @Override
    public void submitSuccess() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only if the area field was tapped with provinces loaded.
        if (popuwindowViewArea != null)
            popuwindowViewArea.cacel();
    }

    /**
     * 显示省市的弹窗
     */
    private void showPupuwindow() {
        // With no province list, or an empty one, no popup is shown.
        if (listProvince == null || listProvince.size() == 0) return;
        // Each tap builds a new popup; the field keeps only the latest, which onDestroy closes.
        popuwindowViewArea = new popuwindowView(thisActivity).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).setStyle(R.style.AnimationBottomFade).setAtLocation(null, Gravity.BOTTOM);
        AreaSeleteView areaSeleteView = popuwindowViewArea.popuwindowView(R.layout.popuwindow_invite_code_get).findViewById(R.id.popuAreaSelete);
        showStr = "";
        //选中省份后加载该省的城市，选中城市后显示所选省市并关闭弹窗
        areaSeleteView.setProvince(listProvince, bean -> {
            // provinceId changes as soon as a province is picked, while cityId keeps its earlier
            // value, or -1, until a city is chosen.
            provinceId = bean.getId();
            showStr = bean.getAreaName();
            areaPresenter.getAreaCity(bean.getAreaCode(), list -> areaSeleteView.setCity(list, bean1 -> {
                cityId = bean1.getId();
                // No separator is added, so province "A" and city "B" show as "AB".
                showStr = showStr + bean1.getAreaName();
                binding.inviteCodeGetArea.setText(showStr);
                popuwindowViewArea.cacel();
            }));
        });
    }
}
