/*
 * Binds one row of the pop_item_order_cancelreason layout, a RelativeLayout holding a CheckBox and
 * a title TextView. bind looks both up by id, checkbox first, and throws naming the first missing
 * one. Otherwise it returns a binding that exposes both views with the root.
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

public final class PopItemOrderCancelreasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvTitle;

  private PopItemOrderCancelreasonBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvTitle) {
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
  public static PopItemOrderCancelreasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemOrderCancelreasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and, only when asked, added to the parent by hand; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_item_order_cancelreason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemOrderCancelreasonBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If the checkbox is missing, tvTitle is never searched for and
    // the error names the checkbox id.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown instead.
      return new PopItemOrderCancelreasonBinding((RelativeLayout) rootView, checkbox, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
