/*
 * Binds the activity_bank_card_manage layout: a LinearLayout root with two TextViews, an
 * ImageView, a Button, a RelativeLayout and a title area. inflate defers to bind, which finds the
 * six required children in order and throws NullPointerException naming the first one absent; the
 * title view is wrapped in its own ViewTitleBinding.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

/**
 * 银行卡管理界面
 */
public final class ActivityBankCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RelativeLayout rlBank;

  /**
   * Nested binding for the title, not the title view itself.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  private ActivityBankCardManageBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull TextView cardNumber, @NonNull ImageView ivBank, @NonNull Button loginBtn,
      @NonNull RelativeLayout rlBank, @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.cardNumber = cardNumber;
    this.ivBank = ivBank;
    this.loginBtn = loginBtn;
    this.rlBank = rlBank;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; attaching happens below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardManageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view, e.g. R.id.loginBtn when only the button is absent.
    missingId: {
      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.rlBank;
      RelativeLayout rlBank = rootView.findViewById(id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      // Requires the bound root to be a LinearLayout, otherwise the cast throws.
      return new ActivityBankCardManageBinding((LinearLayout) rootView, bankName, cardNumber,
          ivBank, loginBtn, rlBank, binding_titleView);
    }
    // getResourceName gives the readable form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
