/*
 * Loads the signed-in user's profile into an edit form, lets the user change fields through bottom
 * popups, and sends the result through IdentityPerfectPresenter. Loading is a chain of callbacks:
 * InitView asks for the user info, getUserInfoSuccess fills the form and asks AreaPresenter for
 * provinces, and setAreaProvince then asks for the option lists that setPerfectInformation stores.
 * The popups for job, type, object, tags, area and birthday write the chosen values into shared
 * fields such as cityList, job, showList, friendObjectList and selfLabel. The contract getters
 * hand those fields and the text boxes to the presenter when the submit button calls modify.
 */
package com.melnenia.im.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.melnenia.im.databinding.ActivityModifyMeansBinding;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.mvp.contract.AreaContract;
import com.melnenia.im.mvp.contract.IdentityPerfectContract;
import com.melnenia.im.mvp.contract.LoginContract;
import com.melnenia.im.mvp.contract.PicUploadContract;
import com.melnenia.im.mvp.presenter.AreaPresenter;
import com.melnenia.im.mvp.presenter.IdentityPerfectPresenter;
import com.melnenia.im.mvp.presenter.PicUploadPresenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.views.AreaSeleteView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Also implements the login, area and picture-upload view contracts; the four login callbacks at
 * the end have empty bodies, and only getLoginName and getLoginPass return data.
 */
public class ModifyMeansActivity extends ImBaseActivity<IdentityPerfectPresenter> implements IdentityPerfectContract.View , View.OnClickListener, LoginContract.View, AreaContract.View, PicUploadContract.View {
    private static final String TAG = "ModifyMeansActivity";
    /**
     * Ids of up to two resident cities, returned by getCity; filled from the profile and replaced
     * as a whole when the area popup is confirmed.
     */
    private ArrayList<Integer> cityList; //居住地
    /**
     * Starts as the profile portrait URL and is replaced by the first URL of a finished upload in
     * setPicList.
     */
    private String headPicUrl; //上传头像URL
    private ArrayList<String> showList; //交友类型
    private ArrayList<String> friendObjectList ; //交友对象
    private List<String> selfLabel; //个人标签
    /**
     * Chosen job name; starts as the profile's profession and changes only when the job popup is
     * confirmed with a selection.
     */
    private String job; //职业
    private ActivityModifyMeansBinding binding;
    private popuwindowView popuwindowViewArea;
    private popuwindowView popuwindowViewBirthDay;
    private popuwindowView popuwindowViewMuilt;
    private AreaPresenter areaPresenter;
    private PicUploadPresenter picUploadPresenter; //图片上传
    /**
     * Kept index-aligned with cityList: entry i names the city whose id is cityList entry i, and
     * showArea reads both lists at the same index to prefill its two slots.
     */
    private ArrayList<String> cityNameList = new ArrayList<>();
    /**
     * Provinces from AreaPresenter; showArea does nothing while this is null or empty.
     */
    private List<AreaSeleteBean.DataBean> listProvince = new ArrayList<>();
    /**
     * These six option lists are replaced by reference in setPerfectInformation; showSelete
     * refuses to open while any of the first four is empty.
     */
    private List<String> jobManData = new ArrayList<>();
    private List<String> jobWomanData = new ArrayList<>();
    private List<String> showListData = new ArrayList<>(); //交友类型
    private List<String> ObjectListData = new ArrayList<>(); //交友对象
    private List<String> manLabelDatas = new ArrayList<>();
    private List<String> womanLabelDatas = new ArrayList<>();
    private String birthdayStr; //生日


    /**
     * Each of these display strings is built by prepending a space to every item, so cities "A"
     * and "B" give " A B".
     */
    private String cityNames = ""; //住址拼接
    private String friendShow = ""; //交友类型拼接
    private String selfTagStr = ""; //个人标签拼接
    private String hopeExpectation  = ""; //交友对象拼接
    private String areaName = ""; //地区
    /**
     * Index of the selected job in the list of the open job popup, or -1 for none; showSelete
     * resets it on every opening because each opening builds a fresh list with nothing selected.
     */
    private int positionLast = -1; //职业记录


