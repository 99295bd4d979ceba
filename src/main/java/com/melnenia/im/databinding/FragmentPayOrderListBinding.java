/*
 * Gives typed access to the pay-order-list layout: four filter labels, an order button, a
 * RecyclerView and its SmartRefreshLayout, all held in final fields. Either inflate method builds
 * the tree from R.layout.fragment_pay_order_list and passes its root to bind, or a caller can call
 * bind directly on a tree it already has. bind looks up every child by ID and calls the private
 * constructor only after all seven are found, so no field of an instance is ever null. getRoot
 * hands back the top LinearLayout that the caller shows or attaches.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPayOrderListBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is private and read through getRoot, and it is typed LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaFilter;

  @NonNull
  public final ImageView placeOrder;

  @NonNull
  public final TextView priceFilter;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView sexFilter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeFilter;

  private FragmentPayOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView areaFilter,
      @NonNull ImageView placeOrder, @NonNull TextView priceFilter,
      @NonNull RecyclerView recycleView, @NonNull TextView sexFilter,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView timeFilter) {
    this.rootView = rootView;
    this.areaFilter = areaFilter;
    this.placeOrder = placeOrder;
    this.priceFilter = priceFilter;
    this.recycleView = recycleView;
    this.sexFilter = sexFilter;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeFilter = timeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the layout root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so the call returns the layout root itself and
    // bind searches the right tree. Asking it to attach would return the parent instead. When
    // parent is given, it only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pay_order_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.areaFilter;
      // findViewById searches rootView and all of its descendants, so each child can sit at any
      // depth in the layout.
      TextView areaFilter = rootView.findViewById(id);
      if (areaFilter == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      ImageView placeOrder = rootView.findViewById(id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.priceFilter;
      TextView priceFilter = rootView.findViewById(id);
      if (priceFilter == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sexFilter;
      TextView sexFilter = rootView.findViewById(id);
      if (sexFilter == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeFilter;
      TextView timeFilter = rootView.findViewById(id);
      if (timeFilter == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Another root type passes all seven lookups and
      // then throws ClassCastException here.
      return new FragmentPayOrderListBinding((LinearLayout) rootView, areaFilter, placeOrder,
          priceFilter, recycleView, sexFilter, smartRefreshLayout, timeFilter);
    }
    // id still holds the lookup that failed, so the message reads like
    // "com.melnenia.im:id/timeFilter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
