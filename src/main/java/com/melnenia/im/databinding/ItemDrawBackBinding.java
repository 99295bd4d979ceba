/*
 * Binds item_draw_back, a RelativeLayout row with a CheckBox and a title TextView. The inflate
 * methods build the row and delegate to bind. bind can also be called on a row view that already
 * exists, and it finds the same two children by ID, failing on the first one that is absent.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ItemDrawBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvTitle;

  private ItemDrawBackBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawBackBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached and without parent layout params, because parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the row itself, and parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_draw_back, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      // checkbox is looked up before tvTitle, so it is the one named when both are missing.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A row whose root is not a RelativeLayout throws ClassCastException here.
      return new ItemDrawBackBinding((RelativeLayout) rootView, checkbox, tvTitle);
    }
    // Names the first missing view, e.g. "com.melnenia.im:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
