/*
 * Loads the logged-in user's profile from the IM SDK and shows avatar, nickname, account ID,
 * signature and friend-request policy. Clicking an entry cycles it through fixed sample values,
 * shows the new value at once and calls updateProfile. updateProfile sends every value chosen so
 * far in one setSelfInfo call. On success it copies the avatar and nickname into the UI kit's
 * general config. The state shared between clicks and updates lives in the position fields and
 * mJoinTypeIndex.
 */
package com.melnenia.im.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melnenia.im.R;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.databinding.FragmentImMineBinding;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资料页面，展示
 */
public class FragmentImMine extends Fragment implements View.OnClickListener {

    private FragmentImMineBinding binding;
    /**
     * Chosen values; they stay null until the matching entry is clicked, and updateProfile skips
     * the empty ones.
     */
    private String positionIconStr, positionNameStr, positionSignatureStr;
    /**
     * Indices into the sample lists. They start at 0 and are incremented before use, so the first
     * click picks the second entry.
     */
    private int positionIcon, positionName, positionSignature;
    /**
     * Parallel lists where position i of the text list pairs with position i of the id list: 0
     * allow any maps to id 0, 1 deny any to id 2, 2 need confirm to id 1.
     */
    private ArrayList<String> mJoinTypeTextList = new ArrayList<>();
    private ArrayList<Integer> mJoinTypeIdList = new ArrayList<>();
    /**
     * Index into both lists, starting at 2 (need confirm). The profile response overwrites it only
     * for a known allow type.
     */
    private int mJoinTypeIndex = 2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImMineBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.mineTitle.getLeftGroup().setVisibility(View.GONE);
        binding.mineTitle.getRightGroup().setVisibility(View.GONE);
        binding.mineTitle.setTitle(getResources().getString(R.string.profile), ITitleBarLayout.POSITION.MIDDLE);
        binding.mineModifyIcon.setOnClickListener(this);
        binding.mineModifyName.setOnClickListener(this);
        binding.mineModifySignature.setOnClickListener(this);
        binding.mineModifyAllowType.setOnClickListener(this);
        binding.mineLogout.setOnClickListener(this);
        mJoinTypeTextList.add(getResources().getString(R.string.allow_type_allow_any));
        mJoinTypeTextList.add(getResources().getString(R.string.allow_type_deny_any));
        mJoinTypeTextList.add(getResources().getString(R.string.allow_type_need_confirm));
        mJoinTypeIdList.add(0);
        mJoinTypeIdList.add(2);
        mJoinTypeIdList.add(1);

