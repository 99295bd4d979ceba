/*
 * Wraps the fragment_message layout so callers reach its LinearLayout root and its
 * ConversationLayout child through fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, which finds the child by id and throws if it is absent,
 * so a returned binding never holds a null view.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversation;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversation) {
    this.rootView = rootView;
    this.conversation = conversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent supplying only layout parameters, and is
    // attached below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.conversation;
      ConversationLayout conversation = rootView.findViewById(id);
      if (conversation == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, conversation);
    }
    // For example, if the child is absent the message ends in "id/conversation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
