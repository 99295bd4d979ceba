/*
 * Settings page for another user: set a remark, report them, or block them. InitView reads the
 * target id and current remark from the intent and shows the remark. The remark popup sends the
 * new text through the presenter, and setRemakeSuccess displays it once saved. Turning on the
 * block switch asks for confirmation; confirming sends the block request through a separately
 * wired DynamicPresenter, stores a "personBlack" flag and closes the screen. Report opens
 * ShieldingActivity for this user.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.ActivityPersonalSettingBinding;
import com.melnenia.im.mvp.contract.PersonalSettingContract;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.mvp.presenter.PersonalSettingPresenter;

/**
 * 名称：设置界面
 */
public class PersonalSettingActivity extends ImBaseActivity<PersonalSettingPresenter> implements View.OnClickListener, PersonalSettingContract.View{
    private ActivityPersonalSettingBinding binding;

    /**
     * Taken from the "personUserId" extra; -1 when absent, which routes to getIntentExtraNull.
     */
    private int personalUserId;

    private popuwindowView popuwindowViewRemake;
    /**
     * Set to the popup text before the request is sent, so setRemakeSuccess shows exactly the
     * value just submitted.
     */
    private String remake;

    @Override
    public PersonalSettingPresenter returnPresenter() {
        return new PersonalSettingPresenter();
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityPersonalSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        if (null==getIntent()){
            getIntentExtraNull();
        }
        personalUserId=getIntent().getIntExtra("personUserId",-1);
        remake=getIntent().getStringExtra("personUserIdRemake");
        if (-1==personalUserId){
            getIntentExtraNull();
        }

        binding.personalSettingTitle.TitleLeft.setOnClickListener(this);
        binding.personalSettingTitle.TitleTxt.setText(this.getResources().getString(R.string.personalSetting));

        // A null or empty remark is shown as an empty string.
        binding.personalSettingRemakeTxt.setText(Utils.isEmpty(remake)?"":remake);
        binding.personalSettingRemake.setOnClickListener(this);

        binding.personalSettingReport.setOnClickListener(this);

        // Only switching on opens the dialog; Cancel resets the switch, which fires this listener
        // with false and does nothing.
        binding.personalSettingBlack.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                ImApplicaion.INSTANCE.alertDialog(thisActivity)
                        .setShowMsg(getResources().getString(R.string.findTitleDynamicShieldingHint))
                        .setLeftButton(getResources().getString(R.string.cacel), v->{
                            binding.personalSettingBlack.setChecked(false);
                        })
                        .setRightButton(getResources().getString(R.string.confrim), v -> {
                            // This presenter is not the activity's own, so it is given this
                            // activity and the shared httpRequest before use.
                            DynamicPresenter dynamicPresenter=new DynamicPresenter();
                            dynamicPresenter.addActivity(thisActivity);
                            dynamicPresenter.addHtHttpRequest(httpRequest);
                            dynamicPresenter.setBlack(false,3,personalUserId);
                            // Saved only on confirmation, just before the screen closes.
                            ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("personBlack",true);
                            finish();
                        })
                        .show();
            }
        });
        // Runs after the listener is registered, but with false, so no dialog appears and the
        // switch always starts off.
        binding.personalSettingBlack.setChecked(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.personalSettingRemake:
                setRemake();
                break;
            case R.id.personalSettingReport:
                // Tells the report screen that a person, not other content, is being reported, and
                // which user.
                Intent reportIntent=new Intent(thisActivity, ShieldingActivity.class);
                reportIntent.putExtra("reportValues","reportValuesPerson");
                reportIntent.putExtra("reportUserId",personalUserId);
                startActivity(reportIntent);
                break;
        }
    }


    /**
     * 设置备注
     */
    private void setRemake() {
        // A new popup is built on each tap and replaces the previous reference; full width,
        // wrapped height, centered.
        popuwindowViewRemake=new popuwindowView(thisActivity)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AnimationBottomFade)
                .setAtLocation(null, Gravity.CENTER);
        View view= popuwindowViewRemake.popuwindowView(R.layout.popuwindows_set_remake);
        EditText setRamkeTxt=view.findViewById(R.id.setRamkeTxt);
        Button setRamkeCacel=view.findViewById(R.id.setRamkeCacel);
        Button setRamkeConfirm=view.findViewById(R.id.setRamkeConfirm);
        setRamkeCacel.setOnClickListener(v -> popuwindowViewRemake.cacel());
        // Sends the entered text and closes the popup without waiting for the result; the label
        // changes only in setRemakeSuccess.
        setRamkeConfirm.setOnClickListener(v -> {
            remake=setRamkeTxt.getText().toString();
            getPresenter().setRemake(personalUserId,remake);
            popuwindowViewRemake.cacel();
        });
    }

    @Override
    public void setRemakeSuccess() {
        binding.personalSettingRemakeTxt.setText(remake);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup still open when the activity is destroyed.
        if (null!=popuwindowViewRemake){
            popuwindowViewRemake.cacel();
        }
    }

}
