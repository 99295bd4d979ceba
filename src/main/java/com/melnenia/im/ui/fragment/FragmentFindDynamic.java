/*
 * Shows a banner carousel above a paged list of dynamic posts, filtered by the area id and sex
 * that the parent fragment sets. Loading starts with getBanner; its callback fills the banner and
 * then calls resetDynamic, which clears the list and requests page 1. Pull-to-refresh repeats the
 * reset, while load-more requests pageDynamic + 1, and loadMore makes setDynamicInfoList advance
 * the counter when results arrive. Each arrival is appended to listDynamic, and loadData rebuilds
 * the adapter over it, showing an empty view when the list is empty.
 */
package com.melnenia.im.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.imagecycleview.ImageCycleView;
import com.melnenia.im.R;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.bean.dao.DynamicListConfig;
import com.melnenia.im.bean.http.BannerBean;
import com.melnenia.im.databinding.FragmentFindViewpagerBinding;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.DynamiContract;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现动态页面
 */
public class FragmentFindDynamic extends BaseFragment implements DynamiContract.DynamicInfoListImpl, DynamiContract.BannerImpl {
    private FragmentFindViewpagerBinding binding;
    private DynamicPresenter dynamicPresenter;
    //动态集合
    private List<DynamicListBean> listDynamic = new ArrayList<>();
    /**
     * Replaced on every loadData call; it stays null until the first one.
     */
    private BaseQuickAdapter baseQuickAdapterDynamic;
    /**
     * Pages start at 1. resetDynamic sets the page to 1, and each load-more that arrives increments it.
     */
    private int pageDynamic;//页面位置
    /**
     * Set to true by load-more and to false only by resetDynamic. Once set, every arrival until
     * the next reset advances the page counter.
     */
    private boolean loadMore;
    /**
     * -1 means no filter and is sent to the presenter unchanged; the parent fragment reads and
     * writes these fields directly.
     */
    public int areaIdDynamic = -1;
    public int sexDynamic = -1;
    /**
     * Area names passed to the parent's filter popup as its preset, then overwritten from its
     * callback.
     */
    public String area1 = "选择地区";
    public String area2 = "选择地区";

    @Override
    protected View viewget(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentFindViewpagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void InitView() {
        HttpRequest httpRequest = HttpInterfaceMethod.getInstance().Instance(getActivity());
        dynamicPresenter = new DynamicPresenter();
        dynamicPresenter.addActivity(getActivity());
        dynamicPresenter.addHtHttpRequest(httpRequest);
        // The first list request is made from setBannerBean once the banner arrives, not from
        // here.
        dynamicPresenter.getBanner(this);
        binding.findViewPagerSmartRefreshLayout.setEnableRefresh(true);
        binding.findViewPagerSmartRefreshLayout.setEnableLoadmore(true);
        binding.findViewPagerSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        // The next page is requested; the page is incremented only when it arrives, so a failed
        // request asks for the same page again.
        binding.findViewPagerSmartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            loadMore = true;
            dynamicPresenter.getDynamicInfoList(pageDynamic + 1, sexDynamic, areaIdDynamic, -1, FragmentFindDynamic.this);
        });
        binding.findViewPagerSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageDynamic = 1;
            resetDynamic();
        });
    }

    /**
     * 重置发现数据
     */
    public void resetDynamic() {
        // Resetting the page and loadMore means the response is appended to an empty list without
        // advancing the counter.
        pageDynamic = 1;
        loadMore = false;
        listDynamic.clear();
        // The adapter is null until the first loadData, so the cleared list is only announced once
        // an adapter exists.
        if (baseQuickAdapterDynamic != null) {
            baseQuickAdapterDynamic.notifyDataSetChanged();
        }
        dynamicPresenter.getDynamicInfoList(pageDynamic, sexDynamic, areaIdDynamic, -1, this);
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * 重置发现数据
     */
    public void resetDynamic(int areaId, int sexs) {
        areaIdDynamic = areaId;
        sexDynamic = sexs;
        resetDynamic();
    }


    @Override
    public ImPresenter returnPresenter() {
        return null;
    }

    @Override
    public void setBannerBean(List<BannerBean.DataBean> bannerBeanList) {
        loadImageClcyer(bannerBeanList);
        // The list load is chained to the banner response, so it runs even when the banner list is
        // empty and the carousel is hidden.
        resetDynamic();
    }

    @Override
    public void finishLoadmore() {
        // Both indicators are stopped after 100 ms, whichever of refresh or load-more started the
        // request.
        binding.findViewPagerSmartRefreshLayout.finishLoadmore(100);
        binding.findViewPagerSmartRefreshLayout.finishRefresh(100);
    }

    @Override
    public void setDynamicInfoList(List<DynamicListBean> dynamicListBean) {
        // For example, after a reset the page is 1; load-more asks for 2, and when it arrives
        // pageDynamic becomes 2, so the next load-more asks for 3.
        if (loadMore) {
            pageDynamic++;
        }
        listDynamic.addAll(dynamicListBean);
        loadData();
    }

    /**
     * loda本地数据库资源
     */
    public void clearToGetSqllite() {
        listDynamic.clear();
        // Replaces the contents with every row from DynamicListConfig, regardless of page or
        // filters; pageDynamic is left unchanged.
        listDynamic.addAll(DynamicListConfig.getInstance().searchAll());
        loadData();
    }

    /**
     * load图片轮播圖
     */
    private void loadImageClcyer(final List<BannerBean.DataBean> bannerBeanList) {
        if (bannerBeanList == null || bannerBeanList.size() == 0) {
            // INVISIBLE rather than GONE, so the carousel keeps its space in the layout.
            binding.findViewPagerImageCycleView.setVisibility(View.INVISIBLE);
            return;
        }
        binding.findViewPagerImageCycleView.setVisibility(View.VISIBLE);
        ArrayList imageViewsUrls = new ArrayList<>();
        for (int i = 0; i < bannerBeanList.size(); i++) {
            imageViewsUrls.add("" + bannerBeanList.get(i).getBannerImg());
        }
        binding.findViewPagerImageCycleView.SendResources(imageViewsUrls, new ImageCycleView.ImageCycleViewListener<String>() {
            @Override
            public void onImageClick(int position, View imageView) {
                // position indexes bannerBeanList directly, because the URL list was built in the
                // same order.
                String url = bannerBeanList.get(position).getSkipUrl();
                if (!Utils.isEmpty(url)) {
                    ImUtils.toH5Page(getActivity(), url);
                }
            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                // Clears the view tag first, since Glide stores its own request in the view's tag.
                imageView.setTag(null);
                // Corner radius 6 px, and the image is decoded at 300×300.
                RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(6))
                        .override(300, 300);
                Glide.with(getActivity()).load(imageURL).apply(mRequestOptions).into(imageView);
            }
        });
    }

    public void loadData() {
        // A new adapter over listDynamic is obtained on every call and kept, so resetDynamic can
        // notify it.
        baseQuickAdapterDynamic = RecyclerViewUtils.getInstance().initDynamicAll(getActivity(), binding.findViewPagerRecyclerView, listDynamic, dynamicPresenter);
        // The empty view with its text is attached only when the list has no rows.
        if (null == listDynamic || listDynamic.size() <= 0) {
            View nodate1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nodate1, null, false);
            TextView textView = (TextView) nodate1.findViewById(R.id.textView);
            textView.setText("暂无数据");
            baseQuickAdapterDynamic.setEmptyView(nodate1);
        }
    }

}
