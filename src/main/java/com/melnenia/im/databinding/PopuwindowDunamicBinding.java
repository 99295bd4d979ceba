/*
 * Binds the popuwindow_dunamic layout, a LinearLayout root with twelve required children: ten text
 * views for area, sex and status choices plus confirm and reset, an AreaSeleteView, a plain shadow
 * View and an inner LinearLayout. Either inflate overload builds the tree and ends in bind, and
 * bind can also be called on a tree inflated elsewhere. bind searches the children in one fixed
 * order, stops at the first absent id and throws naming it. Otherwise it returns one binding that
 * holds all twelve for the caller.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.AreaSeleteView;

public final class PopuwindowDunamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicAreaNoLimit;

  @NonNull
  public final TextView dynamicAreaSelete;

  /**
   * Custom view from the app's views package; bind casts to it, so the layout must declare this
   * class or a subclass under its id.
   */
  @NonNull
  public final AreaSeleteView dynamicAreaSeleteView;

  @NonNull
  public final TextView dynamicConfrim;

  @NonNull
  public final TextView dynamicReseet;

  @NonNull
  public final TextView dynamicSexMan;

  @NonNull
  public final TextView dynamicSexNoLimit;

  @NonNull
  public final TextView dynamicSexWoman;

  /**
   * Kept as a plain View, so only View methods such as visibility or click listeners are available
   * on it without a further cast.
   */
  @NonNull
  public final View dynamicShadow;

  @NonNull
  public final LinearLayout nearLayout;

  @NonNull
  public final TextView nearStatusNoLimit;

  @NonNull
  public final TextView nearStatusOnline;

  /**
   * Private, so instances only come from bind, which has already checked all twelve arguments for
   * null.
   */
  private PopuwindowDunamicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicAreaNoLimit, @NonNull TextView dynamicAreaSelete,
      @NonNull AreaSeleteView dynamicAreaSeleteView, @NonNull TextView dynamicConfrim,
      @NonNull TextView dynamicReseet, @NonNull TextView dynamicSexMan,
      @NonNull TextView dynamicSexNoLimit, @NonNull TextView dynamicSexWoman,
      @NonNull View dynamicShadow, @NonNull LinearLayout nearLayout,
      @NonNull TextView nearStatusNoLimit, @NonNull TextView nearStatusOnline) {
    this.rootView = rootView;
    this.dynamicAreaNoLimit = dynamicAreaNoLimit;
    this.dynamicAreaSelete = dynamicAreaSelete;
    this.dynamicAreaSeleteView = dynamicAreaSeleteView;
    this.dynamicConfrim = dynamicConfrim;
    this.dynamicReseet = dynamicReseet;
    this.dynamicSexMan = dynamicSexMan;
    this.dynamicSexNoLimit = dynamicSexNoLimit;
    this.dynamicSexWoman = dynamicSexWoman;
    this.dynamicShadow = dynamicShadow;
    this.nearLayout = nearLayout;
    this.nearStatusNoLimit = nearStatusNoLimit;
    this.nearStatusOnline = nearStatusOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowDunamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must add it to a container before it can appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowDunamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attachToParent true
    // triggers addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popuwindow_dunamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowDunamicBinding bind(@NonNull View rootView) {
    // The twelve lookups run in declaration order. Each failure leaves id at the view being
    // sought, so a layout lacking dynamicSexWoman reports that id even if later ids are missing
    // too.
    int id;
    missingId: {
      id = R.id.dynamicAreaNoLimit;
      TextView dynamicAreaNoLimit = (TextView) rootView.findViewById(id);
      if (dynamicAreaNoLimit == null) {
        break missingId;
      }

      id = R.id.dynamicAreaSelete;
      TextView dynamicAreaSelete = (TextView) rootView.findViewById(id);
      if (dynamicAreaSelete == null) {
        break missingId;
      }

      id = R.id.dynamicAreaSeleteView;
      // A view of another class under this id throws ClassCastException here, before any later
      // child is checked.
      AreaSeleteView dynamicAreaSeleteView = (AreaSeleteView) rootView.findViewById(id);
      if (dynamicAreaSeleteView == null) {
        break missingId;
      }

      id = R.id.dynamicConfrim;
      TextView dynamicConfrim = (TextView) rootView.findViewById(id);
      if (dynamicConfrim == null) {
        break missingId;
      }

      id = R.id.dynamicReseet;
      TextView dynamicReseet = (TextView) rootView.findViewById(id);
      if (dynamicReseet == null) {
        break missingId;
      }

      id = R.id.dynamicSexMan;
      TextView dynamicSexMan = (TextView) rootView.findViewById(id);
      if (dynamicSexMan == null) {
        break missingId;
      }

      id = R.id.dynamicSexNoLimit;
      TextView dynamicSexNoLimit = (TextView) rootView.findViewById(id);
      if (dynamicSexNoLimit == null) {
        break missingId;
      }

      id = R.id.dynamicSexWoman;
      TextView dynamicSexWoman = (TextView) rootView.findViewById(id);
      if (dynamicSexWoman == null) {
        break missingId;
      }

      id = R.id.dynamicShadow;
      // No cast here, so any view type under this id is accepted; only its absence is an error.
      View dynamicShadow = rootView.findViewById(id);
      if (dynamicShadow == null) {
        break missingId;
      }

      id = R.id.nearLayout;
      LinearLayout nearLayout = (LinearLayout) rootView.findViewById(id);
      if (nearLayout == null) {
        break missingId;
      }

      id = R.id.nearStatusNoLimit;
      TextView nearStatusNoLimit = (TextView) rootView.findViewById(id);
      if (nearStatusNoLimit == null) {
        break missingId;
      }

      id = R.id.nearStatusOnline;
      TextView nearStatusOnline = (TextView) rootView.findViewById(id);
      if (nearStatusOnline == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself must still be a
      // LinearLayout for this cast to succeed.
      return new PopuwindowDunamicBinding((LinearLayout) rootView, dynamicAreaNoLimit,
          dynamicAreaSelete, dynamicAreaSeleteView, dynamicConfrim, dynamicReseet, dynamicSexMan,
          dynamicSexNoLimit, dynamicSexWoman, dynamicShadow, nearLayout, nearStatusNoLimit,
          nearStatusOnline);
    }
    // The exception carries the full resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
