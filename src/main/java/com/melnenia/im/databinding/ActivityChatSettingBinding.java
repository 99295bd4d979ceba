/*
 * Binds the chat settings layout: three toggle buttons, a RelativeLayout row and an included title
 * bar under a LinearLayout root. inflate produces the tree and bind resolves five ids in a fixed
 * order, wrapping the title with ViewTitleBinding midway, and throws on the first missing id, so
 * every field of a returned binding is set.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

/**
 **    * 文件名/类名：com.melnenia.im.databinding.ActivityChatSettingBinding
 **    * 描述：聊天设置页
 **   
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton chatSettingBlack;

  @NonNull
  public final ToggleButton chatSettingDontDisturb;

  @NonNull
  public final RelativeLayout chatSettingReport;

  @NonNull
  public final ViewTitleBinding chatSettingTitle;

  @NonNull
  public final ToggleButton chatSettingTop;

  private ActivityChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton chatSettingBlack, @NonNull ToggleButton chatSettingDontDisturb,
      @NonNull RelativeLayout chatSettingReport, @NonNull ViewTitleBinding chatSettingTitle,
      @NonNull ToggleButton chatSettingTop) {
    this.rootView = rootView;
    this.chatSettingBlack = chatSettingBlack;
    this.chatSettingDontDisturb = chatSettingDontDisturb;
    this.chatSettingReport = chatSettingReport;
    this.chatSettingTitle = chatSettingTitle;
    this.chatSettingTop = chatSettingTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; with a null parent the root also
    // gets no layout params from a container.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is chatSettingBlack, chatSettingDontDisturb, chatSettingReport, chatSettingTitle,
    // chatSettingTop; a failure reports the earliest missing id in that order.
    missingId: {
      id = R.id.chatSettingBlack;
      ToggleButton chatSettingBlack = rootView.findViewById(id);
      if (chatSettingBlack == null) {
        break missingId;
      }

      id = R.id.chatSettingDontDisturb;
      ToggleButton chatSettingDontDisturb = rootView.findViewById(id);
      if (chatSettingDontDisturb == null) {
        break missingId;
      }

      id = R.id.chatSettingReport;
      RelativeLayout chatSettingReport = rootView.findViewById(id);
      if (chatSettingReport == null) {
        break missingId;
      }

      id = R.id.chatSettingTitle;
      View chatSettingTitle = rootView.findViewById(id);
      if (chatSettingTitle == null) {
        break missingId;
      }
      // The included title root is wrapped in its own binding before chatSettingTop is looked up,
      // so the title's binding is built even when that later lookup then fails.
      ViewTitleBinding binding_chatSettingTitle = ViewTitleBinding.bind(chatSettingTitle);

      id = R.id.chatSettingTop;
      ToggleButton chatSettingTop = rootView.findViewById(id);
      if (chatSettingTop == null) {
        break missingId;
      }

      // All five views were found, so the constructor receives no nulls; the root cast requires
      // the layout root to be a LinearLayout.
      return new ActivityChatSettingBinding((LinearLayout) rootView, chatSettingBlack,
          chatSettingDontDisturb, chatSettingReport, binding_chatSettingTitle, chatSettingTop);
    }
    // Builds the message from the resource name of the id that broke the block, for example the
    // chatSettingReport id if only that row were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
