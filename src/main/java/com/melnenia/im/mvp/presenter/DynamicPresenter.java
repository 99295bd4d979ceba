/*
 * Several reads feed callback interfaces passed in per call rather than getView(): the banner,
 * paged trends, a trend detail and nearby people. Location reports and comment posting reply
 * through an HttpSuccess instead. Two local caches are shared state. Trend-list fetches (only when
 * userId is -1) write to DynamicListConfig, and nearby fetches write to NearPeropleConfig. Action
 * methods (like, comment, comment setting, delete, black, user like) patch the cached rows once
 * their request returns, then call toSendBroadcast so listeners re-read. An action can only patch
 * a row that an earlier fetch stored; when the row is absent, the cache is left as it is.
 */
package com.melnenia.im.mvp.presenter;

import android.content.Intent;
import android.util.Log;

import com.MelleMex.Utils.Utils;
import com.google.gson.Gson;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.bean.dao.DynamicListConfig;
import com.melnenia.im.bean.dao.NearListBean;
import com.melnenia.im.bean.dao.NearPeropleConfig;
import com.melnenia.im.bean.http.BannerBean;
import com.melnenia.im.bean.http.DynamicBean;
import com.melnenia.im.bean.http.DynamicDetailBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.NearPeopleBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.interfaces.HttpSuccess;
import com.melnenia.im.mvp.contract.DynamiContract;
import com.melnenia.im.utils.ImUtils;
import com.evdeto.GsonCustom;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicPresenter extends ImPresenter<DynamiContract.View> implements DynamiContract.Presenter {
    @Override
    public void getBanner(DynamiContract.BannerImpl impl) {
        HttpInterfaceMethod.getInstance().banner(getHttpRequest(), response -> {
            if (Utils.isEmpty(response))
                return;
            BannerBean base = GsonCustom.Gson(getThisActivity(), response, BannerBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                impl.setBannerBean(base.getData());
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void getDynamicInfoList(int pageNum, int ranking, int gender, int userId, DynamiContract.DynamicInfoListImpl impl) {
        // This delegates to the six-argument overload with sortmenthod fixed at -1, leaving the
        // other arguments unchanged.
        getDynamicInfoList(pageNum, -1, ranking, gender, userId, impl);
    }

    @Override
    public void getDynamicInfoList(int pageNum, int sortmenthod, int ranking, int gender, int userId, DynamiContract.DynamicInfoListImpl impl) {
        HttpInterfaceMethod.getInstance().dunamicQuery(getHttpRequest(), pageNum, sortmenthod, ranking, gender, userId, response -> {
            // finishLoadmore runs before any check, so the loading indicator stops even when the
            // reply is empty, unparseable or failed.
            impl.finishLoadmore();
            if (Utils.isEmpty(response))
                return;
            DynamicBean base = GsonCustom.Gson(getThisActivity(), response, DynamicBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                // A successful status with null data or a null list returns without
                // setDynamicInfoList, so the view is not told anything.
                if (base.getData() == null || base.getData().getList() == null)
                    return;
                List<DynamicListBean> list = new ArrayList<>();
                // The trend cache is cleared only when userId is -1 and pageNum is 1. For example,
                // userId -1 on page 1 clears the cache and then stores that page, and page 2
                // appends to it. A request with userId 42 builds the list but never touches the
                // cache.
                if (-1 == userId && pageNum == 1) {
                    DynamicListConfig.getInstance().delete();
                }
                for (DynamicBean.DataBean.ListBean bean : base.getData().getList()) {
                    DynamicListBean dynamicStatusBean = new DynamicListBean();
                    // Each row is flattened from userInfo and trendsInfo with its id set to null.
                    // The action methods later find rows by trendsId or userId, not by this id.
                    dynamicStatusBean.setId(null);
                    dynamicStatusBean.setUserId(bean.getUserInfo().getUserId());
                    dynamicStatusBean.setAge(bean.getUserInfo().getAge());
                    dynamicStatusBean.setUsername(bean.getUserInfo().getUsername());
                    dynamicStatusBean.setRemark(bean.getUserInfo().getRemark());
                    dynamicStatusBean.setGender(bean.getUserInfo().getGender());
                    dynamicStatusBean.setPortrait(bean.getUserInfo().getPortrait());
                    dynamicStatusBean.setProfession(bean.getUserInfo().getProfession());
                    dynamicStatusBean.setIsGoddessAuth(bean.getUserInfo().getIsGoddessAuth());
                    dynamicStatusBean.setIsRealityAuth(bean.getUserInfo().getIsRealityAuth());
                    dynamicStatusBean.setIsVip(bean.getUserInfo().isVip());
                    dynamicStatusBean.setConstellation(bean.getUserInfo().getConstellation());
                    dynamicStatusBean.setLevelId(bean.getUserInfo().getLevelId());
                    dynamicStatusBean.setTrendsId(bean.getTrendsInfo().getTrendsId());
                    dynamicStatusBean.setContent(bean.getTrendsInfo().getContent());
                    dynamicStatusBean.setDateTime(bean.getTrendsInfo().getDateTime());
                    dynamicStatusBean.setGiveLikeNum(bean.getTrendsInfo().getGiveLikeNum());
                    dynamicStatusBean.setCommentNum(bean.getTrendsInfo().getCommentNum());
                    dynamicStatusBean.setHasGiveLike(bean.getTrendsInfo().isHasGiveLike());
                    dynamicStatusBean.setIsOpenComment(bean.getTrendsInfo().isOpenComment());
                    dynamicStatusBean.setIsPlatformUser(bean.getTrendsInfo().isPlatformUser());
                    // Every fetched row starts with black set to false; only setBlack changes it
                    // afterwards.
                    dynamicStatusBean.setBlack(false);
                    // A null or empty image list is stored as ""; otherwise the list is joined
                    // through ImUtils.strArray with "," as the separator.
                    dynamicStatusBean.setImgSplit(bean.getTrendsInfo().getImages() == null || bean.getTrendsInfo().getImages().size() == 0 ? "" : ImUtils.strArray(bean.getTrendsInfo().getImages(), ","));
                    if (-1 == userId) {
                        DynamicListConfig.getInstance().insertOrReplace(dynamicStatusBean);
                    }
                    list.add(dynamicStatusBean);
                }
                // If the server's list is empty, the loop does nothing and the view still receives
                // an empty list.
                impl.setDynamicInfoList(list);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void getDynamicInfoDetail(int userId, DynamiContract.DynamicInfoDetailImpl impl) {
        HttpInterfaceMethod.getInstance().dynamicDetail(getHttpRequest(), userId, response -> {
            if (Utils.isEmpty(response))
                return;
            DynamicDetailBean base = GsonCustom.Gson(getThisActivity(), response, DynamicDetailBean.class);
            if (base == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                impl.setDynamicInfoDetail(base.getData());
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void locationReport(double lat, double lon, HttpSuccess success) {
        // Unlike the other reads, this one never toasts. Each of an empty reply, a null parse and
        // a rejected status calls success.fail(), so exactly one of success() or fail() runs per
        // reply.
        HttpInterfaceMethod.getInstance().locationReport(getHttpRequest(), lat, lon, response -> {
            if (Utils.isEmpty(response)) {
                success.fail();
                return;
            }
            HttpBean base = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if (base == null) {
                success.fail();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                success.success();
            } else {
                success.fail();
            }
        });
    }

    @Override
    public void getNearPeople(int gender, int ranking, int distance, DynamiContract.NearPeopleImpl impl, int pageNum) {
        HttpInterfaceMethod.getInstance().nearPeople(getHttpRequest(), gender, ranking, distance, pageNum, response -> {
            // As with the trend list, the loading indicator is finished before the reply is
            // inspected.
            impl.finishLoadmore();
            if (Utils.isEmpty(response))
                return;
            NearPeopleBean base = GsonCustom.Gson(getThisActivity(), response, NearPeopleBean.class);
            Log.d("111112", new Gson().toJson(base));
            // A null bean or null data stops here, before the status check, so neither the view
            // nor a toast is reached.
            if (base == null || base.getData() == null)
                return;
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                List<NearListBean> list = new ArrayList<>();
                // The nearby cache is cleared on page 1 only, so after paging it holds every page.
                if (pageNum == 1) {
                    NearPeropleConfig.getInstance().delete();
                }
                // Every nearby row is written to NearPeropleConfig whatever the arguments are,
                // unlike the trend list, whose cache writes depend on userId.
                for (NearPeopleBean.DataBean bean : base.getData()) {
                    NearListBean nearListBean = new NearListBean();
                    nearListBean.setId(null);
                    nearListBean.setUserId(bean.getUserId());
                    nearListBean.setUsername(bean.getUsername());
                    nearListBean.setRemark(bean.getRemark());
                    nearListBean.setPhone(bean.getPhone());
                    nearListBean.setGender(bean.getGender());
                    nearListBean.setPortrait(bean.getPortrait());
                    nearListBean.setAge(bean.getAge());
                    nearListBean.setIsVerify(bean.getIsVerify());
                    nearListBean.setIsRealityAuth(bean.getIsRealityAuth());
                    nearListBean.setVip(bean.isVip());
                    nearListBean.setIsGoddessAuth(bean.getIsGoddessAuth());
                    nearListBean.setConstellation(bean.getConstellation());
                    nearListBean.setProfession(bean.getProfession());
                    nearListBean.setHasLike(bean.isHasLike());
                    nearListBean.setHideDistance(bean.isHideDistance());
                    nearListBean.setDistance(bean.getDistance());
                    nearListBean.setPhotoAlbumNum(bean.getPhotoAlbumNum());
                    nearListBean.setHasPayPhotoAlbum(bean.isHasPayPhotoAlbum());
                    nearListBean.setHideOnLineTime(bean.isHideOnLineTime());
                    nearListBean.setHasOnLine(bean.isHasOnLine());
                    nearListBean.setHasApplyLookOver(bean.isHasApplyLookOver());
                    nearListBean.setCity(bean.getCity());
                    nearListBean.setDistanceLastTime(bean.getDistanceLastTime());
                    nearListBean.setLevelId(bean.getLevelId());
                    nearListBean.setHasOffLine(bean.isHasOffLine());
                    // Fetched nearby rows also start unblacked; setBlack and like later change
                    // them in place.
                    nearListBean.setBlack(false);
                    NearPeropleConfig.getInstance().insertOrReplace(nearListBean);
                    list.add(nearListBean);
                }
                impl.setNearPeople(list);
            } else {
                Utils.Toast(base.getErrorMessage());
            }
        });
    }

    @Override
    public void setThimbsUp(int trendsId) {
        // The reply is not parsed. Whenever this callback runs, the cached trend gains one like
        // and is marked liked, for example giveLikeNum 5 becomes 6. A broadcast goes out only if
        // the row was cached.
        HttpInterfaceMethod.getInstance().dunamicGiveLike(getHttpRequest(), trendsId, response -> {
            DynamicListBean bean = DynamicListConfig.getInstance().searchByTrendsId(trendsId);
            if (bean != null) {
                bean.setGiveLikeNum(bean.getGiveLikeNum() + 1);
                bean.setHasGiveLike(true);
                DynamicListConfig.getInstance().update(bean);
                toSendBroadcast();
            }
        });
    }

    @Override
    public void commentAdd(String content, int parentId, int trendsId, HttpSuccess success) {
        // On an empty or unparseable reply the caller gets fail() and no toast; a rejected status
        // gets both a toast and fail().
        HttpInterfaceMethod.getInstance().dunamiCommentAdd(getHttpRequest(), content, parentId, trendsId, response -> {
            if (Utils.isEmpty(response)) {
                success.fail();
                return;
            }

            HttpBean base = GsonCustom.Gson(getThisActivity(), response, HttpBean.class);
            if (base == null) {
                success.fail();
                return;
            }
            if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), base.getStatusCode())) {
                // On success the cached commentNum goes up by one. The broadcast is then sent even
                // when the trend is not cached, and success() runs last, so listeners see the new
                // count first.
                DynamicListBean bean = DynamicListConfig.getInstance().searchByTrendsId(trendsId);
                if (bean != null) {
                    bean.setCommentNum(bean.getCommentNum() + 1);
                    DynamicListConfig.getInstance().update(bean);
                }
                toSendBroadcast();
                success.success();
            } else {
                Utils.Toast(base.getErrorMessage());
                success.fail();
            }
        });
    }

    @Override
    public void setConmentSetting(int trendsId) {
        // The reply is not read. The cached isOpenComment is simply inverted, so true becomes
        // false, and a broadcast is sent only when the row exists.
        HttpInterfaceMethod.getInstance().dunamiConmentSetting(getHttpRequest(), trendsId, response -> {
            DynamicListBean bean = DynamicListConfig.getInstance().searchByTrendsId(trendsId);
            if (bean != null) {
                bean.setIsOpenComment(!bean.getIsOpenComment());
                DynamicListConfig.getInstance().update(bean);
                toSendBroadcast();
            }
        });
    }

    @Override
    public void setConmentDelete(int trendsId) {
        // The cached trend is removed by trendsId, and a broadcast is sent, whatever the reply
        // contains.
        HttpInterfaceMethod.getInstance().dunamiDelete(getHttpRequest(), trendsId, response -> {
            DynamicListConfig.getInstance().deleteTrendsId(trendsId);
            toSendBroadcast();
        });
    }

    @Override
    public void setBlack(boolean isBlack, int trendsId, int userId) {
        // Every cached trend by userId and that user's nearby row get black set to the opposite of
        // isBlack. For example, isBlack true leaves those rows with black false.
        HttpInterfaceMethod.getInstance().dunamiBlack(getHttpRequest(), isBlack, trendsId, userId, response -> {
            List<DynamicListBean> list = DynamicListConfig.getInstance().searchByUserId(userId);
            if (list != null && list.size() != 0) {
                for (DynamicListBean bean : list) {
                    bean.setBlack(!isBlack);
                    DynamicListConfig.getInstance().update(bean);
                }
            }
            NearListBean bean = NearPeropleConfig.getInstance().searchByUserId(userId);
            if (bean != null) {
                bean.setBlack(!isBlack);
                NearPeropleConfig.getInstance().update(bean);
            }

            List<String > list2 = new ArrayList<>();
            // The IM SDK's blacklist calls take user ids as strings, so the int userId is
            // converted.
            list2.add(userId + "");
            // When isBlack is true, the user is removed from the IM blacklist; otherwise the user
            // is added. Both SDK callbacks are empty, so the outcome is not acted on.
            if (isBlack) {
                V2TIMManager.getFriendshipManager().deleteFromBlackList(list2, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                    }
                });
            } else {
                V2TIMManager.getFriendshipManager().addToBlackList(list2, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                    }
                });
            }

            // The broadcast goes out right after the SDK calls are issued, without waiting for
            // their callbacks.
            toSendBroadcast();
        });
    }

    @Override
    public void like(int userId) {
        // The reply is not read. A cached nearby row has hasLike inverted and triggers the
        // broadcast. An uncached user instead gets the same "dataRefreshonReceive" string posted
        // on EventBus, so listeners must watch both channels.
        HttpInterfaceMethod.getInstance().like(getHttpRequest(), userId, response -> {
            NearListBean bean = NearPeropleConfig.getInstance().searchByUserId(userId);
            if (bean != null) {
                bean.setHasLike(!bean.isHasLike());
                NearPeropleConfig.getInstance().update(bean);
                toSendBroadcast();
            } else {
                EventBus.getDefault().post("dataRefreshonReceive");
            }
        });
    }


    /**
     * This sends an Intent carrying only the "dataRefreshonReceive" action through the current
     * activity, so getThisActivity() must return an activity when a callback reaches here.
     */
    private void toSendBroadcast() {
        Intent intent = new Intent();
        intent.setAction("dataRefreshonReceive");
        getThisActivity().sendBroadcast(intent);
    }
}
