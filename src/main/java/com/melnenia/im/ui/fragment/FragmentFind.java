/*
 * Hosts two pages in a pager, a dynamic feed and a nearby list, and switches between them through
 * taps on two title texts. onclickPoition holds a four-state title mode: 1 and 3 pick a page,
 * while 2 and 4 open a filter popup over that same page. showTitle and setTitleShow turn the mode
 * into pager position, popup and title styling, and the popup's dismiss listener turns 2 back into
 * 1 and 4 back into 3. Province data from the area presenter is cached and handed to the popups. A
 * broadcast receiver reloads both pages from local storage or passes call report events to a
 * report presenter.
 */
package com.melnenia.im.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.MelleMex.Adapter.ViewPagerFragmentAadapter;
import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.LocationOpen;
import com.MelleMex.Utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.melnenia.im.R;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.AreaSeleteBean;
import com.melnenia.im.databinding.FragmentFindBinding;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.AreaContract;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.mvp.presenter.UserReportPresenter;
import com.melnenia.im.ui.activity.DynamicToReleaseActivity;
import com.melnenia.im.utils.PopuwindowUtils;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现整个页面
 */
public class FragmentFind extends BaseFragment implements View.OnClickListener, AreaContract.View {

    private static final String TAG = "FragmentFind";
    private FragmentFindBinding binding;
    private FragmentFindDynamic fragmentFindDynamic;
    private FragmentFindNear fragmentFindNear;
    /**
     * Only the values 1 to 4 are acted on; any other value would leave both titles in the
     * unselected style with no arrow, and showTitle would do nothing past the styling.
     */
    private int onclickPoition;//1、2 动态 3、4 同城
    private AreaPresenter areaPresenter;
    /**
     * Null until setAreaProvince is called back, so a popup opened before the province request
     * returns is given null.
     */
    private List<AreaSeleteBean.DataBean> listProvice;

    @Override
    protected View viewget(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        binding = FragmentFindBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void InitView() {
        binding.findTitleDynamic.setOnClickListener(this);
        binding.findTitleNear.setOnClickListener(this);
        binding.findToRelease.setOnClickListener(this);
        HttpRequest httpRequest =HttpInterfaceMethod.getInstance().Instance(getActivity());
        areaPresenter = new AreaPresenter();
        // The presenter gets its view, activity and request object before getAreaProvince runs;
        // the result comes back later through setAreaProvince.
        areaPresenter.attachView(this);
        areaPresenter.addActivity(getActivity());
        areaPresenter.addHtHttpRequest(httpRequest);
        areaPresenter.getAreaProvince();
        // Starts in mode 1, so the dynamic title is highlighted, page 0 is shown and the release
        // button is visible.
        onclickPoition = 1;
        showTitle();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("dataRefreshonReceive");
        intentFilter.addAction(TRTCAudioCallActivity.AUDIO_REPORT);
        intentFilter.addAction(TRTCVideoCallActivity.VIDEO_REPORT);
        // If InitView runs again on this instance, the earlier receiver is unregistered before a
        // new one replaces the field, so the old one is not left registered.
        if(null!=dataReceiver){
            getActivity().unregisterReceiver(dataReceiver);
        }
        dataReceiver = new dataReceiver();
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        getActivity().registerReceiver(dataReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        // Existing child pages are reused, so the objects that showTitle and the receiver use stay
        // the same ones held by the adapter.
        if(null==fragmentFindDynamic){
            fragmentFindDynamic = new FragmentFindDynamic();
        }
        if(null==fragmentFindNear){
            fragmentFindNear = new FragmentFindNear();
        }
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragmentFindDynamic);
        fragmentList.add(fragmentFindNear);
        ViewPagerFragmentAadapter viewPagerFragmentAadapter = new ViewPagerFragmentAadapter(getChildFragmentManager(),fragmentList);
        binding.findViewPagerSlide.setAdapter(viewPagerFragmentAadapter);
        // A limit of 2 keeps both pages alive while off screen, so filter callbacks and broadcasts
        // can still update the page that is hidden.
        binding.findViewPagerSlide.setOffscreenPageLimit(2);
        binding.findViewPagerSlide.setSlide(false);
        binding.findViewPagerSlide.setCurrentItem(0);
        binding.findToRelease.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.findTitleDynamic://动态
                // Toggles between 1 and 2, and any other mode (3 or 4) goes to 1. The first tap on
                // an unselected title only switches the page, and a second tap opens the filter
                // popup.
                if(onclickPoition == 1){
                    onclickPoition = 2;
                }else{
                    onclickPoition = 1;
                }
                showTitle();
                break;
            case R.id.findTitleNear://同城
                // The near page can only be reached when LocationOpen.checkLocation returns true;
                // otherwise the tap is ignored and the mode stays as it was.
                if (!LocationOpen.checkLocation(getActivity())) {
                    return;
                }
                if(onclickPoition == 3){
                    onclickPoition = 4;
                }else{
                    onclickPoition = 3;
                }
                showTitle();
                break;
            case R.id.findToRelease:
                startActivity(new Intent(getActivity(), DynamicToReleaseActivity.class));
                break;
        }
    }