    /**
     * Scratch list of names ticked in the multi-select popup; it is refilled from the item flags
     * each time Finish is pressed.
     */
    private List<String> listShowCache = new ArrayList<>();
    //地区
    private String areaCacheStr1 = "";
    /**
     * Slot 1 and slot 2 of the area popup each hold a name and an id; an id of -1 means the slot
     * is empty.
     */
    private int areaCacheId1 = -1;
    private String areaCacheStr2 = "";
    private int areaCacheId2 = -1;
    /**
     * Active slot (1 or 2) of the area popup that city picks write into; the type parameter of
     * showSelete shadows this field inside that method.
     */
    int type = -1; //用于判断点击的区域
    /**
     * Date text that the birthday picker's Finish button copies into birthdayStr.
     */
    private String dateCache = ""; //时间筛选
    @Override
    protected void InitView() {
        super.InitView();
        // View binding inflated before any listener is set, because every view reference below
        // goes through it.
        binding = ActivityModifyMeansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.identityPerfectTitle.TitleLeft.setOnClickListener(this);
        binding.identityPerfectTitle.TitleTxt.setText(getResources().getString(R.string.identityPerfect));
        binding.identityPerfectPhotoUpload.setOnClickListener(this);
        binding.identityPerfectBirthday.setOnClickListener(this);
        binding.identityPerfectCity.setOnClickListener(this);
        binding.identityPerfectJob.setOnClickListener(this);
        binding.identityPerfectShow.setOnClickListener(this);//选择自己类型
        binding.identityPerfectObject.setOnClickListener(this);//选择交友对象
        binding.identityPerfectBtn.setOnClickListener(this);
        binding.identityPerfectTag.setOnClickListener(this);



        // The lists are created here, before getUserInfo is requested, because getUserInfoSuccess
        // appends profile values to them.
        cityList = new ArrayList<>();
        cityList.clear();
        showList = new ArrayList<>();
        showList.clear();
        friendObjectList = new ArrayList<>();
        friendObjectList.clear();
        selfLabel = new ArrayList<>();
        selfLabel.clear();
        // Upload presenter that onActivityResult hands picked images to; its results come back
        // through setPicList.
        picUploadPresenter = new PicUploadPresenter();
        picUploadPresenter.attachView(this);
        picUploadPresenter.addActivity(thisActivity);
        picUploadPresenter.addHtHttpRequest(httpRequest);

        picUploadPresenter = new PicUploadPresenter();
        picUploadPresenter.attachView(this);
        picUploadPresenter.addActivity(thisActivity);
        picUploadPresenter.addHtHttpRequest(httpRequest);

        // Caps the self-introduction box at 50 characters through EdittextLengthFilter.
        binding.identityPerfectPersonalInfo.setFilters(new InputFilter[]{new EdittextLengthFilter(50,thisActivity,"")});  //个人简介最大输入字数

        // Starts the loading chain; the area and option lists arrive only after this reply, so the
        // pickers stay inert until then.
        getPresenter().getUserInfo();
    }

