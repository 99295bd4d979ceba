/*
 * Wraps the popuwindows_reply_edite layout, whose root is a RelativeLayout, exposing the EditText
 * findDynamicReplyEdit and the TextViews findDynamicReplyHint and findDynamicReplySend. Inflation
 * always goes through bind, which returns a filled object or throws a NullPointerException naming
 * the first missing id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class PopuwindowsReplyEditeBinding implements ViewBinding {
  /**
   * A RelativeLayout, which is also getRoot's return type; bind's cast fails for a layout whose
   * root is anything else.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The text entry; the assignment in bind casts to EditText, so a plain TextView under this id
   * throws ClassCastException.
   */
  @NonNull
  public final EditText findDynamicReplyEdit;

  @NonNull
  public final TextView findDynamicReplyHint;

  @NonNull
  public final TextView findDynamicReplySend;

  private PopuwindowsReplyEditeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText findDynamicReplyEdit, @NonNull TextView findDynamicReplyHint,
      @NonNull TextView findDynamicReplySend) {
    this.rootView = rootView;
    this.findDynamicReplyEdit = findDynamicReplyEdit;
    this.findDynamicReplyHint = findDynamicReplyHint;
    this.findDynamicReplySend = findDynamicReplySend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowsReplyEditeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowsReplyEditeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; parent, if given, only supplies LayoutParams
    // until the addView below.
    View root = inflater.inflate(R.layout.popuwindows_reply_edite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowsReplyEditeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.findDynamicReplyEdit;
      // First of three lookups; if it fails, the hint and send views are not searched.
      EditText findDynamicReplyEdit = rootView.findViewById(id);
      if (findDynamicReplyEdit == null) {
        break missingId;
      }

      id = R.id.findDynamicReplyHint;
      TextView findDynamicReplyHint = rootView.findViewById(id);
      if (findDynamicReplyHint == null) {
        break missingId;
      }

      id = R.id.findDynamicReplySend;
      TextView findDynamicReplySend = rootView.findViewById(id);
      if (findDynamicReplySend == null) {
        break missingId;
      }

      return new PopuwindowsReplyEditeBinding((RelativeLayout) rootView, findDynamicReplyEdit,
          findDynamicReplyHint, findDynamicReplySend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
