/*
 * Binds the views of the videocall_activity_online_call layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up the nineteen required children by resource ID in a fixed order and
 * calls the private constructor only after every one is found. The root itself must be a
 * RelativeLayout, because bind casts it. If any lookup fails, the method throws a
 * NullPointerException that names the resource.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.R;

public final class VideocallActivityOnlineCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videoCallHeadPic;

  @NonNull
  public final TextView videoCallHint;

  @NonNull
  public final TextView videoCallIngHint;

  @NonNull
  public final RelativeLayout videoCallIngLayout;

  @NonNull
  public final ImageView videoCallIngLeftIcon;

  @NonNull
  public final LinearLayout videoCallIngLeftIconLayout;

  @NonNull
  public final TextView videoCallIngLeftTxt;

  @NonNull
  public final ImageView videoCallIngRightIcon;

  @NonNull
  public final RelativeLayout videoCallIngRightIconLayout;

  @NonNull
  public final TextView videoCallIngRightTxt;

  @NonNull
  public final TextView videoCallIngTime;

  @NonNull
  public final RelativeLayout videoCallNarrow;

  @NonNull
  public final ImageView videoCallNarrowImg;

  @NonNull
  public final TextView videoCallNickName;

  @NonNull
  public final TRTCVideoLayoutManager videoCallTrtcLayout;

  @NonNull
  public final Button videoOverClose;

  @NonNull
  public final LinearLayout videoOverLayout;

  @NonNull
  public final Button videoOverReport;

  @NonNull
  public final TextView videoOverTime;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views whose lookups
   * returned non-null.
   */
  private VideocallActivityOnlineCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoCallHeadPic, @NonNull TextView videoCallHint,
      @NonNull TextView videoCallIngHint, @NonNull RelativeLayout videoCallIngLayout,
      @NonNull ImageView videoCallIngLeftIcon,
      @NonNull LinearLayout videoCallIngLeftIconLayout, @NonNull TextView videoCallIngLeftTxt,
      @NonNull ImageView videoCallIngRightIcon,
      @NonNull RelativeLayout videoCallIngRightIconLayout,
      @NonNull TextView videoCallIngRightTxt, @NonNull TextView videoCallIngTime,
      @NonNull RelativeLayout videoCallNarrow, @NonNull ImageView videoCallNarrowImg,
      @NonNull TextView videoCallNickName,
      @NonNull TRTCVideoLayoutManager videoCallTrtcLayout, @NonNull Button videoOverClose,
      @NonNull LinearLayout videoOverLayout, @NonNull Button videoOverReport,
      @NonNull TextView videoOverTime) {
    this.rootView = rootView;
    this.videoCallHeadPic = videoCallHeadPic;
    this.videoCallHint = videoCallHint;
    this.videoCallIngHint = videoCallIngHint;
    this.videoCallIngLayout = videoCallIngLayout;
    this.videoCallIngLeftIcon = videoCallIngLeftIcon;
    this.videoCallIngLeftIconLayout = videoCallIngLeftIconLayout;
    this.videoCallIngLeftTxt = videoCallIngLeftTxt;
    this.videoCallIngRightIcon = videoCallIngRightIcon;
    this.videoCallIngRightIconLayout = videoCallIngRightIconLayout;
    this.videoCallIngRightTxt = videoCallIngRightTxt;
    this.videoCallIngTime = videoCallIngTime;
    this.videoCallNarrow = videoCallNarrow;
    this.videoCallNarrowImg = videoCallNarrowImg;
    this.videoCallNickName = videoCallNickName;
    this.videoCallTrtcLayout = videoCallTrtcLayout;
    this.videoOverClose = videoOverClose;
    this.videoOverLayout = videoOverLayout;
    this.videoOverReport = videoOverReport;
    this.videoOverTime = videoOverTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallActivityOnlineCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container; the
    // caller must attach it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallActivityOnlineCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the layout params; bind must receive that
    // root, not the container.
    View root = inflater.inflate(R.layout.videocall_activity_online_call, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallActivityOnlineCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, skipping the constructor and reaching the throw below. For example, if only
    // videoCallIngTime is absent, the first ten lookups succeed, id becomes R.id.videoCallIngTime,
    // and the message names that resource.
    missingId: {
      id = R.id.videoCallHeadPic;
      // findViewById searches rootView and its whole subtree. The generic result is cast to the
      // declared type, so a view of the wrong class under this ID fails with a ClassCastException
      // rather than the missing-view exception.
      ImageView videoCallHeadPic = rootView.findViewById(id);
      if (videoCallHeadPic == null) {
        break missingId;
      }

      id = R.id.videoCallHint;
      TextView videoCallHint = rootView.findViewById(id);
      if (videoCallHint == null) {
        break missingId;
      }

      id = R.id.videoCallIngHint;
      TextView videoCallIngHint = rootView.findViewById(id);
      if (videoCallIngHint == null) {
        break missingId;
      }

      id = R.id.videoCallIngLayout;
      RelativeLayout videoCallIngLayout = rootView.findViewById(id);
      if (videoCallIngLayout == null) {
        break missingId;
      }

      id = R.id.videoCallIngLeftIcon;
      ImageView videoCallIngLeftIcon = rootView.findViewById(id);
      if (videoCallIngLeftIcon == null) {
        break missingId;
      }

      id = R.id.videoCallIngLeftIconLayout;
      LinearLayout videoCallIngLeftIconLayout = rootView.findViewById(id);
      if (videoCallIngLeftIconLayout == null) {
        break missingId;
      }

      id = R.id.videoCallIngLeftTxt;
      TextView videoCallIngLeftTxt = rootView.findViewById(id);
      if (videoCallIngLeftTxt == null) {
        break missingId;
      }

      id = R.id.videoCallIngRightIcon;
      ImageView videoCallIngRightIcon = rootView.findViewById(id);
      if (videoCallIngRightIcon == null) {
        break missingId;
      }

      id = R.id.videoCallIngRightIconLayout;
      RelativeLayout videoCallIngRightIconLayout = rootView.findViewById(id);
      if (videoCallIngRightIconLayout == null) {
        break missingId;
      }

      id = R.id.videoCallIngRightTxt;
      TextView videoCallIngRightTxt = rootView.findViewById(id);
      if (videoCallIngRightTxt == null) {
        break missingId;
      }

      id = R.id.videoCallIngTime;
      TextView videoCallIngTime = rootView.findViewById(id);
      if (videoCallIngTime == null) {
        break missingId;
      }

      id = R.id.videoCallNarrow;
      RelativeLayout videoCallNarrow = rootView.findViewById(id);
      if (videoCallNarrow == null) {
        break missingId;
      }

      id = R.id.videoCallNarrowImg;
      ImageView videoCallNarrowImg = rootView.findViewById(id);
      if (videoCallNarrowImg == null) {
        break missingId;
      }

      id = R.id.videoCallNickName;
      TextView videoCallNickName = rootView.findViewById(id);
      if (videoCallNickName == null) {
        break missingId;
      }

      id = R.id.videoCallTrtcLayout;
      // The layout must declare this ID with the TRTCVideoLayoutManager class or a subclass,
      // otherwise the assignment's cast fails.
      TRTCVideoLayoutManager videoCallTrtcLayout = rootView.findViewById(id);
      if (videoCallTrtcLayout == null) {
        break missingId;
      }

      id = R.id.videoOverClose;
      Button videoOverClose = rootView.findViewById(id);
      if (videoOverClose == null) {
        break missingId;
      }

      id = R.id.videoOverLayout;
      LinearLayout videoOverLayout = rootView.findViewById(id);
      if (videoOverLayout == null) {
        break missingId;
      }

      id = R.id.videoOverReport;
      Button videoOverReport = rootView.findViewById(id);
      if (videoOverReport == null) {
        break missingId;
      }

      id = R.id.videoOverTime;
      TextView videoOverTime = rootView.findViewById(id);
      if (videoOverTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout whose top element is not a
      // RelativeLayout fails here with a ClassCastException.
      return new VideocallActivityOnlineCallBinding((RelativeLayout) rootView, videoCallHeadPic,
          videoCallHint, videoCallIngHint, videoCallIngLayout, videoCallIngLeftIcon,
          videoCallIngLeftIconLayout, videoCallIngLeftTxt, videoCallIngRightIcon,
          videoCallIngRightIconLayout, videoCallIngRightTxt, videoCallIngTime, videoCallNarrow,
          videoCallNarrowImg, videoCallNickName, videoCallTrtcLayout, videoOverClose,
          videoOverLayout, videoOverReport, videoOverTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message shows a readable resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
