/*
 * Builds typed handles to the three text views of the activity_invitefriend_item layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Both inflate overloads end
 * in bind, which finds every view by id before calling the private constructor, so an instance
 * only exists when all three views were found.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityInvitefriendItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to RelativeLayout, so any other root
   * type fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inviteFriendStatus;

  @NonNull
  public final TextView inviteFriendTime;

  @NonNull
  public final TextView inviteUserNumber;

  private ActivityInvitefriendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inviteFriendStatus, @NonNull TextView inviteFriendTime,
      @NonNull TextView inviteUserNumber) {
    this.rootView = rootView;
    this.inviteFriendStatus = inviteFriendStatus;
    this.inviteFriendTime = inviteFriendTime;
    this.inviteUserNumber = inviteUserNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitefriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitefriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from that container; attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invitefriend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitefriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.inviteFriendStatus;
      TextView inviteFriendStatus = rootView.findViewById(id);
      if (inviteFriendStatus == null) {
        break missingId;
      }

      id = R.id.inviteFriendTime;
      TextView inviteFriendTime = rootView.findViewById(id);
      if (inviteFriendTime == null) {
        break missingId;
      }

      id = R.id.inviteUserNumber;
      TextView inviteUserNumber = rootView.findViewById(id);
      if (inviteUserNumber == null) {
        break missingId;
      }

      return new ActivityInvitefriendItemBinding((RelativeLayout) rootView, inviteFriendStatus,
          inviteFriendTime, inviteUserNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break: if inviteFriendStatus is found but inviteFriendTime is not, id
    // is still R.id.inviteFriendTime, and its resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
