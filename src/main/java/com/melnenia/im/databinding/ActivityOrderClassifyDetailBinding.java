/*
 * Gives typed access to the two required children of the activity_order_classify_detail layout: a
 * FrameLayout and an included title bar wrapped as a ViewTitleBinding. Both inflate overloads pass
 * the inflated root to bind. bind checks the two IDs in order and throws on the first one that is
 * absent.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityOrderClassifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framLayout;

  @NonNull
  public final ViewTitleBinding titleView;

  private ActivityOrderClassifyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framLayout, @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.framLayout = framLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderClassifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind gets the layout root. When attachToParent is true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_order_classify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderClassifyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If framLayout is missing, the break leaves id at R.id.framLayout and titleView is never
    // searched, so the thrown message ends in id/framLayout.
    missingId: {
      id = R.id.framLayout;
      FrameLayout framLayout = rootView.findViewById(id);
      if (framLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ActivityOrderClassifyDetailBinding((LinearLayout) rootView, framLayout,
          binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
