/*
 * Shows one post ("trend") with its author header, image grid, likes and comments, and lets the
 * viewer like it, reply or report a comment. Loading is a chain of callbacks: InitView asks
 * DynamicPresenter for the detail, setDynamicInfoDetail fills the header and asks the base
 * presenter for likes, setDynamicThumbsUp then asks for messages, and setDynamicMessage finally
 * renders the lower list. The author of the post sees likes and comments as switchable tabs, while
 * other users see the comment list and a reply bar. currentType, dataBean and the two appended
 * lists are shared state that every redraw reads, so the lower list only renders once the whole
 * chain has run.
 */
package com.melnenia.im.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelleMex.Utils.Utils;
import com.MelleMex.Utils.popuwindowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.http.DynamicDetailBean;
import com.melnenia.im.bean.http.DynamicMessageBean;
import com.melnenia.im.bean.http.DynamicThumbsUpBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.bean.http.UserReportTypeBean;
import com.melnenia.im.databinding.ActivityDunamicDetailBinding;
import com.melnenia.im.enums.DynamicDetailType;
import com.melnenia.im.enums.Sex;
import com.melnenia.im.interfaces.HttpSuccess;
import com.melnenia.im.mvp.contract.DynamiContract;
import com.melnenia.im.mvp.contract.DynamicDetailContract;
import com.melnenia.im.mvp.contract.UserReportContract;
import com.melnenia.im.mvp.presenter.DynamicDetailPresenter;
import com.melnenia.im.mvp.presenter.DynamicPresenter;
import com.melnenia.im.mvp.presenter.UserReportPresenter;
import com.melnenia.im.utils.ImUtils;
import com.melnenia.im.utils.PopuwindowUtils;
import com.melnenia.im.views.ViewAllShowLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The class acts as the view for the detail presenter and the report presenter, and as the
 * callback target for DynamicPresenter's detail request. It handles title-bar clicks itself.
 */
public class DynamicDetailActivity extends ImBaseActivity<DynamicDetailPresenter> implements DynamicDetailContract.View, View.OnClickListener, DynamiContract.DynamicInfoDetailImpl, UserReportContract.View {
    private ActivityDunamicDetailBinding binding;
    /**
     * DEFAULT matches neither THUMBS nor COMMENT, so loadRecyclerviewConment draws nothing until
     * setDynamicInfoDetail picks a real tab.
     */
    private int currentType = DynamicDetailType.DEFAULT.TYPE;
    /**
     * True when the logged-in user wrote the post. This switches between the author's tab view and
     * the visitor's reply view.
     */
    private boolean isOneSelef;
    /**
     * Copied from the post's isIsOpenComment flag. replyEditeFocus opens the reply box only when
     * this is false.
     */
    private boolean isAllowComment;
    private BaseQuickAdapter baseQuickAdapterThumbs;
    private BaseQuickAdapter baseQuickAdapterComment;
    /**
     * Set on the first gain of window focus. Both focus-based and load-based openings of the reply
     * box check it, so only one of them fires.
     */
    private boolean isOnlyOneWindowFocus;
    private boolean isComment;//是否是评论
    /**
     * Kept so onDestroy can dismiss the comment action popup if it is still open.
     */
    private popuwindowView popuwindowViewReplyOnick;
    private DynamicPresenter dynamicPresenter;
    /**
     * Filled by appending in the presenter callbacks. The adapters are built on these same list
     * objects, so clearing one empties what the adapter shows.
     */
    private List<DynamicThumbsUpBean.DataBean> listThumbsUp;
    List<DynamicMessageBean.DataBean> listReplyMessage;
    /**
     * Null until a valid detail arrives. Click handlers and the focus callback test it before
     * dereferencing.
     */
    DynamicDetailBean.DataBean dataBean;
    /**
     * -1 marks a missing "trendsId" extra.
     */
    int trendsId;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityDunamicDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.DunamicDetailLayout.line.setVisibility(View.VISIBLE);
        // A missing intent is reported through getIntentExtraNull before the extras are read.
        if (getIntent() == null) {
            getIntentExtraNull();
        }
        isComment = getIntent().getBooleanExtra("isComment", false);
        trendsId = getIntent().getIntExtra("trendsId", -1);
        // Without a valid id no request is made, and the activity stays in its bare layout.
        if (-1 == trendsId) {
            getIntentExtraNull();
            return;
        }
        listThumbsUp = new ArrayList<>();
        listThumbsUp.clear();
        listReplyMessage = new ArrayList<>();
        listReplyMessage.clear();