        List<String> list = new ArrayList<>();
        // Queries a single user, the current login, so the success handler reads only the first
        // entry.
        list.add(V2TIMManager.getInstance().getLoginUser());
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() != 0) {
                    V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                    // An empty face URL falls back to the bundled default icon instead of parsing
                    // an empty Uri.
                    if (TextUtils.isEmpty(info.getFaceUrl())) {
                        GlideEngine.loadImage(binding.mineIcon,R.drawable.default_user_icon);
                    } else {
                        GlideEngine.loadImage(binding.mineIcon,Uri.parse(info.getFaceUrl()));
                    }
                    // Mirrors the fetched avatar and nickname into the UI kit config, so other kit
                    // screens show the same values.
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(info.getFaceUrl());
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(info.getNickName());
                    binding.mineAccount.setText(String.format(getResources().getString(R.string.id), info.getUserID()));
                    binding.mineModifyName.setContent(info.getNickName());
                    binding.mineModifySignature.setContent(info.getSelfSignature());
                    // Sets a default text that the branches below overwrite.
                    binding.mineModifyAllowType.setContent(getResources().getString(R.string.allow_type_need_confirm));
                    // Converts the SDK allow type into a list index. Example: 2 gives index 1 and
                    // the deny-any text. An unknown value blanks the text and keeps the previous
                    // index.
                    if (info.getAllowType() == 0) {
                        binding.mineModifyAllowType.setContent(getResources().getString(R.string.allow_type_allow_any));
                        mJoinTypeIndex = 0;
                    } else if (info.getAllowType() == 2) {
                        binding.mineModifyAllowType.setContent(getResources().getString(R.string.allow_type_deny_any));
                        mJoinTypeIndex = 1;
                    } else if (info.getAllowType() == 1) {
                        binding.mineModifyAllowType.setContent(getResources().getString(R.string.allow_type_need_confirm));
                        mJoinTypeIndex = 2;
                    } else {
                        binding.mineModifyAllowType.setContent("");
                    }
                }
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mineModifyIcon:
                List<String> imgurl = new ArrayList<>();
                imgurl.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607939966869&di=f3c0449cb8b8f7d9acbf7311aae19cd3&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201504%2F07%2F20150407H4726_FAvGk.thumb.700_0.jpeg");
                imgurl.add("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3649178992,1821853682&fm=26&gp=0.jpg");
                imgurl.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1607940031010&di=42e92cba9bc375f616c529d0585a2d90&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201603%2F06%2F20160306204517_i4Se8.jpeg");
                imgurl.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1561220502,3761876494&fm=26&gp=0.jpg");
                // Cycles 0→1→2→3→0 over the four URLs. The name and signature cases below use the
                // same wrap at 3.
                positionIcon = positionIcon + 1;
                if (positionIcon > 3) {
                    positionIcon = 0;
                }
                positionIconStr = imgurl.get(positionIcon);
                GlideEngine.loadImage(binding.mineIcon,Uri.parse(positionIconStr));
                updateProfile();
                break;
            case R.id.mineModifyName:
                List<String> name = new ArrayList<>();
                name.add("小名哦");
                name.add("测试账号");
                name.add("平安京");
                name.add("神乐");
                positionName = positionName + 1;
                if (positionName > 3) {
                    positionName = 0;
                }
                positionNameStr = name.get(positionName);
                binding.mineModifyName.setContent(positionNameStr);
                updateProfile();
                break;
            case R.id.mineModifySignature:
                List<String> sin = new ArrayList<>();
                sin.add("11111111111111111111");
                sin.add("222222222222222222222");
                sin.add("333333333333333333");
                sin.add("444444444444444444");
                positionSignature = positionSignature + 1;
                if (positionSignature > 3) {
                    positionSignature = 0;
                }
                positionSignatureStr = sin.get(positionSignature);
                binding.mineModifySignature.setContent(positionSignatureStr);
                updateProfile();
                break;
            case R.id.mineModifyAllowType:
                // Cycles the index 0→1→2→0; updateProfile then sends the id at that index, for
                // example index 0 gives id 0.
                mJoinTypeIndex = mJoinTypeIndex + 1;
                if (mJoinTypeIndex > 2) {
                    mJoinTypeIndex = 0;
                }
                binding.mineModifyAllowType.setContent(mJoinTypeTextList.get(mJoinTypeIndex));
                updateProfile();
                break;
            case R.id.mineLogout:
                ImBaseActivity.logout(getActivity(), false);
                break;
            default:
                break;
        }
    }

    private synchronized void updateProfile() {
        // Builds a fresh info object each time, so only the fields set below are filled.
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(positionIconStr)) {
            info.setFaceUrl(positionIconStr);
        }
        if (!TextUtils.isEmpty(positionNameStr)) {
            info.setNickname(positionNameStr);
        }
        if (!TextUtils.isEmpty(positionSignatureStr)) {
            info.setSelfSignature(positionSignatureStr);
        }
        // The allow type is set on every update, even when only the name or avatar changed. Until
        // the profile loads or the user clicks, that is id 1 from the default index 2.
        info.setAllowType(mJoinTypeIdList.get(mJoinTypeIndex));
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                // Only the avatar and nickname are mirrored into the kit config; signature and
                // allow type are not.
                if (!TextUtils.isEmpty(positionIconStr)) {
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(positionIconStr);
                }
                if (!TextUtils.isEmpty(positionNameStr)) {
                    TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(positionNameStr);
                }
            }
        });
    }
}
