/*
 * Binds the activity_black_list layout, whose LinearLayout root holds a ContactListView and a
 * TitleBarLayout. The inflate methods build the tree and delegate to bind. bind finds both views
 * by id and builds the binding only when both are present; otherwise it throws a
 * NullPointerException naming the id that failed.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView blackListData;

  @NonNull
  public final TitleBarLayout blackListTitle;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView blackListData, @NonNull TitleBarLayout blackListTitle) {
    this.rootView = rootView;
    this.blackListData = blackListData;
    this.blackListTitle = blackListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself, while still letting
    // parent supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If both views are missing, only blackListData is reported, because it is checked first.
      id = R.id.blackListData;
      ContactListView blackListData = rootView.findViewById(id);
      if (blackListData == null) {
        break missingId;
      }

      id = R.id.blackListTitle;
      TitleBarLayout blackListTitle = rootView.findViewById(id);
      if (blackListTitle == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be the LinearLayout root, or it throws
      // ClassCastException.
      return new ActivityBlackListBinding((LinearLayout) rootView, blackListData, blackListTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