    @Override
    public IdentityPerfectPresenter returnPresenter() {
        return new IdentityPerfectPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft: //标题栏返回
                finish();
                break;
            case R.id.identityPerfectPhotoUpload: //上传头像
                ImUtils.toGetPicSingle(thisActivity);
                break;
            case R.id.identityPerfectBirthday: //选择生日
                showBirthDay();
                break;
            case R.id.identityPerfectCity: //选择地区
                showArea();
                break;
            case R.id.identityPerfectJob: //选择职业
                showSelete(1);
                break;
            case R.id.identityPerfectShow: //选择类型
                showSelete(2);
                break;
            case R.id.identityPerfectObject: //选择对象
                showSelete(3);
                break;
            case R.id.identityPerfectBtn: //提交
                // Submission is left to the presenter; the data it can take from this screen is
                // what the getters below return.
                getPresenter().modify();
                break;
            case R.id.identityPerfectTag:
                showSelete(4);
                break;
        }
    }



    /**
     * 展示选择类型 对象弹出框
     * type 1,职业 2,交友类型 3,交友对象 4,个人标签
     * @param type
     */
    private void showSelete(int type){
        // The popup cannot open until the option lists have arrived; the two label lists are not
        // checked here, so an empty label list falls through to the empty check further down.
        if(jobManData.size() == 0 || jobWomanData.size() == 0 || showListData.size() == 0 || ObjectListData.size() == 0){

            return;
        }
        // Sex comes from the saved preference key; a value matching neither Sex.WOMAN nor Sex.MAN
        // makes the job popup return at once and leaves the tag list empty.
        int sex = ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex");
        List<MuiltSeleteBean> listRule = new ArrayList<>();
        listRule.clear();
        // Builds one unselected MuiltSeleteBean per option: jobs and tags depend on sex, while
        // dating types and dating objects are shared.
        if(type == 1){
            positionLast = -1;
            if(sex == Sex.WOMAN.sexKey){
                for (int i = 0; i < jobWomanData.size(); i++) {
                    MuiltSeleteBean bean = new MuiltSeleteBean();
                    bean.setName(jobWomanData.get(i));
                    bean.setSelete(false);
                    listRule.add(bean);
                }
            }else if(sex == Sex.MAN.sexKey){
                for (int i = 0; i < jobManData.size(); i++) {
                    MuiltSeleteBean bean = new MuiltSeleteBean();
                    bean.setName(jobManData.get(i));
                    bean.setSelete(false);
                    listRule.add(bean);
                }
            }else{
                return;
            }
        }else if(type == 2){
            listShowCache.clear();
            for (int i = 0; i < showListData.size(); i++) { //交友类型
                MuiltSeleteBean bean = new MuiltSeleteBean();
                bean.setName(showListData.get(i));
                bean.setSelete(false);
                listRule.add(bean);
            }
        }else if(type == 3){
            listShowCache.clear();
            for (int i = 0; i < ObjectListData.size(); i++) { //交友对象
                MuiltSeleteBean bean = new MuiltSeleteBean();
                bean.setName(ObjectListData.get(i));
                bean.setSelete(false);
                listRule.add(bean);
            }
        }else{
            if(sex == Sex.WOMAN.sexKey){
                for (int i = 0; i < womanLabelDatas.size(); i++) {
                    MuiltSeleteBean bean = new MuiltSeleteBean();
                    bean.setName(womanLabelDatas.get(i));
                    bean.setSelete(false);
                    listRule.add(bean);
                }
            }else if(sex == Sex.MAN.sexKey){
                for (int i = 0; i < manLabelDatas.size(); i++) {
                    MuiltSeleteBean bean = new MuiltSeleteBean();
                    bean.setName(manLabelDatas.get(i));
                    bean.setSelete(false);
                    listRule.add(bean);
                }
            }
        }
        // Nothing to show, for example a tag list that is empty for the user's sex, so no popup is
        // created.
        if(listRule.size() == 0) return;
        popuwindowViewMuilt = new popuwindowView(thisActivity).setWidthAndHeight(-1, -2)
                .setStyle(R.style.AnimationBottomFade).setAtLocation(null, Gravity.BOTTOM);//默认宽高
        View view = popuwindowViewMuilt.popuwindowView(R.layout.popuwindow_selete_muilt);//视图
        TextView cacel = (TextView) view.findViewById(R.id.popuMuiltCacel);
        TextView title = (TextView) view.findViewById(R.id.popuMuiltTitle);
        TextView finish = (TextView) view.findViewById(R.id.popuMuiltFinish);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.popuMuiltRecyclerView);

        cacel.setOnClickListener(v -> popuwindowViewMuilt.cacel());

        // Popup title by mode; mode 4 uses a literal string rather than a resource.
        String hint = "";
        if(type == 1){
            hint = getResources().getString(R.string.muiltJob);
        }else if(type == 2){
            hint = getResources().getString(R.string.muiltShow);
        }else if(type == 3){
            hint = getResources().getString(R.string.muiltObject);
        }else if(type == 4){
            hint = "请选择个人标签";
        }
        title.setText(hint);

        // Finish handling differs by mode: a job needs exactly one pick, while modes 2 to 4 accept
        // one or two ticked items and write them to the matching field and text view.
        finish.setOnClickListener(v -> {
            if(type == 1){ //职业
                if(-1 == positionLast){
                    Utils.Toast(getResources().getString(R.string.identityPerfectSelete));
                }else{
                    // positionLast indexes listRule, so the name saved is the one that was
                    // highlighted in this popup.
                    job = ""+listRule.get(positionLast).getName(); //选择职业
                    binding.identityPerfectJob.setText(listRule.get(positionLast).getName());//选择职业
                    popuwindowViewMuilt.cacel();
                }
            }else if(type == 2 || type == 3 || type ==4){ // 2,交友类型 3,交友对象 4,个人标签

                listShowCache.clear();
                String name = "";
                for (MuiltSeleteBean bean: listRule) {
                    if(bean.isSelete()){
                        listShowCache.add(bean.getName());
                        // Names are joined with a trailing comma that the substring later drops,
                        // e.g. picks "A" and "B" build "A,B," and display "A,B"; at least one pick
                        // is guaranteed there, so the string is never empty.
                        name = name + bean.getName() +",";
                    }
                }
                if(listShowCache.size() == 0){ //判断有无选择
                    Utils.Toast(getResources().getString(R.string.identityPerfectSelete));
                }else if(listShowCache.size() > 2){
                    Utils.Toast("最多选择两个类目");
                }else{
                    // The field list is cleared and refilled, not replaced, so any caller already
                    // holding the list returned by the getter sees the new picks.
                    if(type == 2){
                        showList.clear();
                        showList.addAll(listShowCache);
                        binding.identityPerfectShow.setText(name.substring(0,name.length()-1));
                    }else if(type == 3){
                        friendObjectList.clear();
                        friendObjectList.addAll(listShowCache);
                        binding.identityPerfectObject.setText(name.substring(0,name.length()-1));
                    }else{
                        selfLabel.clear();
                        selfLabel.addAll(listShowCache);
                        binding.identityPerfectTag.setText(name.substring(0,name.length()-1));
                    }
                    popuwindowViewMuilt.cacel();
                }
            }

        });
        // Options are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(thisActivity, 3));
        // The adapter draws straight from listRule, so changing an item's flag and calling
        // notifyDataSetChanged is enough to restyle the chip.
        BaseQuickAdapter adapter = new BaseQuickAdapter<MuiltSeleteBean, BaseViewHolder>(R.layout.popuwindow_selete_muilt_item, listRule) {
            @Override
            protected void convert(BaseViewHolder helper, MuiltSeleteBean item) {
                helper.setText(R.id.seleteMuiltTxt,item.getName()+"");
                helper.setTextColor(R.id.seleteMuiltTxt,item.isSelete()? getResources().getColor(R.color.white) : getResources().getColor(R.color.txtColorBlack));
                helper.setBackgroundRes(R.id.seleteMuiltTxt,item.isSelete() ? R.drawable.corners_20_essential: R.drawable.corners_20_gray);
            }
        };
        recyclerView.setAdapter(adapter);
        // Job mode is single-select: tapping item 2 and then item 5 first sets item 2 and
        // positionLast to 2, then clears item 2 and sets item 5. The other modes just toggle the
        // tapped item.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(type == 1){ //职业
                if(positionLast != -1) listRule.get(positionLast).setSelete(false);
                listRule.get(position).setSelete(true);
                positionLast = position; //记录数值
            }else if(type == 2 || type == 3 || type ==4){ //2,交友类型 3,交友对象 4,个人标签
                listRule.get(position).setSelete(!listRule.get(position).isSelete()); //切换想选择状态
            }
            adapter.notifyDataSetChanged();
        });

    }

    /**
     * 展示选择地区弹出框
     */
    private void showArea(){
        if(listProvince == null || listProvince.size() == 0 ){

            return;
        }
        popuwindowViewArea = new popuwindowView(thisActivity).setWidthAndHeight(-1, -2)
                .setStyle(R.style.AnimationBottomFade).setAtLocation(null, Gravity.BOTTOM);//默认宽高
        View view = popuwindowViewArea.popuwindowView(R.layout.popuwindow_area);//视图
        TextView cacel = (TextView) view.findViewById(R.id.popuAreaCacel);
        TextView finish = (TextView) view.findViewById(R.id.popuAreaFinish);
        TextView popuArea1 = (TextView) view.findViewById(R.id.popuArea1);
        TextView popuArea2 = (TextView) view.findViewById(R.id.popuArea2);
        AreaSeleteView popuAreaSelete = (AreaSeleteView) view.findViewById(R.id.popuAreaSelete);

        cacel.setOnClickListener(v -> popuwindowViewArea.cacel());

        // Confirming needs at least one filled slot; the lists are rebuilt from the filled slots
        // in slot order, so cityList and cityNameList stay index-aligned.
        finish.setOnClickListener(v -> {

            if(-1 == areaCacheId1 && -1 == areaCacheId2){ //无选择
                Utils.Toast(getResources().getString(R.string.identityPerfectSelete));
            }else{
                cityList.clear();
                cityNameList.clear();
                if(-1 != areaCacheId1)cityList.add(areaCacheId1); //居住地集合
                if(-1 != areaCacheId2)cityList.add(areaCacheId2); //居住地集合
                if(-1 != areaCacheId1)cityNameList.add(areaCacheStr1);
                if(-1 != areaCacheId2)cityNameList.add(areaCacheStr2);
                // Adds a slash only when both names are present: "A" and "B" show "A/B", while
                // only "A" shows "A".
                binding.identityPerfectCity.setText(areaCacheStr1 + ((Utils.isEmpty(areaCacheStr1) || Utils.isEmpty(areaCacheStr2)) ? "" : "/" )+areaCacheStr2);
                popuwindowViewArea.cacel();
            }
        });

        // Each opening starts on slot 1 with both slots cleared, then refills them from the
        // current selection, so cancelling a popup leaves the saved cities unchanged.
        type = 1; //默认为1
        areaCacheStr1 = "";
        areaCacheId1 = -1; //重置1
        areaCacheStr2 = ""; //重置2
        areaCacheId2 = -1; //重置2
        if(cityNameList.size() > 0){ //传入进去的居住地文本有长度
            // With two saved cities both slots are filled; with one, only slot 1 is filled and
            // slot 2 stays at -1.
            if(cityNameList.size() == 2){ //两个都有
                areaCacheId1 = cityList.get(0);
                areaCacheId2 = cityList.get(1);
                popuArea1.setText(cityNameList.get(0));
                popuArea2.setText(cityNameList.get(1));
                areaCacheStr1 = cityNameList.get(0);
                areaCacheStr2 = cityNameList.get(1);
            }else{ //只有一个
                areaCacheStr1 = cityNameList.get(0);
                areaCacheId1 = cityList.get(0);
                popuArea1.setText(cityNameList.get(0));
            }
        }

        // Switching slots changes which slot later city picks overwrite and resets the
        // province/city selector.
        popuArea1.setOnClickListener(v -> { //切换1
            popuArea1.setTextColor(getResources().getColor(R.color.essentialColor));
            popuArea1.setBackgroundResource(R.drawable.identity_perfect_area_selete1);
            popuArea2.setTextColor(getResources().getColor(R.color.txtColorBlack));
            popuArea2.setBackgroundResource(R.drawable.identity_perfect_area_selete2);
            type = 1;
            popuAreaSelete.reset();
        });
        popuArea2.setOnClickListener(v -> { //切换2
            popuArea1.setTextColor(getResources().getColor(R.color.txtColorBlack));
            popuArea1.setBackgroundResource(R.drawable.identity_perfect_area_selete2);
            popuArea2.setTextColor(getResources().getColor(R.color.essentialColor));
            popuArea2.setBackgroundResource(R.drawable.identity_perfect_area_selete1);
            type = 2;
            popuAreaSelete.reset();
        });
        // Picking a province asks AreaPresenter for its cities, and picking a city stores it in
        // the active slot. areaPresenter is set in getUserInfoSuccess before provinces are
        // requested, and the popup opens only once provinces exist, so it is set by the time this
        // runs.
        popuAreaSelete.setProvince(listProvince, (provinceBean) -> {
            areaPresenter.getAreaCity(provinceBean.getAreaCode(), list -> {
                popuAreaSelete.setCity(list, (cityBean -> {
                    if(type == 1){ //1
                        areaCacheStr1 = cityBean.getAreaName();
                        areaCacheId1 = cityBean.getId();
                        popuArea1.setText(areaCacheStr1);
                    }else if(type == 2){ //2
                        areaCacheStr2 = cityBean.getAreaName();
                        areaCacheId2 = cityBean.getId();
                        popuArea2.setText(areaCacheStr2);
                    }
                }));
            });
        });
    }

    /**
     * 展示选择生日弹出框
     */
    private void showBirthDay(){
        // Builds a fresh birthday popup on every tap; the picker only allows dates between 100 and
        // 18 years before today.
        popuwindowViewBirthDay = new popuwindowView(thisActivity).setWidthAndHeight(-1, -2)
                .setStyle(R.style.AnimationBottomFade).setAtLocation(null, Gravity.BOTTOM);//默认宽高
        View view = popuwindowViewBirthDay.popuwindowView(R.layout.popuwindow_time);//视图
        TextView cacel = (TextView) view.findViewById(R.id.popuTimeCacel);
        TextView finish = (TextView) view.findViewById(R.id.popuTimeFinish);
        DatePicker popuTimeDatePicker = (DatePicker) view.findViewById(R.id.popuTimeDatePicker);

        cacel.setOnClickListener(v -> popuwindowViewBirthDay.cacel());

        // If the wheel is never moved, dateCache still holds the default set below, the latest
        // allowed date.
        finish.setOnClickListener(v->{
            birthdayStr = dateCache;
            binding.identityPerfectBirthday.setText(birthdayStr);

            popuwindowViewBirthDay.cacel();
        });

        //设置范围
        try {
            Calendar calendar = Calendar.getInstance();
            //初始化为当前时间
            calendar.setTime(new Date());
            // Calendar.MONTH is zero-based, so one is added wherever the month is formatted as
            // text, e.g. index 2 gives 3.
            int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DATE);
            //设置最小时间为一百年前
            calendar.set(Calendar.YEAR, year - 100);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            popuTimeDatePicker.setMinDate(calendar.getTimeInMillis()); //这里设置最小时间
            //设置最大时间为十八年前
            calendar.set(Calendar.YEAR, year-18);
            popuTimeDatePicker.setMaxDate(calendar.getTimeInMillis()); //这里设置最大时间

            // Default text matches the upper bound, so Finish without scrolling stores the latest
            // allowed birthday.
            dateCache = (year-18) + "-" + ImUtils.DateStrFormat(month+1) + "-" + ImUtils.DateStrFormat(day);

            //选择监听，在这里获取选择结果
            popuTimeDatePicker.init(year, month, day, (view1, year1, monthOfYear, dayOfMonth) ->
                    dateCache = year1 + "-" + ImUtils.DateStrFormat(monthOfYear+1) + "-" + ImUtils.DateStrFormat(dayOfMonth)
            );
        } catch (Exception e) {
            // Any failure while setting up the range is only logged; the popup keeps whatever
            // state the picker had reached.
            Utils.LogDD(TAG,e.toString());
        }
    }

    @Override
    public void setAreaProvince(List<AreaSeleteBean.DataBean> list) {
        // Continues the loading chain: the option lists are requested only after the provinces
        // have arrived.
        listProvince = list;

        getPresenter().getPerfectInformation();

    }

    @Override
    public void setPerfectInformation(List<String> jobManData, List<String> jobWomanData, List<String> showListData, List<String> ObjectListData, List<String> manLabelDatas, List<String> womanLabelDatas) {
        this.jobManData = jobManData;
        this.jobWomanData = jobWomanData;
        this.showListData = showListData;
        this.ObjectListData = ObjectListData;
        this.manLabelDatas = manLabelDatas;
        this.womanLabelDatas = womanLabelDatas;
    }

    /**
     * 获取标签
     * @return
     */
    @Override
    public List<String> getselfLabel() {
        // Returns the live list that the tag popup clears and refills.
        return selfLabel;
    }

    /**
     * 获取头像
     * @return
     */
    @Override
    public String getHeadPicUrl() {
        return headPicUrl;
    }

    /**
     * 获取昵称
     * @return
     */
    @Override
    public String getName() {
        // Unlike height, weight and birthday, the nickname is returned without trimming.
        return binding.identityPerfectName.getText().toString();
    }

    /**
     * 获取生日
     * @return
     */
    @Override
    public String getBirthday() {
        // Reads the displayed text, which holds either the profile birthday or the last confirmed
        // pick, so birthdayStr itself is not what is submitted.
        return binding.identityPerfectBirthday.getText().toString().trim();
    }

    /**
     * 获取身高
     * @return
     */
    @Override
    public String getHeight() {
        return binding.identityPerfectHeight.getText().toString().trim();
    }

    /**
     * 获取体重
     * @return
     */
    @Override
    public String getWeight() {
        return binding.identityPerfectWeight.getText().toString().trim();
    }

    /**
     * 获取居住地
     * @return
     */
    @Override
    public List<Integer> getCity() {
        // The live list of up to two city ids, in the same order as the area slots.
        return cityList;
    }

    /**
     * 获取职业
     * @return
     */
    @Override
    public String getJob() {
        // May be whatever the profile held if the job popup was never confirmed.
        return job;
    }

    /**
     * 获取交友类型
     * @return
     */
    @Override
    public List<String> getShow() {
        return showList;
    }

    /**
     * 获取交友对象
     * @return
     */
    @Override
    public List<String> getFriendObject() {
        return friendObjectList;
    }

    /**
     * 获取个人简介
     * @return
     */
    @Override
    public String getPersonalInfo() {
        // Returned untrimmed; its length is bounded by the filter set in InitView.
        return binding.identityPerfectPersonalInfo.getText().toString();
    }

    /**
     * 提交成功
     */
    @Override
    public void submitSuccess() {
        Utils.Toast("修改成功");
        // Closes the screen after a successful save.
        finish();
    }

    /**
     * 获取到用户信息
     * @param dataBean
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean.DataBean dataBean) {
        // The area presenter is created only once the profile has loaded, and its province request
        // drives the rest of the loading chain.
        areaPresenter = new AreaPresenter();
        areaPresenter.attachView(this);
        areaPresenter.addActivity(thisActivity);
        areaPresenter.addHtHttpRequest(httpRequest);
        areaPresenter.getAreaProvince();

        headPicUrl = dataBean.getPortrait();
        binding.identityPerfectName.setText(dataBean.getUsername());
        binding.identityPerfectBirthday.setText(dataBean.getBirthday());
        binding.identityPerfectHeight.setText(dataBean.getStature());
        // Weight is converted with String.valueOf before it is shown.
        binding.identityPerfectWeight.setText(String.valueOf(dataBean.getWeight()));
        cityNameList.clear();
        // Each resident city adds its id to cityList and its name to cityNameList in the same
        // order, keeping the two aligned for the area popup.
        for (int i = 0; i < dataBean.getResidentCityArray().size(); i++) {
            cityNames = cityNames + " " +dataBean.getResidentCityArray().get(i).getCityName();
            cityList.add(dataBean.getResidentCityArray().get(i).getId());
            cityNameList.add(dataBean.getResidentCityArray().get(i).getCityName());
        }

        // The joined city text starts with a space because every name was prefixed with one.
        binding.identityPerfectCity.setText(cityNames);
        binding.identityPerfectJob.setText(dataBean.getProfession());
        // Seeds job so that saving without opening the job popup keeps the existing profession.
        job = dataBean.getProfession();
        for (int i = 0; i < dataBean.getDatingShows().size(); i++) {
            friendShow = friendShow + " " + dataBean.getDatingShows().get(i);
            showList.add(dataBean.getDatingShows().get(i));
        }
        binding.identityPerfectShow.setText(friendShow);

        // Self labels may be absent; in that case the tag list and its text stay empty.
        if(dataBean.getSelfLabels() != null){
            for (int i = 0; i < dataBean.getSelfLabels().size(); i++) {
                selfTagStr = selfTagStr + " " + dataBean.getSelfLabels().get(i);
                selfLabel.add(dataBean.getSelfLabels().get(i));
            }
        }

        binding.identityPerfectTag.setText(selfTagStr);

        // Dating objects are appended the same way as dating types, with each item prefixed by a
        // space.
        for (int i = 0; i < dataBean.getExpectObjects().size(); i++) {
            hopeExpectation = hopeExpectation + " " +dataBean.getExpectObjects().get(i);
            friendObjectList.add(dataBean.getExpectObjects().get(i));
        }
        binding.identityPerfectObject.setText(hopeExpectation);

        binding.identityPerfectPersonalInfo.setText(dataBean.getSelfIntroduction());

        // Shows the current portrait; a new upload replaces it in setPicList.
        ImUtils.loadImage(this,binding.identityPerfectPhotoUpload,dataBean.getPortrait(),1);
    }

    /**
     * 获取加载名字
     * @return
     */
    @Override
    public String getLoginName() {
        // Login credentials come from saved preferences.
        return ImApplicaion.INSTANCE.spfUtils.getSpfString("registCacheName");
    }

    /**
     * 获取加载密码
     * @return
     */
    @Override
    public String getLoginPass() {
        return ImApplicaion.INSTANCE.spfUtils.getSpfString("registCachePass");
    }


    @Override
    public void setPicList(List<PicUploadStatusBean> pic) {
        // Only the first uploaded picture is used; a null or empty result leaves the current
        // avatar in place.
        if(pic != null && pic.size() != 0){
            headPicUrl = pic.get(0).getPicUrl();
            ImUtils.loadImage(thisActivity,binding.identityPerfectPhotoUpload,headPicUrl,1);
        }
    }

    @Override
    public void setPicList2(List<String> list) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code RESULT_OK with request code 17 is handled; any non-empty list under
        // "select_result" is passed to the upload presenter.
        super.onActivityResult(requestCode, resultCode, data);
        //17 为图片选择的请求码
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if(images != null  && images.size() != 0)
                picUploadPresenter.getPicList(images);
        }
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginSuccessInviteCode() {

    }

    @Override
    public void loginSuccessSexSelete() {

    }

    @Override
    public void loginSuccessPerfect() {

    }


}
