/*
 * Binds the activity_dynamic_more layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included title bar. inflate builds the tree and defers to bind. bind
 * looks up the three views in order and builds the object, or throws naming the first missing id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDynamicMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dynamicMoreRecyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library. A view under this id of an unrelated
   * type would fail the assignment in bind with ClassCastException rather than be reported as
   * missing.
   */
  @NonNull
  public final SmartRefreshLayout dynamicMoreSmartRefreshLayout;

  /**
   * Binding of the included title layout, built in bind only after the other two lookups succeed.
   */
  @NonNull
  public final ViewTitleBinding dynamicMoreTitle;

  private ActivityDynamicMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dynamicMoreRecyclerView,
      @NonNull SmartRefreshLayout dynamicMoreSmartRefreshLayout,
      @NonNull ViewTitleBinding dynamicMoreTitle) {
    this.rootView = rootView;
    this.dynamicMoreRecyclerView = dynamicMoreRecyclerView;
    this.dynamicMoreSmartRefreshLayout = dynamicMoreSmartRefreshLayout;
    this.dynamicMoreTitle = dynamicMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout's own LinearLayout root.
    // Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_dynamic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing view is reported. With both the RecyclerView and the
    // title absent, only dynamicMoreRecyclerView is named, because the first break ends the block.
    missingId: {
      id = R.id.dynamicMoreRecyclerView;
      RecyclerView dynamicMoreRecyclerView = rootView.findViewById(id);
      if (dynamicMoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.dynamicMoreSmartRefreshLayout;
      SmartRefreshLayout dynamicMoreSmartRefreshLayout = rootView.findViewById(id);
      if (dynamicMoreSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.dynamicMoreTitle;
      View dynamicMoreTitle = rootView.findViewById(id);
      if (dynamicMoreTitle == null) {
        break missingId;
      }
      // ViewTitleBinding.bind is given only the included sub-tree as its root, not this whole
      // layout.
      ViewTitleBinding binding_dynamicMoreTitle = ViewTitleBinding.bind(dynamicMoreTitle);

      return new ActivityDynamicMoreBinding((LinearLayout) rootView, dynamicMoreRecyclerView,
          dynamicMoreSmartRefreshLayout, binding_dynamicMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
