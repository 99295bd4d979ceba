/*
 * Binds the layout_head_vip layout, a LinearLayout root with two TextViews, to typed fields.
 * inflate builds the tree and can attach it to a parent, and bind looks up both text views under
 * the root, throwing a NullPointerException that names the first one not found.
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

public final class LayoutHeadVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateItemName;

  @NonNull
  public final TextView rateItemOptionalMerchantsNo;

  private LayoutHeadVipBinding(@NonNull LinearLayout rootView, @NonNull TextView rateItemName,
      @NonNull TextView rateItemOptionalMerchantsNo) {
    this.rootView = rootView;
    this.rateItemName = rateItemName;
    this.rateItemOptionalMerchantsNo = rateItemOptionalMerchantsNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_head_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.rateItemName;
      TextView rateItemName = rootView.findViewById(id);
      if (rateItemName == null) {
        break missingId;
      }

      // Reached only when rateItemName was found, so a failure here reports
      // rateItemOptionalMerchantsNo.
      id = R.id.rateItemOptionalMerchantsNo;
      TextView rateItemOptionalMerchantsNo = rootView.findViewById(id);
      if (rateItemOptionalMerchantsNo == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new LayoutHeadVipBinding((LinearLayout) rootView, rateItemName,
          rateItemOptionalMerchantsNo);
    }
    // id holds whichever lookup failed, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
