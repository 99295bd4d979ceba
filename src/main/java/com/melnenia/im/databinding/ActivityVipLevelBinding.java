/*
 * Binds the activity_vip_level layout: a nested ViewTitleBinding for the title area and a
 * RecyclerView. bind finds titleView first and wraps it through ViewTitleBinding.bind, then finds
 * viprecycleView, then casts the root to LinearLayout. The inflate overloads feed it a freshly
 * built, unattached root, and any id that resolves to null ends in a NullPointerException with
 * that id's resource name.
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

public final class ActivityVipLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final RecyclerView viprecycleView;

  private ActivityVipLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBinding titleView, @NonNull RecyclerView viprecycleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.viprecycleView = viprecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_level, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Built before viprecycleView is looked up, so any exception from the nested bind takes
      // precedence over a missing list.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.viprecycleView;
      RecyclerView viprecycleView = rootView.findViewById(id);
      if (viprecycleView == null) {
        break missingId;
      }

      return new ActivityVipLevelBinding((LinearLayout) rootView, binding_titleView, viprecycleView);
    }
    // For example, if titleView is found but viprecycleView is not, id equals R.id.viprecycleView
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
