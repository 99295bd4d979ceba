/*
 * Binds the TabLayout, the included title and the MyViewPager of the activity_enroll_condition
 * layout. bind is the single place that checks the tree; inflate only creates it and optionally
 * adds it to a parent before delegating to bind.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.melnenia.im.R;
import com.melnenia.im.views.MyViewPager;

public final class ActivityEnrollConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTitleBinding titleView;

  /**
   * bind only checks that a view with this id exists and can be assigned to MyViewPager.
   */
  @NonNull
  public final MyViewPager viewPager;

  private ActivityEnrollConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewTitleBinding titleView,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_enroll_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several ids are missing, only the first in the order tabLayout, titleView, viewPager is
      // reported.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The field titleView receives this ViewTitleBinding, not the included View itself.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityEnrollConditionBinding((LinearLayout) rootView, tabLayout,
          binding_titleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
