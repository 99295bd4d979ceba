/*
 * Binds item_place_order, a LinearLayout row carrying name, price, location, time, remark,
 * warning, sex and enroll-count labels, a remark container and an enroll label. bind checks eleven
 * child IDs in order, but it fills the item field from the root itself, so the binding has twelve
 * public views from eleven lookups. A missing ID stops bind with NullPointerException naming that
 * ID. The inflate methods build the row from R.layout.item_place_order and delegate to bind.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ItemPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enrollCount;

  /**
   * item is the same object as rootView, so item and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * llremark is a LinearLayout looked up separately from placeOrderRemark, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llremark;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView placeOrderLocation;

  @NonNull
  public final TextView placeOrderName;

  @NonNull
  public final TextView placeOrderPrice;

  @NonNull
  public final TextView placeOrderRemark;

  @NonNull
  public final TextView placeOrderTime;

  @NonNull
  public final TextView placeOrderWarning;

  @NonNull
  public final TextView sexInfo;

  @NonNull
  public final TextView toEnroll;

  private ItemPlaceOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView enrollCount,
      @NonNull LinearLayout item, @NonNull LinearLayout llremark, @NonNull TextView orderTime,
      @NonNull TextView placeOrderLocation, @NonNull TextView placeOrderName,
      @NonNull TextView placeOrderPrice, @NonNull TextView placeOrderRemark,
      @NonNull TextView placeOrderTime, @NonNull TextView placeOrderWarning,
      @NonNull TextView sexInfo, @NonNull TextView toEnroll) {
    this.rootView = rootView;
    this.enrollCount = enrollCount;
    this.item = item;
    this.llremark = llremark;
    this.orderTime = orderTime;
    this.placeOrderLocation = placeOrderLocation;
    this.placeOrderName = placeOrderName;
    this.placeOrderPrice = placeOrderPrice;
    this.placeOrderRemark = placeOrderRemark;
    this.placeOrderTime = placeOrderTime;
    this.placeOrderWarning = placeOrderWarning;
    this.sexInfo = sexInfo;
    this.toEnroll = toEnroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the row and not parent. A non-null parent
    // only sets the row's layout params.
    View root = inflater.inflate(R.layout.item_place_order, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.enrollCount;
      TextView enrollCount = rootView.findViewById(id);
      if (enrollCount == null) {
        break missingId;
      }

      // No lookup can fail for item, because it is the root cast to LinearLayout. This cast runs
      // right after enrollCount is found. A root of another type therefore throws
      // ClassCastException before any of the remaining nine lookups runs, not NullPointerException
      // for a later missing ID.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.llremark;
      LinearLayout llremark = rootView.findViewById(id);
      if (llremark == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.placeOrderLocation;
      TextView placeOrderLocation = rootView.findViewById(id);
      if (placeOrderLocation == null) {
        break missingId;
      }

      id = R.id.placeOrderName;
      TextView placeOrderName = rootView.findViewById(id);
      if (placeOrderName == null) {
        break missingId;
      }

      id = R.id.placeOrderPrice;
      TextView placeOrderPrice = rootView.findViewById(id);
      if (placeOrderPrice == null) {
        break missingId;
      }

      id = R.id.placeOrderRemark;
      TextView placeOrderRemark = rootView.findViewById(id);
      if (placeOrderRemark == null) {
        break missingId;
      }

      id = R.id.placeOrderTime;
      TextView placeOrderTime = rootView.findViewById(id);
      if (placeOrderTime == null) {
        break missingId;
      }

      id = R.id.placeOrderWarning;
      TextView placeOrderWarning = rootView.findViewById(id);
      if (placeOrderWarning == null) {
        break missingId;
      }

      id = R.id.sexInfo;
      TextView sexInfo = rootView.findViewById(id);
      if (sexInfo == null) {
        break missingId;
      }

      id = R.id.toEnroll;
      TextView toEnroll = rootView.findViewById(id);
      if (toEnroll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again here. It is the same reference stored in item, so
      // the rootView and item fields point to one view.
      return new ItemPlaceOrderBinding((LinearLayout) rootView, enrollCount, item, llremark,
          orderTime, placeOrderLocation, placeOrderName, placeOrderPrice, placeOrderRemark,
          placeOrderTime, placeOrderWarning, sexInfo, toEnroll);
    }
    // id holds the failed lookup, giving a message such as "com.melnenia.im:id/toEnroll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
