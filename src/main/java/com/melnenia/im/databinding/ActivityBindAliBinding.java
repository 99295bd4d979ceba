/*
 * Gives typed access to the views of the activity_bind_ali layout. An inflate call builds the view
 * tree and passes its root to bind. bind looks up each required view by id and calls the private
 * constructor only once every lookup has succeeded. The title area is stored as a ViewTitleBinding
 * wrapped around the found view. A missing view ends the lookup with a NullPointerException that
 * names its resource id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityBindAliBinding implements ViewBinding {
  /**
   * This is the view that bind received, and getRoot hands it back; the cast in bind requires it
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etAliPayAccount;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final TextView etBankName;

  @NonNull
  public final TextView etRealName;

  @NonNull
  public final LinearLayout llOutSide;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView modifyBank;

  @NonNull
  public final ViewTitleBinding titleView;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after each view lookup returned non-null.
   */
  private ActivityBindAliBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etAliPayAccount, @NonNull EditText etBankCard,
      @NonNull TextView etBankName, @NonNull TextView etRealName,
      @NonNull LinearLayout llOutSide, @NonNull Button loginBtn,
      @NonNull TextView modifyBank, @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.etAliPayAccount = etAliPayAccount;
    this.etBankCard = etBankCard;
    this.etBankName = etBankName;
    this.etRealName = etRealName;
    this.llOutSide = llOutSide;
    this.loginBtn = loginBtn;
    this.modifyBank = modifyBank;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params built from a parent, so
    // the caller must place it in a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_bind_ali, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAliBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so if both etAliPayAccount and loginBtn are missing, only
      // etAliPayAccount is reported.
      id = R.id.etAliPayAccount;
      // findViewById is generic, so the result is cast to TextView here; a view of another type
      // under this id throws ClassCastException instead of the missing-view error.
      TextView etAliPayAccount = rootView.findViewById(id);
      if (etAliPayAccount == null) {
        break missingId;
      }

      id = R.id.etBankCard;
      EditText etBankCard = rootView.findViewById(id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextView etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etRealName;
      TextView etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.llOutSide;
      LinearLayout llOutSide = rootView.findViewById(id);
      if (llOutSide == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.modifyBank;
      TextView modifyBank = rootView.findViewById(id);
      if (modifyBank == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The result is kept as a plain View because only its ViewTitleBinding wrapper is stored.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      // The cast throws ClassCastException if bind was given something other than a LinearLayout,
      // such as a child view instead of the layout root.
      return new ActivityBindAliBinding((LinearLayout) rootView, etAliPayAccount, etBankCard,
          etBankName, etRealName, llOutSide, loginBtn, modifyBank, binding_titleView);
    }
    // Gives a name such as "com.melnenia.im:id/loginBtn", so the message points at the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partial binding, so no instance ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
