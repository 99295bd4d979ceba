/*
 * Binds the place-order layout: a TabLayout, a ViewPager, an order button, a text label and a
 * RelativeLayout tab container, each kept in a final field. inflate builds the tree from
 * R.layout.fragment_place_order and hands its root to bind. bind resolves the five children in
 * declaration order and constructs the binding only when every one is found. The fields are fixed
 * at construction, so a binding stays tied to one view tree, and a freshly inflated layout needs a
 * new binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnenia.im.R;

public final class FragmentPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout moreTab;

  @NonNull
  public final ImageView placeOrder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout moreTab, @NonNull ImageView placeOrder,
      @NonNull TabLayout tabLayout, @NonNull TextView tvOrder, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.moreTab = moreTab;
    this.placeOrder = placeOrder;
    this.tabLayout = tabLayout;
    this.tvOrder = tvOrder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-wired to false so that root is the layout's own top view rather than parent.
    // A given parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_place_order, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.moreTab;
      // Lookup order decides which ID the exception names. If moreTab and tabLayout are both
      // absent, only moreTab is reported.
      RelativeLayout moreTab = rootView.findViewById(id);
      if (moreTab == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      ImageView placeOrder = rootView.findViewById(id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Any other type throws
      // ClassCastException once all five lookups have passed.
      return new FragmentPlaceOrderBinding((LinearLayout) rootView, moreTab, placeOrder, tabLayout,
          tvOrder, viewPager);
    }
    // id is the failing lookup, giving a message such as "com.melnenia.im:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
