/*
 * Binds the activity_all_order_classify layout, whose LinearLayout root holds two RecyclerViews
 * and a title area. Both inflate methods end in bind, which resolves the three required children
 * in order and throws on the first one absent; the title is wrapped as a nested ViewTitleBinding.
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

/**
 * 所有order界面
 */
public final class ActivityAllOrderClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewLeft;

  @NonNull
  public final RecyclerView recycleViewRight;

  @NonNull
  public final ViewTitleBinding titleView;

  private ActivityAllOrderClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewLeft, @NonNull RecyclerView recycleViewRight,
      @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.recycleViewLeft = recycleViewLeft;
    this.recycleViewRight = recycleViewRight;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOrderClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOrderClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_order_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOrderClassifyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it holds the ID that was
    // not found, e.g. R.id.recycleViewRight if only the left list exists.
    missingId: {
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

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityAllOrderClassifyBinding((LinearLayout) rootView, recycleViewLeft,
          recycleViewRight, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
