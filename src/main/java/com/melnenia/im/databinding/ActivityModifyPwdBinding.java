/*
 * Gives typed access to the activity_modify_pwd layout: three MClearEditText fields, a Button and
 * an included title wrapped as a ViewTitleBinding, all under a LinearLayout root. bind resolves
 * the five IDs in alphabetical order and either builds the binding or throws naming the first
 * absent one. Both inflate overloads route through it.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MelleMex.Views.MClearEditText;
import com.melnenia.im.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MClearEditText newPwd;

  @NonNull
  public final MClearEditText oldPwd;

  @NonNull
  public final Button registBtn;

  @NonNull
  public final ViewTitleBinding registTitle;

  @NonNull
  public final MClearEditText sureNewPwd;

  /**
   * Three parameters share the MClearEditText type, so the argument order in bind must match this
   * signature exactly. The compiler cannot catch a swap of newPwd, oldPwd and sureNewPwd.
   */
  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull MClearEditText newPwd,
      @NonNull MClearEditText oldPwd, @NonNull Button registBtn,
      @NonNull ViewTitleBinding registTitle, @NonNull MClearEditText sureNewPwd) {
    this.rootView = rootView;
    this.newPwd = newPwd;
    this.oldPwd = oldPwd;
    this.registBtn = registBtn;
    this.registTitle = registTitle;
    this.sureNewPwd = sureNewPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while still using parent's layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.newPwd;
      MClearEditText newPwd = rootView.findViewById(id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.oldPwd;
      MClearEditText oldPwd = rootView.findViewById(id);
      if (oldPwd == null) {
        break missingId;
      }

      id = R.id.registBtn;
      Button registBtn = rootView.findViewById(id);
      if (registBtn == null) {
        break missingId;
      }

      id = R.id.registTitle;
      View registTitle = rootView.findViewById(id);
      if (registTitle == null) {
        break missingId;
      }
      // Built as soon as registTitle is found, before sureNewPwd is checked.
      ViewTitleBinding binding_registTitle = ViewTitleBinding.bind(registTitle);

      id = R.id.sureNewPwd;
      MClearEditText sureNewPwd = rootView.findViewById(id);
      if (sureNewPwd == null) {
        break missingId;
      }

      return new ActivityModifyPwdBinding((LinearLayout) rootView, newPwd, oldPwd, registBtn,
          binding_registTitle, sureNewPwd);
    }
    // For example, with sureNewPwd missing, newPwd, oldPwd, registBtn and registTitle are all
    // found and bound first, and id holds R.id.sureNewPwd here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
