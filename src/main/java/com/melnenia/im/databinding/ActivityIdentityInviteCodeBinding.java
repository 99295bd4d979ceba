/*
 * Inflates or wraps the activity_identity_invite_code layout, a LinearLayout root with three
 * Buttons, an MClearEditText, a TextView and an included title kept as a ViewTitleBinding. inflate
 * produces the view tree and calls bind. bind resolves the six children in field order and stops
 * at the first one not found. Otherwise it passes them all to the private constructor, so every
 * field of a returned instance is non-null.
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

public final class ActivityIdentityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inviteCodeBtn;

  @NonNull
  public final MClearEditText inviteCodeEditText;

  @NonNull
  public final Button inviteCodeFreeTo;

  @NonNull
  public final TextView inviteCodeFreeToGet;

  @NonNull
  public final Button inviteCodePayOpen;

  /**
   * Holds what ViewTitleBinding.bind returned for the view under R.id.inviteCodeTitle, not the
   * view itself.
   */
  @NonNull
  public final ViewTitleBinding inviteCodeTitle;

  private ActivityIdentityInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button inviteCodeBtn, @NonNull MClearEditText inviteCodeEditText,
      @NonNull Button inviteCodeFreeTo, @NonNull TextView inviteCodeFreeToGet,
      @NonNull Button inviteCodePayOpen, @NonNull ViewTitleBinding inviteCodeTitle) {
    this.rootView = rootView;
    this.inviteCodeBtn = inviteCodeBtn;
    this.inviteCodeEditText = inviteCodeEditText;
    this.inviteCodeFreeTo = inviteCodeFreeTo;
    this.inviteCodeFreeToGet = inviteCodeFreeToGet;
    this.inviteCodePayOpen = inviteCodePayOpen;
    this.inviteCodeTitle = inviteCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the inflated root, while attachToRoot false keeps
    // the return value the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_identity_invite_code, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityInviteCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.inviteCodeBtn;
      Button inviteCodeBtn = rootView.findViewById(id);
      if (inviteCodeBtn == null) {
        break missingId;
      }

      id = R.id.inviteCodeEditText;
      MClearEditText inviteCodeEditText = rootView.findViewById(id);
      if (inviteCodeEditText == null) {
        break missingId;
      }

      id = R.id.inviteCodeFreeTo;
      Button inviteCodeFreeTo = rootView.findViewById(id);
      if (inviteCodeFreeTo == null) {
        break missingId;
      }

      id = R.id.inviteCodeFreeToGet;
      // Each typed lookup also checks the class: a view under this ID that is not a TextView
      // raises ClassCastException at assignment instead of a missing-view error.
      TextView inviteCodeFreeToGet = rootView.findViewById(id);
      if (inviteCodeFreeToGet == null) {
        break missingId;
      }

      id = R.id.inviteCodePayOpen;
      Button inviteCodePayOpen = rootView.findViewById(id);
      if (inviteCodePayOpen == null) {
        break missingId;
      }

      id = R.id.inviteCodeTitle;
      View inviteCodeTitle = rootView.findViewById(id);
      if (inviteCodeTitle == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so this method never hands null to
      // ViewTitleBinding.bind.
      ViewTitleBinding binding_inviteCodeTitle = ViewTitleBinding.bind(inviteCodeTitle);

      return new ActivityIdentityInviteCodeBinding((LinearLayout) rootView, inviteCodeBtn,
          inviteCodeEditText, inviteCodeFreeTo, inviteCodeFreeToGet, inviteCodePayOpen,
          binding_inviteCodeTitle);
    }
    // For example, if inviteCodeBtn, inviteCodeEditText and inviteCodeFreeTo are found but
    // inviteCodeFreeToGet is not, id still equals R.id.inviteCodeFreeToGet here, so its name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
