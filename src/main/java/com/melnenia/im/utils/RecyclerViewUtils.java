/*
 * Builds and wires RecyclerView adapters for three kinds of grid or list: a feed of dynamic posts
 * with a nested picture grid in each row, an album grid of photos and videos, and a picker grid
 * for images chosen before posting. One shared instance is reached through a holder class. The
 * dynamic-list entry points set the type field and then call a shared builder, which copies that
 * value into each adapter it creates; the builder also stores the Activity it was given, and the
 * nested picture grids and image viewer use that stored Activity. Click handlers change the
 * caller's lists in place and then call notifyDataSetChanged, so the caller keeps ownership of the
 * list and sees every edit. Album thumbnails are prepared on a background executor and posted back
 * to the UI thread, with a view tag check so a recycled cell drops results meant for an earlier
 * item.
 */
package com.melnenia.im.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.bean.dao.DynamicListBean;
import com.melnenia.im.bean.dao.DynamicListConfig;
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.ui.activity.BurnAfterReadingPicActivity;
import com.melnenia.im.ui.activity.BurnAfterReadingVideoActivity;
import com.melnenia.im.ui.activity.DynamicDetailActivity;
import com.melnenia.im.ui.activity.PersonalAlbumActivty;
import com.melnenia.im.ui.activity.PersonalInfoActivity;
import com.melnenia.im.views.GlideRoundTransform;
import com.melnenia.im.views.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表方法封装
 *
 */
public class RecyclerViewUtils {
    private static final String TAG = "RecordFiltrateUtils";

    /**
     * Returns the holder's static instance, so every caller shares one type, listener, Activity
     * and adapter fields; the instance is created when the holder class is first loaded.
     */
    public static RecyclerViewUtils getInstance() {
        return RecyclerViewUtils.DynamicReclerviewUtilsHolder.INSTANCE;
    }

    /**
     * Each dynamic list copies this field when its adapter is built, so a later init call on this
     * shared instance does not change lists built earlier. 1 is all dynamics, 2 is personal and 3
     * is personal-all.
     */
    int type;

    /**
     * Type 1 gives the feed a ScrollLinearLayoutManager with vertical scrolling switched off, lets
     * a tap on a non-official author header open that person's profile, and makes the popup's
     * backList action reload the list from DynamicListConfig.
     */
    public BaseQuickAdapter initDynamicAll(Activity activity, RecyclerView recyclerView, List<DynamicListBean> listDynamic, DynamicPresenter dynamicPresenter) {
        //全部动态
        type = 1;
        return initDynamic(activity, recyclerView, listDynamic, dynamicPresenter);
    }

    /**
     * Type 2 also turns off the list's own scrolling, but the author header is made unclickable
     * and backList is forwarded to the BackListOnclick listener instead of reloading locally.
     */
    public BaseQuickAdapter initDynamicPerson(Activity activity, RecyclerView recyclerView, List<DynamicListBean> listDynamic, DynamicPresenter dynamicPresenter) {
        //个人动态
        type = 2;
        return initDynamic(activity, recyclerView, listDynamic, dynamicPresenter);
    }

    /**
     * Type 3 uses a plain LinearLayoutManager that scrolls on its own, keeps author headers
     * clickable, and forwards backList to the listener like type 2.
     */
    public BaseQuickAdapter initDynamicPersonAll(Activity activity, RecyclerView recyclerView, List<DynamicListBean> listDynamic, DynamicPresenter dynamicPresenter) {
        type = 3;
        return initDynamic(activity, recyclerView, listDynamic, dynamicPresenter);
    }

    /**
     * Read when a popup action fires, not when the adapter is built, so whichever listener was set
     * last receives backList for every type 2 or 3 list, including lists built before it was set.
     */
    BackListOnclick backListOnclick;

    public void setBackListOnclick(BackListOnclick backListOnclick) {
        this.backListOnclick = backListOnclick;
    }

