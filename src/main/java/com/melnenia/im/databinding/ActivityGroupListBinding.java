/*
 * Inflates or wraps the activity_group_list layout, a LinearLayout root holding a ContactListView
 * and a TitleBarLayout from the imported uikit package. inflate creates the tree and delegates to
 * bind. bind resolves the list before the title bar and builds the instance only when both exist.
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
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView groupListData;

  @NonNull
  public final TitleBarLayout groupListTitle;

  private ActivityGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView groupListData, @NonNull TitleBarLayout groupListTitle) {
    this.rootView = rootView;
    this.groupListData = groupListData;
    this.groupListTitle = groupListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call so that it returns the layout root; when attaching
    // is requested, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.groupListData;
      ContactListView groupListData = rootView.findViewById(id);
      if (groupListData == null) {
        break missingId;
      }

      id = R.id.groupListTitle;
      // If both children were missing, only groupListData's ID would be reported, because it is
      // checked first.
      TitleBarLayout groupListTitle = rootView.findViewById(id);
      if (groupListTitle == null) {
        break missingId;
      }

      return new ActivityGroupListBinding((LinearLayout) rootView, groupListData, groupListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
