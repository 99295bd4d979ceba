/*
 * Paged list screen that shows one of four user lists, chosen by the "likeType" intent extra:
 * "likeMe", "myLike", "brownRecord", and any other value loads the blacklist. Pull-to-refresh
 * resets the page to 1 and replaces the rows. Load-more increments the page and appends. The
 * shared `page` and `tag` fields tell the success callbacks which of the two to do. A
 * DynamicPresenter is wired up by hand and handed to the list adapter. A "dataRefreshonReceive"
 * string posted on EventBus triggers an automatic refresh.
 */
package com.melnenia.im.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnenia.im.R;
import com.melnenia.im.adpter.BlackListAdapter;
import com.melnenia.im.adpter.UserFavoriteAdapter;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.UserFavoriteBean;
import com.melnenia.im.bean.http.BlackListBean;
import com.melnenia.im.databinding.ActivityUserFavoriteBinding;
import com.melnenia.im.mvp.contract.DynamiContract;
import com.melnenia.im.mvp.contract.UserFavoriteContract;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.mvp.presenter.UserFavoritePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFavoriteActivity extends ImBaseActivity<UserFavoritePresenter> implements UserFavoriteContract.View,
        View.OnClickListener, DynamiContract.View {

    private ActivityUserFavoriteBinding binding;
    private BlackListAdapter blackListAdapter;
    private UserFavoriteAdapter userFavoriteAdapter;
    /**
     * 1-based page number. It is reset to 1 on refresh and incremented before each load-more
     * request, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Value of the "likeType" extra. It must be non-null, because loadData and the adapter choice
     * call equals on it.
     */
    private String stringExtra;
    //tag=1 刷新  tag=2 加载
    private int tag = 1;
    private DynamicPresenter dynamicPresenter;

    private void initReceiver() {
        // Paired with the unregister in onDestroy. Without it, onEvent never receives the refresh
        // broadcast.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String name) {
        // autoRefresh runs the OnRefreshListener set in InitView, so the list reloads from page 1
        // and replaces the rows.
        if (name.equals("dataRefreshonReceive")) binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityUserFavoriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        stringExtra = getIntent().getStringExtra("likeType");

        initReceiver();
        //初始化presenter
        dynamicPresenter = new DynamicPresenter();
        // Wired to this activity, its context and its HTTP request object, so that row actions in
        // the adapters can report back through the DynamicPresenter.View methods.
        dynamicPresenter.attachView(this);
        dynamicPresenter.addActivity(thisActivity);
        dynamicPresenter.addHtHttpRequest(httpRequest);

        // Sends the first page request and sets the title. Each loadData call picks the title and
        // the request from stringExtra.
        loadData();
        // Only the exact value "blackList" gets BlackListAdapter. Every other value gets
        // UserFavoriteAdapter, which is also given the type string.
        if (stringExtra.equals("blackList")) {
            blackListAdapter = new BlackListAdapter(dynamicPresenter);
            binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            binding.recycleView.setAdapter(blackListAdapter);
        } else {
            userFavoriteAdapter = new UserFavoriteAdapter(stringExtra, dynamicPresenter);
            binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            binding.recycleView.setAdapter(userFavoriteAdapter);

        }

        binding.titleView.TitleLeft.setOnClickListener(this);

        //设置加载和刷新监听
        binding.smartRefreshLayout.setEnableLoadmore(true);
        // Lets load-more fire even when the first page does not fill the screen.
        binding.smartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                tag = 1;
                loadData();
            }
        });
        binding.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                tag = 2;
                loadData();
            }
        });
    }

    public void loadData() {
        if (stringExtra.equals("likeMe")) {
            // The "likeMe" request is the only one here that passes an explicit page size of 10.
            // The others pass only the page.
            getPresenter().getLikeMeList(page, 10);
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.mineLikeMe));
        } else if (stringExtra.equals("myLike")) {
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.mineLike));
            getPresenter().getMyLikeList(page);
        } else if (stringExtra.equals("brownRecord")) {
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.browseRecord));
            getPresenter().getBrowseReecord(page);
        } else {
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.blacklist));
            getPresenter().getBlackList(page);
        }
    }

    @Override
    public UserFavoritePresenter returnPresenter() {
        return new UserFavoritePresenter();
    }

    /**
     * Stops both the refresh and the load-more indicators, since the callbacks do not track which
     * one is running.
     */
    public void finishLoad() {
        binding.smartRefreshLayout.finishLoadmore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getLikeMeListSuccess(UserFavoriteBean.DataBean data) {
        showData(data);
    }

    @Override
    public void getBrowseReecordSuccess(UserFavoriteBean.DataBean data) {
        showData(data);
    }

    @Override
    public void getBlackListSuccess(BlackListBean.DataBean data) {
        finishLoad();
        // Attaches a "no content" view for an empty or null page. The existing rows are only
        // replaced when the request was a refresh.
        if (data.getList() == null || data.getList().size() == 0) {
            View inflate = LayoutInflater.from(thisActivity).inflate(R.layout.layout_nodate1, null, false);
            TextView txt = inflate.findViewById(R.id.textView);
            txt.setText("暂无内容");
            blackListAdapter.setEmptyView(inflate);
            if (tag == 1) blackListAdapter.setNewData(data.getList());
        } else {
            // tag 1 (refresh) replaces the rows and tag 2 (load-more) appends them. An empty
            // refresh clears the rows; an empty load-more keeps them.
            if (tag == 1) blackListAdapter.setNewData(data.getList());
            else blackListAdapter.addData(data.getList());
        }

    }

    /**
     * Shared by the like-me and browse-record callbacks. After stopping the indicators, it sets
     * the empty view for an empty page, then replaces the rows on refresh (tag 1) or appends them
     * on load-more (tag 2).
     */
    private void showData(UserFavoriteBean.DataBean data) {
        finishLoad();
        if (data.getList() == null || data.getList().size() == 0) {
            View inflate = LayoutInflater.from(thisActivity).inflate(R.layout.layout_nodate1, null, false);
            TextView txt = inflate.findViewById(R.id.textView);
            txt.setText("暂无内容");
            userFavoriteAdapter.setEmptyView(inflate);
        }
        if (tag == 1) userFavoriteAdapter.setNewData(data.getList());
        else userFavoriteAdapter.addData(data.getList());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.TitleLeft:
                finish();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
