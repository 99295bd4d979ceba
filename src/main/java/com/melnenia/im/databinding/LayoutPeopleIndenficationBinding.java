/*
 * Binds the layout_people_indenfication layout, a LinearLayout root with a FrameLayout and a title
 * child, to typed fields. bind finds both children by id; the title view is then passed to
 * ViewTitleBinding.bind and the nested binding is stored in titleView. A child missing by id stops
 * the process with a NullPointerException naming it.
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

public final class LayoutPeopleIndenficationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framLayout;

  /**
   * A nested binding over the title child, not the view itself.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  private LayoutPeopleIndenficationBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPeopleIndenficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleIndenficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_people_indenfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleIndenficationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.framLayout;
      FrameLayout framLayout = rootView.findViewById(id);
      if (framLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Looked up as a plain View because it only serves as the root handed to
      // ViewTitleBinding.bind.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      return new LayoutPeopleIndenficationBinding((LinearLayout) rootView, framLayout,
          binding_titleView);
    }
    // id is framLayout or titleView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
