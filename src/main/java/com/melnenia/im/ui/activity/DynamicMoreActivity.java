/*
 * Lists one user's posts page by page and offers a publish button on the signed-in user's own
 * list. InitView registers with EventBus, reads the user id and sex extras, sets the title and
 * asks the DynamicPresenter for page 1. The presenter answers through setDynamicInfoList and
 * finishLoadmore. pageDynamic holds the last page received, and loadMore says whether an arriving
 * page is a next page. A toReleaseSuccess event starts the list over from page 1.
 */
package com.melnenia.im.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.databinding.ActivityDynamicMoreBinding;
import com.melnenia.im.mvp.contract.DynamiContract;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicMoreActivity extends ImBaseActivity<DynamicPresenter> implements View.OnClickListener, DynamiContract.DynamicInfoListImpl {
    private ActivityDynamicMoreBinding binding;

    /**
     * listDynamic is the same list the adapter shows, so adding to it and notifying updates the
     * screen.
     */
    private int userId, pageDynamic;
    private boolean loadMore;
    private List<DynamicListBean> listDynamic = new ArrayList<>();
    private BaseQuickAdapter baseQuickAdapterDynamic;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in InitView, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equals("toReleaseSuccess")) {
            // Resets to page 1 with loadMore false, so the reply fills the emptied list without
            // moving the counter.
            pageDynamic = 1;
            loadMore = false;
            listDynamic.clear();
            if (null != baseQuickAdapterDynamic) baseQuickAdapterDynamic.notifyDataSetChanged();
            getPresenter().getDynamicInfoList(pageDynamic, -1, -1, userId, DynamicMoreActivity.this);
        }

    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityDynamicMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        int userOnclick = getIntent().getIntExtra("personUserIdSex", -1);
        userId = getIntent().getIntExtra("personUserId", -1);
        if (-1 == userOnclick || -1 == userId) {
            getIntentExtraNull();
        }
        // Parses the userId string from shared preferences; matching ids show the publish action.
        if (userId == Integer.parseInt(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"))) {
            binding.dynamicMoreTitle.TitleRight.setVisibility(View.VISIBLE);
            binding.dynamicMoreTitle.TitleRightView.setText("发布");
        } else {
            binding.dynamicMoreTitle.TitleRight.setVisibility(View.GONE);
        }
        binding.dynamicMoreTitle.TitleLeft.setOnClickListener(this);
        binding.dynamicMoreTitle.TitleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(thisActivity, DynamicToReleaseActivity.class));
            }
        });

        // The title joins a label from ImUtils.getStrSex, based on the user id and the
        // personUserIdSex extra, with the dynamics string resource.
        binding.dynamicMoreTitle.TitleTxt.setText(ImUtils.getStrSex(userId, userOnclick) + getResources().getString(R.string.personalInfoDynumic));
        pageDynamic = 1;
        listDynamic.clear();
        getPresenter().getDynamicInfoList(pageDynamic, -1, -1, userId, this);

        // Pull-to-refresh is off. Load-more stays on even when the first page does not fill the
        // screen, so short lists can still ask for more.
        binding.dynamicMoreSmartRefreshLayout.setEnableRefresh(false);
        binding.dynamicMoreSmartRefreshLayout.setEnableLoadmore(true);
        binding.dynamicMoreSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.dynamicMoreSmartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // The next page is requested. The page counter is advanced only when it arrives, so a
            // failed request asks for the same page again.
            loadMore = true;
            getPresenter().getDynamicInfoList(pageDynamic + 1, -1, -1, userId, this);

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
        }
    }

    @Override
    public DynamicPresenter returnPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public void finishLoadmore() {
        // Ends both the load-more and refresh indicators after 100 ms.
        binding.dynamicMoreSmartRefreshLayout.finishLoadmore(100);
        binding.dynamicMoreSmartRefreshLayout.finishRefresh(100);
    }

    @Override
    public void setDynamicInfoList(List<DynamicListBean> msDynamic) {
        // loadMore stays true after the first load-more, so each later reply moves the counter: it
        // stays at 1 after the first reply, becomes 2 after the first load-more reply, then 3.
        if (loadMore) {
            pageDynamic++;
        }
        listDynamic.addAll(msDynamic);
        // The adapter is built on the first reply around listDynamic; later replies only notify
        // it.
        if (null == baseQuickAdapterDynamic) {
            baseQuickAdapterDynamic = RecyclerViewUtils.getInstance().initDynamicPersonAll(thisActivity, binding.dynamicMoreRecyclerView, listDynamic, getPresenter());
        } else {
            baseQuickAdapterDynamic.notifyDataSetChanged();
        }

        // If the list is still empty after a reply, a no-data view is shown.
        if (baseQuickAdapterDynamic.getData().size() == 0) {
            View layout = LayoutInflater.from(thisActivity).inflate(R.layout.layout_nodate1, null, false);
            TextView texth = layout.findViewById(R.id.textView);
            texth.setText("暂无数据");
            baseQuickAdapterDynamic.setEmptyView(layout);
        }
        // Set again on every reply; the callback stores personBlack as true in shared preferences
        // and closes this screen.
        RecyclerViewUtils.getInstance().setBackListOnclick(() -> {
            ImApplicaion.INSTANCE.spfUtils.setSpfBoolean("personBlack", true);
            finish();
        });
    }
}
