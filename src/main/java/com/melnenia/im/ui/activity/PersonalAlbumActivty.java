/*
 * Shows one user's photo album as a paged list that grows as the user scrolls, and lets the viewer
 * upload when the album is their own. InitView reads the target user's id and sex from the intent
 * and asks the presenter for page 1 with 20 items. Results come back through setAlbum, which
 * appends them to listAlbum and calls loadAlbum to build or refresh the adapter. Load-more raises
 * pageNum for the next page, an "uploadSuccess" event-bus message clears the list and restarts
 * from page 1, and a "burnAfterStart" broadcast flags a matching photo as destroyed. The upload
 * button opens an image picker, and the picked item goes to a preview screen.
 */
package com.melnenia.im.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcw.library.imagepicker.ImagePicker;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.PersonalDataBean;
import com.melnenia.im.databinding.ActivityPersonalAlbumBinding;
import com.melnenia.im.imconfig.GlideLoader;
import com.melnenia.im.mvp.contract.PersonalInfoContract;
import com.melnenia.im.mvp.presenter.PersonalInfoPresenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 名称：个人相册
 * 功能：显示相册内容，点击预览
 */
public class PersonalAlbumActivty extends ImBaseActivity<PersonalInfoPresenter> implements View.OnClickListener, PersonalInfoContract.View {
    private ActivityPersonalAlbumBinding binding;

    /**
     * Request code passed to the image picker; onActivityResult acts only when a result comes back
     * with this code.
     */
    private static final int OPEN_ALBUM = 11113;        //打开相册的请求码

