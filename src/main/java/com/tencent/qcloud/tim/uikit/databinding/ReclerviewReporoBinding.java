/*
 * Binds the reclerview_reporo layout: a LinearLayout root holding the TextView userActionCacel and
 * the RecyclerView userActionRecyclerView. inflate creates the tree and bind finds both children,
 * so a returned binding has every field set. bind can also adopt a tree inflated elsewhere, as
 * long as it has both ids and a LinearLayout root. Any missing child stops construction with a
 * NullPointerException naming that child's id.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class ReclerviewReporoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userActionCacel;

  @NonNull
  public final RecyclerView userActionRecyclerView;

  /**
   * Private; only bind creates instances, after both null checks pass.
   */
  private ReclerviewReporoBinding(@NonNull LinearLayout rootView,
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
  public static ReclerviewReporoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReclerviewReporoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams at this step. addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.reclerview_reporo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReclerviewReporoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // userActionCacel is checked before the RecyclerView, so it is the one reported if both are
      // missing.
      id = R.id.userActionCacel;
      TextView userActionCacel = rootView.findViewById(id);
      if (userActionCacel == null) {
        break missingId;
      }

      id = R.id.userActionRecyclerView;
      RecyclerView userActionRecyclerView = rootView.findViewById(id);
      if (userActionRecyclerView == null) {
        break missingId;
      }

      return new ReclerviewReporoBinding((LinearLayout) rootView, userActionCacel,
          userActionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
