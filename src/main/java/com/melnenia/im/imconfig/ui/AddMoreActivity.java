/*
 * Sends either a friend request or a group-join request for the ID typed into one field, with the
 * second field as the attached message. InitView reads the isGroup extra once, and that value
 * picks both the title and which request the add button triggers. Both requests run asynchronously
 * through the IM SDK. Their callbacks toast the outcome and close the screen on success, and the
 * finish override also hides the keyboard tied to the ID field.
 */
package com.melnenia.im.imconfig.ui;

import android.text.TextUtils;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.databinding.ActivityAddMoreBinding;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class AddMoreActivity extends  ImBaseActivity implements View.OnClickListener  {
    private ActivityAddMoreBinding binding;
    /**
     * Defaults to false, so without an intent or extra the screen acts as add-friend.
     */
    private boolean isGroup;
    @Override
    protected void InitView() {
        super.InitView();
        binding= ActivityAddMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(getIntent()!=null){
            // Read only here; the title below and every later click rely on this value.
            isGroup=getIntent().getBooleanExtra("isGroup", false);
        }

        binding.addMoreTitle.setTitle(isGroup? getResources().getString(R.string.add_group):getResources().getString(R.string.add_friend),
                ITitleBarLayout.POSITION.LEFT);
        binding.addMoreTitle.setOnLeftClickListener(v -> finish());
        // Only the left back action of the title bar is used, so the right-side controls are
        // hidden.
        binding.addMoreTitle.getRightGroup().setVisibility(View.GONE);
        binding.addMoreBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the add button is registered with this listener; any other ID falls to default and
        // does nothing.
        switch (v.getId()){
            case R.id.addMoreBtn:
                if(isGroup){
                    addGroup(v);
                }else{
                    addFriend(v);
                }

                break;
            default:break;
        }
    }

    public void addFriend(View v){
        // An empty ID returns silently with no toast; whitespace-only text is not empty and is
        // sent as typed.
        if (TextUtils.isEmpty(binding.editextId.getText().toString())) {
            return;
        }
        V2TIMFriendAddApplication friendAddApplication = new V2TIMFriendAddApplication(binding.editextId.getText().toString());
        friendAddApplication.setAddWording(binding.editextWording.getText().toString());
        friendAddApplication.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(friendAddApplication,
                new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        // A call-level failure is logged and toasted, and the screen stays open so
                        // the user can edit and retry.
                        Utils.LogDD("addFriend", "Error code = "+code+", desc = "+desc);
                        ToastUtil.toastShortMessage("Error code = "+code+", desc = "+desc);
                    }
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                        // The call can succeed yet carry a non-zero result code, so the code is
                        // switched on here. Each listed code gets its own short toast, and any
                        // other code shows the raw code plus info in a long toast.
                        switch (v2TIMFriendOperationResult.getResultCode()){
                            case 0:
                                ToastUtil.toastShortMessage("成功");
                                break;
                            case 30515:
                                ToastUtil.toastShortMessage("被加好友在自己的黑名单中");
                                break;
                            case 30516:
                                ToastUtil.toastShortMessage("对方已禁止加好友");
                                break;
                            case 30525:
                                ToastUtil.toastShortMessage("您已被被对方设置为黑名单");
                                break;
                            case 30539:
                                ToastUtil.toastShortMessage("等待好友审核同意");
                                break;
                            case 30010:
                                ToastUtil.toastShortMessage("您的好友数已达系统上限");
                                break;
                            case 30014:
                                ToastUtil.toastShortMessage("对方的好友数已达系统上限");
                                break;
                            case 30001:
                                // Code 30001 is split further by the result info string. That one
                                // info value gets its own message, and every other info under this
                                // code reuses the 30010 text.
                                if (TextUtils.equals(v2TIMFriendOperationResult.getResultInfo(),"Err_SNS_FriendAdd_Friend_Exist")){
                                    ToastUtil.toastShortMessage("对方已是您的好友");
                                }else{
                                    ToastUtil.toastShortMessage("您的好友数已达系统上限");
                                }
                                break;
                            default:
                                ToastUtil.toastLongMessage(v2TIMFriendOperationResult.getResultCode()+" "+v2TIMFriendOperationResult.getResultInfo());
                        }

                        // Reached after every branch of the switch, refusals included, so the
                        // screen closes whenever onSuccess runs.
                        finish();
                    }
                });
    }

    public void addGroup(View v){
        // Same empty-ID guard as addFriend; after it, the wording field is sent as the join
        // reason.
        if (TextUtils.isEmpty(binding.editextId.getText().toString())) {
            return;
        }
        //加入群组，需要包含 groupID 和 reason 参数，reason 为附言字段
        V2TIMManager.getInstance().joinGroup(binding.editextId.getText().toString(), binding.editextWording.getText().toString(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.toastShortMessage("加群请求已发送");
                // Only success closes the screen; onError below just toasts and keeps the input in
                // place.
                finish();

            }
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = "+code+", desc = "+desc);

            }
        });
    }
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() with the ID field's window token; the request callbacks and
        // the title's back button both go through this override, so each of them hides the
        // keyboard.
        SoftKeyBoardUtil.hideKeyBoard(binding.editextId.getWindowToken());
    }

    @Override
    public ImPresenter returnPresenter() {
        // No presenter is supplied; both requests go straight to the SDK from this activity.
        return null;
    }
}
