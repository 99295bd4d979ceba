/*
 * Shows a list of nearby people with pull-to-refresh and load-more. On setup it optionally reports
 * the stored location, then loads the first page through DynamicPresenter, which answers through
 * setNearPeople or finishLoadmore. The field type chooses between replacing the list from page 1
 * (1) and appending the next page (2). Every path ends in loadData, which builds the adapter once
 * and then only notifies it. The adapter shares listNearPeople, so the list is cleared and
 * refilled in place.
 */
package com.melnenia.im.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.MelleMex.Http.HttpRequest;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.adpter.SlideAdapter;
import com.melnenia.im.base.BaseFragment;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.dao.NearListBean;
import com.melnenia.im.bean.dao.NearPeropleConfig;
import com.melnenia.im.databinding.FragmentFindViewpagerBinding;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.interfaces.HttpSuccess;
import com.melnenia.im.mvp.contract.DynamiContract;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.views.ScrollLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FragmentFindNear extends BaseFragment implements DynamiContract.NearPeopleImpl  {
    private FragmentFindViewpagerBinding binding;
    /**
     * Handed to SlideAdapter by reference, so it must be mutated in place and never reassigned, or
     * the adapter would keep showing the old list.
     */
    private List<NearListBean> listNearPeople = new ArrayList<>();
    private DynamicPresenter dynamicPresenter;
    private SlideAdapter slideAdapterNear;
    /**
     * Filters sent with every getNearPeople call; they stay at -1 until
     * resetNearPeople(int,int,int) stores new ones.
     */
    public int areaIdNear = -1;
    public int sexNear = -1;
    public int statusNear = -1;
    public String area1 = "选择地区";
    public String area2 = "选择地区";
    /**
     * type 1 means the next result replaces the list from page 1; type 2 means it is appended.
     * page is the last page whose rows were added.
     */
    private int type = 1;
    private int page = 1;

    @Override
    protected View viewget(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentFindViewpagerBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void InitView() {
        binding.findViewPagerImageCycleView.setVisibility(View.GONE);
        HttpRequest httpRequest = HttpInterfaceMethod.getInstance().Instance(getActivity());
        dynamicPresenter = new DynamicPresenter();
        dynamicPresenter.addActivity(getActivity());
        dynamicPresenter.addHtHttpRequest(httpRequest);
        String latitude = ImApplicaion.INSTANCE.spfUtils.getSpfString("latitude");
        String longitude = ImApplicaion.INSTANCE.spfUtils.getSpfString("longitude");
        // Location is reported only when both stored coordinates are non-empty. The first page is
        // queried once: after the report has been answered, or at once when there is none.
        if(!Utils.isEmpty(latitude)&&!Utils.isEmpty(longitude)){
            // BigDecimal throws NumberFormatException if a stored coordinate is not a number.
            double lat=new BigDecimal(latitude).doubleValue();
            double lon=new BigDecimal(longitude).doubleValue();
            dynamicPresenter.locationReport(lat, lon, new HttpSuccess() {
                @Override
                public void success() {
                    resetNearPeople();
                }

                @Override
                public void fail() {
                    resetNearPeople();
                }
            });
        } else {
            // Only starts the refresh state; the query itself runs through the refresh listener
            // registered below, which resets page and type first.
            binding.findViewPagerSmartRefreshLayout.autoRefresh();
        }
        binding.findViewPagerSmartRefreshLayout.setEnableRefresh(true);
        binding.findViewPagerSmartRefreshLayout.setEnableLoadmore(true);
        binding.findViewPagerSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.findViewPagerSmartRefreshLayout.setOnRefreshListener(
                refreshLayout -> {
                    // A pull always restarts in replace mode from page 1, whatever load-more did
                    // before.
                    page = 1;
                    type = 1;
                    listNearPeople.clear();
                    resetNearPeople();
                });

        binding.findViewPagerSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests page + 1 without advancing page. setNearPeople increments it only when
                // rows arrive in append mode, so a failed load asks for the same page again.
                // Example: page 3 requests 4, and on success page becomes 4.
                type = 2;
                dynamicPresenter.getNearPeople(statusNear,sexNear,areaIdNear,FragmentFindNear.this,page + 1);
            }
        });
    }

    public void resetNearPeople(){
        // In replace mode the old rows are removed and the adapter told before the request, so
        // stale entries vanish at once. In append mode the list is kept.
        if(type == 1){
            listNearPeople.clear();
            if(slideAdapterNear != null){
                slideAdapterNear.notifyDataSetChanged();
            }
        }
        dynamicPresenter.getNearPeople(statusNear,sexNear,areaIdNear,this,page);
    }

    /**
     * Stores new filters and switches to replace mode on the first page before querying.
     */
    public void resetNearPeople(int areaId,int sex,int status){
        type = 1;
        page = 1;
        areaIdNear = areaId;
        sexNear = sex;
        statusNear = status;
        resetNearPeople();
    }

    @Override
    public void finishLoadmore() {
        // Closes both indicators after a 100 ms delay, also when the query fails.
        binding.findViewPagerSmartRefreshLayout.finishRefresh(100);
        binding.findViewPagerSmartRefreshLayout.finishLoadmore(100);
    }

    @Override
    public void setNearPeople(List<NearListBean> nearListBeans) {
        // Stops the load-more indicator at once, without the 100 ms delay that finishLoadmore()
        // uses.
        binding.findViewPagerSmartRefreshLayout.finishLoadmore();
        if(type == 2){
            // page only advances for pages actually appended; replace-mode results leave it at 1.
            page++;
        }
        listNearPeople.addAll(nearListBeans);
        loadData();
    }
    public void clearToGetSqllite(){
        listNearPeople.clear();
        // Replaces the list with every record from NearPeropleConfig.searchAll(), ignoring page
        // and the filters.
        listNearPeople.addAll(NearPeropleConfig.getInstance().searchAll());
        loadData();
    }


    public void loadData(){
        // The layout manager and adapter are set up on the first call only; later calls just
        // refresh the existing adapter.
        if(slideAdapterNear == null){
            ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Vertical scrolling of the layout manager is turned off.
            linearLayoutManager.setmCanVerticalScroll(false);
            binding.findViewPagerRecyclerView.setLayoutManager(linearLayoutManager);
            slideAdapterNear = new SlideAdapter(getActivity(),listNearPeople,dynamicPresenter);
            binding.findViewPagerRecyclerView.setAdapter(slideAdapterNear);
        }else{
            slideAdapterNear.notifyDataSetChanged();
        }
        // An empty list hides the RecyclerView and shows the no-data layout instead.
        if(listNearPeople!=null&&listNearPeople.size()>0) {
            binding.findViewPagerRecyclerView.setVisibility(View.VISIBLE);
            binding.layoutNoData.getRoot().setVisibility(View.GONE);
        }else{
            binding.findViewPagerRecyclerView.setVisibility(View.GONE);
            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    public ImPresenter returnPresenter() {
        // Returns null because this fragment builds its own DynamicPresenter in InitView.
        return null;
    }
}
