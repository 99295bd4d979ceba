/*
 * Gives typed access to the two count labels in the invite-friend header. inflate creates the tree
 * from R.layout.head_invite_friend and calls bind. bind finds both TextViews by ID and throws
 * NullPointerException naming the first one that is absent. The header root must be a LinearLayout
 * to pass the cast in bind.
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

import com.melnenia.im.R;

public final class HeadInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteMonthCount;

  @NonNull
  public final TextView inviteUserCount;

  private HeadInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteMonthCount, @NonNull TextView inviteUserCount) {
    this.rootView = rootView;
    this.inviteMonthCount = inviteMonthCount;
    this.inviteUserCount = inviteUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the header comes back detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so root stays the header itself. If it attached, it
    // would return parent, and bind would search the wrong view. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.head_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadInviteFriendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.inviteMonthCount;
      // inviteMonthCount is checked first, so if both labels are missing the message names
      // inviteMonthCount.
      TextView inviteMonthCount = rootView.findViewById(id);
      if (inviteMonthCount == null) {
        break missingId;
      }

      id = R.id.inviteUserCount;
      TextView inviteUserCount = rootView.findViewById(id);
      if (inviteUserCount == null) {
        break missingId;
      }

      return new HeadInviteFriendBinding((LinearLayout) rootView, inviteMonthCount,
          inviteUserCount);
    }
    // Names the first missing view, e.g. "com.melnenia.im:id/inviteUserCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
