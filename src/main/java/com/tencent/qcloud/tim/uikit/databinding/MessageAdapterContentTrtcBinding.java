/*
 * Binds the layout with a LinearLayout root holding two text views, the live name and the live
 * status. inflate builds the tree and delegates to bind, which looks both ids up in order. It
 * returns a binding only when both are present, and otherwise throws naming the first one that is
 * missing.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterContentTrtcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields are final and non-null once bind succeeds.
   */
  @NonNull
  public final TextView msgTvLiveName;

  @NonNull
  public final TextView msgTvLiveStatus;

  private MessageAdapterContentTrtcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgTvLiveName, @NonNull TextView msgTvLiveStatus) {
    this.rootView = rootView;
    this.msgTvLiveName = msgTvLiveName;
    this.msgTvLiveStatus = msgTvLiveStatus;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the root itself. Attaching below then calls
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_trtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTrtcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.msg_tv_live_name;
      // A view of another class under this id throws ClassCastException at the assignment rather
      // than taking the missing-view path.
      TextView msgTvLiveName = rootView.findViewById(id);
      if (msgTvLiveName == null) {
        break missingId;
      }

      id = R.id.msg_tv_live_status;
      TextView msgTvLiveStatus = rootView.findViewById(id);
      if (msgTvLiveStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws for any other root type.
      return new MessageAdapterContentTrtcBinding((LinearLayout) rootView, msgTvLiveName,
          msgTvLiveStatus);
    }
    // If msg_tv_live_name is absent, the status view is never searched and the message names
    // msg_tv_live_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
