/*
 * Binds the activity_place_order layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by id and hands them all
 * to the private constructor. Since bind is the constructor's only caller, an instance exists only
 * once every listed view was found, so every public field refers to a view inside that tree. The
 * included sub-layouts orderLayout and titleView are kept as their own binding objects rather than
 * plain Views, and the root must be a RelativeLayout, returned by getRoot.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.melnenia.im.R;
import com.melnenia.im.views.MyViewPager;

/**
 * All references are final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; a freshly inflated layout needs a new binding from inflate or bind.
 */
public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids: TimeTxt keeps its id's leading capital, while underscored
   * ids such as head_info and ll_enroll_frag become headInfo and llEnrollFrag.
   */
  @NonNull
  public final TextView TimeTxt;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView dealTime;

  @NonNull
  public final LinearLayout enrollUserInfo;

  @NonNull
  public final ImageView findItemHeadPic1;

  @NonNull
  public final ImageView findItemLabel;

  @NonNull
  public final LinearLayout headInfo;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout layoutDispute;

  @NonNull
  public final LinearLayout llEnrollFrag;

  /**
   * Holds a nested binding built in bind from the view at R.id.orderLayout, not that raw View, so
   * the included layout's children are reached through this object's own type.
   */
  @NonNull
  public final CommonLayoutPlaceOrderBinding orderLayout;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final RelativeLayout rlApplyDetail;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlConfirmTime;

  @NonNull
  public final RelativeLayout rlDealTime;

  @NonNull
  public final RelativeLayout rlDeposit;

  @NonNull
  public final RelativeLayout rlEnroll;

  @NonNull
  public final RelativeLayout rlFinishTime;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final ImageView sexLogo;

  /**
   * Typed as the Material TabLayout, so the view under R.id.tabLayout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Like orderLayout, this is a nested binding made by ViewTitleBinding.bind from the view at
   * R.id.titleView.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView toEnroll;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvCrateTime;

  @NonNull
  public final TextView tvDesposit;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  /**
   * view1 through view10 are plain Views with no narrower type; fields follow one string-sorted
   * order, which puts view10 between view1 and view2, and the constructor and bind use the same
   * order.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Only bind calls this, after confirming each argument is non-null; arguments are positional and
   * many share a type, so swapping two TextViews would still compile yet wire fields to the wrong
   * views.
   */
  private ActivityPlaceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TimeTxt, @NonNull TextView cancelOrder, @NonNull TextView dealTime,
      @NonNull LinearLayout enrollUserInfo, @NonNull ImageView findItemHeadPic1,
      @NonNull ImageView findItemLabel, @NonNull LinearLayout headInfo,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout layoutDispute,
      @NonNull LinearLayout llEnrollFrag, @NonNull CommonLayoutPlaceOrderBinding orderLayout,
      @NonNull TextView payTime, @NonNull RelativeLayout rlApplyDetail,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlConfirmTime,
      @NonNull RelativeLayout rlDealTime, @NonNull RelativeLayout rlDeposit,
      @NonNull RelativeLayout rlEnroll, @NonNull RelativeLayout rlFinishTime,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlPayTime,
      @NonNull ImageView sexLogo, @NonNull TabLayout tabLayout, @NonNull ViewTitleBinding titleView,
      @NonNull TextView toEnroll, @NonNull TextView tvApplyTime, @NonNull TextView tvConfirmTime,
      @NonNull TextView tvCrateTime, @NonNull TextView tvDesposit, @NonNull TextView tvFinishTime,
      @NonNull TextView tvName, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvRemark, @NonNull TextView tvStar, @NonNull TextView tvTime,
      @NonNull View view1, @NonNull View view10, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.TimeTxt = TimeTxt;
    this.cancelOrder = cancelOrder;
    this.dealTime = dealTime;
    this.enrollUserInfo = enrollUserInfo;
    this.findItemHeadPic1 = findItemHeadPic1;
    this.findItemLabel = findItemLabel;
    this.headInfo = headInfo;
    this.ivOrderStatus = ivOrderStatus;
    this.layoutDispute = layoutDispute;
    this.llEnrollFrag = llEnrollFrag;
    this.orderLayout = orderLayout;
    this.payTime = payTime;
    this.rlApplyDetail = rlApplyDetail;
    this.rlBottom = rlBottom;
    this.rlConfirmTime = rlConfirmTime;
    this.rlDealTime = rlDealTime;
    this.rlDeposit = rlDeposit;
    this.rlEnroll = rlEnroll;
    this.rlFinishTime = rlFinishTime;
    this.rlHead = rlHead;
    this.rlPayTime = rlPayTime;
    this.sexLogo = sexLogo;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.toEnroll = toEnroll;
    this.tvApplyTime = tvApplyTime;
    this.tvConfirmTime = tvConfirmTime;
    this.tvCrateTime = tvCrateTime;
    this.tvDesposit = tvDesposit;
    this.tvFinishTime = tvFinishTime;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRemark = tvRemark;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as RelativeLayout, a covariant override of the interface's View return type,
   * so callers get the narrower type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-derived layout params and the
    // root is not attached; the caller must add getRoot() to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching stays
    // false here and is done separately, so the inflater returns the root itself rather than
    // parent and that root is what gets bound.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Every break missingId skips the constructor call and lands on the exception below, so
    // reaching the return statement means every lookup found a view.
    missingId: {
      id = R.id.TimeTxt;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id; that null is what triggers the break.
      TextView TimeTxt = rootView.findViewById(id);
      if (TimeTxt == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.dealTime;
      TextView dealTime = rootView.findViewById(id);
      if (dealTime == null) {
        break missingId;
      }

      id = R.id.enrollUserInfo;
      LinearLayout enrollUserInfo = rootView.findViewById(id);
      if (enrollUserInfo == null) {
        break missingId;
      }

      id = R.id.findItemHeadPic1;
      ImageView findItemHeadPic1 = rootView.findViewById(id);
      if (findItemHeadPic1 == null) {
        break missingId;
      }

      id = R.id.findItemLabel;
      ImageView findItemLabel = rootView.findViewById(id);
      if (findItemLabel == null) {
        break missingId;
      }

      // The layout id is head_info while the local and field are headInfo, so search for the
      // underscored id when tracing this view in XML.
      id = R.id.head_info;
      LinearLayout headInfo = rootView.findViewById(id);
      if (headInfo == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = rootView.findViewById(id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.layoutDispute;
      LinearLayout layoutDispute = rootView.findViewById(id);
      if (layoutDispute == null) {
        break missingId;
      }

      id = R.id.ll_enroll_frag;
      LinearLayout llEnrollFrag = rootView.findViewById(id);
      if (llEnrollFrag == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // made on the next line.
      View orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }
      // The included layout is wrapped before the remaining ids are looked up, so anything thrown
      // by this nested bind surfaces ahead of a report about a later missing view.
      CommonLayoutPlaceOrderBinding binding_orderLayout = CommonLayoutPlaceOrderBinding.bind(orderLayout);

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.rlApplyDetail;
      RelativeLayout rlApplyDetail = rootView.findViewById(id);
      if (rlApplyDetail == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlConfirmTime;
      RelativeLayout rlConfirmTime = rootView.findViewById(id);
      if (rlConfirmTime == null) {
        break missingId;
      }

      id = R.id.rlDealTime;
      RelativeLayout rlDealTime = rootView.findViewById(id);
      if (rlDealTime == null) {
        break missingId;
      }

      id = R.id.rlDeposit;
      RelativeLayout rlDeposit = rootView.findViewById(id);
      if (rlDeposit == null) {
        break missingId;
      }

      id = R.id.rlEnroll;
      RelativeLayout rlEnroll = rootView.findViewById(id);
      if (rlEnroll == null) {
        break missingId;
      }

      id = R.id.rlFinishTime;
      RelativeLayout rlFinishTime = rootView.findViewById(id);
      if (rlFinishTime == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlPayTime;
      RelativeLayout rlPayTime = rootView.findViewById(id);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.sexLogo;
      ImageView sexLogo = rootView.findViewById(id);
      if (sexLogo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Same ordering as orderLayout: the title binding is built before toEnroll and the later ids
      // are checked.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.toEnroll;
      TextView toEnroll = rootView.findViewById(id);
      if (toEnroll == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvConfirmTime;
      TextView tvConfirmTime = rootView.findViewById(id);
      if (tvConfirmTime == null) {
        break missingId;
      }

      id = R.id.tvCrateTime;
      TextView tvCrateTime = rootView.findViewById(id);
      if (tvCrateTime == null) {
        break missingId;
      }

      id = R.id.tvDesposit;
      TextView tvDesposit = rootView.findViewById(id);
      if (tvDesposit == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // Last lookup; the generic findViewById result is cast to MyViewPager on assignment, so a
      // view of another type under this id throws ClassCastException rather than breaking out.
      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException, and only after all child lookups have passed.
      return new ActivityPlaceOrderBinding((RelativeLayout) rootView, TimeTxt, cancelOrder,
          dealTime, enrollUserInfo, findItemHeadPic1, findItemLabel, headInfo, ivOrderStatus,
          layoutDispute, llEnrollFrag, binding_orderLayout, payTime, rlApplyDetail, rlBottom,
          rlConfirmTime, rlDealTime, rlDeposit, rlEnroll, rlFinishTime, rlHead, rlPayTime, sexLogo,
          tabLayout, binding_titleView, toEnroll, tvApplyTime, tvConfirmTime, tvCrateTime,
          tvDesposit, tvFinishTime, tvName, tvOrderNumber, tvOrderStatus, tvRemark, tvStar, tvTime,
          view1, view10, view2, view3, view4, view5, view6, view7, view8, view9, viewPager);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.melnenia.im:id/tvName, so the message names the exact layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
