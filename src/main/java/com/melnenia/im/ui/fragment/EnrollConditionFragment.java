/*
 * Shows a paged list of enrollments for one order and opens a person's profile from an entry.
 * `newInstance` packs five values into the arguments; `initEvent` unpacks them, builds the adapter
 * and presenter, and sets up load-more. `onLazyLoad` requests page `pageNum`, and
 * `getEnrollListSuccess` either appends or replaces the adapter's data depending on that page.
 * Load-more increments `pageNum`, and a successful apply resets it to 1. `onLazyLoad` uses the
 * presenter created in `initEvent`, so `initEvent` must run first.
 */
package com.melnenia.im.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.adpter.EnrollConditionAdapter;
import com.melnenia.im.base.BaseLazyFragment;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.DefaultPriceBean;
import com.melnenia.im.bean.EnrollListBean;
import com.melnenia.im.bean.IssueOrderBean;
import com.melnenia.im.bean.MyPlaceOrderBean;
import com.melnenia.im.bean.OrderCancelReasonBean;
import com.melnenia.im.bean.OrderCountBean;
import com.melnenia.im.bean.PlaceCateGoryBean;
import com.melnenia.im.bean.PlaceOrderDetailBean;
import com.melnenia.im.bean.PlaceOrderListBean;
import com.melnenia.im.bean.ReceiptOrderBean;
import com.melnenia.im.bean.ReceiptOrderDetailBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.databinding.FragmentEnrollConditionBinding;
import com.melnenia.im.mvp.contract.PlaceOrderContract;
import com.melnenia.im.mvp.presenter.PlaceOrderPresenter;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.ui.activity.placeorder.EnrollConditionActivity;
import com.melnenia.im.ui.activity.placeorder.PlaceOrderDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.List;

public class EnrollConditionFragment extends BaseLazyFragment implements PlaceOrderContract.View
{

    /**
     * Argument keys shared by `newInstance` and `initEvent`; `ARG_PARAM2` holds the order number.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "orderNo";
    private static final String ARG_PARAM3 = "ARG_PARAM3";
    private static final String ARG_PARAM4 = "ARG_PARAM4";
    private static final String ARG_PARAM5 = "ARG_PARAM5";
    /**
     * Passed to the presenter with every list request. When it is set and the list is empty, the
     * host is told to `setChoose(1)`.
     */
    private boolean isGod;
    private String orderNo;
    /**
     * Given to the adapter. A value of 1 also turns checkbox taps into no-ops.
     */
    private int pageType;
    /**
     * When null, entries with a negative receipt status are dropped and `true` is passed as the
     * last request argument. When it is "2", the root is stretched to fill its parent.
     */
    private String type;
    /**
     * When 1, opening an entry that is not disabled also passes its order number to the profile
     * screen.
     */
    private int status;

    private EnrollConditionAdapter enrollConditionAdapter;

    private FragmentEnrollConditionBinding binding;

