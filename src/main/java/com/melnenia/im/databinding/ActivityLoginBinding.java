/*
 * Builds typed handles to the views of the activity_login layout, two of which are MClearEditText
 * fields. Either inflate overload inflates the layout and passes its root to bind; bind finds the
 * six views by id in a set order and throws on the first absent one, so a returned instance has
 * every field filled.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MelleMex.Views.MClearEditText;
import com.melnenia.im.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Read through getRoot; bind casts its argument to LinearLayout, so a root of another type
   * throws before this is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final MClearEditText loginPassEdittext;

  @NonNull
  public final MClearEditText loginPhoneEdittext;

  @NonNull
  public final TextView loginRegist;

  @NonNull
  public final TextView loginTitle;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull TextView loginForget, @NonNull MClearEditText loginPassEdittext,
      @NonNull MClearEditText loginPhoneEdittext, @NonNull TextView loginRegist,
      @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginForget = loginForget;
    this.loginPassEdittext = loginPassEdittext;
    this.loginPhoneEdittext = loginPhoneEdittext;
    this.loginRegist = loginRegist;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated layout itself rather than the
    // parent, which is what bind needs; the parent still supplies layout params, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginForget;
      TextView loginForget = rootView.findViewById(id);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.loginPassEdittext;
      // The lookup casts to the custom edit text type, so a view with this id of another class
      // fails with ClassCastException instead of being reported as missing.
      MClearEditText loginPassEdittext = rootView.findViewById(id);
      if (loginPassEdittext == null) {
        break missingId;
      }

      id = R.id.loginPhoneEdittext;
      MClearEditText loginPhoneEdittext = rootView.findViewById(id);
      if (loginPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.loginRegist;
      TextView loginRegist = rootView.findViewById(id);
      if (loginRegist == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, loginBtn, loginForget,
          loginPassEdittext, loginPhoneEdittext, loginRegist, loginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. a layout lacking loginRegist leaves id at R.id.loginRegist, so its resource name, not
    // the raw integer, appears after the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
