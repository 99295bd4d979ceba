/*
 * Gives typed access to the activity_new_friends layout: a TextView, a ListView and a
 * TitleBarLayout under a LinearLayout root. Both inflate overloads pass the new root to bind,
 * which finds the three IDs in order and throws naming the first that is missing.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ActivityNewFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newFriendEmpty;

  @NonNull
  public final ListView newFriendList;

  /**
   * Unlike the title fields held as ViewTitleBinding in the bindings above, this is the view
   * itself, found and cast directly with no nested bind.
   */
  @NonNull
  public final TitleBarLayout newFriendTitle;

  private ActivityNewFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newFriendEmpty, @NonNull ListView newFriendList,
      @NonNull TitleBarLayout newFriendTitle) {
    this.rootView = rootView;
    this.newFriendEmpty = newFriendEmpty;
    this.newFriendList = newFriendList;
    this.newFriendTitle = newFriendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value handed to bind. Adding to parent
    // happens only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.newFriendEmpty;
      TextView newFriendEmpty = rootView.findViewById(id);
      if (newFriendEmpty == null) {
        break missingId;
      }

      id = R.id.newFriendList;
      ListView newFriendList = rootView.findViewById(id);
      if (newFriendList == null) {
        break missingId;
      }

      id = R.id.newFriendTitle;
      TitleBarLayout newFriendTitle = rootView.findViewById(id);
      if (newFriendTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityNewFriendsBinding((LinearLayout) rootView, newFriendEmpty, newFriendList,
          newFriendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
