/*
 * Gives typed access to the activity_modify_phone_one layout: a LinearLayout root with a Button,
 * an MClearEditText and an included title held as a ViewTitleBinding. Both inflate overloads end
 * in bind, which finds the three IDs in order and throws naming the first one missing. Only a
 * fully found set reaches the private constructor.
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

public final class ActivityModifyPhoneOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  /**
   * Typed as MClearEditText; a view of another class under this ID makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final MClearEditText loginPassEdittext;

  @NonNull
  public final ViewTitleBinding titleView;

  private ActivityModifyPhoneOneBinding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull MClearEditText loginPassEdittext, @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginPassEdittext = loginPassEdittext;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_phone_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneOneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginPassEdittext;
      MClearEditText loginPassEdittext = rootView.findViewById(id);
      if (loginPassEdittext == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the title view is found, and the wrapped binding, not the raw view, is
      // what gets passed on.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      return new ActivityModifyPhoneOneBinding((LinearLayout) rootView, loginBtn, loginPassEdittext,
          binding_titleView);
    }
    // If titleView is the missing one, id is R.id.titleView and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