    @Override
    public ImPresenter returnPresenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity()).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so each time it is set to true it triggers one
        // reset of the dynamic list on the next resume.
        if(ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("toReleaseSuccess")){
            ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("toReleaseSuccess",false);
            if(null!=fragmentFindDynamic){
                fragmentFindDynamic.resetDynamic();
            }
        }
    }

    @Override
    public void setAreaProvince(List<AreaSeleteBean.DataBean> areaProvinceBean) {
        // Keeps the list reference as it is; every later popup reads it from this field.
        listProvice = areaProvinceBean;
    }

    /**
     * Always restyles the titles first and then acts on the mode. Modes 1 and 3 cancel any dynamic
     * popup and show page 0 or 1, with the release button hidden on page 1. Modes 2 and 4 open the
     * filter popup anchored at findTitleShowLine, preset with that page's current filters.
     */
    private void showTitle(){
        setTitleShow();
        Log.d("showTitle",""+onclickPoition);
        if(onclickPoition==1){
            PopuwindowUtils.getInstance(getActivity()).dyniamicCacel();
            binding.findViewPagerSlide.setCurrentItem(0);
            binding.findToRelease.setVisibility(View.VISIBLE);
        }else if(onclickPoition==2){
            if(null==fragmentFindDynamic){
                return;
            }
            // Type 1, with the dynamic page's area id, sex and area names, so the popup opens
            // showing the current choice.
            PopuwindowUtils.getInstance(getActivity()).dyniamicPopuwindowShow(1,binding.findTitleShowLine,listProvice,areaPresenter,fragmentFindDynamic.areaIdDynamic,fragmentFindDynamic.sexDynamic,fragmentFindDynamic.area1,fragmentFindDynamic.area2);
            // The status argument is not used here. The chosen names are stored on the page, and
            // the list reloads from page 1 with the new area id and sex.
            PopuwindowUtils.getInstance(getActivity()).dyniamicOnclickData((sex, areaId, status, areaName1, areaName2) -> {
                fragmentFindDynamic.area1 = areaName1;
                fragmentFindDynamic.area2 = areaName2;
                fragmentFindDynamic.resetDynamic(areaId,sex);
            });
            // Dismissal only resets mode 2 to 1 and restyles the titles, leaving the pager where
            // it is. If the mode has already moved on, for instance to 3, it is left alone.
            PopuwindowUtils.getInstance(getActivity()).dyniamicPopuwindowView().setDissListener(() -> {
                if(this.onclickPoition==2){
                    this.onclickPoition = 1;
                    setTitleShow();
                }
            });
        }else if(onclickPoition==3){
            PopuwindowUtils.getInstance(getActivity()).dyniamicCacel();
            binding.findViewPagerSlide.setCurrentItem(1);
            binding.findToRelease.setVisibility(View.GONE);
        }else if(onclickPoition==4){
            if(null==fragmentFindNear){
                return;
            }
            // The near popup passes status and the near page's own area names, and its callback
            // reloads the near list instead of the dynamic list.
            PopuwindowUtils.getInstance(getActivity()).dyniamicPopuwindowShow(2,binding.findTitleShowLine,listProvice,areaPresenter,fragmentFindNear.areaIdNear,fragmentFindNear.sexNear,fragmentFindNear.statusNear,fragmentFindNear.area1,fragmentFindNear.area2);
            PopuwindowUtils.getInstance(getActivity()).dyniamicOnclickData((sex, areaId, status, areaName1, areaName2) -> {
                fragmentFindNear.area1 = areaName1;
                fragmentFindNear.area2 = areaName2;
                fragmentFindNear.resetNearPeople(areaId,sex,status);
            });
            // Same dismissal rule for the near popup: only mode 4 falls back to 3.
            PopuwindowUtils.getInstance(getActivity()).dyniamicPopuwindowView().setDissListener(() -> {
                if(this.onclickPoition==4){
                    this.onclickPoition = 3;
                    setTitleShow();
                }
            });
        }
    }

    /**
     * The selected title (modes 1–2 for dynamic, 3–4 for near) gets size 22 and the black colour,
     * and the other gets size 18 and the hint colour. The arrow points down in modes 1 and 3, up
     * in modes 2 and 4, and is absent on the unselected title. For example, in mode 4 the dynamic
     * title is 18 and grey with no arrow, and the near title is 22 and black with an up arrow.
     */
    private void setTitleShow(){
        Drawable drawableUp = getResources().getDrawable(R.mipmap.find_title_up);
        Drawable drawableDown = getResources().getDrawable(R.mipmap.find_title_down);
        float navigation_ok_text = 18;
        float navigation_no_text = 22;
        int color = getResources().getColor(R.color.txtColorHint66);
        int color2 = getResources().getColor(R.color.txtColorBlack);
        TextView textView = binding.findTitleDynamic;
        int onclick = onclickPoition;
        textView.setTextSize((onclick==1||onclick==2)?navigation_no_text:navigation_ok_text);
        textView.setTextColor((onclick==1||onclick==2)?color2:color);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null,(onclick==1)?drawableDown:(onclick==2)?drawableUp:null, null);
        TextView textView2 = binding.findTitleNear;
        textView2.setTextSize((onclick==3||onclick==4)?navigation_no_text:navigation_ok_text);
        textView2.setTextColor((onclick==3||onclick==4)?color2:color);
        textView2.setCompoundDrawablesWithIntrinsicBounds(null, null,(onclick==3)?drawableDown:(onclick==4)?drawableUp:null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the popups held by the shared PopuwindowUtils instance so they do not outlive
        // this fragment, then unregisters the receiver registered in InitView.
        PopuwindowUtils.getInstance(getActivity()).dyniamicCacel();
        PopuwindowUtils.getInstance(getActivity()).userActionCacel();
        if(null!=dataReceiver){
            getActivity().unregisterReceiver(dataReceiver);
        }
    }

    private dataReceiver dataReceiver;
    /**
     * Inner class so it can reach both child pages and the host activity of the enclosing
     * fragment.
     */
    public class dataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(null==intent){
                return;
            }
            // A refresh broadcast makes each existing page replace its list with the rows stored
            // locally.
            if("dataRefreshonReceive".equals(intent.getAction())){
                Utils.LogDD("HttpRequest--------------------","接收到广播开始刷新数据");
                if(null!=fragmentFindDynamic){
                    fragmentFindDynamic.clearToGetSqllite();
                }
                if(null!=fragmentFindNear){
                    fragmentFindNear.clearToGetSqllite();
                }
            }else if(intent.getAction().equals(TRTCAudioCallActivity.AUDIO_REPORT)){
                // Missing extras default to -1, and a report is filed only when both ids are
                // present.
                int reportId = intent.getIntExtra(TRTCAudioCallActivity.AUDIO_REPORT_ID,-1);
                int userId = intent.getIntExtra(TRTCAudioCallActivity.AUDIO_REPORT_USERID,-1);
                if(-1==reportId||-1==userId){
                    return;
                }
                // A new presenter is built for each broadcast and uses the static
                // ImBaseActivity.httpRequest, not the request built in InitView.
                UserReportPresenter userReportPresenter = new UserReportPresenter();
                userReportPresenter.addActivity(FragmentFind.this.getActivity());
                userReportPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
                // The audio path passes 4 as the second argument and the video path passes 5; the
                // other trailing arguments are fixed empty, null or -1 values.
                userReportPresenter.userReport(userId, 4, reportId, "", null, -1, -1);
            }else if(intent.getAction().equals(TRTCVideoCallActivity.VIDEO_REPORT)){
                int reportId = intent.getIntExtra(TRTCVideoCallActivity.VIDEO_REPORT_ID,-1);
                int userId = intent.getIntExtra(TRTCVideoCallActivity.VIDEO_REPORT_USERID,-1);
                if(-1==reportId||-1==userId){
                    return;
                }
                UserReportPresenter userReportPresenter = new UserReportPresenter();
                userReportPresenter.addActivity(FragmentFind.this.getActivity());
                userReportPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
                userReportPresenter.userReport(userId, 5, reportId, "", null, -1, -1);
            }
        }
    }
}
