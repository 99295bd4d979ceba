/*
 * Shows the signed-in user's profile page and sends taps on its entries to other screens. When the
 * page is shown (setUserVisibleHint, limited to one request per five seconds) or resumed, it asks
 * the presenter for personal info. setMinePersonalInfo stores the reply in mineData, fills the
 * header and counters and requests the first album items. setMineAlbum then requests account
 * status, and that reply decides whether the wallet entry is visible. EventBus string events,
 * received between viewget and onDestroy, change the VIP label or reload the album, and the VIP
 * and share taps do nothing until mineData has arrived.
 */
package com.melnenia.im.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.melnenia.im.R;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.AccountStatusBean;
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.MinePersonalInfoBean;
import com.melnenia.im.databinding.FragmentMineBinding;
import com.melnenia.im.mvp.contract.FragmentMineContract;
import com.melnenia.im.mvp.presenter.FragmentMinePresenter;
import com.melnenia.im.ui.activity.AlbumPreViewActivity;
import com.melnenia.im.ui.activity.ApplicationSettingActivity;
import com.melnenia.im.ui.activity.BurnAfterReadingPicActivity;
import com.melnenia.im.ui.activity.DynamicMoreActivity;
import com.melnenia.im.ui.activity.MemberActivity;
import com.melnenia.im.ui.activity.ModifyMeansActivity;
import com.melnenia.im.ui.activity.PersonalAlbumActivty;
import com.melnenia.im.ui.activity.UserFavoriteActivity;
import com.melnenia.im.ui.activity.VipReNewActivity;
import com.melnenia.im.ui.activity.WebViewActivity;
import com.melnenia.im.ui.activity.certification.CertificationCenterActivity;
import com.melnenia.im.ui.activity.placeorder.OrderListAcvitity;
import com.melnenia.im.ui.activity.wallet.AllAccessActivity;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.RecyclerViewUtils;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the contract view that the presenter calls back and as the single click listener
 * for every entry wired in InitView.
 */
public class FragmentMine extends BaseFragment<FragmentMinePresenter> implements FragmentMineContract.View, View.OnClickListener {

    /**
     * Request code accepted by onActivityResult; results with any other code are ignored there.
     */
    private static final int OPEN_ALBUM = 11113;
    /**
     * Read once in InitView; put into the support URL and parsed as a number for the album
     * adapter.
     */
    private String userId;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Time in ms of the last info request made on becoming visible; -1 means none yet, so the
     * first visible call always fetches.
     */
    private long configTime = -1;
    /**
     * Last value passed to setUserVisibleHint; onResume refetches only while this is true.
     */
    private boolean isVisibleToUser;
    /**
     * Profile from the latest non-null reply; null until then, which makes the VIP and share taps
     * do nothing.
     */
    private MinePersonalInfoBean.DataBean mineData;
    private FragmentMineBinding binding;

