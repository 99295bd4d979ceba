/*
 * Gives typed access to the views of the activity_receipt_order_detail layout. A caller either
 * calls inflate, which builds the layout and hands its root to bind, or calls bind on a tree that
 * already exists. bind looks up each required id under the root in a fixed order. Once every id is
 * found, it passes the views to the private constructor, after wrapping orderLayout and titleView
 * in their own binding classes. The object holds only these final references, all pointing into
 * the one tree whose root getRoot returns.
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

import com.melnenia.im.R;

/**
 * After bind returns, no public field is null, because bind throws rather than building a partial
 * object.
 */
public final class ActivityReceiptOrderDetailBinding implements ViewBinding {
  /**
   * Its static type comes from the cast in bind, so a layout whose root is not a RelativeLayout
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Timetxt;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView dealTime;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout layoutDispute;

  /**
   * This field holds the binding object built over the included sub-layout, not a plain view, so
   * that sub-layout's views are reached through orderLayout's own fields.
   */
  @NonNull
  public final CommonLayoutPlaceOrderBinding orderLayout;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlConfirmTime;

  @NonNull
  public final RelativeLayout rlCreateTime;

  @NonNull
  public final RelativeLayout rlDealTime;

  @NonNull
  public final RelativeLayout rlDeposit;

  @NonNull
  public final RelativeLayout rlFinishTime;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final TextView sureTime;

  /**
   * Like orderLayout, this holds a nested binding for the included title layout rather than the
   * view itself.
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
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRemark;

  /**
   * The view fields from view1 onward are typed only as View, so a caller must cast them before
   * using any subclass methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * The constructor is private so that instances come only from bind, which has already
   * null-checked every argument; it only stores the references.
   */
  private ActivityReceiptOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Timetxt, @NonNull TextView cancelOrder, @NonNull TextView dealTime,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout layoutDispute,
      @NonNull CommonLayoutPlaceOrderBinding orderLayout, @NonNull TextView payTime,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlConfirmTime,
      @NonNull RelativeLayout rlCreateTime, @NonNull RelativeLayout rlDealTime,
      @NonNull RelativeLayout rlDeposit, @NonNull RelativeLayout rlFinishTime,
      @NonNull RelativeLayout rlPayTime, @NonNull TextView sureTime,
      @NonNull ViewTitleBinding titleView, @NonNull TextView toEnroll, @NonNull TextView tvApplyTime,
      @NonNull TextView tvConfirmTime, @NonNull TextView tvCrateTime, @NonNull TextView tvDesposit,
      @NonNull TextView tvFinishTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRemark, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view7, @NonNull View view9) {
    this.rootView = rootView;
    this.Timetxt = Timetxt;
    this.cancelOrder = cancelOrder;
    this.dealTime = dealTime;
    this.ivOrderStatus = ivOrderStatus;
    this.layoutDispute = layoutDispute;
    this.orderLayout = orderLayout;
    this.payTime = payTime;
    this.rlBottom = rlBottom;
    this.rlConfirmTime = rlConfirmTime;
    this.rlCreateTime = rlCreateTime;
    this.rlDealTime = rlDealTime;
    this.rlDeposit = rlDeposit;
    this.rlFinishTime = rlFinishTime;
    this.rlPayTime = rlPayTime;
    this.sureTime = sureTime;
    this.titleView = titleView;
    this.toEnroll = toEnroll;
    this.tvApplyTime = tvApplyTime;
    this.tvConfirmTime = tvConfirmTime;
    this.tvCrateTime = tvCrateTime;
    this.tvDesposit = tvDesposit;
    this.tvFinishTime = tvFinishTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRemark = tvRemark;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root object that bind received, without copying it or finding it again.
    return rootView;
  }

  @NonNull
  public static ActivityReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere; the
    // caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params during inflation, while
    // the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.activity_receipt_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // A break jumps past the return to the throw below, so reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.Timetxt;
      TextView Timetxt = rootView.findViewById(id);
      if (Timetxt == null) {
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

      id = R.id.orderLayout;
      // The include's root is found as a plain View by its include id, and only after the null
      // check does CommonLayoutPlaceOrderBinding.bind wrap it.
      View orderLayout = rootView.findViewById(id);
      if (orderLayout == null) {
        break missingId;
      }
      CommonLayoutPlaceOrderBinding binding_orderLayout = CommonLayoutPlaceOrderBinding.bind(orderLayout);

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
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

      id = R.id.rlCreateTime;
      RelativeLayout rlCreateTime = rootView.findViewById(id);
      if (rlCreateTime == null) {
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

      id = R.id.rlFinishTime;
      RelativeLayout rlFinishTime = rootView.findViewById(id);
      if (rlFinishTime == null) {
        break missingId;
      }

      id = R.id.rlPayTime;
      RelativeLayout rlPayTime = rootView.findViewById(id);
      if (rlPayTime == null) {
        break missingId;
      }

      id = R.id.sureTime;
      TextView sureTime = rootView.findViewById(id);
      if (sureTime == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The title include is handled the same way: it is null-checked as a View and then handed to
      // ViewTitleBinding.bind.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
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

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type that contains
      // every id ends in ClassCastException rather than the missing-view error.
      return new ActivityReceiptOrderDetailBinding((RelativeLayout) rootView, Timetxt, cancelOrder,
          dealTime, ivOrderStatus, layoutDispute, binding_orderLayout, payTime, rlBottom,
          rlConfirmTime, rlCreateTime, rlDealTime, rlDeposit, rlFinishTime, rlPayTime, sureTime,
          binding_titleView, toEnroll, tvApplyTime, tvConfirmTime, tvCrateTime, tvDesposit,
          tvFinishTime, tvOrderNumber, tvOrderStatus, tvRemark, view1, view2, view3, view4, view5,
          view7, view9);
    }
    // getResourceName turns the int id into its resource name, so the message names the view
    // instead of showing a raw number. An id with no matching resource makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, because the lookups stop there; any later missing ids
    // surface only once this one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
