/*
 * Typed access to activity_invite_friend: a rules text, a button, a RecyclerView, an included
 * title and an invite text view. Both inflate overloads end in bind. bind resolves five ids in
 * order, wraps the title view in its own ViewTitleBinding, and throws a NullPointerException
 * naming the first id it cannot find. getRoot returns the RelativeLayout at the top.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, and the cast in bind enforces that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inviteRules;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Nested binding for the included title, built by ViewTitleBinding.bind.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvInvite;

  private ActivityInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inviteRules, @NonNull Button loginBtn, @NonNull RecyclerView recycleView,
      @NonNull ViewTitleBinding titleView, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.inviteRules = inviteRules;
    this.loginBtn = loginBtn;
    this.recycleView = recycleView;
    this.titleView = titleView;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned. Attaching happens only through the
    // addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is inviteRules, loginBtn, recycleView, titleView, tvInvite. If loginBtn and
    // tvInvite are both missing, the message names loginBtn.
    missingId: {
      id = R.id.inviteRules;
      TextView inviteRules = rootView.findViewById(id);
      if (inviteRules == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The title is wrapped before tvInvite is looked up, so the wrapping runs even when tvInvite
      // is missing and the binding then fails.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      // All five views were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityInviteFriendBinding((RelativeLayout) rootView, inviteRules, loginBtn,
          recycleView, binding_titleView, tvInvite);
    }
    // getResourceName turns the failed id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
