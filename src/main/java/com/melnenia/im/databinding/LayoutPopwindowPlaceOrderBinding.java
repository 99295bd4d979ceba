/*
 * Binds a layout with a RelativeLayout root containing two RecyclerViews, two LinearLayouts and
 * three TextViews. bind looks up all seven ids in the order the constructor takes them. Any
 * missing id stops it with a NullPointerException, so a caller never sees a binding with some
 * views absent.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutPopwindowPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView popTitle;

  /**
   * recycleViewLeft and recycleViewRight are separate lookups with distinct ids; each must exist
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView recycleViewLeft;

  @NonNull
  public final RecyclerView recycleViewRight;

  @NonNull
  public final TextView sure;

  /**
   * Argument order here matches the lookup order in bind and the call that builds the binding.
   * Adding a view means changing the field, this parameter list, the assignment and a new lookup
   * block together.
   */
  private LayoutPopwindowPlaceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull TextView popTitle, @NonNull RecyclerView recycleViewLeft,
      @NonNull RecyclerView recycleViewRight, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.popTitle = popTitle;
    this.recycleViewLeft = recycleViewLeft;
    this.recycleViewRight = recycleViewRight;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes layout parameters at this point; the root is not yet in
    // the parent's child list.
    View root = inflater.inflate(R.layout.layout_popwindow_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowPlaceOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // the error code below relies on that.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.popTitle;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.recycleViewLeft;
      RecyclerView recycleViewLeft = rootView.findViewById(id);
      if (recycleViewLeft == null) {
        break missingId;
      }

      id = R.id.recycleViewRight;
      RecyclerView recycleViewRight = rootView.findViewById(id);
      if (recycleViewRight == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new LayoutPopwindowPlaceOrderBinding((RelativeLayout) rootView, cancel, llBottom,
          llTop, popTitle, recycleViewLeft, recycleViewRight, sure);
    }
    // Example: with llTop absent, the checks for cancel and llBottom pass and the llTop check
    // breaks, so the exception message ends with the llTop entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
