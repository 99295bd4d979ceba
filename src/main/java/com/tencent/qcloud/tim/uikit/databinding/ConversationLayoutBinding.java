/*
 * Exposes the conversation_layout screen as typed fields. The LinearLayout root holds a title bar,
 * a conversation list, a NestedScrollView, and three groups named apply, mess and system. Both
 * inflate overloads reach bind. bind resolves twelve child ids in a fixed order and then either
 * builds the holder or throws naming the first id missing.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public final class ConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The apply, mess and system groups share one shape: a RelativeLayout, a hint TextView and an
   * unread TextView, each bound as its own field.
   */
  @NonNull
  public final TextView conversationApplyHint;

  @NonNull
  public final RelativeLayout conversationApplyLayout;

  @NonNull
  public final TextView conversationApplyUnread;

  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final TextView conversationMessHint;

  @NonNull
  public final RelativeLayout conversationMessLayout;

  /**
   * The view under conversation_mess_NestedScrollView must be a NestedScrollView or a subclass.
   * Assigning the lookup result to this type throws ClassCastException on a mismatch.
   */
  @NonNull
  public final NestedScrollView conversationMessNestedScrollView;

  @NonNull
  public final TextView conversationMessUnread;

  @NonNull
  public final TextView conversationSystemHint;

  @NonNull
  public final RelativeLayout conversationSystemLayout;

  @NonNull
  public final TextView conversationSystemUnread;

  /**
   * Here conversation_title is a TitleBarLayout, while the conversation row holders bind the same
   * id name as a TextView. The type is set by the layout being bound, not by the id.
   */
  @NonNull
  public final TitleBarLayout conversationTitle;

  private ConversationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationApplyHint, @NonNull RelativeLayout conversationApplyLayout,
      @NonNull TextView conversationApplyUnread,
      @NonNull ConversationListLayout conversationList, @NonNull TextView conversationMessHint,
      @NonNull RelativeLayout conversationMessLayout,
      @NonNull NestedScrollView conversationMessNestedScrollView,
      @NonNull TextView conversationMessUnread, @NonNull TextView conversationSystemHint,
      @NonNull RelativeLayout conversationSystemLayout,
      @NonNull TextView conversationSystemUnread,
      @NonNull TitleBarLayout conversationTitle) {
    this.rootView = rootView;
    this.conversationApplyHint = conversationApplyHint;
    this.conversationApplyLayout = conversationApplyLayout;
    this.conversationApplyUnread = conversationApplyUnread;
    this.conversationList = conversationList;
    this.conversationMessHint = conversationMessHint;
    this.conversationMessLayout = conversationMessLayout;
    this.conversationMessNestedScrollView = conversationMessNestedScrollView;
    this.conversationMessUnread = conversationMessUnread;
    this.conversationSystemHint = conversationSystemHint;
    this.conversationSystemLayout = conversationSystemLayout;
    this.conversationSystemUnread = conversationSystemUnread;
    this.conversationTitle = conversationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView attaches the
    // root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // The twelve lookups run in order and stop at the first null. If conversation_mess_Layout and
    // conversation_title are both missing, the error names conversation_mess_Layout, the sixth id,
    // and the last six are never searched.
    missingId: {
      id = R.id.conversation_apply_hint;
      TextView conversationApplyHint = rootView.findViewById(id);
      if (conversationApplyHint == null) {
        break missingId;
      }

      id = R.id.conversation_apply_layout;
      RelativeLayout conversationApplyLayout = rootView.findViewById(id);
      if (conversationApplyLayout == null) {
        break missingId;
      }

      id = R.id.conversation_apply_unread;
      TextView conversationApplyUnread = rootView.findViewById(id);
      if (conversationApplyUnread == null) {
        break missingId;
      }

      id = R.id.conversation_list;
      ConversationListLayout conversationList = rootView.findViewById(id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.conversation_mess_hint;
      TextView conversationMessHint = rootView.findViewById(id);
      if (conversationMessHint == null) {
        break missingId;
      }

      // This id name keeps its capital L. R.id fields mirror the resource names exactly, so the
      // code and layout must spell it the same.
      id = R.id.conversation_mess_Layout;
      RelativeLayout conversationMessLayout = rootView.findViewById(id);
      if (conversationMessLayout == null) {
        break missingId;
      }

      id = R.id.conversation_mess_NestedScrollView;
      NestedScrollView conversationMessNestedScrollView = rootView.findViewById(id);
      if (conversationMessNestedScrollView == null) {
        break missingId;
      }

      id = R.id.conversation_mess_unread;
      TextView conversationMessUnread = rootView.findViewById(id);
      if (conversationMessUnread == null) {
        break missingId;
      }

      id = R.id.conversation_system_hint;
      TextView conversationSystemHint = rootView.findViewById(id);
      if (conversationSystemHint == null) {
        break missingId;
      }

      id = R.id.conversation_system_layout;
      RelativeLayout conversationSystemLayout = rootView.findViewById(id);
      if (conversationSystemLayout == null) {
        break missingId;
      }

      id = R.id.conversation_system_unread;
      TextView conversationSystemUnread = rootView.findViewById(id);
      if (conversationSystemUnread == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. The root is cast to LinearLayout here, so
      // a root of another type throws ClassCastException rather than the missing-view error.
      return new ConversationLayoutBinding((LinearLayout) rootView, conversationApplyHint,
          conversationApplyLayout, conversationApplyUnread, conversationList, conversationMessHint,
          conversationMessLayout, conversationMessNestedScrollView, conversationMessUnread,
          conversationSystemHint, conversationSystemLayout, conversationSystemUnread,
          conversationTitle);
    }
    // The thrown message carries the package:id/entry name of the failing view, e.g.
    // ...:id/conversation_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
