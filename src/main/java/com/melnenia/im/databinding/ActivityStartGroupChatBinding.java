/*
 * Gives typed, final references to the views of the activity_start_group_chat layout, so callers
 * don't have to look them up again. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up the three required children by id, casts the root to LinearLayout and wraps
 * everything in a new instance; the private constructor leaves bind as the only way to get one. If
 * any child is absent, bind throws a NullPointerException naming that child's resource instead of
 * returning a partly filled binding.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class ActivityStartGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView groupCreateMember;

  @NonNull
  public final TitleBarLayout groupCreateTitle;

  @NonNull
  public final LineControllerView groupTypeJoin;

  private ActivityStartGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView groupCreateMember, @NonNull TitleBarLayout groupCreateTitle,
      @NonNull LineControllerView groupTypeJoin) {
    this.rootView = rootView;
    this.groupCreateMember = groupCreateMember;
    this.groupCreateTitle = groupCreateTitle;
    this.groupTypeJoin = groupTypeJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so the caller
    // must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view here keeps root pointing at the inflated
    // layout, which bind needs; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartGroupChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.groupCreateMember;
      ContactListView groupCreateMember = rootView.findViewById(id);
      if (groupCreateMember == null) {
        break missingId;
      }

      id = R.id.groupCreateTitle;
      TitleBarLayout groupCreateTitle = rootView.findViewById(id);
      if (groupCreateTitle == null) {
        break missingId;
      }

      id = R.id.groupTypeJoin;
      LineControllerView groupTypeJoin = rootView.findViewById(id);
      if (groupTypeJoin == null) {
        break missingId;
      }

      return new ActivityStartGroupChatBinding((LinearLayout) rootView, groupCreateMember,
          groupCreateTitle, groupTypeJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
