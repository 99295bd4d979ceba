/*
 * Wraps the activity_start_privacy layout in an object that exposes its five required children
 * (two buttons, two text views and one plain view) as final fields. The inflate overloads create
 * the layout without attaching it, optionally add it to a parent, and then call bind. bind
 * resolves each child by id in declaration order, casts the root to RelativeLayout and calls the
 * private constructor. A lookup that returns null stops bind and raises a NullPointerException
 * carrying the resource name of that id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityStartPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button privacyCacel;

  @NonNull
  public final Button privacyConfirm;

  @NonNull
  public final TextView privacyContent;

  /**
   * Typed as View, so no widget cast is applied to this child and any view class under that id is
   * accepted.
   */
  @NonNull
  public final View privacyHint;

  @NonNull
  public final TextView privacyTitle;

  private ActivityStartPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button privacyCacel, @NonNull Button privacyConfirm,
      @NonNull TextView privacyContent, @NonNull View privacyHint, @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.privacyCacel = privacyCacel;
    this.privacyConfirm = privacyConfirm;
    this.privacyContent = privacyContent;
    this.privacyHint = privacyHint;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.privacyCacel;
      Button privacyCacel = rootView.findViewById(id);
      if (privacyCacel == null) {
        break missingId;
      }

      id = R.id.privacyConfirm;
      Button privacyConfirm = rootView.findViewById(id);
      if (privacyConfirm == null) {
        break missingId;
      }

      id = R.id.privacyContent;
      TextView privacyContent = rootView.findViewById(id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacyHint;
      View privacyHint = rootView.findViewById(id);
      if (privacyHint == null) {
        break missingId;
      }

      id = R.id.privacyTitle;
      TextView privacyTitle = rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; calling bind on another view type
      // fails here with a ClassCastException even when all five ids resolve.
      return new ActivityStartPrivacyBinding((RelativeLayout) rootView, privacyCacel, privacyConfirm,
          privacyContent, privacyHint, privacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
