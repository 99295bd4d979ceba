/*
 * Typed access to activity_invest: an input field, an image, a button, a RecyclerView and an
 * included title. inflate creates the tree and delegates to bind. bind resolves five ids in a
 * fixed order, wraps the title view in ViewTitleBinding, and fails with the name of the first
 * missing id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityInvestBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInvest;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Nested title binding produced by ViewTitleBinding.bind, not the raw included View.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  private ActivityInvestBinding(@NonNull LinearLayout rootView, @NonNull EditText etInvest,
      @NonNull ImageView image, @NonNull Button loginBtn, @NonNull RecyclerView recycleView,
      @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.etInvest = etInvest;
    this.image = image;
    this.loginBtn = loginBtn;
    this.recycleView = recycleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, if requested,
    // is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed. If only recycleView is
    // absent, etInvest, image and loginBtn are found first and the error names recycleView.
    missingId: {
      id = R.id.etInvest;
      EditText etInvest = rootView.findViewById(id);
      if (etInvest == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The title include is the last lookup, so it is wrapped only after the other four views
      // have been found.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      // Reached only when all five ids resolved. The LinearLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityInvestBinding((LinearLayout) rootView, etInvest, image, loginBtn,
          recycleView, binding_titleView);
    }
    // Converts the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