    /**
     * Sets the layout manager for the current type, builds a feed adapter over the caller's list,
     * attaches it, and adds a row tap that opens the post detail; the returned adapter is also
     * kept in baseQuickAdapterDynamic.
     */
    private BaseQuickAdapter initDynamic(Activity aActivityDynamic, RecyclerView recyclerView, List<DynamicListBean> listDynamic, DynamicPresenter dynamicPresenter) {
        // Copied into a final local so the lambdas inside convert keep this build's type even
        // after a later init call changes the field.
        final int type = this.type;
        // Stored so loadRecyclerviewPic, which has no Activity parameter, can build its grid
        // managers and start the image viewer; the most recent initDynamic call decides which
        // Activity all later picture grids use.
        this.aActivityDynamic = aActivityDynamic;
        //设置管理器
        if (type == 1 || type == 2) {
            ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(aActivityDynamic);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setmCanVerticalScroll(false);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(aActivityDynamic);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        baseQuickAdapterDynamic = new BaseQuickAdapter<DynamicListBean, BaseViewHolder>(R.layout.fragment_dunamic_item, listDynamic) {
            @Override
            protected void convert(BaseViewHolder helper, DynamicListBean bean) {
                //设置信息
                boolean isPlatformUser = bean.getIsPlatformUser();
                // Concatenating with an empty string turns a null portrait into the text "null"
                // instead of passing null to the loader.
                ImUtils.loadImage(aActivityDynamic, (ImageView) helper.getView(R.id.findItemHeadPic), "" + bean.getPortrait(), 1);
                ImageView headPicSex = helper.getView(R.id.findItemHeadPicSex);
                // INVISIBLE rather than GONE keeps the gender badge's space for official posts, so
                // header layout stays aligned; the selected state is true only when the gender
                // equals Sex.WOMAN's key.
                headPicSex.setVisibility(isPlatformUser ? View.INVISIBLE : View.VISIBLE);
                headPicSex.setSelected(bean.getGender() == Sex.WOMAN.sexKey);
                // The remark wins whenever Utils.isEmpty says it is non-empty; otherwise the
                // username is shown.
                helper.setText(R.id.findItemName, "" + (Utils.isEmpty(bean.getRemark()) ? bean.getUsername() : bean.getRemark()));
                // Holders are recycled, so the else branch clears the listener and clickability;
                // without it a header bound earlier to a normal author would still open a profile
                // for an official post or a type 2 list.
                if (!isPlatformUser && type != 2) {
                    ((RelativeLayout) helper.getView(R.id.findItemToPersonalLayout)).setOnClickListener(v -> {
                        Intent intent = new Intent(aActivityDynamic, PersonalInfoActivity.class);
                        intent.putExtra("personUserId", bean.getUserId());
                        aActivityDynamic.startActivity(intent);
                    });
                } else {
                    View toPersonalLayout = helper.getView(R.id.findItemToPersonalLayout);
                    toPersonalLayout.setOnClickListener(null);
                    toPersonalLayout.setClickable(false);
                }
                RelativeLayout findItemLabel1 = helper.getView(R.id.findItemLabel1);
                ImageView findItemLabel2 = helper.getView(R.id.findItemLabel2);
                TextView findItemInfo = helper.getView(R.id.findItemInfo);

                // Official posts show only the official badge and an empty info line. For others
                // the VIP badge shows the level number, and the second badge appears when either
                // auth value equals 3, with its image picked by ImUtils.labelGodReality from
                // gender and both flags.
                if (isPlatformUser) {
                    findItemLabel2.setVisibility(View.VISIBLE);
                    findItemLabel2.setBackgroundResource(R.mipmap.label_official);
                    findItemLabel1.setVisibility(View.GONE);
                    findItemInfo.setText("");
                } else {
                    if (bean.getIsVip()) {
                        findItemLabel1.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvLevel, "" + bean.getLevelId());
                    } else {
                        findItemLabel1.setVisibility(View.GONE);
                    }
                    if (bean.getIsGoddessAuth() == 3 || bean.getIsRealityAuth() == 3) {
                        findItemLabel2.setVisibility(View.VISIBLE);
                        findItemLabel2.setBackgroundResource(ImUtils.labelGodReality(bean.getGender(), bean.getIsGoddessAuth() == 3, bean.getIsRealityAuth() == 3));
                    } else {
                        findItemLabel2.setVisibility(View.GONE);
                    }
                    // Builds a line such as age 25 followed by the age suffix string, a middle
                    // dot, the constellation, another dot and the profession; null fields are
                    // printed as "null".
                    findItemInfo.setText(bean.getAge() + mContext.getResources().getString(R.string.age) + "·" + bean.getConstellation() + "·" + bean.getProfession());
                }

                //功能选择
                RelativeLayout findItemSelete = helper.getView(R.id.findItemSelete);
                // Each tap shows the popup from the per-Activity PopuwindowUtils instance, passing
                // whether the post is the current user's own, then registers the callbacks that
                // the popup's choices invoke.
                findItemSelete.setOnClickListener(v -> {
                    PopuwindowUtils.getInstance(aActivityDynamic).userActionShow(ImUtils.isOneself(bean.getUserId()), bean.getUserId(), bean.getTrendsId(),
                            bean.getIsOpenComment(), dynamicPresenter);
                    PopuwindowUtils.getInstance(aActivityDynamic).userActionOnclickSelete(new PopuwindowUtils.OnclickSelete() {
                        @Override
                        public void backList() {
                            //返回列表
                            if (type == 2 || type == 3) {//个人动态
                                // Personal lists (type 2 or 3) let the host screen reload; the
                                // full feed instead replaces the list contents with every record
                                // DynamicListConfig.searchAll returns and redraws.
                                if (backListOnclick != null) {
                                    backListOnclick.backList();
                                }
                            } else {
                                listDynamic.clear();
                                listDynamic.addAll(DynamicListConfig.getInstance().searchAll());
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void OpenOrClose() {
                            //修改状态
                            listDynamic.get(helper.getLayoutPosition()).setIsOpenComment(!listDynamic.get(helper.getLayoutPosition()).getIsOpenComment());
                            notifyDataSetChanged();
                        }

                        @Override
                        public void delete() {
                            //删除
                            listDynamic.remove(helper.getLayoutPosition());
                            notifyDataSetChanged();
                        }
                    });
                });
                // Official posts get no action menu; INVISIBLE keeps the row's layout unchanged.
                findItemSelete.setVisibility(isPlatformUser ? View.INVISIBLE : View.VISIBLE);
                //设置内容
                if (bean.getIsPlatformUser()) {
                    // Only official content goes through Utils.htmlToString; other users' text is
                    // shown as entered, with empty content shown as an empty string.
                    helper.setText(R.id.findItemTxt, Utils.isEmpty(bean.getContent()) ? "" : Utils.htmlToString(bean.getContent()));
                } else {
                    helper.setText(R.id.findItemTxt, "" + (Utils.isEmpty(bean.getContent()) ? "" : bean.getContent()));
                }
                //内容加载
                loadRecyclerviewPic(bean.getImgSplit(), helper.getView(R.id.findItemRecyclerView));
                //时间
                helper.setText(R.id.findItemTime, "" + bean.getDateTime());

                //点赞
                TextView findItemThimbsUp = helper.getView(R.id.findItemThimbsUp);
                // A count of 0 shows the findTitleDynamicThumbs string instead of a number; the
                // icon follows the hasGiveLike flag.
                findItemThimbsUp.setText(bean.getGiveLikeNum() == 0 ? aActivityDynamic.getResources().getString(R.string.findTitleDynamicThumbs) : "" + bean.getGiveLikeNum());
                findItemThimbsUp.setCompoundDrawablesWithIntrinsicBounds(bean.getHasGiveLike() ? aActivityDynamic.getResources().getDrawable(R.mipmap.find_thumbs_up) :
                        aActivityDynamic.getResources().getDrawable(R.mipmap.find_thumbs_down), null, null, null);
                // A like is applied locally before the presenter call: a count of 4 becomes 5, the
                // flag is set and the list redraws, then setThimbsUp sends the trendsId. The check
                // reads the bound bean, so once liked, later taps on that row do nothing.
                findItemThimbsUp.setOnClickListener(v -> {
                    if (!bean.getHasGiveLike()) {
                        listDynamic.get(helper.getLayoutPosition()).setHasGiveLike(true);
                        listDynamic.get(helper.getLayoutPosition()).setGiveLikeNum(listDynamic.get(helper.getLayoutPosition()).getGiveLikeNum() + 1);
                        notifyDataSetChanged();
                        dynamicPresenter.setThimbsUp(bean.getTrendsId());
                    }
                });

                //评论
                TextView findItemCommnet = helper.getView(R.id.findItemConment);
                //官方不显示
                findItemCommnet.setVisibility(isPlatformUser ? View.GONE : View.VISIBLE);
                // The comment button exists only for non-official posts. The flag captured at bind
                // time decides colour, icon and click result: own posts toast a hint, a false flag
                // lets VIP users open the detail screen with isComment true while others get the
                // VIP hint, and a true flag toasts a different hint.
                if (!isPlatformUser) {
                    boolean isOpenComment = bean.getIsOpenComment();
                    findItemCommnet.setText(bean.getCommentNum() == 0 ? aActivityDynamic.getResources().getString(R.string.findTitleDynamicComment) : "" + bean.getCommentNum());
                    findItemCommnet.setTextColor(aActivityDynamic.getResources().getColor(!isOpenComment ? R.color.txtColorHint99 : R.color.hintColor));
                    findItemCommnet.setCompoundDrawablesWithIntrinsicBounds(aActivityDynamic.getResources().getDrawable(!isOpenComment ? R.mipmap.find_conment : R.mipmap.find_conment_no), null, null, null);
                    findItemCommnet.setOnClickListener(v -> {
                        if (!ImUtils.isOneself(bean.getUserId())) {
                            if (!isOpenComment) {
                                UserInfoBean.DataBean userInfoBean = ImApplicaion.INSTANCE.getUserInfoBean(aActivityDynamic);
                                if (userInfoBean != null && userInfoBean.isIsVip()) {
                                    Intent intent = new Intent(aActivityDynamic, DynamicDetailActivity.class);
                                    intent.putExtra("isComment", true);
                                    intent.putExtra("trendsId", bean.getTrendsId());
                                    Utils.scanForActivity(aActivityDynamic).startActivity(intent);
                                } else {
                                    Utils.Toast(aActivityDynamic.getResources().getString(R.string.findTitleDynamicCommentVipHint));
                                }
                            } else {
                                Utils.Toast(aActivityDynamic.getResources().getString(R.string.findTitleDynamicCommentHint));
                            }
                        } else {
                            Utils.Toast(aActivityDynamic.getResources().getString(R.string.findTitleDynamicCommentOneselfHint));
                        }
                    });
                }
            }
        };
        baseQuickAdapterDynamic.setHasStableIds(true);
        recyclerView.setAdapter(baseQuickAdapterDynamic);
        // Row taps on official posts return early; other rows open DynamicDetailActivity with
        // isComment false, started through the Activity that Utils.scanForActivity resolves.
        baseQuickAdapterDynamic.setOnItemClickListener((adapter, view, position) -> {
            //官方不进入详情
            if (listDynamic.get(position).getIsPlatformUser()) return;
            //详情
            Intent intent = new Intent(aActivityDynamic, DynamicDetailActivity.class);
            intent.putExtra("isComment", false);
            intent.putExtra("trendsId", listDynamic.get(position).getTrendsId());
            Utils.scanForActivity(aActivityDynamic).startActivity(intent);
        });
        return baseQuickAdapterDynamic;
    }

    /**
     * Holds the feed adapter from the most recent initDynamic call; each adapter's own callbacks
     * call notifyDataSetChanged on themselves, not through this field.
     */
    BaseQuickAdapter baseQuickAdapterDynamic;
    private Activity aActivityDynamic;

    public static class DynamicReclerviewUtilsHolder {
        public static RecyclerViewUtils INSTANCE = new RecyclerViewUtils();
    }

    /**
     * Splits a comma-separated URL string into a three-column grid: "a.jpg,b.jpg" gives two cells,
     * while an empty or null string gives an empty grid. String.split drops trailing empty
     * entries, so "a.jpg," gives one cell.
     */
    final void loadRecyclerviewPic(String picUrl, RecyclerView recyclerView) {//加载九宫格子
        List<String> listPic = new ArrayList<>();
        listPic.clear();
        if (!Utils.isEmpty(picUrl)) {
            String[] picList = picUrl.split(",");//获取分割的图片链接
            if (picList != null && picList.length != 0) {
                for (String pic : picList) {
                    listPic.add(pic);
                }
            }
        }
        // A new manager and adapter are set on every bind because the nested RecyclerView is
        // recycled together with its feed row and must show the new row's pictures.
        recyclerView.setLayoutManager(new GridLayoutManager(aActivityDynamic, 3));
        //设置适配器
        BaseQuickAdapter baseQuickAdapterPic = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.fragment_dunamic_item_pic, listPic) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Loads through the application context, center-crops and then applies
                // GlideRoundTransform, and caches both the source and transformed images on disk.
                Glide.with(ImApplicaion.INSTANCE.getApplicationContext()).load(item)
                        .transform(new CenterCrop(), new GlideRoundTransform(aActivityDynamic)).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.findItemItemImg));
            }
        };
        recyclerView.setAdapter(baseQuickAdapterPic);
        baseQuickAdapterPic.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the full-screen viewer over the whole picture list, starting at the tapped
                // cell, with a page indicator and the ImageViewerTheme style.
                ImageViewer.load(listPic).selection(position).indicator(true)
                        .imageLoader(new GlideImageLoader()).theme(R.style.ImageViewerTheme).orientation(1).start(aActivityDynamic);
            }
        });
    }

    /**
     * Lets the screen hosting a personal list reload it when the popup's backList action fires.
     */
    public interface BackListOnclick {
        void backList();
    }

    //相册列表设置
    public BaseQuickAdapter initAlbum(Activity activity, RecyclerView recyclerView, List<AlbumBean.DataBean.ListBean> listBean, int userId) {
        // Three columns with userIdSex and countAlbum set to -1; since -1 is never above 8, this
        // grid never shows the "+N" overlay or the full-album shortcut.
        return initAlbum(activity, recyclerView, listBean, -1, userId, -1, 3);
    }

    //相册列表设置
    public BaseQuickAdapter initAlbum(Activity activity, RecyclerView recyclerView, List<AlbumBean.DataBean.ListBean> listBean, int userIdSex, int userId, int countAlbum) {
        // Four columns with a real album count, so a count above 8 turns the last cell into the
        // shortcut to the full album.
        return initAlbum(activity, recyclerView, listBean, userIdSex, userId, countAlbum, 4);
    }

    /**
     * Builds an album grid whose cells show a photo or a video frame, blurred or replaced for
     * other users' burn-after-read items, and whose taps open the matching viewer or the full
     * album.
     */
    private BaseQuickAdapter initAlbum(Activity aActivity, RecyclerView recyclerView, List<AlbumBean.DataBean.ListBean> listBean, int userIdSex, int userId, int countAlbum, int recyclerViewNum) {
        //设置管理器
        recyclerView.setLayoutManager(new GridLayoutManager(aActivity, recyclerViewNum));
        //设置适配器
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<AlbumBean.DataBean.ListBean, BaseViewHolder>(R.layout.layout_album_item, listBean) {
            @Override
            protected void convert(BaseViewHolder helper, AlbumBean.DataBean.ListBean bean) {
                ImageView albumImg = helper.getView(R.id.albumImg);
                ImageView albumBurnAfterReading = helper.getView(R.id.albumBurnAfterReading);
                ImageView albumVideo = helper.getView(R.id.albumVideo);
                RelativeLayout albumImgNumLayout = helper.getView(R.id.albumImgNumLayout);
                TextView albumImgNum = helper.getView(R.id.albumImgNum);
                //设置照片原始数量是否显示
                albumImgNumLayout.setVisibility(View.GONE);
                //设置照片
                albumImg.setTag(R.id.albumImg, bean);
                // Photo type 0 is a picture and 1 a video; any other value loads nothing. Another
                // user's burn-after-read item shows the destroyed image once destroyed, and
                // otherwise a blurred bitmap; the user's own and normal items load unblurred.
                ImApplicaion.INSTANCE.getExecutorService(1).execute(() -> {
                    if (bean.getPhotoType() == 0) {
                        //若是照片
                        if (!ImUtils.isOneself(userId) && bean.isIsBurnAfterRead()) {
                            //是阅后即焚图片
                            if (bean.isIsDestroy()) {
                                aActivity.runOnUiThread(() -> { if (albumImg.getTag(R.id.albumImg) == bean) ImUtils.loadImage(aActivity, albumImg, R.mipmap.album_destory, 0); });
                            } else {
                                Bitmap urlBitmap = FastBlurUtil.GetUrlBitmap(bean.getPhotoLink(), 10);//对图片进行模糊处理
                                aActivity.runOnUiThread(() -> { if (albumImg.getTag(R.id.albumImg) == bean) ImUtils.loadImage(aActivity, albumImg, urlBitmap, 0); });
                            }
                        } else {
                            //不是阅后即焚图片
                            aActivity.runOnUiThread(() -> { if (albumImg.getTag(R.id.albumImg) == bean) ImUtils.loadImage(aActivity, albumImg, bean.getPhotoLink(), 0); });
                        }
                    } else if (bean.getPhotoType() == 1) {
                        // For videos, a frame is pulled by MediaMetadataUtils and arrives in a
                        // callback; the same burn-after-read branching then blurs it with toBlur
                        // or shows it as is.
                        MediaMetadataUtils.getInstance().getFrameAtTime(bean.getPhotoLink(), bitmap -> {
                            if (!ImUtils.isOneself(userId) && bean.isIsBurnAfterRead()) {
                                //是阅后即焚视频
                                if (bean.isIsDestroy()) {
                                    aActivity.runOnUiThread(() -> { if (albumImg.getTag(R.id.albumImg) == bean) ImUtils.loadImage(aActivity, albumImg, R.mipmap.album_destory, 0); });
                                } else {
                                    Bitmap urlBitmap = FastBlurUtil.toBlur(bitmap, 10);//对图片进行模糊处理
                                    aActivity.runOnUiThread(() -> { if (albumImg.getTag(R.id.albumImg) == bean) ImUtils.loadImage(aActivity, albumImg, urlBitmap, 0); });
                                }
                            } else {
                                //不是阅后即焚视频
                                aActivity.runOnUiThread(() -> { if (albumImg.getTag(R.id.albumImg) == bean) ImUtils.loadImage(aActivity, albumImg, bitmap, 0); });
                            }
                        });
                    }
                });
                //阅后即焚图标
                albumBurnAfterReading.setVisibility(bean.isIsBurnAfterRead() && !bean.isIsDestroy() ? View.VISIBLE : View.GONE);
                //视频标志
                albumVideo.setVisibility(bean.getPhotoType() == 1 && !bean.isIsDestroy() ? View.VISIBLE : View.GONE);

                // The overlay is reset to GONE at the top of convert so recycled cells don't keep
                // it; only the last cell shows it, with the hidden remainder, e.g. countAlbum 12
                // shows "+4".
                if (countAlbum > 8) {
                    //设置图片原始数量是否显示
                    if (helper.getLayoutPosition() == listBean.size() - 1) {
                        int albumNum = countAlbum - 8;
                        albumImgNumLayout.setVisibility(View.VISIBLE);
                        albumImgNum.setText("+" + albumNum);
                    }
                }
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Must stay consistent with the overlay rule above: the same last cell that shows "+N"
            // opens PersonalAlbumActivty with the owner's sex and id instead of a viewer.
            if (countAlbum > 8 && position == listBean.size() - 1) {
                //全部相册
                Intent intent = new Intent(aActivity, PersonalAlbumActivty.class);
                intent.putExtra("personUserIdSex", userIdSex);
                intent.putExtra("personUserId", userId);
                aActivity.startActivity(intent);
            } else {
                // Destroyed items ignore taps, so a used-up burn-after-read item cannot be
                // reopened from the grid.
                if (listBean.get(position).isIsDestroy()) {
                    //销毁列表直接点击没用
                    return;
                } else {
                    UserInfoBean.DataBean userInfoBean = ImApplicaion.INSTANCE.getUserInfoBean(aActivity);
                    if (listBean.get(position).getPhotoType() == 0) {
                        //若是图片
                        if (!ImUtils.isOneself(userId) && listBean.get(position).isIsBurnAfterRead()) {
                            //是阅后即焚图片
                            Intent intent = new Intent(aActivity, BurnAfterReadingPicActivity.class);
                            intent.putExtra("personUserId", userId);
                            intent.putExtra("isBurnAfterRead", true);
                            intent.putExtra("picVideoUrl", listBean.get(position).getPhotoLink());
                            intent.putExtra("picVideoId", listBean.get(position).getPhotoId());
                            // VIP status picks the picLookSecones extra passed to the viewer, 6000
                            // for VIP users and 2000 for others; items that are the user's own or
                            // not burn-after-read get 999.
                            intent.putExtra("picLookSecones", userInfoBean != null && userInfoBean.isIsVip() ? 6000 : 2000);
                            aActivity.startActivity(intent);
                        } else {
                            //不是阅后即焚图片
                            Intent intent = new Intent(aActivity, BurnAfterReadingPicActivity.class);
                            intent.putExtra("personUserId", userId);
                            intent.putExtra("isBurnAfterRead", listBean.get(position).isIsBurnAfterRead());
                            intent.putExtra("picVideoUrl", listBean.get(position).getPhotoLink());
                            intent.putExtra("picVideoId", listBean.get(position).getPhotoId());
                            intent.putExtra("picLookSecones", 999);
                            aActivity.startActivity(intent);
                        }
                    } else if (listBean.get(position).getPhotoType() == 1) {
                        //若是视频
                        if (!ImUtils.isOneself(userId) && listBean.get(position).isIsBurnAfterRead()) {
                            //是阅后即焚视频
                            //是否是VIP
                            if (userInfoBean != null && userInfoBean != null && userInfoBean.isIsVip()) {
                                Intent intent = new Intent(aActivity, BurnAfterReadingVideoActivity.class);
                                intent.putExtra("personUserId", userId);
                                intent.putExtra("isBurnAfterRead", true);
                                intent.putExtra("picVideoUrl", listBean.get(position).getPhotoLink());
                                intent.putExtra("picVideoId", listBean.get(position).getPhotoId());
                                aActivity.startActivity(intent);
                            } else {
                                //非VIP
                                ImApplicaion.INSTANCE.alertDialog(aActivity).setShowMsg(aActivity.getResources().getString(R.string.albumLookHint)).
                                        setLeftButton(aActivity.getResources().getString(R.string.cacel), null)
                                        .setRightButton(aActivity.getResources().getString(R.string.albumLookHint1), v -> {
                                            ImApplicaion.INSTANCE.toOpenVip();
                                        }).show();
                            }
                        } else {
                            //不是阅后即焚视频
                            Intent intent = new Intent(aActivity, BurnAfterReadingVideoActivity.class);
                            intent.putExtra("personUserId", userId);
                            intent.putExtra("isBurnAfterRead", false);
                            intent.putExtra("picVideoUrl", listBean.get(position).getPhotoLink());
                            intent.putExtra("picVideoId", listBean.get(position).getPhotoId());
                            aActivity.startActivity(intent);
                        }
                    }
                }
            }
        });
        return baseQuickAdapter;
    }

    //发布动态选择照片展示
    private BaseQuickAdapter baseQuickAdapterPicSelete;
    /**
     * Caps the picker at nine real pictures; below that count an ADD tile takes the last cell.
     */
    private int maxNum = 9;

    /**
     * Marker entry mixed into the caller's URL list to stand for the add tile; every check
     * compares against this value.
     */
    public static String ADD = "add";

    /**
     * Appends ADD to the caller's list when it holds fewer than nine entries, so three picks give
     * four cells ending in the add tile, while nine picks give no add tile.
     */
    public void picSeleteShow(Activity activity, RecyclerView recyclerView, List<String> listUrl) {
        //设置管理器
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        if (listUrl.size() < maxNum) listUrl.add(ADD);
        //设置适配器
        baseQuickAdapterPicSelete = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_dynamic_to_release_item, listUrl) {
            @Override
            protected void convert(BaseViewHolder helper, String url) {
                //设置照片
                ImUtils.loadImage(activity, helper.getView(R.id.toReleaseItemPic), !ADD.equals(url) ? url : R.mipmap.shielding_pic, 2);
                //删除按钮
                ImageView toReleaseItemDelete = helper.getView(R.id.toReleaseItemDelete);
                toReleaseItemDelete.setVisibility(ADD.equals(url) ? View.GONE : View.VISIBLE);
                toReleaseItemDelete.setOnClickListener(v -> {
                    // After removing by layout position, ADD is re-appended if the list is under
                    // the cap and doesn't already end with it: deleting one of nine real pictures
                    // leaves eight plus the add tile.
                    listUrl.remove(helper.getLayoutPosition());
                    if (listUrl.size() < maxNum && !listUrl.get(listUrl.size() - 1).equals(ADD))
                        listUrl.add(ADD);
                    baseQuickAdapterPicSelete.notifyDataSetChanged();
                });
            }
        };
        recyclerView.setAdapter(baseQuickAdapterPicSelete);
        baseQuickAdapterPicSelete.setOnItemClickListener((adapter, view, position) -> {
            if (listUrl.get(position).equals(ADD)) {
                // ADD is always last, so size minus one is the number of real pictures already
                // chosen: three URLs plus ADD pass 3 to ImUtils.toGetPic.
                ImUtils.toGetPic(activity, listUrl.size() - 1);
            }
        });
    }
}
