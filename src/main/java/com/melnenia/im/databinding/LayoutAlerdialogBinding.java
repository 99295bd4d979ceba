/*
 * Binds layout_alerdialog, a LinearLayout root with cancel and confirm Buttons, a title and a
 * message. Each of these sits in a RelativeLayout that is also found by id. inflate and bind both
 * end in the private constructor after eight id checks. Callers then reach the views through final
 * public fields, and lLayoutBg is the root itself.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutAlerdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named as in its view id, R.id.BtnCacel, which bind looks up first.
   */
  @NonNull
  public final Button BtnCacel;

  @NonNull
  public final RelativeLayout BtnCacelRelativeLayout;

  @NonNull
  public final Button BtnConfirm;

  @NonNull
  public final RelativeLayout BtnConfirmRelativeLayout;

  @NonNull
  public final TextView TxtMsg;

  @NonNull
  public final RelativeLayout TxtMsgRelativeLayout;

  @NonNull
  public final TextView TxtTitle;

  @NonNull
  public final RelativeLayout TxtTitleRelativeLayout;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  /**
   * Only bind calls this, so each argument has either passed a null check or is the root.
   */
  private LayoutAlerdialogBinding(@NonNull LinearLayout rootView, @NonNull Button BtnCacel,
      @NonNull RelativeLayout BtnCacelRelativeLayout, @NonNull Button BtnConfirm,
      @NonNull RelativeLayout BtnConfirmRelativeLayout, @NonNull TextView TxtMsg,
      @NonNull RelativeLayout TxtMsgRelativeLayout, @NonNull TextView TxtTitle,
      @NonNull RelativeLayout TxtTitleRelativeLayout, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.BtnCacel = BtnCacel;
    this.BtnCacelRelativeLayout = BtnCacelRelativeLayout;
    this.BtnConfirm = BtnConfirm;
    this.BtnConfirmRelativeLayout = BtnConfirmRelativeLayout;
    this.TxtMsg = TxtMsg;
    this.TxtMsgRelativeLayout = TxtMsgRelativeLayout;
    this.TxtTitle = TxtTitle;
    this.TxtTitleRelativeLayout = TxtTitleRelativeLayout;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlerdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlerdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root. Attaching is a separate step, so bind
    // always receives the right view.
    View root = inflater.inflate(R.layout.layout_alerdialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlerdialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Ids are checked in declaration order; if both buttons are missing, BtnCacel is the one
      // reported.
      id = R.id.BtnCacel;
      Button BtnCacel = rootView.findViewById(id);
      if (BtnCacel == null) {
        break missingId;
      }

      id = R.id.BtnCacelRelativeLayout;
      RelativeLayout BtnCacelRelativeLayout = rootView.findViewById(id);
      if (BtnCacelRelativeLayout == null) {
        break missingId;
      }

      id = R.id.BtnConfirm;
      Button BtnConfirm = rootView.findViewById(id);
      if (BtnConfirm == null) {
        break missingId;
      }

      id = R.id.BtnConfirmRelativeLayout;
      RelativeLayout BtnConfirmRelativeLayout = rootView.findViewById(id);
      if (BtnConfirmRelativeLayout == null) {
        break missingId;
      }

      id = R.id.TxtMsg;
      TextView TxtMsg = rootView.findViewById(id);
      if (TxtMsg == null) {
        break missingId;
      }

      id = R.id.TxtMsgRelativeLayout;
      RelativeLayout TxtMsgRelativeLayout = rootView.findViewById(id);
      if (TxtMsgRelativeLayout == null) {
        break missingId;
      }

      id = R.id.TxtTitle;
      TextView TxtTitle = rootView.findViewById(id);
      if (TxtTitle == null) {
        break missingId;
      }

      id = R.id.TxtTitleRelativeLayout;
      RelativeLayout TxtTitleRelativeLayout = rootView.findViewById(id);
      if (TxtTitleRelativeLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so it adds no id to the checks.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutAlerdialogBinding((LinearLayout) rootView, BtnCacel, BtnCacelRelativeLayout,
          BtnConfirm, BtnConfirmRelativeLayout, TxtMsg, TxtMsgRelativeLayout, TxtTitle,
          TxtTitleRelativeLayout, lLayoutBg);
    }
    // id is the last value assigned before the break, so only the first absent view is named even
    // when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
