/*
 * Drives the profile-completion screen shown after registration: the user picks a head picture,
 * birthday, area, job, story, target and personal labels, then submits. On start, provinces are
 * loaded, and their arrival triggers loading of the option lists that the selection popups draw
 * from. Each popup writes its result into fields that the submit presenter reads back through the
 * View getters. A successful submit either opens the main screen through the permission dispatcher
 * or first logs in again with the cached registration name and password.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Utils.SystemUtil;
import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.MelleMex.Views.EdittextLengthFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.AreaSeleteBean;
import com.melnenia.im.bean.MuiltSeleteBean;
import com.melnenia.im.bean.http.PicUploadStatusBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.databinding.ActivityIdentityPerfectBinding;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.mvp.contract.AreaContract;
import com.melnenia.im.mvp.contract.IdentityPerfectContract;
import com.melnenia.im.mvp.contract.LoginContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.mvp.presenter.IdentityPerfectPresenter;
import com.melnenia.im.mvp.presenter.LoginPresenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.views.AreaSeleteView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Acts as the View for four presenters at once: its own submit presenter from returnPresenter,
 * plus area, picture-upload and login presenters that it creates and attaches by hand.
 */
public class IdentityPerfectActivtiy extends ImBaseActivity<IdentityPerfectPresenter>
        implements IdentityPerfectContract.View, View.OnClickListener, LoginContract.View, AreaContract.View, PicUploadContract.View {
    private static final String TAG = "IdentityPerfectActivtiy";

    private ActivityIdentityPerfectBinding binding;

    private popuwindowView popuwindowViewBirthDay;//生日选择
    private popuwindowView popuwindowViewArea;//地区选择
    private popuwindowView popuwindowViewMuilt;//职业，表白对象等多选选择

    private AreaPresenter areaPresenter;
    private List<AreaSeleteBean.DataBean> listProvince = new ArrayList<>();//区域数据
    /**
     * Option lists for the popups, replaced as a whole by setPerfectInformation; showSelete
     * refuses to open while any one of the six is empty.
     */
    private List<String> jobManData = new ArrayList<>();
    private List<String> jobWomanData = new ArrayList<>();
    private List<String> showListData = new ArrayList<>();
    private List<String> ObjectListData = new ArrayList<>();
    private List<String> manLabelDatas = new ArrayList<>();
    private List<String> womanLabelDatas = new ArrayList<>();

    private PicUploadPresenter picUploadPresenter;
    /**
     * Chosen values that the submit presenter pulls through the getters; headPicUrl, birthdayStr
     * and job stay null until the matching popup or upload finishes.
     */
    private String headPicUrl;
    private String birthdayStr;
    private String job;
    /**
     * Holds at most two area ids, the province pick first and then the city pick, rebuilt each
     * time the area popup is confirmed.
     */
    private List<Integer> cityList;
    private List<String> showList;
    private List<String> friendObjectList;
    private List<String> selfLabel;


    @Override
    protected void InitView() {
        super.InitView();
        // The binding must be inflated before any view below is touched, and setContentView makes
        // its root the screen.
        binding = ActivityIdentityPerfectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.identityPerfectTitle.TitleLeft.setOnClickListener(this);
        binding.identityPerfectTitle.TitleTxt.setText(getResources().getString(R.string.identityPerfect));
        binding.identityPerfectPhotoUpload.setOnClickListener(this);
        binding.identityPerfectBirthday.setOnClickListener(this);
        binding.identityPerfectCity.setOnClickListener(this);
        binding.identityPerfectJob.setOnClickListener(this);
        binding.identityPerfectShow.setOnClickListener(this);
        binding.identityPerfectObject.setOnClickListener(this);
        binding.identityPerfectBtn.setOnClickListener(this);
        binding.identityPerfectTag.setOnClickListener(this);

        // The lists are created here, so getCity, getShow, getFriendObject and getselfLabel return
        // an empty list rather than null if the user never opens those popups.
        cityList = new ArrayList<>();
        cityList.clear();
        showList = new ArrayList<>();
        showList.clear();
        friendObjectList = new ArrayList<>();
        friendObjectList.clear();
        selfLabel = new ArrayList<>();
        selfLabel.clear();

        // Extra presenters are wired by hand with this view, the activity and the shared
        // httpRequest; getAreaProvince starts the load chain that ends in setAreaProvince.
        areaPresenter = new AreaPresenter();
        areaPresenter.attachView(this);
        areaPresenter.addActivity(thisActivity);
        areaPresenter.addHtHttpRequest(httpRequest);
        areaPresenter.getAreaProvince();

        picUploadPresenter = new PicUploadPresenter();
        picUploadPresenter.attachView(this);
        picUploadPresenter.addActivity(thisActivity);
        picUploadPresenter.addHtHttpRequest(httpRequest);

        //限制个人介绍长度
        InputFilter[] filters = {new EdittextLengthFilter(50, thisActivity, "")};
        // The personal introduction is capped at 50 characters by the project's length filter.
        binding.identityPerfectPersonalInfo.setFilters(filters);
    }

    @Override
    public void onClick(View v) {
        // The number passed to showSelete chooses the popup: 1 job, 2 story, 3 target, 4 personal
        // label.
        switch (v.getId()) {
            case R.id.TitleLeft:
                ImUtils.outSelete(thisActivity);
                break;
            case R.id.identityPerfectPhotoUpload:
                ImUtils.toGetPicSingle(thisActivity);
                break;
            case R.id.identityPerfectBirthday:
                showBirthDay();
                break;
            case R.id.identityPerfectCity:
                showArea();
                break;
            case R.id.identityPerfectJob:
                showSelete(1);
                break;
            case R.id.identityPerfectShow:
                showSelete(2);
                break;
            case R.id.identityPerfectTag:
                showSelete(4);
                break;
            case R.id.identityPerfectObject:
                showSelete(3);
                break;
            case R.id.identityPerfectBtn:
                // The presenter gathers every field through the getters of this view and reports
                // back through submitSuccess.
                getPresenter().submit();
                break;
            default:
                break;
        }
    }

    @Override
    public IdentityPerfectPresenter returnPresenter() {
        return new IdentityPerfectPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through ImUtils.outSelete. Returning true for back means the default
        // back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ImUtils.outSelete(thisActivity);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setAreaProvince(List<AreaSeleteBean.DataBean> data) {
        // Provinces are stored first because showArea returns at once while this list is empty or
        // null.
        listProvince = data;

        //获取完区域数据接口后直接调取个人资料完善信息接口
        getPresenter().getPerfectInformation();
    }

    @Override
    public void setPicList(List<PicUploadStatusBean> data) {
        if (data == null || data.size() == 0)
            return;

        // Only the first uploaded picture is kept as the head picture; any others in the list are
        // ignored.
        headPicUrl = data.get(0).getPicUrl();
        ImUtils.loadImage(thisActivity, binding.identityPerfectPhotoUpload, headPicUrl, 1);
    }

    @Override
    public void setPerfectInformation(List<String> manJob, List<String> womanJob, List<String> friendStory,
                                      List<String> friendObject, List<String> manTag, List<String> womanTag) {
        // The presenter's lists are stored by reference; a null list here would make the size
        // checks in showSelete throw.
        jobManData = manJob;
        jobWomanData = womanJob;
        showListData = friendStory;
        ObjectListData = friendObject;
        manLabelDatas = manTag;
        womanLabelDatas = womanTag;
    }

    @Override
    public String getHeadPicUrl() {
        return headPicUrl;
    }

    /**
     * The text getters read the edit fields live, so they return whatever is typed at the moment
     * submit runs.
     */
    @Override
    public String getName() {
        return binding.identityPerfectName.getText().toString();
    }

    @Override
    public String getBirthday() {
        return birthdayStr;
    }

    @Override
    public String getHeight() {
        return binding.identityPerfectHeight.getText().toString();
    }

    @Override
    public String getWeight() {
        return binding.identityPerfectWeight.getText().toString();
    }

    @Override
    public List<Integer> getCity() {
        return cityList;
    }

    @Override
    public String getJob() {
        return job;
    }

    @Override
    public List<String> getShow() {
        return showList;
    }

    @Override
    public List<String> getFriendObject() {
        return friendObjectList;
    }

    @Override
    public List<String> getselfLabel() {
        return selfLabel;
    }

    @Override
    public String getPersonalInfo() {
        return binding.identityPerfectPersonalInfo.getText().toString();
    }

    @Override
    public void submitSuccess() {
        //完善资料之后的 自动登录
        if (Utils.isEmpty(ImApplicaion.INSTANCE.spfUtils.getSpfString("registCacheName"))
                || Utils.isEmpty(ImApplicaion.INSTANCE.spfUtils.getSpfString("registCachePass"))) {
            IdentityPerfectActivtiyPermissionsDispatcher.toLoginWithCheck(IdentityPerfectActivtiy.this);
        } else {
            // A new LoginPresenter is bound to this activity as its LoginContract.View, so login()
            // takes its credentials from getLoginName and getLoginPass below, and success comes
            // back to loginSuccess.
            LoginPresenter presenter = new LoginPresenter();
            presenter.attachView(this);
            presenter.addActivity(thisActivity);
            presenter.addHtHttpRequest(httpRequest);
            presenter.login();
        }
    }

    @Override
    public String getLoginName() {
        // Both credential getters read the same cache keys that submitSuccess checks.
        return ImApplicaion.INSTANCE.spfUtils.getSpfString("registCacheName");
    }

    @Override
    public String getLoginPass() {
        return ImApplicaion.INSTANCE.spfUtils.getSpfString("registCachePass");
    }

    /**
     * These login and upload callbacks are part of the implemented contracts but need no action on
     * this screen.
     */
    @Override
    public void loginSuccessInviteCode() {

    }

    @Override
    public void loginSuccessSexSelete() {

    }

    @Override
    public void loginSuccessPerfect() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean.DataBean bean) {

    }

    @Override
    public void setPicList2(List<String> list) {

    }

    @Override
    public void loginSuccess() {
        // After login, the move to MainActivity still goes through the permission dispatcher
        // rather than calling toLogin directly.
        IdentityPerfectActivtiyPermissionsDispatcher.toLoginWithCheck(IdentityPerfectActivtiy.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17 with RESULT_OK is handled; the picked file paths arrive as the
        // "select_result" string list.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (stringArrayListExtra == null || stringArrayListExtra.size() == 0)
                return;

            // The upload result arrives through setPicList, which sets headPicUrl and shows the
            // image.
            picUploadPresenter.getPicList(stringArrayListExtra);
        }
    }

    /**
     * Holds the date last picked in the wheel, formatted as year-month-day; it only becomes
     * birthdayStr when Finish is pressed, so Cancel leaves the earlier birthday untouched.
     */
    private String dateCache = "";

    private void showBirthDay() {//显示生日选择
        // A new popup is built on every open, replacing the reference that onDestroy later
        // cancels.
        popuwindowViewBirthDay = new popuwindowView(thisActivity).setWidthAndHeight(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationBottomFade).setAtLocation(null, Gravity.BOTTOM);

        View viewBirthDay = popuwindowViewBirthDay.popuwindowView(R.layout.popuwindow_time);
        TextView popuTimeCacel = viewBirthDay.findViewById(R.id.popuTimeCacel);
        TextView popuTimeFinish = viewBirthDay.findViewById(R.id.popuTimeFinish);
        DatePicker popuTimeDatePicker = viewBirthDay.findViewById(R.id.popuTimeDatePicker);

        popuTimeCacel.setOnClickListener(v -> popuwindowViewBirthDay.cacel());
        popuTimeFinish.setOnClickListener(v -> {
            birthdayStr = dateCache;
            binding.identityPerfectBirthday.setText(birthdayStr);
            popuwindowViewBirthDay.cacel();
        });

        try {
            // The allowed range is the same day and month as today, from 100 years back up to 18
            // years back; Calendar.MONTH is zero-based, so it is reused as is here.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            calendar.set(Calendar.YEAR, year - 100);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            popuTimeDatePicker.setMinDate(calendar.getTimeInMillis());
            calendar.set(Calendar.YEAR, year - 18);
            popuTimeDatePicker.setMaxDate(calendar.getTimeInMillis());

            // The default cache is today's day and month 18 years back, so pressing Finish without
            // touching the wheel yields the latest allowed birthday; the month index gets +1, so
            // index 2 is passed to DateStrFormat as 3.
            dateCache = "" + (year - 18) + "-" + ImUtils.DateStrFormat(month + 1) + "-" + ImUtils.DateStrFormat(day);

            // Each wheel change rebuilds dateCache the same way, again adding 1 to the zero-based
            // month.
            popuTimeDatePicker.init(year, month, day, (view, year1, monthOfYear, dayOfMonth) ->
                    dateCache = year1 + "-" + ImUtils.DateStrFormat(monthOfYear + 1) + "-" + ImUtils.DateStrFormat(dayOfMonth)
            );
        } catch (Exception e) {
            Utils.LogDD(TAG, e.toString());
        }

    }

    /**
     * Shared by the area popup callbacks to decide whether a tapped entry fills the province slot
     * (1) or the city slot (2).
     */
    int type = -1;//type=1 province  type=2  city
    private String areaCacheStr1 = "";//province
    private int areaCacheId1 = -1;//province
    private String areaCacheStr2 = "";//city
    private int areaCacheId2 = -1;//city

    private void showArea() {

        // Nothing opens until provinces have been delivered by setAreaProvince.
        if (listProvince == null || listProvince.size() == 0)
            return;

        popuwindowViewArea = new popuwindowView(thisActivity).setWidthAndHeight(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationBottomFade).setAtLocation(null, Gravity.BOTTOM);
        View view = popuwindowViewArea.popuwindowView(R.layout.popuwindow_area);
        TextView popuAreaCacel = view.findViewById(R.id.popuAreaCacel);
        TextView popuAreaFinish = view.findViewById(R.id.popuAreaFinish);
        TextView popuArea1 = view.findViewById(R.id.popuArea1);
        TextView popuArea2 = view.findViewById(R.id.popuArea2);
        AreaSeleteView popuAreaSelete = view.findViewById(R.id.popuAreaSelete);

        popuAreaCacel.setOnClickListener(v -> popuwindowViewArea.cacel());
        popuAreaFinish.setOnClickListener(v -> {
            // Finish is refused only when neither slot has an id; choosing only a province or only
            // a city is accepted.
            if (-1 == areaCacheId1 && -1 == areaCacheId2) {
                Utils.Toast(getResources().getString(R.string.identityPerfectSelete));
            } else {
                // The list is rebuilt from the filled slots, e.g. ids 11 and 1101 give [11, 1101],
                // while a lone city id 1101 gives [1101].
                cityList.clear();
                if (-1 != areaCacheId1)
                    cityList.add(areaCacheId1);
                if (-1 != areaCacheId2)
                    cityList.add(areaCacheId2);
                // The slash is added only when both names are present: "A" and "B" show "A/B", and
                // "A" with an empty city shows "A".
                binding.identityPerfectCity.setText(areaCacheStr1 + ((!Utils.isEmpty(areaCacheStr1) && !Utils.isEmpty(areaCacheStr2)) ? "/" : "") + areaCacheStr2);

                popuwindowViewArea.cacel();
            }
        });

        // Each open starts with the province slot active and both slots empty, so earlier picks in
        // the popup are not carried over until Finish copies them.
        type = 1;
        areaCacheStr1 = "";
        areaCacheId1 = -1;
        areaCacheStr2 = "";
        areaCacheId2 = -1;
        // Switching tabs only restyles the two labels, sets the active slot and resets the
        // selector view; values already cached in either slot are kept.
        popuArea1.setOnClickListener(view1 -> {
            popuArea1.setTextColor(getResources().getColor(R.color.essentialColor));
            popuArea1.setBackgroundResource(R.drawable.identity_perfect_area_selete1);
            popuArea2.setTextColor(getResources().getColor(R.color.txtColorBlack));
            popuArea2.setBackgroundResource(R.drawable.identity_perfect_area_selete2);
            type = 1;
            popuAreaSelete.reset();
        });
        popuArea2.setOnClickListener(view1 -> {
            popuArea1.setTextColor(getResources().getColor(R.color.txtColorBlack));
            popuArea1.setBackgroundResource(R.drawable.identity_perfect_area_selete2);
            popuArea2.setTextColor(getResources().getColor(R.color.essentialColor));
            popuArea2.setBackgroundResource(R.drawable.identity_perfect_area_selete1);
            type = 2;
            popuAreaSelete.reset();
        });

        // Choosing a province makes the presenter fetch that province's cities by area code; the
        // city entry tapped afterwards is stored in whichever slot type points to at that moment.
        popuAreaSelete.setProvince(listProvince, province -> {
            areaPresenter.getAreaCity(province.getAreaCode(), data -> {
                popuAreaSelete.setCity(data, bean -> {
                    if (type == 1) {//province
                        areaCacheStr1 = bean.getAreaName();
                        areaCacheId1 = bean.getId();
                        popuArea1.setText(areaCacheStr1);
                    } else if (type == 2) {//city
                        areaCacheStr2 = bean.getAreaName();
                        areaCacheId2 = bean.getId();
                        popuArea2.setText(areaCacheStr2);
                    }
                });
            });
        });
    }

    /**
     * Index into the current popup's list of the single chosen job, or -1 when none; it is reset
     * each time the job popup opens.
     */
    private int positionLast = -1;//上一次选择位置

    /**
     * @param type 类别  1 为职业，2为相亲故事  3为想要表白的人 4 标签选择
     */
    private void showSelete(int type) {

        // The popup opens only once all six option lists have loaded, even if the requested type
        // uses just one of them.
        if (jobManData.size() == 0 || jobWomanData.size() == 0 || showListData.size() == 0
                || ObjectListData.size() == 0 || manLabelDatas.size() == 0 || womanLabelDatas.size() == 0)
            return;

        // Job and label options depend on the sex cached at registration; a job popup with any
        // other value returns without showing, and a label popup ends up with an empty list and
        // returns at the size check below.
        int sexType = ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex");
        List<MuiltSeleteBean> list = new ArrayList<>();
        list.clear();
        if (type == 1) {
            positionLast = -1;
            //职业
            if (sexType == Sex.WOMAN.sexKey) {
                for (String data : jobWomanData) {
                    MuiltSeleteBean bean = new MuiltSeleteBean();
                    bean.setName(data);
                    bean.setSelete(false);
                    list.add(bean);
                }
            } else if (sexType == Sex.MAN.sexKey) {
                for (String data : jobManData) {
                    MuiltSeleteBean bean = new MuiltSeleteBean();
                    bean.setName(data);
                    bean.setSelete(false);
                    list.add(bean);
                }
            } else {
                return;
            }
        } else if (type == 2) {
            // The shared listShowCache is cleared before the story or target popup opens; it is
            // cleared again on Finish.
            listShowCache.clear();
            for (String data : showListData) {
                MuiltSeleteBean bean = new MuiltSeleteBean();
                bean.setName(data);
                bean.setSelete(false);
                list.add(bean);
            }
        } else if (type == 3) {
            listShowCache.clear();
            for (String data : ObjectListData) {
                MuiltSeleteBean bean = new MuiltSeleteBean();
                bean.setName(data);
                bean.setSelete(false);
                list.add(bean);
            }
        } else {//type为4时候
            if (sexType == Sex.WOMAN.sexKey) {
                for (String data : womanLabelDatas) {
                    MuiltSeleteBean bean = new MuiltSeleteBean();
                    bean.setName(data);
                    bean.setSelete(false);
                    list.add(bean);
                }
            } else if (sexType == Sex.MAN.sexKey) {
                for (String data : manLabelDatas) {
                    MuiltSeleteBean bean = new MuiltSeleteBean();
                    bean.setName(data);
                    bean.setSelete(false);
                    list.add(bean);
                }
            }
        }

        // An empty option list means no popup is built.
        if (list.size() == 0)
            return;

        popuwindowViewMuilt = new popuwindowView(thisActivity).setWidthAndHeight(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationBottomFade).setAtLocation(null, Gravity.BOTTOM);
        View seleteMuilt = popuwindowViewMuilt.popuwindowView(R.layout.popuwindow_selete_muilt);
        TextView popuMuiltCacel = seleteMuilt.findViewById(R.id.popuMuiltCacel);
        TextView popuMuiltTitle = seleteMuilt.findViewById(R.id.popuMuiltTitle);
        TextView popuMuiltFinish = seleteMuilt.findViewById(R.id.popuMuiltFinish);
        RecyclerView popuMuiltRecyclerView = seleteMuilt.findViewById(R.id.popuMuiltRecyclerView);

        popuMuiltCacel.setOnClickListener(v -> popuwindowViewMuilt.cacel());
        // Here type is the method parameter, which hides the field of the same name used by the
        // area popup.
        popuMuiltTitle.setText(type == 1 ? getResources().getString(R.string.muiltJob) :
                type == 2 ? getResources().getString(R.string.muiltShow) :
                        type == 3 ? getResources().getString(R.string.muiltObject) :
                                type == 4 ? "请选择个人标签" : "");
        popuMuiltFinish.setOnClickListener(v -> {
            if (type == 1) {
                // Job is single choice: Finish needs one highlighted entry and stores its name in
                // job.
                if (-1 == positionLast) {
                    Utils.Toast(getResources().getString(R.string.identityPerfectSelete));
                } else {
                    job = "" + list.get(positionLast).getName();
                    binding.identityPerfectJob.setText(list.get(positionLast).getName());
                    popuwindowViewMuilt.cacel();
                }
            } else if (type == 2 || type == 3 || type == 4) {
                // Story, target and label are multiple choice: the checked names are collected in
                // list order into listShowCache and a comma-joined text.
                String showText = "";
                listShowCache.clear();
                for (MuiltSeleteBean bean : list) {
                    if (bean.isSelete()) {
                        listShowCache.add(bean.getName());
                        showText = showText + bean.getName() + ",";
                    }
                }

                // Finish accepts one or two picks; none or more than two shows a toast and leaves
                // the popup open with its picks intact.
                if (listShowCache.size() == 0) {
                    Utils.Toast(getResources().getString(R.string.identityPerfectSelete));
                } else if (listShowCache.size() > 2) {
                    Utils.Toast("最多选择两个类目");
                } else {
                    if (type == 2) {
                        showList.clear();
                        showList.addAll(listShowCache);
                        // The trailing comma is cut off, so picks "X" and "Y" give "X,Y," and then
                        // "X,Y"; the size check above guarantees the string is not empty here.
                        binding.identityPerfectShow.setText(showText.substring(0, showText.length() - 1));
                    } else if (type == 3) {
                        friendObjectList.clear();
                        friendObjectList.addAll(listShowCache);
                        binding.identityPerfectObject.setText(showText.substring(0, showText.length() - 1));
                    } else {
                        selfLabel.clear();
                        selfLabel.addAll(listShowCache);
                        binding.identityPerfectTag.setText(showText.substring(0, showText.length() - 1));
                    }
                    popuwindowViewMuilt.cacel();
                }
            }
        });

        // Options are laid out three per row; convert colours each cell from its selected flag.
        popuMuiltRecyclerView.setLayoutManager(new GridLayoutManager(thisActivity, 3));
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<MuiltSeleteBean, BaseViewHolder>(R.layout.popuwindow_selete_muilt_item, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MuiltSeleteBean item) {
                helper.setText(R.id.seleteMuiltTxt, item.getName() + "");
                helper.setTextColor(R.id.seleteMuiltTxt, item.isSelete() ? IdentityPerfectActivtiy.this.getResources().getColor(R.color.white) : IdentityPerfectActivtiy.this.getResources().getColor(R.color.txtColorBlack));
                helper.setBackgroundRes(R.id.seleteMuiltTxt, item.isSelete() ? R.drawable.corners_20_essential : R.drawable.corners_20_gray);
            }
        };
        popuMuiltRecyclerView.setAdapter(baseQuickAdapter);
        // For a job, tapping clears the previous pick and marks the new one, so only one stays
        // selected; for the other types each tap toggles one entry. The whole grid then redraws.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 1) {
                if (positionLast != -1)
                    list.get(positionLast).setSelete(false);
                list.get(position).setSelete(true);
                positionLast = position;
            } else if (type == 2 || type == 3 || type == 4) {
                list.get(position).setSelete(!list.get(position).isSelete());
            }

            baseQuickAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Scratch list shared by the multiple-choice popups; its contents are copied into showList,
     * friendObjectList or selfLabel only after a valid Finish.
     */
    private List<String> listShowCache = new ArrayList<>();//临时变量 存放被選中 那個選項


    /**
     * Opens MainActivity and closes this screen; it is reached through
     * IdentityPerfectActivtiyPermissionsDispatcher.toLoginWithCheck.
     */
    void toLogin() {
        startActivity(new Intent(thisActivity, MainActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is passed on so the dispatcher can call toLogin, toLoginDenied or
        // toLoginNeverAskAgain.
        IdentityPerfectActivtiyPermissionsDispatcher.onRequestPermissionsResult(IdentityPerfectActivtiy.this, requestCode, grantResults);
    }

    /**
     * The rationale step does not wait for the user; it continues the pending permission request
     * at once.
     */
    void toLoginRationale(final PermissionRequest request) {
        request.proceed();//请求权限
    }

    /**
     * When permission is refused, a hint is shown and the user goes to LoginActivity instead of
     * the main screen.
     */
    void toLoginDenied() {
        Utils.Toast(getResources().getString(R.string.permissionHint1));
        startActivity(new Intent(thisActivity, LoginActivity.class));
        finish();
    }

    /**
     * On a permanent refusal, the login screen opens and the system settings page is also launched
     * so the user can grant permission there.
     */
    void toLoginNeverAskAgain() {
        Utils.Toast(getResources().getString(R.string.permissionHint2));
        startActivity(new Intent(thisActivity, LoginActivity.class));
        SystemUtil.getInstance().toSettingPage(thisActivity);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each popup that was built is cancelled with the same call its cancel button uses, so
        // none is left showing after the activity is destroyed.
        if (null != popuwindowViewBirthDay)
            popuwindowViewBirthDay.cacel();
        if (null != popuwindowViewArea)
            popuwindowViewArea.cacel();
        if (null != popuwindowViewMuilt)
            popuwindowViewMuilt.cacel();

    }
}
