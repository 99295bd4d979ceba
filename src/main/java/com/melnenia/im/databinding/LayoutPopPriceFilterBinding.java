/*
 * Inflates a layout whose root is a LinearLayout and keeps references to that root and to its one
 * required child, a RelativeLayout with id recycleView. Instances come only from bind, which
 * callers reach directly or through either inflate overload.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutPopPriceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout recycleView;

  private LayoutPopPriceFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPriceFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recycleView;
      RelativeLayout recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is itself a LinearLayout. Binding any other view
      // whose subtree holds recycleView fails here with ClassCastException, not with the
      // missing-view error.
      return new LayoutPopPriceFilterBinding((LinearLayout) rootView, recycleView);
    }
    // Reached only through the break, with id still holding R.id.recycleView, so the message names
    // that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
