/*
 * Typed access to activity_invite_code_get: a text view, a button, two input fields and an
 * included title. inflate builds the tree and delegates to bind, which checks five ids in a fixed
 * order. bind wraps the title view in ViewTitleBinding and stops with a NullPointerException at
 * the first id it cannot find. The returned object keeps final references to that one tree.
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

public final class ActivityInviteCodeGetBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteCodeGetArea;

  @NonNull
  public final Button inviteCodeGetBtn;

  @NonNull
  public final EditText inviteCodeGetInfo;

  @NonNull
  public final EditText inviteCodeGetReferees;

  /**
   * Nested binding created from the included title view by ViewTitleBinding.bind.
   */
  @NonNull
  public final ViewTitleBinding inviteCodeGetTitle;

  /**
   * Reached only from bind once every view is found, so no argument here is null.
   */
  private ActivityInviteCodeGetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteCodeGetArea, @NonNull Button inviteCodeGetBtn,
      @NonNull EditText inviteCodeGetInfo, @NonNull EditText inviteCodeGetReferees,
      @NonNull ViewTitleBinding inviteCodeGetTitle) {
    this.rootView = rootView;
    this.inviteCodeGetArea = inviteCodeGetArea;
    this.inviteCodeGetBtn = inviteCodeGetBtn;
    this.inviteCodeGetInfo = inviteCodeGetInfo;
    this.inviteCodeGetReferees = inviteCodeGetReferees;
    this.inviteCodeGetTitle = inviteCodeGetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeGetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the XML root's layout params are not resolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root is returned. parent only supplies layout
    // params unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.activity_invite_code_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeGetBinding bind(@NonNull View rootView) {
    int id;
    // Order is inviteCodeGetArea, inviteCodeGetBtn, inviteCodeGetInfo, inviteCodeGetReferees,
    // inviteCodeGetTitle. For example, with inviteCodeGetInfo and inviteCodeGetTitle both absent,
    // the message names inviteCodeGetInfo.
    missingId: {
      id = R.id.inviteCodeGetArea;
      TextView inviteCodeGetArea = rootView.findViewById(id);
      if (inviteCodeGetArea == null) {
        break missingId;
      }

      id = R.id.inviteCodeGetBtn;
      Button inviteCodeGetBtn = rootView.findViewById(id);
      if (inviteCodeGetBtn == null) {
        break missingId;
      }

      id = R.id.inviteCodeGetInfo;
      // The declared EditText type is an unchecked cast. A different view class under this id
      // throws ClassCastException rather than the missing-id error.
      EditText inviteCodeGetInfo = rootView.findViewById(id);
      if (inviteCodeGetInfo == null) {
        break missingId;
      }

      id = R.id.inviteCodeGetReferees;
      EditText inviteCodeGetReferees = rootView.findViewById(id);
      if (inviteCodeGetReferees == null) {
        break missingId;
      }

      id = R.id.inviteCodeGetTitle;
      View inviteCodeGetTitle = rootView.findViewById(id);
      if (inviteCodeGetTitle == null) {
        break missingId;
      }
      // The title is wrapped last, only after the four direct views have been found.
      ViewTitleBinding binding_inviteCodeGetTitle = ViewTitleBinding.bind(inviteCodeGetTitle);

      // All five lookups succeeded. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityInviteCodeGetBinding((LinearLayout) rootView, inviteCodeGetArea,
          inviteCodeGetBtn, inviteCodeGetInfo, inviteCodeGetReferees, binding_inviteCodeGetTitle);
    }
    // id still holds the failed lookup, so its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
