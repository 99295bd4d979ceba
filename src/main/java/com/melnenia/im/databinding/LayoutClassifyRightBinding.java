/*
 * Binds layout_classify_right, a LinearLayout root with a title TextView and an androidx
 * RecyclerView, both required. inflate builds the tree and hands it to bind. bind checks the
 * title, then the list, and either builds the binding or throws naming the first missing id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutClassifyRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classifyTitle;

  /**
   * Named as its id, R.id.grideRecycleView.
   */
  @NonNull
  public final RecyclerView grideRecycleView;

  private LayoutClassifyRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classifyTitle, @NonNull RecyclerView grideRecycleView) {
    this.rootView = rootView;
    this.classifyTitle = classifyTitle;
    this.grideRecycleView = grideRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so it returns an unattached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_classify_right, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyRightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.classifyTitle;
      TextView classifyTitle = rootView.findViewById(id);
      if (classifyTitle == null) {
        break missingId;
      }

      // This lookup runs only after classifyTitle was found, so a missing list reports
      // R.id.grideRecycleView.
      id = R.id.grideRecycleView;
      RecyclerView grideRecycleView = rootView.findViewById(id);
      if (grideRecycleView == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new LayoutClassifyRightBinding((LinearLayout) rootView, classifyTitle,
          grideRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
