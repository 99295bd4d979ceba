/*
 * Wraps the popuwindow_user_action layout, holding its userActionCacel TextView and
 * userActionRecyclerView as fields. The inflate overloads and bind all end in one of two outcomes:
 * a binding whose every field is set, or a NullPointerException naming the first id not found.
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

public final class PopuwindowUserActionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; its type must be
   * LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userActionCacel;

  @NonNull
  public final RecyclerView userActionRecyclerView;

  private PopuwindowUserActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userActionCacel, @NonNull RecyclerView userActionRecyclerView) {
    this.rootView = rootView;
    this.userActionCacel = userActionCacel;
    this.userActionRecyclerView = userActionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, inflate returns the inflated root, not parent; the root is then
    // added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popuwindow_user_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowUserActionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.userActionCacel;
      TextView userActionCacel = rootView.findViewById(id);
      if (userActionCacel == null) {
        break missingId;
      }

      id = R.id.userActionRecyclerView;
      // findViewById searches rootView and all its descendants, so this id may sit at any depth of
      // the layout.
      RecyclerView userActionRecyclerView = rootView.findViewById(id);
      if (userActionRecyclerView == null) {
        break missingId;
      }

      return new PopuwindowUserActionBinding((LinearLayout) rootView, userActionCacel,
          userActionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
