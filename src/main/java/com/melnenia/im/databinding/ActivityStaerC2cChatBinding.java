/*
 * Gives typed access to the views of the activity_staer_c2c_chat layout, which holds a
 * ContactListView and a TitleBarLayout from the Tencent IM UI kit. inflate builds the layout and
 * calls bind, which finds both ids and throws NullPointerException naming the first missing one.
 * Unlike the title in other layouts, this one is held directly as a view, not as a nested binding.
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

public final class ActivityStaerC2cChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the kit's own list view class, so its methods can be called directly without
   * casting.
   */
  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final TitleBarLayout startC2cChatTitle;

  private ActivityStaerC2cChatBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListView, @NonNull TitleBarLayout startC2cChatTitle) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.startC2cChatTitle = startC2cChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaerC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaerC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_staer_c2c_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaerC2cChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.contactListView;
      ContactListView contactListView = rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.startC2cChatTitle;
      // The title is found directly as a TitleBarLayout, with no nested binding wrapped around it.
      TitleBarLayout startC2cChatTitle = rootView.findViewById(id);
      if (startC2cChatTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups pass, so a different root type
      // throws ClassCastException.
      return new ActivityStaerC2cChatBinding((LinearLayout) rootView, contactListView,
          startC2cChatTitle);
    }
    // The id's resource name goes into the message, so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