    //相册相关
    private int sex;                                //个人信息的性别
    /**
     * Both this id and sex default to -1 when the extra is absent, and -1 routes to
     * getIntentExtraNull.
     */
    private int personalInfoUserId;                    //个人信息的id
    /**
     * Holds every page loaded so far and is the list handed to the adapter in loadAlbum; it is
     * cleared rather than reassigned when reloading.
     */
    private List<AlbumBean.DataBean.ListBean> listAlbum;
    private BaseQuickAdapter baseQuickAdapterAlbum;
    /**
     * 1-based page index; rises by one on each load-more and goes back to 1 after an upload.
     */
    private int pageNum;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityPersonalAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needed for onEvent to receive upload messages; paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);

        if (null==getIntent()){
            getIntentExtraNull();
        }
        sex=getIntent().getIntExtra("personUserIdSex",-1);
        personalInfoUserId=getIntent().getIntExtra("personUserId",-1);
        if (-1==sex || -1==personalInfoUserId){
            getIntentExtraNull();
        }

        // The stored "userId" string is parsed to an Integer and unboxed, so this is a numeric
        // comparison; only the owner of the album gets the upload button.
        if (personalInfoUserId==Integer.valueOf(ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"))){
            binding.personalAlbumTitle.TitleRight.setVisibility(View.VISIBLE);
            binding.personalAlbumTitle.TitleRight.setOnClickListener(this);
            binding.personalAlbumTitle.TitleRightView.setText(R.string.upload);
        }
        // A positive "toUpLoad" extra simulates a tap so the picker opens at once; it has an
        // effect only when the listener above was set, i.e. on the viewer's own album.
        if (getIntent().getIntExtra("toUpLoad", -1) > 0) {
            binding.personalAlbumTitle.TitleRight.performClick();
        }
        binding.personalAlbumTitle.TitleLeft.setOnClickListener(this);
        binding.personalAlbumTitle.TitleTxt.setText(ImUtils.getStrSex(personalInfoUserId,sex)+getResources().getString(R.string.personalInfoAlnum));
        //请求相册
        listAlbum=new ArrayList<>();
        listAlbum.clear();
        pageNum=1;
        // First request: page 1, 20 items per page; later pages use the same size.
        getPresenter().getAlbum(personalInfoUserId,pageNum,20);
        binding.personalAlbumSmartRefreshLayout.setEnableRefresh(false);
        binding.personalAlbumSmartRefreshLayout.setEnableLoadmore(true);
        // Load-more stays possible even when the first page does not fill the screen, so a short
        // page can still be followed by page 2.
        binding.personalAlbumSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.personalAlbumSmartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Example: after pages 1 and 2 have loaded, the next pull requests page 3, and its
            // items are appended after the first 40.
            pageNum=pageNum+1;
            getPresenter().getAlbum(personalInfoUserId,pageNum,20);
        });

        // Only the "burnAfterStart" action is received; the receiver is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("burnAfterStart");

        dataReceiver = new DataReceiver();
        registerReceiver(dataReceiver, filter);
    }



    private DataReceiver dataReceiver;

    /**
     * 阅后即焚开始后，将对应照片标记为已销毁
     */
    public class DataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and any other action.
            if ((intent == null) || (!"burnAfterStart".equals(intent.getAction()))) {
                return;
            }
            // Every entry whose photoId equals "burnAfterId" is flagged; a missing extra yields
            // -1, which matches only a photo whose id is -1.
            for (int i = 0; i < listAlbum.size(); i++) {
                if (listAlbum.get(i).getPhotoId() == intent.getIntExtra("burnAfterId", -1)) {
                    listAlbum.get(i).setIsDestroy(true);
                }
            }
            loadAlbum();
        }
    }

    @Override
    public PersonalInfoPresenter returnPresenter() {
        return new PersonalInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleRight:
                openAlbum();
                break;

        }
    }

    private void openAlbum() {
        // Single selection of one item, with camera, images and video available; the chosen paths
        // come back in onActivityResult under OPEN_ALBUM.
        ImagePicker.getInstance()
                .setTitle("选择文件")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .setSingleType(true)
                .setMaxCount(1)//设置最大选择图片数目
                .setImageLoader(new GlideLoader())
                .start(this, OPEN_ALBUM);
    }

    /**
     * 设置相册信息
     */
    @Override
    public void setAlbum(List<AlbumBean.DataBean.ListBean> dataList,int totatl) {
        // Appends rather than replaces, so pages accumulate in request order.
        listAlbum.addAll(dataList);
        loadAlbum();
    }

    @Override
    public void finishLoadmore() {
        // Ends the load-more animation after a 100 ms delay.
        binding.personalAlbumSmartRefreshLayout.finishLoadmore(100);
    }

    private void loadAlbum() {
        // The adapter is created on the first result from listAlbum; later calls only notify it
        // that the data changed.
        if (null==baseQuickAdapterAlbum){
            baseQuickAdapterAlbum = RecyclerViewUtils.getInstance().initAlbum(thisActivity,binding.personalAlbumRecyclerView ,listAlbum,sex,personalInfoUserId,-1);
        }else {
            baseQuickAdapterAlbum.notifyDataSetChanged();
        }

        // When no photos are loaded, a placeholder view with the "暂无数据" text is shown instead.
        if (baseQuickAdapterAlbum.getData().size()==0) {
            View empty = LayoutInflater.from(thisActivity).inflate(R.layout.layout_nodate1, null, false);
            TextView textView = (TextView) empty.findViewById(R.id.textView);
            textView.setText("暂无数据");
            baseQuickAdapterAlbum.setEmptyView(empty);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg){
        // Clears the list and reloads from page 1 so a newly uploaded photo appears.
        if (msg.equals("uploadSuccess")){
            listAlbum.clear();
            pageNum=1;
            getPresenter().getAlbum(personalInfoUserId,pageNum,20);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is created in InitView, so the null check covers an activity destroyed
        // before that ran.
        if ( null != dataReceiver )
            unregisterReceiver( dataReceiver );
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick does nothing.
        switch (resultCode){
            case RESULT_OK:
                switch (requestCode){
                    case OPEN_ALBUM:
                        // The picker allows one item, so the first path in "selectItems" is
                        // forwarded as "data" to the preview screen.
                        List<String> list = data.getStringArrayListExtra("selectItems");
                        Intent intent=new Intent(this, AlbumPreViewActivity.class);
                        intent.putExtra("data",list.get(0));
                        startActivity(intent);
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * The remaining PersonalInfoContract.View callbacks have no work to do on this screen.
     */
    @Override
    public void setDataInfo(PersonalDataBean.DataBean bean) {

    }

    @Override
    public void applylookSucces() {

    }

    @Override
    public void confrimUserSuccess() {

    }

    @Override
    public void setChatCreate(boolean huanxinUse, int chatId) {

    }

    @Override
    public void setChatUnlockSuccess() {

    }

}
