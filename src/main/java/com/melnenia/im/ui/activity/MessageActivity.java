/*
 * Shows one of three message lists (interactions, applications or system notices), chosen by the
 * "messageType" intent extra, and loads it page by page through MessagePresenter. InitView maps
 * the extra to typeMessage and a title, then starts the first load. The contract getters expose
 * the page number, type and interaction sub-type to the presenter, and the presenter hands pages
 * back through setMessageList and ends the spinners with finshLoadmore. Rows pile up in
 * listMessage, which is shared by reference with the one adapter that loadRecycler builds lazily,
 * so resetData clears it before reloading. A title drop-down changes the interaction sub-type, a
 * broadcast receiver marks burned pictures, and an EventBus string event forces a refresh.
 */
package com.melnenia.im.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.http.MessageBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.databinding.ActivityMessageBinding;
import com.melnenia.im.mvp.contract.MessageContract;
import com.melnenia.im.mvp.presenter.MessagePresenter;
import com.melnenia.im.utils.FastBlurUtil;
import com.melnenia.im.utils.ImUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for MessageContract. The presenter it gets from returnPresenter is reached
 * through getPresenter() for list, read-mark and apply requests.
 */
public class MessageActivity extends ImBaseActivity<MessagePresenter> implements View.OnClickListener ,MessageContract.View {
    private ActivityMessageBinding binding;
    /**
     * Top-level type passed to the presenter: 1, 2 or 3, depending on the messageType extra. It
     * stays -1 when InitView returns early for an unknown extra.
     */
    private    int typeMessage=-1;
    /**
     * Interaction filter: -1 for all, or 10 or 11 from the title drop-down entries. Only
     * popiwindowsShow changes it, and it is sent on the next request.
     */
    private    int typeMessageSub=-1;
    /**
     * One-based page counter. resetData sets it to 1, and each load-more increments it before the
     * request is made.
     */
    private    int pageNum;
    private String type;
    /**
     * Backing list that baseQuickAdapter holds by reference, so rows change by mutating this list
     * and then calling a notify method. It is null when InitView returns before creating it.
     */
    private List<MessageBean.DataBean.ListBean> listMessage;
    private popuwindowView popuwindowViewMessage;
    /**
     * Null until loadRecycler runs on the first non-empty page, and reused after that.
     */
    private BaseQuickAdapter baseQuickAdapter;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the extra checks, so it is in place on every path and matches the
        // unconditional unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Without an intent, or without a non-empty messageType extra, control goes to
        // getIntentExtraNull and no list setup happens.
        if (getIntent()==null){
            getIntentExtraNull();
            return;
        }
        this.type=getIntent().getStringExtra("messageType");
        if (  Utils.isEmpty(this.type)){
            getIntentExtraNull();
            return;
        }
        binding.messageTitle.TitleLeft.setOnClickListener(this);
        binding.messageTitle.TitleTxt.setOnClickListener(this);
        // Only the interaction list gets the down-arrow icon, and only that list's title opens the
        // filter drop-down in onClick.
        if ("messageTypeInteract".equals(this.type)){
            binding.messageTitle.TitleTxt.setText(getResources().getString(R.string.messageInteract));
            typeMessage=1;
            binding.messageTitle.TitleTxt.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.next_bottom_message),null );
            typeMessageSub=-1; //-1全部
        }else if ("messageTypeApply".equals(this.type)){
            binding.messageTitle.TitleTxt.setText(getResources().getString(R.string.messageApply));
            typeMessage=2;
            // Only the application list listens for burn broadcasts, so dataReceiver stays null
            // for the other types and onDestroy skips unregistering it.
            IntentFilter filter=new IntentFilter();//定义IntentFilter对象
            filter.addAction("burnAfterStart");//添加action
            dataReceiver= new DataReceiver();//创建BroadcastReceiver对象
            registerReceiver(dataReceiver, filter);//注册广播接收者
        }else  if ("messageTypeSystem".equals(this.type)){
            binding.messageTitle.TitleTxt.setText(getResources().getString(R.string.messageSystem));
            typeMessage=3;
        }else{
             // An unrecognized type leaves listMessage null, so nothing is loaded and the refresh
             // listeners are not attached.
             return;
        }
        // The list must exist before resetData, which clears it and requests the first page.
        listMessage=new ArrayList<>();
        resetData();

        // Pull-to-refresh reloads from page 1. Load-more advances pageNum and lets setMessageList
        // append the next page after the rows already shown.
        binding.messageSmartRefreshLayout.setEnableRefresh(true);
        binding.messageSmartRefreshLayout.setEnableLoadmore(true);
        // Load-more can also fire when the rows do not fill the screen, for example after a short
        // first page.
        binding.messageSmartRefreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.messageSmartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNum++;
            getPresenter().getMessageList();
        });
        binding.messageSmartRefreshLayout.setOnRefreshListener(refreshLayout -> resetData());

    }

    @Override
    public MessagePresenter returnPresenter() {
        return new MessagePresenter();
    }
    /**
     * Restarts paging: page 1, an empty list, and an adapter notification so old rows vanish at
     * once, then a new request whose rows arrive through setMessageList. The filter entries and
     * pull-to-refresh both go through here, so they pick up the current typeMessageSub.
     */
    private void   resetData(){
        pageNum=1;
        listMessage.clear();
        if (baseQuickAdapter!=null){
            baseQuickAdapter.notifyDataSetChanged();
        }
        getPresenter().getMessageList();
    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen. The title toggles the filter drop-down, but only for
        // the interaction list.
        switch (v.getId()){
            case R.id.TitleLeft:
                finish();
                break;
            case R.id.TitleTxt:
                if ("messageTypeInteract".equals(this.type)) {
                    popiwindowsShow();
                }
                break;
        }
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public int getMeessageType() {
        return typeMessage;
    }

    @Override
    public int getMessageSubType() {
        return typeMessageSub;
    }

    @Override
    public void finshLoadmore() {
        // Ends both the load-more and the refresh animation, whichever one is running, after a 100
        // ms delay.
        binding.messageSmartRefreshLayout.finishLoadmore(100);
        binding.messageSmartRefreshLayout.finishRefresh(100);
    }

    @Override
    public void setMessageList(List<MessageBean.DataBean.ListBean> list) {
        // A null or empty page returns without touching the list or the adapter, so a refresh that
        // yields nothing keeps the cleared list from resetData.
        if (list==null||list.size()==0){
            return;
        }
        // Appends after earlier pages: with 10 rows shown, a second page of 10 gives 20.
        listMessage.addAll(list);
        loadRecycler();
    }
    /**
     * On the first call it sets a vertical layout manager, picks the row layout by type and builds
     * the adapter over listMessage. Later calls only notify it that the data changed.
     */
    private void  loadRecycler(){
        if (baseQuickAdapter==null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(thisActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.messageRecyclerView.setLayoutManager(linearLayoutManager);
            int layoutId = 0;
            if ("messageTypeInteract".equals(this.type)) {
                layoutId=R.layout.activity_message_interact;
            } else if ("messageTypeApply".equals(this.type)) {
                layoutId=R.layout.activity_message_apply;
            } else if ("messageTypeSystem".equals(this.type)) {
                layoutId=R.layout.activity_message_system;
            }else{
                // No adapter is created for an unknown type, so baseQuickAdapter stays null and a
                // later call tries again.
                return;
            }
            baseQuickAdapter = new BaseQuickAdapter<MessageBean.DataBean.ListBean, BaseViewHolder>(layoutId, listMessage) {
                @Override
                protected void convert(BaseViewHolder helper, MessageBean.DataBean.ListBean item) {
                    // Each row is bound by the same type branch that chose its layout. The unread
                    // dot is shown while isRead() is false.
                    if ("messageTypeInteract".equals(MessageActivity.this.type)) {
                        helper.setVisible(R.id.messageInteractIsRead,!item.isRead());
                        /**评论详情 头像 姓名显示 评论内容 时间显示*/
                        ImUtils.loadImage(thisActivity, (ImageView) helper.getView(R.id.messageInteractImg),""+ item.getPortrait(),1);
                        helper.setText(R.id.messageInteractName,""+ item.getUsername());
                        // A like message with no picture URL or no trend id shows a text box
                        // instead of the thumbnail. That box gets a not-found background when the
                        // trend id is null, and the trend text otherwise.
                        if (item.getContent().equals("赞了你的动态")){
                            if (item.getPictureUrl()==null || item.getTrendsId() == null){
                                helper.getView(R.id.messageImage).setVisibility(View.GONE);
                                helper.getView(R.id.messageTextView).setVisibility(View.VISIBLE);
                                if (item.getTrendsId() == null){
                                    helper.setBackgroundRes(R.id.messageTextView, R.mipmap.icon_not_found);
                                }else{
                                    helper.setText(R.id.messageTextView, item.getTrendContent());
                                }
                            }else{
                                helper.getView(R.id.messageImage).setVisibility(View.VISIBLE);
                                helper.getView(R.id.messageTextView).setVisibility(View.GONE);
                                // Picture URLs are comma-separated, and only the first becomes the
                                // thumbnail: "a.jpg,b.jpg" shows a.jpg.
                                String[] s = item.getPictureUrl().split(",");
                                ImUtils.loadImage(mContext, (ImageView)  helper.getView(R.id.messageImage), s[0], 2);
                            }
                            helper.setText(R.id.messageInteractContent, ""+ item.getContent());
                        }else{

                            // For other interactions only a null picture URL switches to the text
                            // box. The not-found case also clears the text so a recycled row does
                            // not keep old trend text.
                            if (item.getPictureUrl()==null){
                                helper.getView(R.id.messageImage).setVisibility(View.GONE);
                                helper.getView(R.id.messageTextView).setVisibility(View.VISIBLE);
                                if (item.getTrendsId() == null){
                                    helper.setBackgroundRes(R.id.messageTextView, R.mipmap.icon_not_found);
                                    helper.setText(R.id.messageTextView, "");
                                }else{
                                    helper.setText(R.id.messageTextView, item.getTrendContent());
                                }
                            }else{
                                helper.getView(R.id.messageImage).setVisibility(View.VISIBLE);
                                helper.getView(R.id.messageTextView).setVisibility(View.GONE);
                                String[] s = item.getPictureUrl().split(",");
                                 ImUtils.loadImage(mContext, (ImageView)  helper.getView(R.id.messageImage), s[0], 2);
                            }
                            // Non-like messages show the sender's name followed by the comment
                            // text.
                            helper.setText(R.id.messageInteractContent, item.getUsername() + "评论了你:" + item.getContent());
                        }

                        helper.setText(R.id.messageInteractTime,""+item.getMessageCreateTime());
                    }else if ("messageTypeApply".equals(MessageActivity.this.type)) {
                        // Registers the avatar for the child-click listener set after the adapter,
                        // which opens the sender's profile.
                        helper.addOnClickListener(R.id.messageApplyImg);
                        helper.setVisible(R.id.messageApplyIsRead,!item.isRead());
                        ImUtils.loadImage(thisActivity, (ImageView) helper.getView(R.id.messageApplyImg),""+ item.getPortrait(),1);
                        helper.setText(R.id.messageApplyName,""+ item.getUsername());
                        helper.setText(R.id.messageApplyContent,""+ item.getTitle());
                        helper.setText(R.id.applyTime,""+ item.getMessageCreateTime());
                        RelativeLayout relativeLayout = (RelativeLayout)helper.getView(R.id.messageApplyPicLayout);
                        // The picture block appears only for sub-type 20. It is hidden for every
                        // other row, so recycled views do not show it by mistake.
                        relativeLayout.setVisibility(item.getMessageSubType() == 20?View.VISIBLE:View.GONE);
                        // Does nothing once the picture is destroyed. Otherwise the viewer gets
                        // the URL, the message id and the viewing time under "picLookSecones":
                        // 6000 for a VIP, 2000 otherwise.
                        relativeLayout.setOnClickListener(v -> {
                            if (item.isPictureDestroy()) return;
                            UserInfoBean.DataBean userInfoBean = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
                            Intent intent = new Intent(thisActivity, BurnAfterReadingPicActivity.class);
                            intent.putExtra("isBurnAfterRead",true);
                            intent.putExtra("picVideoUrl",item.getPictureUrl());
                            intent.putExtra("picLookMessageId",item.getMessageId());
                            intent.putExtra("picLookSecones", userInfoBean != null && userInfoBean.isIsVip() ? 6000 : 2000);
                            startActivity(intent);
                        });
                        // For sub-type 20 the burn badge is hidden once the picture is destroyed.
                        // A live picture is fetched and blurred off the UI thread, and a destroyed
                        // one gets the placeholder image.
                        if (item.getMessageSubType() == 20){
                            helper.getView(R.id.albumBurnAfterReading).setVisibility(item.isPictureDestroy()?View.GONE:View.VISIBLE);
                            ImageView imageView = (ImageView) helper.getView(R.id.messageApplyPic);

                            if (!item.isPictureDestroy()) {
                                // Appending "" turns a null URL into the string "null", so the tag
                                // comparison below never gets a null.
                                String picUrl = item.getPictureUrl() + "";
                                // The view's tag holds the URL whose blurred image is loading or
                                // already loaded. A matching tag means rebinding the same row
                                // starts no second fetch.
                                if (!picUrl.equals(imageView.getTag(R.id.messageApplyPic))) {
                                    imageView.setTag(R.id.messageApplyPic, picUrl);
                                    ImApplicaion.INSTANCE.getExecutorService().execute(()->{

                                        // Download and blur run on the application's shared
                                        // executor, with 10 passed as the blur argument.
                                        Bitmap bitmap = FastBlurUtil.GetUrlBitmap(picUrl, 10);

                                        runOnUiThread(() -> {
                                            // The tag is checked again on the UI thread because
                                            // the recycled view may now show another row with a
                                            // different URL. A bitmap that no longer matches is
                                            // dropped.
                                            if (picUrl.equals(imageView.getTag(R.id.messageApplyPic))) {
                                                ImUtils.loadImage(thisActivity, imageView,bitmap, 0);
                                            }
                                        });
                                    });
                                }
                            }else{
                                // Clearing the tag makes a later live picture bound to this view
                                // load again instead of being skipped as already loaded.
                                imageView.setTag(R.id.messageApplyPic, null);
                                ImUtils.loadImage(thisActivity, imageView, R.mipmap.album_destory,  0);
                            }
                        }

                        // The button's text, colors and click depend on the sub-type (21 or 20)
                        // and on applyStatus (0, 1 or 2).
                        TextView messageApplyDetail = (TextView)helper.getView(R.id.messageApplyDetail);
                        if (item.getMessageSubType() ==21){
                            if (item.getApplyStatus()==0){
                                messageApplyDetail.setBackgroundResource(R.color.white);//白色
                                messageApplyDetail.setTextColor(getResources().getColor(R.color.txtColorBlack));
                                messageApplyDetail.setText(getResources().getString(R.string.messageApplyTo1));
                            }else
                            if (item.getApplyStatus()==1){
                                messageApplyDetail.setBackgroundResource(R.drawable.corners_16_blue);//蓝色背景
                                messageApplyDetail.setTextColor(getResources().getColor(R.color.white));//白色
                                messageApplyDetail.setText(getResources().getString(R.string.messageApplyToLook));

                            }else
                            if (item.getApplyStatus()==2){
                                messageApplyDetail.setBackgroundResource(R.color.white);
                                messageApplyDetail.setTextColor(getResources().getColor(R.color.red));//红色
                                messageApplyDetail.setText(getResources().getString(R.string.messageApplyRefused));
                            }
                            // For sub-type 21, only applyStatus 1 opens the sender's profile. Taps
                            // in the other states do nothing.
                            messageApplyDetail.setOnClickListener(v -> {
                                if (item.getApplyStatus()==1){
                                    Intent intent = new Intent(mContext, PersonalInfoActivity.class);
                                    intent.putExtra("personUserId",item.getUserId());
                                    startActivity(intent);
                                }
                            });
                        }else if (item.getMessageSubType() ==20){
                            if (item.getApplyStatus()==0){
                                messageApplyDetail.setBackgroundResource(R.drawable.corners_16_blue);//蓝色背景
                                messageApplyDetail.setTextColor(getResources().getColor(R.color.white));
                                messageApplyDetail.setText(getResources().getString(R.string.messageApplyTo));
                            }else
                            if (item.getApplyStatus()==1){
                                messageApplyDetail.setBackgroundResource(R.color.white);//白色
                                messageApplyDetail.setTextColor(getResources().getColor(R.color.txtColorBlack));//黑色
                                messageApplyDetail.setText(getResources().getString(R.string.messageApplyThrough));

                            }else
                            if (item.getApplyStatus()==2){
                                messageApplyDetail.setBackgroundResource(R.color.white);
                                messageApplyDetail.setTextColor(getResources().getColor(R.color.red));//红色
                                messageApplyDetail.setText(getResources().getString(R.string.messageApplyRefused));
                            }
                            messageApplyDetail.setOnClickListener(v -> {
                                // Only applyStatus 0 opens the dialog. The left button sends
                                // status 2 and the right button sends status 1.
                                if (item.getMessageSubType() == 20&&item.getApplyStatus()==0){
                                    ImApplicaion.INSTANCE.alertDialog(thisActivity)
                                            .setShowMsg(item.getUsername()+getResources().getString(R.string.messageApplyToHint))
                                            .setLeftButton(getResources().getString(R.string.messageApplyToHintCacel), R.color.txtColorBlack, AlbumBean -> {
                                                // The row is updated locally right after the
                                                // request, without waiting for a reply. The position
                                                // is read from the holder at click time so it
                                                // matches the row now on screen.
                                                getPresenter().setMessageApply(2,item.getMessageId());
                                                listMessage.get(helper.getLayoutPosition()).setApplyStatus(2);
                                                baseQuickAdapter.notifyItemChanged(helper.getLayoutPosition());
                                            })
                                            .setRightButton(getResources().getString(R.string.messageApplyToHintConfirm), R.color.White,  AlbumBean -> {
                                                getPresenter().setMessageApply(1,item.getMessageId());
                                                listMessage.get(helper.getLayoutPosition()).setApplyStatus(1);
                                                baseQuickAdapter.notifyItemChanged(helper.getLayoutPosition());
                                            }).show();
                                }
                            });

                        }
                    }else if ("messageTypeSystem".equals(MessageActivity.this.type)) {
                        // System rows show an unread dot, a title and a time, and their content
                        // passes through Utils.htmlToString before display.
                        helper.setVisible(R.id.messageSystemIsRead,!item.isRead());
                        helper.setText(R.id.messageSystemTitle,""+ item.getTitle());
                        helper.setText(R.id.messageSystemTime,""+ item.getMessageCreateTime());
                        helper.setText(R.id.messageSystemContent, Utils.htmlToString(""+ item.getContent()));
                        RelativeLayout  relativeLayout = (RelativeLayout)helper.getView(R.id.messageSystemToLayout);
                        // Hidden by default and shown below only when an invite code or a link is
                        // present, so a recycled row does not keep a stale button.
                        relativeLayout.setVisibility(View.GONE);

                        // A non-empty URL string is split on commas into a three-column grid. Each
                        // cell loads one URL, and a tap opens the full-screen viewer at that
                        // index, so "a,b,c" tapped at index 1 opens on b.
                        if (item.getPictureUrl()!=null&&!"".equals(item.getPictureUrl())){
                            String[] s = item.getPictureUrl().split(",");
                            List<String> listPic= new ArrayList<>();
                            for (int i = 0; i <s.length; i++) {
                                listPic.add(s[i]);
                            }
                            helper.getView(R.id.recycleView).setVisibility(View.VISIBLE);
                            RecyclerView recycleView = (RecyclerView) helper.getView(R.id.recycleView);
                            //九宫格 GridLayoutManager 实现（SpanCount == 3）
                            recycleView.setLayoutManager(new GridLayoutManager(MessageActivity.this, 3));
                            // A new inner adapter is built every time the row is bound, and its
                            // holder parameter shadows the outer one.
                            BaseQuickAdapter<String, BaseViewHolder> adapterPic = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.fragment_dunamic_item_pic, listPic) {
                                @Override
                                protected void convert(BaseViewHolder helper, String item) {
                                    ImUtils.loadImage( MessageActivity.this, (ImageView) helper.getView(R.id.findItemItemImg),""+ item,0);
                                }
                            };
                            recycleView.setAdapter(adapterPic);
                            adapterPic.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    ImageViewer.load(listPic).selection(position)
                                            .indicator(true)
                                            .imageLoader(new GlideImageLoader())
                                            .theme(R.style.ImageViewerTheme)
                                            .orientation(LinearLayout.VERTICAL)
                                            .start(MessageActivity.this);
                                }
                            });
                        }else{
                            helper.getView(R.id.recycleView).setVisibility(View.GONE);
                        }
                        // An invite code takes priority over a link, both for the label and for
                        // the click action below.
                        TextView messageSystemToTxt = (TextView)helper.getView(R.id.messageSystemToTxt);
                        if (!Utils.isEmpty(item.getInviteCode())){
                            relativeLayout.setVisibility(View.VISIBLE);
                            messageSystemToTxt.setText(getResources().getString(R.string.messageSystemToCopy));
                        }else
                            if (!Utils.isEmpty(item.getLink())){
                            relativeLayout.setVisibility(View.VISIBLE);
                            messageSystemToTxt.setText(getResources().getString(R.string.messageSystemToRead));
                        }
                        relativeLayout.setOnClickListener(v -> {
                            if (!Utils.isEmpty(item.getInviteCode())){
                                Utils.Toast(getResources().getString(R.string.messageSystemToCopySuccess));
                                // Copies the invite code to the system clipboard after showing the
                                // success toast.
                                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                cmb.setText(""+item.getInviteCode());
                            }else
                            if (!Utils.isEmpty(item.getLink())){
                                ImUtils.toH5Page(thisActivity,""+item.getLink());
                            }
                        });
                    }
                }
            };
            // An avatar tap reads the row by adapter position and opens PersonalInfoActivity with
            // that user's id.
            baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.messageApplyImg: { // 点击头像跳转个人信息页
                            List<MessageBean.DataBean.ListBean> listBeans = adapter.getData();
                            Intent intent = new Intent(MessageActivity.this, PersonalInfoActivity.class);
                            intent.putExtra("personUserId",listBeans.get(position).getUserId());
                            Utils.scanForActivity(MessageActivity.this).startActivity(intent);
                              break;
                        }
                        default:
                            break;
                    }
                }
            });
            binding.messageRecyclerView.setAdapter(baseQuickAdapter);
            // Tapping a row marks it read once: the presenter is told, the local flag is set and
            // the row is redrawn, all before any navigation.
            baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Guards against positions outside listMessage, such as a stale index during a
                // reload.
                if (position>=0&&position<listMessage.size()){
                    List<MessageBean.DataBean.ListBean> listBeans = adapter.getData();
                    if (!listBeans.get(position).isRead()){
                        getPresenter().setMessageRead(listBeans.get(position).getMessageId());
                        listBeans.get(position).setRead(true);
                        baseQuickAdapter.notifyItemChanged(position);
                    }

                    // Interaction rows with no trend id show a not-found toast instead of opening.
                    // Rows of the other types stop after being marked read.
                    if (listBeans.get(position).getTrendsId() == null && "messageTypeInteract".equals(this.type)) {
                        Utils.Toast(getResources().getString(R.string.not_found));
                        return;
                    }
                    if ("messageTypeInteract".equals(this.type)){
                        Intent intent = new Intent(thisActivity, DynamicDetailActivity.class);
                        intent.putExtra("isComment",false);
                        intent.putExtra("trendsId",listBeans.get(position).getTrendsId());
                        startActivity(intent);
                    }
                }
            });
        }else{
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles the filter drop-down. While it is showing, a title tap dismisses it; otherwise a new
     * window is built below messageLine and the arrow flips up.
     */
    private void popiwindowsShow(){
        if (popuwindowViewMessage!=null&&popuwindowViewMessage.isShow()){
            popuwindowViewMessage.cacel();
        }else{

            binding.messageTitle.TitleTxt.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.next_top_message),null );
            popuwindowViewMessage = new popuwindowView(thisActivity).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setStyle(R.style.AnimationShowHide).setAsDropDown( binding.messageLine).setBackgroundAlphaClose().setCacelClose();
            View view=popuwindowViewMessage.popuwindowView(R.layout.popuwindows_message_interact);


            TextView TextView_popuSetProduct_all = view.findViewById(R.id.popuMessageInteractAll);
            // Whichever entry matches the current typeMessageSub is drawn blue, and the others
            // black.
            TextView_popuSetProduct_all.setTextColor(typeMessageSub == -1?getResources().getColor(R.color.blue): getResources().getColor(R.color.txtColorBlack));


            TextView TextView_popuSetProduct_reapprove = view.findViewById(R.id.popuMessageInteractThumbs);
            TextView_popuSetProduct_reapprove.setTextColor(typeMessageSub == 10?getResources().getColor(R.color.blue): getResources().getColor(R.color.txtColorBlack));

            TextView TextView_popuSetProduct_refuse = view.findViewById(R.id.popuMessageInteractComment);
            TextView_popuSetProduct_refuse.setTextColor(typeMessageSub == 11?getResources().getColor(R.color.blue): getResources().getColor(R.color.txtColorBlack));

            View view_popuSetProductShadow = view.findViewById(R.id.popuMessageInteractShadow);
            // Each entry sets the sub-type before calling resetData, so the new request uses it,
            // and then dismisses the window.
            TextView_popuSetProduct_all.setOnClickListener(v -> {
                typeMessageSub =  -1;
                resetData();
                popuwindowViewMessage.cacel();
            });
            TextView_popuSetProduct_reapprove.setOnClickListener(v -> {
                typeMessageSub =  10;
                resetData();
                popuwindowViewMessage.cacel();
            });
            TextView_popuSetProduct_refuse.setOnClickListener(v -> {
                typeMessageSub =  11;
                resetData();
                popuwindowViewMessage.cacel();
            });
            // The dismiss listener puts the down arrow back in the title.
            popuwindowViewMessage.setDissListener(() -> {
                binding.messageTitle.TitleTxt.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.next_bottom_message),null );
            });
            // Tapping the shaded area below the entries also dismisses the window.
            view_popuSetProductShadow.setOnClickListener(v -> popuwindowViewMessage.cacel());
        }
    }

    /**
     * A "DynamicDelete" string event triggers an automatic pull-to-refresh, which reloads from
     * page 1 through the refresh listener. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if (message.equals("DynamicDelete")){
            binding.messageSmartRefreshLayout.autoRefresh();
        }
    }
    /**
     * Dismisses the drop-down, unregisters the burn receiver if it was registered, and releases
     * the EventBus registration made in InitView.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (popuwindowViewMessage!=null){
            popuwindowViewMessage.cacel();
        }
        if (dataReceiver!= null){
            unregisterReceiver(dataReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Non-null only for the application list, where InitView creates and registers it.
     */
    private DataReceiver dataReceiver;

    /**
     * On "burnAfterStart", marks every row whose messageId equals the "burnAfterId" extra as
     * destroyed, reading -1 when the extra is absent, and redraws through loadRecycler. The next
     * bind then shows the placeholder and hides the burn badge.
     */
    public class DataReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            if (intent!= null){
                String action = intent.getAction();
                if ("burnAfterStart".equals(action)){
                    for (int i = 0; i < listMessage.size(); i++) {
                        if (listMessage.get(i).getMessageId() == intent.getIntExtra("burnAfterId",-1)){
                            listMessage.get(i).setPictureDestroy(true);
                        }
                    }
                    loadRecycler();
                }
            }

        }
    }
}
