/*
 * Typed access to the six views of activity_invest_result: one image view and five text views.
 * Callers reach bind either directly or through inflate. bind finds each id in order and builds
 * the binding only when all six exist, otherwise it throws a NullPointerException naming the first
 * missing id. getRoot exposes the LinearLayout at the top.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityInvestResultBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so callers obtain instances only through bind or inflate, which guarantee every
   * argument is non-null.
   */
  private ActivityInvestResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResult,
      @NonNull TextView tvOk, @NonNull TextView tvOrderNo, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvOk = tvOk;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout root comes back. The separate addView
    // honours attachToParent and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_invest_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivResult, tvOk, tvOrderNo, tvPayType, tvPrice, tvResult. If tvOrderNo and
    // tvResult are both missing, the message names tvOrderNo.
    missingId: {
      id = R.id.ivResult;
      // The assignment casts whatever findViewById returns, so a non-ImageView under this id
      // throws ClassCastException instead of reaching the missing-id path.
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // All six views exist. The cast to LinearLayout fails for any other root type.
      return new ActivityInvestResultBinding((LinearLayout) rootView, ivResult, tvOk, tvOrderNo,
          tvPayType, tvPrice, tvResult);
    }
    // id is the lookup that broke out of the block, and getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
