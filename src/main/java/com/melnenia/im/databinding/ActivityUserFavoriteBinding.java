/*
 * Holds the views of the activity_user_favorite layout: a RecyclerView, a SmartRefreshLayout and a
 * nested ViewTitleBinding. inflate creates the layout detached, adds it to the parent when asked
 * and passes it to bind. bind resolves the three ids in order, binds the title subtree through
 * ViewTitleBinding and casts the root to LinearLayout. The first missing id is reported by
 * resource name in a NullPointerException.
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

public final class ActivityUserFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewTitleBinding titleView;

  private ActivityUserFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned root is the layout itself rather than the parent; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_user_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      // For this nested binding the lookup only checks presence and leaves typing of the title's
      // children to ViewTitleBinding.bind.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      return new ActivityUserFavoriteBinding((LinearLayout) rootView, recycleView,
          smartRefreshLayout, binding_titleView);
    }
    // id still holds the value assigned just before the failed lookup, e.g.
    // R.id.smartRefreshLayout when the list was found but the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
