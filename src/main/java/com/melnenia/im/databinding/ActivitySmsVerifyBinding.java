/*
 * Finds and stores the views of activity_sms_verify once, so callers reach them through fields
 * instead of repeated lookups. inflate creates the tree, attaches it only on request, and then
 * hands the root to bind. bind checks the ids in order and stops at the first absent one with a
 * NullPointerException naming it.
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

import com.MelleMex.Views.PasswordInputView;
import com.melnenia.im.R;

/**
 * Holds the views of activity_sms_verify: two TextViews, a PasswordInputView from
 * com.MelleMex.Views, and the title as a nested ViewTitleBinding. Every field has been checked
 * non-null by bind.
 */
public final class ActivitySmsVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smsVerifyCodeGet;

  @NonNull
  public final TextView smsVerifyHint;

  /**
   * This field is typed to PasswordInputView, so its own methods can be called without a cast.
   */
  @NonNull
  public final PasswordInputView smsVerifyPasswordInputView;

  @NonNull
  public final ViewTitleBinding smsVerifyTitle;

  /**
   * The constructor is private so that instances come only through bind's null checks.
   */
  private ActivitySmsVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smsVerifyCodeGet, @NonNull TextView smsVerifyHint,
      @NonNull PasswordInputView smsVerifyPasswordInputView,
      @NonNull ViewTitleBinding smsVerifyTitle) {
    this.rootView = rootView;
    this.smsVerifyCodeGet = smsVerifyCodeGet;
    this.smsVerifyHint = smsVerifyHint;
    this.smsVerifyPasswordInputView = smsVerifyPasswordInputView;
    this.smsVerifyTitle = smsVerifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_sms_verify, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Any failed lookup breaks to the throw, skipping the constructor entirely.
    missingId: {
      id = R.id.smsVerifyCodeGet;
      TextView smsVerifyCodeGet = rootView.findViewById(id);
      if (smsVerifyCodeGet == null) {
        break missingId;
      }

      id = R.id.smsVerifyHint;
      TextView smsVerifyHint = rootView.findViewById(id);
      if (smsVerifyHint == null) {
        break missingId;
      }

      id = R.id.smsVerifyPasswordInputView;
      PasswordInputView smsVerifyPasswordInputView = rootView.findViewById(id);
      if (smsVerifyPasswordInputView == null) {
        break missingId;
      }

      id = R.id.smsVerifyTitle;
      // The title include is null-checked as a plain View before ViewTitleBinding.bind wraps it.
      View smsVerifyTitle = rootView.findViewById(id);
      if (smsVerifyTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_smsVerifyTitle = ViewTitleBinding.bind(smsVerifyTitle);

      // The LinearLayout cast comes last, so a wrong root type that still holds every id throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySmsVerifyBinding((LinearLayout) rootView, smsVerifyCodeGet, smsVerifyHint,
          smsVerifyPasswordInputView, binding_smsVerifyTitle);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
