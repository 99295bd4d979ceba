/*
 * Wraps the views of the activity_dynamic_to_release layout in final fields: a confirm Button, an
 * EditText, a RecyclerView, an included title and a ToggleButton. The inflate overloads create the
 * tree and pass its root to bind. bind resolves each id under that root in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityDynamicToReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button toReleaseConfirm;

  @NonNull
  public final EditText toReleaseEditext;

  @NonNull
  public final RecyclerView toReleaseRecyclerView;

  @NonNull
  public final ViewTitleBinding toReleaseTitle;

  @NonNull
  public final ToggleButton toReleaseToggle;

  private ActivityDynamicToReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button toReleaseConfirm, @NonNull EditText toReleaseEditext,
      @NonNull RecyclerView toReleaseRecyclerView, @NonNull ViewTitleBinding toReleaseTitle,
      @NonNull ToggleButton toReleaseToggle) {
    this.rootView = rootView;
    this.toReleaseConfirm = toReleaseConfirm;
    this.toReleaseEditext = toReleaseEditext;
    this.toReleaseRecyclerView = toReleaseRecyclerView;
    this.toReleaseTitle = toReleaseTitle;
    this.toReleaseToggle = toReleaseToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicToReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicToReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_to_release, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the binding's root equal to the inflated LinearLayout.
      // addView uses the layout params that inflate created from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicToReleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toReleaseConfirm;
      // The generic result of findViewById is assigned straight to Button. A view under this id of
      // an unrelated type would throw ClassCastException here rather than be reported as missing.
      Button toReleaseConfirm = rootView.findViewById(id);
      if (toReleaseConfirm == null) {
        break missingId;
      }

      id = R.id.toReleaseEditext;
      EditText toReleaseEditext = rootView.findViewById(id);
      if (toReleaseEditext == null) {
        break missingId;
      }

      id = R.id.toReleaseRecyclerView;
      RecyclerView toReleaseRecyclerView = rootView.findViewById(id);
      if (toReleaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.toReleaseTitle;
      // Fetched as a plain View because the title is an included layout that its own binding class
      // wraps.
      View toReleaseTitle = rootView.findViewById(id);
      if (toReleaseTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_toReleaseTitle = ViewTitleBinding.bind(toReleaseTitle);

      // Checked after the title binding is already built, so a missing toggle is reported only
      // once the title sub-tree has bound without error.
      id = R.id.toReleaseToggle;
      ToggleButton toReleaseToggle = rootView.findViewById(id);
      if (toReleaseToggle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityDynamicToReleaseBinding((LinearLayout) rootView, toReleaseConfirm,
          toReleaseEditext, toReleaseRecyclerView, binding_toReleaseTitle, toReleaseToggle);
    }
    // id still holds the value set before the failed lookup. For example, if only the EditText is
    // absent it is R.id.toReleaseEditext, and the message ends in id/toReleaseEditext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