        binding.DunamicDetailTitle.setOnClickListener(this);
        binding.DunamicDetailTitleLeft.setOnClickListener(this);
        binding.DunamicDetailTitleTxt.setText(getResources().getString(R.string.findDynamic));
        binding.DunamicDetailTitleRight.setOnClickListener(this);

        // This presenter carries the detail, like, comment-add and action-popup requests. The
        // lists come from getPresenter() instead.
        dynamicPresenter = new DynamicPresenter();
        dynamicPresenter.addActivity(thisActivity);
        dynamicPresenter.addHtHttpRequest(httpRequest);
        // The result comes back through setDynamicInfoDetail, which starts the rest of the loading
        // chain.
        dynamicPresenter.getDynamicInfoDetail(trendsId, this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs only on the first gain of focus, so coming back from another screen does not reopen
        // the reply box. The 100 ms post makes replyEditeFocus run after this callback returns.
        // Before the detail arrives, setDynamicInfoDetail opens the box instead.
        if (hasFocus) {
            if (!isOnlyOneWindowFocus) {
                if (isComment && dataBean != null) {//是否是评论
                    new Handler().postDelayed(() -> replyEditeFocus(-1, ""), 100);
                }
                isOnlyOneWindowFocus = true;
            }
        }
    }

    /**
     * Supplies a new DynamicDetailPresenter for the base activity. The thumbs-up and message
     * requests go through it.
     */
    @Override
    public DynamicDetailPresenter returnPresenter() {
        return new DynamicDetailPresenter();
    }

    @Override
    public void setDynamicThumbsUp(List<DynamicThumbsUpBean.DataBean> list) {
        // Appends rather than replaces, then fetches messages. Likes and comments therefore always
        // load in that order before anything is drawn.
        listThumbsUp.addAll(list);
        getPresenter().getDynamicMessage(trendsId);
    }

    @Override
    public void setDynamicMessage(List<DynamicMessageBean.DataBean> list) {
        // Rendering happens here because this is the last step of the chain; by then dataBean and
        // both lists are filled.
        this.listReplyMessage.addAll(list);
        loadRecyclerviewConment();
    }

