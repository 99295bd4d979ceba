/*
 * Holds the views of the common_layout_place_order layout: a LinearLayout root, a nested head-info
 * section, a LinearLayout and seven TextViews. bind finds each child under the root in a fixed
 * order and stops at the first one that is absent, throwing with its resource name. When all nine
 * are present it passes them to the private constructor. The head-info child is not kept as a raw
 * View: it is handed to LayoutHeadInfoBinding.bind, and the headInfo field holds that result, so
 * callers reach its inner views through it.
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

public final class CommonLayoutPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeadInfoBinding headInfo;

  @NonNull
  public final LinearLayout llremark;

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

  private CommonLayoutPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeadInfoBinding headInfo, @NonNull LinearLayout llremark,
      @NonNull TextView placeOrderLocation, @NonNull TextView placeOrderName,
      @NonNull TextView placeOrderPrice, @NonNull TextView placeOrderRemark,
      @NonNull TextView placeOrderTime, @NonNull TextView placeOrderWarning,
      @NonNull TextView sexInfo) {
    this.rootView = rootView;
    this.headInfo = headInfo;
    this.llremark = llremark;
    this.placeOrderLocation = placeOrderLocation;
    this.placeOrderName = placeOrderName;
    this.placeOrderPrice = placeOrderPrice;
    this.placeOrderRemark = placeOrderRemark;
    this.placeOrderTime = placeOrderTime;
    this.placeOrderWarning = placeOrderWarning;
    this.sexInfo = sexInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and addView below does
    // the attaching, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.common_layout_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPlaceOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.head_info;
      View headInfo = rootView.findViewById(id);
      if (headInfo == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so the nested binding is built even when a
      // later lookup fails and bind throws anyway; an exception from this call propagates before
      // llremark is looked up.
      LayoutHeadInfoBinding binding_headInfo = LayoutHeadInfoBinding.bind(headInfo);

      id = R.id.llremark;
      LinearLayout llremark = rootView.findViewById(id);
      if (llremark == null) {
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

      // The cast assumes the root itself is a LinearLayout; binding a view of another type passes
      // every lookup and then fails here with ClassCastException.
      return new CommonLayoutPlaceOrderBinding((LinearLayout) rootView, binding_headInfo, llremark,
          placeOrderLocation, placeOrderName, placeOrderPrice, placeOrderRemark, placeOrderTime,
          placeOrderWarning, sexInfo);
    }
    // Example: if placeOrderTime is absent, id still holds R.id.placeOrderTime from the step that
    // broke out, and getResourceName turns it into a name of the form package:id/placeOrderTime
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
