/*
 * Binds the layout activity_crash_result under a LinearLayout root, exposing eleven views: eight
 * text views, two LinearLayout sections and one image view. The inflate overloads create the tree
 * and call bind, which resolves ids in a fixed order and throws naming the first absent one, so a
 * returned binding never has a null field. No included sub-binding is involved in this layout.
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

/**
 **    * 文件名/类名：com.melnenia.im.databinding.ActivityCrashResultBinding
 **    * 描述：提现结果页
 **   
 */
public final class ActivityCrashResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final LinearLayout applyIng;

  @NonNull
  public final TextView crashOutMoney;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView reason;

  @NonNull
  public final LinearLayout success;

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

  private ActivityCrashResultBinding(@NonNull LinearLayout rootView, @NonNull TextView accountInfo,
      @NonNull LinearLayout applyIng, @NonNull TextView crashOutMoney, @NonNull ImageView ivResult,
      @NonNull TextView reason, @NonNull LinearLayout success, @NonNull TextView tvOk,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.applyIng = applyIng;
    this.crashOutMoney = crashOutMoney;
    this.ivResult = ivResult;
    this.reason = reason;
    this.success = success;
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
  public static ActivityCrashResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.activity_crash_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the field order from accountInfo to tvResult; as soon as one returns null the
    // block is left with id set to that view's id.
    missingId: {
      id = R.id.accountInfo;
      TextView accountInfo = rootView.findViewById(id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.applyIng;
      // applyIng and success are fetched as LinearLayouts, so each id must belong to a
      // LinearLayout, or a subclass, in the layout.
      LinearLayout applyIng = rootView.findViewById(id);
      if (applyIng == null) {
        break missingId;
      }

      id = R.id.crashOutMoney;
      TextView crashOutMoney = rootView.findViewById(id);
      if (crashOutMoney == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = rootView.findViewById(id);
      if (success == null) {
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

      // Every local is non-null at this point, which is what lets the constructor's NonNull
      // parameters hold.
      return new ActivityCrashResultBinding((LinearLayout) rootView, accountInfo, applyIng,
          crashOutMoney, ivResult, reason, success, tvOk, tvOrderNo, tvPayType, tvPrice, tvResult);
    }
    // For example, if the reason text view were missing, the search would stop at it and the
    // message would carry its resource name, though later ids such as tvOk were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