    @Override
    public void setDynamicInfoDetail(DynamicDetailBean.DataBean bean) {
        // A post missing its body or author is treated as deleted. dataBean stays null and no
        // likes or messages are requested.
        if (null == bean || null == bean.getTrendsInfo() || null == bean.getUserInfo()) {
            Utils.Toast(getResources().getString(R.string.findDynamicHintDeteleAlready));
            return;
        }
        dataBean = bean;
        ImUtils.loadImage(thisActivity, binding.DunamicDetailLayout.findItemHeadPic, "" + bean.getUserInfo().getPortrait(), 1);
        binding.DunamicDetailLayout.findItemToPersonalLayout.setOnClickListener(v -> {
            Intent intent = new Intent(thisActivity, PersonalInfoActivity.class);
            intent.putExtra("personUserId", bean.getUserInfo().getUserId());
            startActivity(intent);
        });
        binding.DunamicDetailLayout.findItemHeadPicSex.setSelected(bean.getUserInfo().getGender() == Sex.WOMAN.sexKey);
        // Shows the remark the viewer set for the author when it is non-empty, otherwise the
        // username.
        binding.DunamicDetailLayout.findItemName.setText(Utils.isEmpty(bean.getUserInfo().getRemark()) ? (bean.getUserInfo().getUsername() + "") : (bean.getUserInfo().getRemark() + "") + "");
        binding.DunamicDetailLayout.findItemLabel1.setVisibility(bean.getUserInfo().isVip() ? View.VISIBLE : View.GONE);
        binding.DunamicDetailLayout.tvLevel.setText(bean.getUserInfo().getLevelId() + "");
        binding.DunamicDetailLayout.findItemLabel2.setVisibility(bean.getUserInfo().getIsGoddessAuth() == 3 || bean.getUserInfo().getIsRealityAuth() == 3 ? View.VISIBLE : View.GONE);
        binding.DunamicDetailLayout.findItemLabel2.setBackgroundResource(ImUtils.labelGodReality(bean.getUserInfo().getGender(), bean.getUserInfo().getIsGoddessAuth() == 3, bean.getUserInfo().getIsRealityAuth() == 3));
        // Builds a line like age + age label, then constellation and profession, separated by "|".
        binding.DunamicDetailLayout.findItemInfo.setText(bean.getUserInfo().getAge() + getResources().getString(R.string.age) + "|" + bean.getUserInfo().getConstellation() + "|" + bean.getUserInfo().getProfession());
        binding.DunamicDetailLayout.findItemSelete.setVisibility(View.GONE);
        binding.DunamicDetailLayout.findItemTxt.setText(bean.getTrendsInfo().getContent() + "");
        loadRecyclerviewPic(bean.getTrendsInfo().getImages(), binding.DunamicDetailLayout.findItemRecyclerView);

        binding.DunamicDetailLayout.findItemTime.setText(bean.getTrendsInfo().getDateTime() + "");

        // Set before the delayed reply call below, so replyEditeFocus sees the post's real comment
        // setting.
        isAllowComment = bean.getTrendsInfo().isIsOpenComment();
        // Covers the case where focus came before the data. onWindowFocusChanged skipped the box
        // because dataBean was null, so it is opened here.
        if (isComment && isOnlyOneWindowFocus) {
            new Handler().postDelayed(() -> replyEditeFocus(-1, ""), 100);
        }
        isOneSelef = ImUtils.isOneself(bean.getUserInfo().getUserId());
        binding.findDynamicReplyEditLayout.setVisibility(isOneSelef ? View.GONE : View.VISIBLE);
        binding.findDynamicReplyEdit.setOnClickListener(v -> replyEditeFocus(-1, ""));
        binding.DunamicDetailThimbsUpConment.setVisibility(isOneSelef ? View.VISIBLE : View.GONE);
        if (isOneSelef) {
            // The floating tab copy starts invisible. The custom layout is given the inline tab
            // row and the scroll view, and its show and gone callbacks fade the copy in or out
            // over 500 ms.
            binding.DunamicDetailThimbsUpConment.setAlpha(0.0f);
            binding.DunamicDetailViewAllShowLinearLayout.initData(binding.DunamicDetailLayout.findItemThimbsUpConment, binding.DunamicDetailNestedScrollView, new ViewAllShowLinearLayout.ViewSwitchListener() {
                @Override
                public void onViewShow() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.DunamicDetailThimbsUpConment, "alpha", 0.0f, 1.0f);
                    animator.setDuration(500);
                    animator.start();
                }

                @Override
                public void onViewGone() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.DunamicDetailThimbsUpConment, "alpha", 1.0f, 0.0f);
                    animator.setDuration(500);
                    animator.start();
                }
            });
        }
        binding.DunamicDetailLayout.findItemDetailLayout.setVisibility(View.VISIBLE);
        // For the author this switches to the likes tab. For a visitor it records a like once. The
        // counter and icon are updated locally before setThimbsUp is sent, and hasGiveLike blocks
        // a second like: a count of 4 becomes 5 and later taps do nothing.
        binding.DunamicDetailLayout.findItemThimbsUp.setOnClickListener(v -> {
            if (isOneSelef) {
                currentType = DynamicDetailType.THUMBS.TYPE;
                loadRecyclerviewConment();
            } else {
                if (!bean.getTrendsInfo().isHasGiveLike()) {
                    bean.getTrendsInfo().setGiveLikeNum(bean.getTrendsInfo().getGiveLikeNum() + 1);
                    bean.getTrendsInfo().setHasGiveLike(true);
                    thumbsCommentPic(bean.getTrendsInfo().isHasGiveLike(), bean.getTrendsInfo().isOpenComment());
                    thumbsCommentNum(bean.getTrendsInfo().getGiveLikeNum(), bean.getTrendsInfo().getCommentNum());
                    dynamicPresenter.setThimbsUp(bean.getTrendsInfo().getTrendsId());
                }
            }
        });
        // The author switches to the comment tab. A visitor opens a top-level reply, where -1
        // means no parent comment.
        binding.DunamicDetailLayout.findItemConment.setOnClickListener(v -> {
            if (isOneSelef) {
                currentType = DynamicDetailType.COMMENT.TYPE;
                loadRecyclerviewConment();
            } else {
                replyEditeFocus(-1, "");
            }
        });
        // The floating bar's tabs do the same switching as the inline tabs, so the two stay in
        // step.
        binding.DunamicDetailThimbsUp.setOnClickListener(v -> {
            currentType = DynamicDetailType.THUMBS.TYPE;
            loadRecyclerviewConment();
        });
        binding.DunamicDetailonment.setOnClickListener(v -> {
            currentType = DynamicDetailType.COMMENT.TYPE;
            loadRecyclerviewConment();
        });
        // Default tab is likes for the author and comments for visitors. It must be set before the
        // chain reaches loadRecyclerviewConment, which branches on it.
        currentType = isOneSelef ? DynamicDetailType.THUMBS.TYPE : DynamicDetailType.COMMENT.TYPE;
        getPresenter().getDynamicThumbsUp(trendsId);
    }

    private void loadRecyclerviewPic(List<String> list, RecyclerView findItemRecyclerView) {
        // Each string in the list is loaded as an image into a three-column grid.
        findItemRecyclerView.setLayoutManager(new GridLayoutManager(thisActivity, 3));
        BaseQuickAdapter adapterPic = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.fragment_dunamic_item_pic, list) {
            @Override
            protected void convert(BaseViewHolder holder, String o) {
                ImUtils.loadImage(thisActivity, holder.getView(R.id.findItemItemImg), o, 0);
            }
        };
        findItemRecyclerView.setAdapter(adapterPic);
    }

    private void thumbsCommentPic(boolean hasGiveLike, boolean openComment) {
        // The left drawable shows liked or unliked. The bottom drawable is the underline marking
        // the active tab, and it appears on the inline row only for the author.
        binding.DunamicDetailLayout.findItemThimbsUp.setCompoundDrawablesWithIntrinsicBounds(hasGiveLike ? getResources().getDrawable(R.mipmap.find_thumbs_up) : getResources().getDrawable(R.mipmap.find_thumbs_down), null, null, (currentType == DynamicDetailType.THUMBS.TYPE && isOneSelef) ? getResources().getDrawable(R.mipmap.line) : null);
        // A true openComment flag picks the find_conment_no icon. The same flag also makes
        // replyEditeFocus refuse to open the box.
        binding.DunamicDetailLayout.findItemConment.setCompoundDrawablesWithIntrinsicBounds(openComment ? getResources().getDrawable(R.mipmap.find_conment_no) : getResources().getDrawable(R.mipmap.find_conment), null, null, currentType == DynamicDetailType.COMMENT.TYPE && isOneSelef ? getResources().getDrawable(R.mipmap.line) : null);

        // The floating tab copy exists only for the author, so it is redrawn only then. Its
        // underline follows currentType directly.
        if (isOneSelef) {
            binding.DunamicDetailThimbsUp.setCompoundDrawablesWithIntrinsicBounds(hasGiveLike ? getResources().getDrawable(R.mipmap.find_thumbs_up) : getResources().getDrawable(R.mipmap.find_thumbs_down), null, null, currentType == DynamicDetailType.THUMBS.TYPE ? getResources().getDrawable(R.mipmap.line) : null);
            binding.DunamicDetailonment.setCompoundDrawablesWithIntrinsicBounds(openComment ? getResources().getDrawable(R.mipmap.find_conment_no) : getResources().getDrawable(R.mipmap.find_conment), null, null, currentType == DynamicDetailType.COMMENT.TYPE ? getResources().getDrawable(R.mipmap.line) : null);
        }
    }

    /**
     * The first parameter is the like count, not a flag. A zero count shows the tab's label text
     * instead: 0 likes shows findTitleDynamicThumbs, and 5 likes shows "5". Comments work the same
     * way.
     */
    private void thumbsCommentNum(int hasGiveLike, int commentNum) {
        binding.DunamicDetailLayout.findItemThimbsUp.setText(hasGiveLike == 0 ? getResources().getString(R.string.findTitleDynamicThumbs) : hasGiveLike + "");
        binding.DunamicDetailLayout.findItemConment.setText(commentNum == 0 ? getResources().getString(R.string.findTitleDynamicComment) : commentNum + "");

        binding.DunamicDetailThimbsUp.setText(hasGiveLike == 0 ? getResources().getString(R.string.findTitleDynamicThumbs) : hasGiveLike + "");
        binding.DunamicDetailonment.setText(commentNum == 0 ? getResources().getString(R.string.findTitleDynamicComment) : commentNum + "");
    }

    private void loadRecyclerviewConment() {
        // Redraws icons and counters from dataBean on every tab switch or reload. The callers only
        // run after dataBean is set.
        if ((currentType == DynamicDetailType.THUMBS.TYPE || currentType == DynamicDetailType.COMMENT.TYPE)) {
            thumbsCommentPic(dataBean.getTrendsInfo().isHasGiveLike(), dataBean.getTrendsInfo().isOpenComment());
            thumbsCommentNum(dataBean.getTrendsInfo().getGiveLikeNum(), dataBean.getTrendsInfo().getCommentNum());
            if (currentType == DynamicDetailType.THUMBS.TYPE) {
                if (null == listThumbsUp) return;
                // Likes appear as an eight-column grid of portraits. A new adapter over
                // listThumbsUp is built on every call.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(thisActivity, 8);
                binding.DunamicDetailLayout.findItemDetailRecyclerView.setLayoutManager(gridLayoutManager);
                baseQuickAdapterThumbs = new BaseQuickAdapter<DynamicThumbsUpBean.DataBean, BaseViewHolder>(R.layout.fragment_dunamic_item_thimbsup, listThumbsUp) {
                    @Override
                    protected void convert(BaseViewHolder holder, DynamicThumbsUpBean.DataBean o) {
                        ImUtils.loadImage(thisActivity, holder.getView(R.id.dunamicItemThimbsupImg), o.getPortrait() + "", 1);
                    }
                };
                binding.DunamicDetailLayout.findItemDetailRecyclerView.setAdapter(baseQuickAdapterThumbs);
                baseQuickAdapterThumbs.notifyDataSetChanged();
            } else if (currentType == DynamicDetailType.COMMENT.TYPE) {
                if (null == listReplyMessage) return;

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(thisActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                linearLayoutManager.setStackFromEnd(true);
                binding.DunamicDetailLayout.findItemDetailRecyclerView.setLayoutManager(linearLayoutManager);
                baseQuickAdapterComment = new BaseQuickAdapter<DynamicMessageBean.DataBean, BaseViewHolder>(R.layout.fragment_dunamic_item_conment, listReplyMessage) {
                    @Override
                    protected void convert(BaseViewHolder holder, DynamicMessageBean.DataBean o) {
                        ImUtils.loadImage(thisActivity, holder.getView(R.id.findItemDetailImg), "" + o.getPortrait(), 1);
                        RelativeLayout findItemDetailToPersonalLayout = holder.getView(R.id.findItemDetailToPersonalLayout);
                        findItemDetailToPersonalLayout.setOnClickListener(v -> {
                            Intent intent = new Intent(thisActivity, PersonalInfoActivity.class);
                            intent.putExtra("personUserId", o.getUserId());
                            startActivity(intent);
                        });
                        holder.setText(R.id.findItemDetailName, o.getUsername() + "");
                        holder.setText(R.id.findItemDetailTime, "" + o.getCommentDate());

                        TextView findItemDetailContent = holder.getView(R.id.findItemDetailContent);
                        // A comment flagged disabled shows a fixed placeholder in hint grey and
                        // cannot be replied to or reported.
                        if (o.isDisabled()) {
                            findItemDetailContent.setText(getResources().getString(R.string.findDynamicDisabled));
                            findItemDetailContent.setBackgroundResource(R.drawable.corners_4_gray);
                            findItemDetailContent.setTextColor(getResources().getColor(R.color.txtColorHint99));
                        } else {
                            // LinkMovementMethod on the next line is what lets the ClickableSpan
                            // inside the reply text receive taps.
                            findItemDetailContent.setText(getReply(o.getTargetUserId(), o.getTargetUsername(), o.getContent()));
                            findItemDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
                            findItemDetailContent.setTextColor(getResources().getColor(R.color.txtColorBlack));
                        }
                        findItemDetailContent.setOnClickListener(view -> {
                            if (!o.isDisabled()) {
                                // Tapping your own comment only shows a hint. Tapping someone
                                // else's opens the reply/report popup for that comment.
                                if (ImUtils.isOneself(o.getUserId())) {
                                    Utils.Toast(getResources().getString(R.string.findTitleDynamicCommentOneselfHint));
                                } else {
                                    replyOnick(o.getUserId(), o.getId(), o.getUsername());
                                }
                            }
                        });

                        // Hides the divider under the last row. With 3 comments, rows 0 and 1 keep
                        // it and row 2 hides it.
                        holder.setVisible(R.id.findItemDetailView, holder.getLayoutPosition() != listReplyMessage.size() - 1);
                    }
                };
                binding.DunamicDetailLayout.findItemDetailRecyclerView.setAdapter(baseQuickAdapterComment);
                baseQuickAdapterComment.notifyDataSetChanged();
                // Posted rather than called directly, so the scroll runs after the current
                // callback, when the new adapter has had a chance to lay out its rows.
                new Handler().post(() -> binding.DunamicDetailNestedScrollView.fullScroll(View.FOCUS_DOWN));
            }
        }
    }

    /**
     * Plain content when there is no target user. Otherwise the text is the reply label, a space,
     * the name, a space and the content.
     */
    private SpannableString getReply(int userId, String username, String content) {
        SpannableString spannableString;
        if (Utils.isEmpty(username)) {
            spannableString = new SpannableString(content);
        } else {
            spannableString = new SpannableString(getResources().getString(R.string.findDynamicReply) + " " + username + " " + content);
            //设置点击事件
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(thisActivity, PersonalInfoActivity.class);
                    intent.putExtra("personUserId", userId);
                    startActivity(intent);
                }
            };
            // The span runs from the end of the label to the end of the name, covering the leading
            // space. With a label of length 5 and the name "amy", the span is 5 to 9. Tapping it
            // opens the target user's profile.
            spannableString.setSpan(span, getResources().getString(R.string.findDynamicReply).length(), (getResources().getString(R.string.findDynamicReply) + " " + username).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置文字颜色
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.smsColor));
                    ds.setUnderlineText(false); // 不显示下划线
                }
            };
            spannableString.setSpan(underlineSpan, getResources().getString(R.string.findDynamicReply).length(), (getResources().getString(R.string.findDynamicReply) + " " + username).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * replyId is -1 for a comment on the post itself, or the id of the comment being answered.
     * userName is passed to the reply box.
     */
    private void replyEditeFocus(int replyId, String userName) {
        if (!isAllowComment) {
            UserInfoBean.DataBean userInfoBean = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
            // Only VIP users may comment. Others get a hint toast.
            if (null != userInfoBean && userInfoBean.isIsVip()) {
                // A new reply box is opened only when none exists or the existing one is hidden,
                // so repeated taps do not stack boxes.
                if (null == PopuwindowUtils.getInstance(thisActivity).replyPopuwindowView() || !PopuwindowUtils.getInstance(thisActivity).replyPopuwindowView().isShow()) {
                    PopuwindowUtils.getInstance(thisActivity).replyShow(userName, replyConent -> {
                        // On success the local comment count goes up by one and the message list
                        // is cleared and refetched. setDynamicMessage then redraws with the new
                        // comment.
                        dynamicPresenter.commentAdd(replyConent, replyId, trendsId, new HttpSuccess() {
                            @Override
                            public void success() {
                                dataBean.getTrendsInfo().setCommentNum(dataBean.getTrendsInfo().getCommentNum() + 1);
                                listReplyMessage.clear();
                                getPresenter().getDynamicMessage(trendsId);
                            }

                            @Override
                            public void fail() {

                            }
                        });
                    });
                }

                // Hiding the keyboard closes the reply box. The listener is registered on each
                // call, even when the box was already showing.
                ImApplicaion.INSTANCE.setKeyBoardListener(thisActivity, isShow -> {
                    if (!isShow) {
                        PopuwindowUtils.getInstance(thisActivity).replyCacel();
                    }
                });
            } else {
                Utils.Toast(getResources().getString(R.string.findTitleDynamicCommentVipHint));
            }
        } else {
            Utils.Toast(getResources().getString(R.string.findTitleDynamicCommentHint));
        }
    }

    private void replyOnick(int userId, int commentId, String userName) {
        // Builds a full-width bottom popup with two choices, reply and report.
        popuwindowViewReplyOnick = new popuwindowView(thisActivity).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setStyle(R.style.AnimationBottomFade).setAtLocation(null, Gravity.BOTTOM);
        View view = popuwindowViewReplyOnick.popuwindowView(R.layout.popuwindow_user_action);
        RecyclerView userActionRecyclerView = view.findViewById(R.id.userActionRecyclerView);
        TextView userActionCacel = view.findViewById(R.id.userActionCacel);
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.findDynamicReply));
        list.add(getResources().getString(R.string.findDynamicReport));
        userActionCacel.setOnClickListener(v -> popuwindowViewReplyOnick.cacel());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(thisActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userActionRecyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.popuwindow_user_action_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.userActionItemTxt, item + "");
                holder.getView(R.id.userActionItemView).setVisibility(holder.getLayoutPosition() == list.size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        userActionRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The choice is found by comparing the tapped text with the string resources, so the
            // labels and these checks must stay in step.
            if (getResources().getString(R.string.findDynamicReply).equals(list.get(position))) {
                replyEditeFocus(commentId, userName);
            } else if (getResources().getString(R.string.findDynamicReport).equals(list.get(position))) {
                // A separate report presenter is attached to this activity as its view, so a
                // successful report arrives at userReportSuccess.
                UserReportPresenter presenter = new UserReportPresenter();
                presenter.attachView(this);
                presenter.addActivity(thisActivity);
                presenter.addHtHttpRequest(httpRequest);
                presenter.userReport(userId, 2,-1, "", null, commentId,-1);
            }
            // The popup is dismissed after either choice.
            popuwindowViewReplyOnick.cacel();
        });
    }

    @Override
    public void userReportType(List<UserReportTypeBean.DataBean> list) {

    }

    @Override
    public void userReportSuccess() {
        Utils.Toast(getResources().getString(R.string.findDynamicReportSuccess));
    }

    private long titleOnickTime;

    /**
     * Two taps on the title within 2000 ms scroll to the top. The second tap does not reset the
     * timer: taps at 0 and 1500 ms scroll, but a tap at 2500 ms only starts a new window.
     */
    private synchronized void titleOnick() {
        if (System.currentTimeMillis() - titleOnickTime > 2000) {
            titleOnickTime = System.currentTimeMillis();
        } else {
            new Handler().post(() -> binding.DunamicDetailNestedScrollView.fullScroll(View.FOCUS_UP));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.DunamicDetailTitle:
                titleOnick();
                break;
            case R.id.DunamicDetailTitleLeft:
                finish();
                break;
            case R.id.DunamicDetailTitleRight:
                // Ignored until the detail has loaded, since the popup needs the author and post
                // ids.
                if (null == dataBean) {
                    break;
                }
                // The action popup gets the ownership flag, ids, comment setting and
                // DynamicPresenter, and reports back through the callbacks registered just below.
                PopuwindowUtils.getInstance(thisActivity).userActionShow(ImUtils.isOneself(dataBean.getUserInfo().getUserId()), dataBean.getUserInfo().getUserId(), dataBean.getTrendsInfo().getTrendsId(), dataBean.getTrendsInfo().isOpenComment(), dynamicPresenter);
                PopuwindowUtils.getInstance(thisActivity).userActionOnclickSelete(new PopuwindowUtils.OnclickSelete() {
                    @Override
                    public void backList() {
                        finish();
                    }

                    @Override
                    public void OpenOrClose() {
                        // The comment setting is toggled locally and the comment icon is redrawn
                        // after the popup's action.
                        dataBean.getTrendsInfo().setOpenComment(!dataBean.getTrendsInfo().isIsOpenComment());
                        thumbsCommentPic(dataBean.getTrendsInfo().isHasGiveLike(), dataBean.getTrendsInfo().isOpenComment());
                    }

                    @Override
                    public void delete() {
                        // Posts the string event "DynamicDelete" on the default EventBus so other
                        // screens subscribed to it can react, then closes.
                        EventBus.getDefault().post("DynamicDelete");
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the comment action popup is held in a field, so it is the only one dismissed here.
        if (null != popuwindowViewReplyOnick) {
            popuwindowViewReplyOnick.cacel();
        }
    }
}
