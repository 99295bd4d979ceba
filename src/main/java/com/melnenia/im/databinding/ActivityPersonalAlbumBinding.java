/*
 * Wraps the activity_personal_album layout: a RecyclerView, a SmartRefreshLayout and an included
 * title bar held as a ViewTitleBinding. The inflate overloads inflate the layout unattached, add
 * it to a parent when asked, and pass the root to bind. bind finds the three IDs in order and
 * binds the title bar's own children through ViewTitleBinding.bind. It throws a
 * NullPointerException naming the first ID that is absent.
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

public final class ActivityPersonalAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView personalAlbumRecyclerView;

  @NonNull
  public final SmartRefreshLayout personalAlbumSmartRefreshLayout;

  /**
   * Holds the nested binding, not a View, so the title bar's children are reached through it.
   */
  @NonNull
  public final ViewTitleBinding personalAlbumTitle;

  private ActivityPersonalAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView personalAlbumRecyclerView,
      @NonNull SmartRefreshLayout personalAlbumSmartRefreshLayout,
      @NonNull ViewTitleBinding personalAlbumTitle) {
    this.rootView = rootView;
    this.personalAlbumRecyclerView = personalAlbumRecyclerView;
    this.personalAlbumSmartRefreshLayout = personalAlbumSmartRefreshLayout;
    this.personalAlbumTitle = personalAlbumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_personal_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If personalAlbumSmartRefreshLayout is absent, the RecyclerView is found and the second check
    // breaks with id equal to R.id.personalAlbumSmartRefreshLayout, so the title bar is never
    // searched.
    missingId: {
      id = R.id.personalAlbumRecyclerView;
      RecyclerView personalAlbumRecyclerView = rootView.findViewById(id);
      if (personalAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalAlbumSmartRefreshLayout;
      SmartRefreshLayout personalAlbumSmartRefreshLayout = rootView.findViewById(id);
      if (personalAlbumSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.personalAlbumTitle;
      View personalAlbumTitle = rootView.findViewById(id);
      if (personalAlbumTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_personalAlbumTitle = ViewTitleBinding.bind(personalAlbumTitle);

      // By this point all three lookups have succeeded. The cast still needs the root to be a
      // LinearLayout.
      return new ActivityPersonalAlbumBinding((LinearLayout) rootView, personalAlbumRecyclerView,
          personalAlbumSmartRefreshLayout, binding_personalAlbumTitle);
    }
    // getResourceName turns the id left by the break into the full name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
