/*
 * Binds a layout with a LinearLayout root, keeping references to a nested LinearLayout (outSide)
 * and a RecyclerView. bind checks outSide first, then recycleView, and returns a binding only when
 * it finds both.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutPopSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout outSide;

  @NonNull
  public final RecyclerView recycleView;

  private LayoutPopSelectSexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout outSide,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.outSide = outSide;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can create layout
    // parameters of the parent's type for the root. The view itself is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.layout_pop_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSelectSexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.outSide;
      LinearLayout outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // findViewById also checks rootView itself and returns the first match in a depth-first
      // search, so a duplicate recycleView id elsewhere in the tree could resolve to a different
      // view. A match that is not a RecyclerView throws ClassCastException on this assignment.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new LayoutPopSelectSexBinding((LinearLayout) rootView, outSide, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