    @Override
    protected View viewget(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroy, so onEvent receives posts for that whole
        // span; EventBus requires a @Subscribe method like onEvent for register to succeed.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    protected void InitView() {
        binding.mineSetting.setOnClickListener(this);
        binding.mineNext.setOnClickListener(this);
        binding.mineLikeMeNumLayout.setOnClickListener(this);
        binding.mineLikeNumLayout.setOnClickListener(this);
        binding.mineRecordNumLayout.setOnClickListener(this);
        binding.mineBlackListLayout.setOnClickListener(this);
        binding.mineVip.setOnClickListener(this);
        binding.mineWallet.setOnClickListener(this);
        binding.mineOrder.setOnClickListener(this);
        binding.mineAlbum.setOnClickListener(this);
        binding.mineAlbumNoBtn.setOnClickListener(this);
        binding.mineAlbumHasUpload.setOnClickListener(this);
        binding.mineDynamic.setOnClickListener(this);
        binding.mineCertification.setOnClickListener(this);
        binding.mineShar.setOnClickListener(this);
        binding.mineOnline.setOnClickListener(this);
        // Read only once, while the album and dynamic taps read userId from preferences again on
        // each tap.
        userId = ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each case opens one screen; the four counter layouts share UserFavoriteActivity and
        // differ only in the likeType extra.
        switch (v.getId()) {
            case R.id.mineSetting:
                intent = new Intent(getActivity(), ApplicationSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.mineNext:
                intent = new Intent(getActivity(), ModifyMeansActivity.class);
                startActivity(intent);
                break;
            case R.id.mineLikeMeNumLayout:
                intent = new Intent(getActivity(), UserFavoriteActivity.class);
                intent.putExtra("likeType", "likeMe");
                startActivity(intent);
                break;
            case R.id.mineLikeNumLayout:
                intent = new Intent(getActivity(), UserFavoriteActivity.class);
                intent.putExtra("likeType", "myLike");
                startActivity(intent);
                break;
            case R.id.mineRecordNumLayout:
                intent = new Intent(getActivity(), UserFavoriteActivity.class);
                intent.putExtra("likeType", "brownRecord");
                startActivity(intent);
                break;
            case R.id.mineBlackListLayout:
                intent = new Intent(getActivity(), UserFavoriteActivity.class);
                intent.putExtra("likeType", "blackList");
                startActivity(intent);
                break;
            case R.id.mineVip:
                // personal info not loaded yet
                if (mineData == null) {
                    break;
                }
                // VIP users go to renewal with their portrait URL, all others to the membership
                // screen.
                if (mineData.isIsVip()) {
                    intent = new Intent(getActivity(), VipReNewActivity.class);
                    intent.putExtra("pic", mineData.getPortrait());
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MemberActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.mineWallet:
                intent = new Intent(getActivity(), AllAccessActivity.class);
                startActivity(intent);
                break;
            case R.id.mineOnline:
                intent = new Intent(getActivity(), WebViewActivity.class);
                // The stored userId is appended as the last query parameter, the customer name.
                intent.putExtra("url","https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1?device=android&u_custom_info=999&u_cust_name=" + userId);
                startActivity(intent);
                break;
            case R.id.mineOrder:
                intent = new Intent(getActivity(), OrderListAcvitity.class);
                startActivity(intent);
                break;
            case R.id.mineAlbum:
                intent = new Intent(getActivity(), PersonalAlbumActivty.class);
                intent.putExtra("personUserIdSex", ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex"));
                // Integer.valueOf throws NumberFormatException if the stored userId is empty, null
                // or not a number.
                intent.putExtra("personUserId", Integer.valueOf(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId")));
                startActivity(intent);
                break;
            case R.id.mineAlbumHasUpload:
            // Both the empty-album button and the upload tile open the album screen in upload mode
            // through openAlbum.
            case R.id.mineAlbumNoBtn:
                openAlbum();
                break;
            case R.id.mineDynamic:
                intent = new Intent(getActivity(), DynamicMoreActivity.class);
                intent.putExtra("personUserIdSex", ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex"));
                intent.putExtra("personUserId", Integer.valueOf(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId")));
                startActivity(intent);
                break;
            case R.id.mineCertification:
                intent = new Intent(getActivity(), CertificationCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.mineShar:
                // Sharing waits for personal info, although the URL itself is built only from
                // stored userId, userPhone and registCacheSex.
                if (mineData != null) {
                    String shareUrl = "http://h5.invite.example/InvitationFriends?userId="
                            + ImApplicaion.INSTANCE.spfUtils.getSpfString("userId") + "&phone="
                            + ImApplicaion.INSTANCE.spfUtils.getSpfString("userPhone") + "&sex="
                            + ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex");
                    Intent intent2 = new Intent(getActivity(), WebViewActivity.class);
                    intent2.putExtra("url", shareUrl);
                    intent2.putExtra("type", 1);
                    startActivity(intent2);
                }
                break;
        }
    }

    /**
     * Same target and extras as the mineAlbum tap, plus toUpLoad set to 111.
     */
    private void openAlbum() {
        Intent intent = new Intent(getActivity(), PersonalAlbumActivty.class);
        intent.putExtra("personUserIdSex", ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex"));
        intent.putExtra("personUserId", Integer.valueOf(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId")));
        intent.putExtra("toUpLoad", 111);
        startActivity(intent);
    }

    @Override
    public FragmentMinePresenter returnPresenter() {
        return new FragmentMinePresenter();
    }

    @Override
    public void setMinePersonalInfo(MinePersonalInfoBean.DataBean data) {
        // A null reply leaves mineData and the views unchanged and skips the album request.
        if (data == null) {
            return;
        }
        mineData = data;
        if (data.isIsVip())
            binding.tvVip.setText(R.string.viprenew);
        else
            binding.tvVip.setText(R.string.mineVipHint);
        ImUtils.loadImage(getActivity(), binding.mineHeadPic, data.getPortrait(), 1);
        if (data.getUsername() != null) {
            binding.mineName.setText(mineData.getUsername() + "");
        }
        // Tab characters separate label and value, e.g. user 1024 shows ID, two tabs, then 1024.
        binding.mineId.setText("ID\t\t" + data.getUserId());
        // INVISIBLE rather than GONE keeps the label's space, so the header does not shift when
        // VIP status changes.
        binding.mineHeadLabel.setVisibility(data.isIsVip() ? View.VISIBLE : View.INVISIBLE);
        binding.tvLevel.setText(data.getLevelId() + "");

        binding.mineLikeMeNum.setText(data.getLikeMeCount() + "");
        binding.mineLikeNum.setText(data.getMyLikeCount() + "");
        binding.mineRecordNum.setText(data.getBrowseCount() + "");
        binding.mineBlackList.setText(data.getBlackListCount() + "");
        // Requested only after info arrives, so every info refresh is followed by an album and
        // then an account-status request.
        getPresenter().getMineAlbum(1, 3);
    }

    /**
     * Delivered on the main thread, so views are updated directly; strings other than the two
     * below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String data) {
        if (data.equals("VIP_BUY_SUCCESS")) {
            binding.tvVip.setText(R.string.viprenew);
            if (mineData != null) {
                // Keeps mineData in step so the next VIP tap opens renewal before the info is
                // fetched again.
                mineData.setIsVip(true);
            }
        } else if (data.equals("uploadSuccess")) {
            getPresenter().getMineAlbum(1, 3);
        }
    }

    @Override
    public void setMineAlbum(List<AlbumBean.DataBean.ListBean> data) {
        // Chained here so each album reply triggers the account-status request that sets wallet
        // visibility.
        getPresenter().getAccountStatus();

        ActivityManagers.getInstance().finishActivity(BurnAfterReadingPicActivity.class);
        if (data == null || data.size() == 0) {
            binding.mineAlbumNo.setVisibility(View.VISIBLE);
            binding.mineAlbumHasLayout.setVisibility(View.GONE);
        } else {
            binding.mineAlbumNo.setVisibility(View.GONE);
            binding.mineAlbumHasLayout.setVisibility(View.VISIBLE);
            // Without a stored user id the album area is shown but no adapter is attached.
            if (Utils.isEmpty(userId)) {
                return;
            }
            // BigDecimal parses the id string, e.g. "1024" becomes 1024; a non-numeric id throws
            // NumberFormatException.
            baseQuickAdapter = RecyclerViewUtils.getInstance().initAlbum(getActivity(), binding.mineAlbumHasRecyclerView, data, new BigDecimal(userId).intValue());
        }
    }

    @Override
    public void getAccountStatusSuccess(AccountStatusBean bean) {
        Log.d("getAccountStatusSuccess", new Gson().toJson(bean));
        // A reply without data leaves the wallet entry as it was.
        if (bean.getData() != null) {
            binding.mineWallet.setVisibility(bean.getData().isIsAccountShow() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser) {
            return;
        }
        // Example: a fetch at t=10000 sets configTime; showing again at 13000 (3000 ms later)
        // skips, at 16000 (6000 ms later) fetches.
        if (configTime == -1 || (System.currentTimeMillis() - configTime) > 5000) {
            configTime = System.currentTimeMillis();
            getPresenter().getMinePersonalInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches without the five-second limit, but only if the fragment was last marked
        // visible.
        if (isVisibleToUser) {
            getPresenter().getMinePersonalInfo();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparence)
                .navigationBarColor(R.color.transparence)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for OPEN_ALBUM with RESULT_OK; the result must carry a non-empty
        // selectItems list, since its first entry is opened in preview.
        if (requestCode != OPEN_ALBUM) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> selected = data.getStringArrayListExtra("selectItems");
        Intent intent = new Intent(getActivity(), AlbumPreViewActivity.class);
        intent.putExtra("data", selected.get(0));
        startActivity(intent);
    }
}