    /**
     * All five values travel in the arguments `Bundle` and are read back in `initEvent`.
     */
    public static EnrollConditionFragment newInstance(boolean isGod, String orderNo, int pageType, String type, int status)
    {
        EnrollConditionFragment fragment = new EnrollConditionFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isGod);
        args.putString(ARG_PARAM2, orderNo);
        args.putInt(ARG_PARAM3, pageType);
        args.putString(ARG_PARAM4, type);
        args.putInt(ARG_PARAM5, status);
        fragment.setArguments(args);
        return fragment;
    }

    private PlaceOrderPresenter placeOrderPresenter;
    /**
     * 1-based page to request next. Load-more increments it and `receiptOrderApplySuccess` resets
     * it; values above 1 make results append.
     */
    private int pageNum = 1;

    @Override
    public void getPlaceOrderListSuccess(PlaceOrderListBean.DataBean dataBean)
    {

    }

    @Override
    public void getPlaceOrderListSuccess1(PlaceOrderListBean.DataBean dataBean)
    {

    }

    @Override
    public void getEnrollListSuccess(EnrollListBean enrollListBean)
    {
        // Called before the null check so the load-more indicator stops even when no bean arrives.
        binding.smartRefreshLayout.finishLoadmore();
        if (enrollListBean != null)
        {
            if (isGod)
            {
                if (enrollListBean.getData().getTotal() == 0)
                {
                    // Only these two host types are notified; any other host gets no call.
                    if (getActivity() instanceof PlaceOrderDetailActivity)
                    {
                        ((PlaceOrderDetailActivity) getActivity()).setChoose(1);
                    } else if (getActivity() instanceof EnrollConditionActivity)
                    {
                        ((EnrollConditionActivity) getActivity()).setChoose(1);
                    }
                }
            }

            if (enrollListBean.getData().getTotal() > 0)
            {
                List<EnrollListBean.DataBean.ListBean> lists = enrollListBean.getData().getList();
                // With no type set, entries with a negative receipt status are removed in place.
                // The `i--` re-checks the entry that shifted into slot `i`: for statuses [-1, -1,
                // 2], both -1 entries are removed and the 2 is kept.
                if (type == null)
                {
                    for (int i = 0; i < lists.size(); i++)
                    {
                        if (lists.get(i).getReceiptStatus() < 0)
                        {
                            lists.remove(i);
                            i--;
                        }
                    }
                }
                // Later pages append to the adapter; page 1 replaces its contents.
                if (pageNum > 1)
                {
                    enrollConditionAdapter.addData(lists);
                } else
                {
                    enrollConditionAdapter.setNewData(lists);
                }
            } else
            {
                // A total of 0 clears the adapter regardless of the current page.
                enrollConditionAdapter.setNewData(null);
            }

        }
    }

    @Override
    public void getMyPlaceOrderListSuccess(MyPlaceOrderBean.DataBean dataBean)
    {

    }

    @Override
    public void getMyEnrollListSuccess(MyPlaceOrderBean.DataBean dataBean)
    {

    }

    @Override
    public void onLazyLoad()
    {
        // The last argument is true exactly when no type was supplied.
        placeOrderPresenter.getEnrollList(pageNum, orderNo, isGod, type == null);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container)
    {
        binding = FragmentEnrollConditionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initEvent()
    {
        if (getArguments() != null)
        {
            isGod = getArguments().getBoolean(ARG_PARAM1);
            orderNo = getArguments().getString(ARG_PARAM2);
            pageType = getArguments().getInt(ARG_PARAM3);
            type = getArguments().getString(ARG_PARAM4);
            status = getArguments().getInt(ARG_PARAM5);
        }
        if (type != null && type.equals("2"))
        {
            // The cast assumes the root was given `ViewPager` layout params when it was inflated
            // into its container.
            ViewPager.LayoutParams param = (ViewPager.LayoutParams) binding.getRoot().getLayoutParams();
            param.height = ViewPager.LayoutParams.MATCH_PARENT;
            param.width = ViewPager.LayoutParams.MATCH_PARENT;
            binding.getRoot().setLayoutParams(param);
        }

        // The adapter is built before the presenter, and both exist before any load-more or lazy
        // load can fire.
        enrollConditionAdapter = new EnrollConditionAdapter(pageType);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(enrollConditionAdapter);
        placeOrderPresenter = new PlaceOrderPresenter();
        placeOrderPresenter.attachView(this);
        placeOrderPresenter.addActivity(getActivity());
        placeOrderPresenter.addHtHttpRequest(ImBaseActivity.httpRequest);
        // Load-more stays available even when the list does not fill the screen, and
        // pull-to-refresh is off. Only load-more and `receiptOrderApplySuccess` trigger further
        // requests.
        binding.smartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener()
        {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout)
            {
                // Advance first, so the request asks for the next page and the result is appended.
                pageNum++;
                onLazyLoad();
            }
        });
        enrollConditionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                List<EnrollListBean.DataBean.ListBean> lists = adapter.getData();
                switch (view.getId())
                {
                    case R.id.checkbox:
                        // With `pageType` 1, taps on the checkbox send nothing.
                        if (pageType != 1)
                        {
                            placeOrderPresenter.markUser(lists.get(position).getOrderNo());
                        }

                        break;
                }
            }
        });

        enrollConditionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                List<EnrollListBean.DataBean.ListBean> lists = adapter.getData();
                // Taps on anonymous entries open nothing.
                if (lists.get(position).isAnonymity())
                {
                    return;
                }
                // Only when `status` is 1 and the entry is not disabled is the order number
                // passed; otherwise the profile opens with the user id alone.
                if (status == 1 && !lists.get(position).isIsDisabled())
                {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    intent.putExtra("personUserId", lists.get(position).getUserId());
                    intent.putExtra("placeOrder", lists.get(position).getOrderNo());
                    startActivity(intent);
                } else
                {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    intent.putExtra("personUserId", lists.get(position).getUserId());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void issueOrderSuccess(IssueOrderBean issueOrderBean)
    {

    }

    @Override
    public void getPlaceOrderDetailSuccess(PlaceOrderDetailBean placeOrderDetailBean)
    {

    }

    @Override
    public void payIssueOrderSuccess(HttpBean httpBean)
    {

    }

    @Override
    public void getReceiptOrderDetailSuccess(ReceiptOrderDetailBean receiptOrderDetailBean)
    {

    }

    @Override
    public void receiptOrderSuccess(ReceiptOrderBean receiptOrderBean)
    {

    }

    @Override
    public void receiptOrderApplySuccess(HttpBean httpBean)
    {
        // After an apply succeeds, the list is reloaded from the first page.
        pageNum = 1;
        // Because `pageNum` is 1, `getEnrollListSuccess` replaces the adapter's contents instead
        // of appending to them.
        onLazyLoad();
    }

    @Override
    public void payReceiptOrderSuccess(HttpBean httpBean)
    {

    }

    @Override
    public void getPlaceOrderClassifySuccess(PlaceCateGoryBean placeCateGoryBean)
    {

    }

    @Override
    public void getDefaultPriceSuccess(DefaultPriceBean defaultPriceBean)
    {

    }

    @Override
    public void getOrderCancelReasnSuccess(OrderCancelReasonBean orderCancelReasonBean)
    {

    }

    @Override
    public void getOrderCountSuccess(OrderCountBean orderCountBean)
    {

    }
}
