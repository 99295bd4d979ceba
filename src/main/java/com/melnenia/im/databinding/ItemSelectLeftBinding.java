/*
 * Binds item_select_left, a RelativeLayout row with two TextViews, a content label and an icon
 * label. inflate builds the row and hands its root to bind. bind finds both labels by ID and
 * throws NullPointerException naming the first missing ID, or returns a binding holding the root
 * and both labels.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ItemSelectLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIcon;

  private ItemSelectLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, so that root is the row itself and bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.item_select_left, parent, false);
    // A true attachToParent needs a non-null parent. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The resource id is tv_content while the field is tvContent. A missing view is reported as
      // "com.melnenia.im:id/tv_content".
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      // tvIcon is checked only after tv_content is found, so a row missing both reports
      // tv_content.
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException here after
      // both lookups succeed.
      return new ItemSelectLeftBinding((RelativeLayout) rootView, tvContent, tvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
