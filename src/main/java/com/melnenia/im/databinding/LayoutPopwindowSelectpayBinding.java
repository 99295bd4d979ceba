/*
 * Binds a layout with a RelativeLayout root holding a TextView, two CheckBoxes and two
 * RelativeLayout rows, exposing each through a public final field. Instances are built only by
 * bind, which both inflate overloads call after inflating layout_popwindow_selectpay.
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

public final class LayoutPopwindowSelectpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TitleLeftView;

  /**
   * The ids of the two CheckBox fields are written with underscores while the fields use camel
   * case, so search the layout by the underscored ids.
   */
  @NonNull
  public final CheckBox checkAli;

  @NonNull
  public final CheckBox checkWechat;

  /**
   * The rows are RelativeLayouts in their own right, separate from the root of the same type.
   */
  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWechat;

  private LayoutPopwindowSelectpayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TitleLeftView, @NonNull CheckBox checkAli, @NonNull CheckBox checkWechat,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWechat) {
    this.rootView = rootView;
    this.TitleLeftView = TitleLeftView;
    this.checkAli = checkAli;
    this.checkWechat = checkWechat;
    this.rlAliPay = rlAliPay;
    this.rlWechat = rlWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowSelectpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowSelectpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popwindow_selectpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowSelectpayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order. If both CheckBoxes are missing, the check for the first one
      // breaks out and the second is never looked up.
      id = R.id.TitleLeftView;
      TextView TitleLeftView = rootView.findViewById(id);
      if (TitleLeftView == null) {
        break missingId;
      }

      id = R.id.check_ali;
      CheckBox checkAli = rootView.findViewById(id);
      if (checkAli == null) {
        break missingId;
      }

      id = R.id.check_wechat;
      CheckBox checkWechat = rootView.findViewById(id);
      if (checkWechat == null) {
        break missingId;
      }

      id = R.id.rlAliPay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rlWechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The cast fails with
      // ClassCastException if bind was handed a view that is not a RelativeLayout.
      return new LayoutPopwindowSelectpayBinding((RelativeLayout) rootView, TitleLeftView, checkAli,
          checkWechat, rlAliPay, rlWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
