/*
 * Wraps the root of the activity_mine_black_list layout, a ConstraintLayout whose children are not
 * referenced, so the binding offers only getRoot.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityMineBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMineBlackListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes straight to bind, so inflating applies the same null and type checks as binding an
    // existing view.
    return bind(root);
  }

  @NonNull
  public static ActivityMineBlackListBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check that rejects a null root; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new ActivityMineBlackListBinding((ConstraintLayout) rootView);
  }
}
