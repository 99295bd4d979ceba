/*
 * Wraps the popuwindow_user_action_item layout, exposing the TextView userActionItemTxt and the
 * plain View userActionItemView. Each inflate overload builds the tree and defers to bind, which
 * checks both ids in that order and throws when either is missing.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class PopuwindowUserActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userActionItemTxt;

  /**
   * Typed as View, so bind accepts any widget class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View userActionItemView;

  private PopuwindowUserActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userActionItemTxt, @NonNull View userActionItemView) {
    this.rootView = rootView;
    this.userActionItemTxt = userActionItemTxt;
    this.userActionItemView = userActionItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowUserActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item root; when attachToParent is true,
    // parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.popuwindow_user_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowUserActionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.userActionItemTxt;
      TextView userActionItemTxt = rootView.findViewById(id);
      if (userActionItemTxt == null) {
        break missingId;
      }

      id = R.id.userActionItemView;
      // If userActionItemTxt was found but this view was not, id now holds R.id.userActionItemView
      // and the exception names it.
      View userActionItemView = rootView.findViewById(id);
      if (userActionItemView == null) {
        break missingId;
      }

      return new PopuwindowUserActionItemBinding((LinearLayout) rootView, userActionItemTxt,
          userActionItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
