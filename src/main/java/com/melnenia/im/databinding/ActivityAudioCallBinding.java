/*
 * Binds the activity_audio_call layout, a RelativeLayout root holding one ImageView, seven
 * TextViews, three nested RelativeLayouts and two Buttons. Both inflate overloads route through
 * bind, which requires all thirteen children and throws on the first one missing. Unlike the other
 * layouts here it has no nested title binding, so every field is a plain view.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

/**
 * 音频界面
 */
public final class ActivityAudioCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioCallHeadPic;

  @NonNull
  public final TextView audioCallHint;

  @NonNull
  public final TextView audioCallIngHint;

  @NonNull
  public final RelativeLayout audioCallIngLayout;

  /**
   * Declared as TextView, and the assignment in bind casts to that type, so the layout must use a
   * TextView or a subclass under this ID.
   */
  @NonNull
  public final TextView audioCallIngLeftIcon;

  @NonNull
  public final TextView audioCallIngRightIcon;

  @NonNull
  public final TextView audioCallIngTime;

  @NonNull
  public final RelativeLayout audioCallNarrow;

  @NonNull
  public final TextView audioCallNickName;

  @NonNull
  public final Button audioOverClose;

  @NonNull
  public final RelativeLayout audioOverLayout;

  @NonNull
  public final Button audioOverReport;

  @NonNull
  public final TextView audioOverTime;

  /**
   * Private so that bind is the only source of instances; every argument has already been checked
   * for null there.
   */
  private ActivityAudioCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioCallHeadPic, @NonNull TextView audioCallHint,
      @NonNull TextView audioCallIngHint, @NonNull RelativeLayout audioCallIngLayout,
      @NonNull TextView audioCallIngLeftIcon, @NonNull TextView audioCallIngRightIcon,
      @NonNull TextView audioCallIngTime, @NonNull RelativeLayout audioCallNarrow,
      @NonNull TextView audioCallNickName, @NonNull Button audioOverClose,
      @NonNull RelativeLayout audioOverLayout, @NonNull Button audioOverReport,
      @NonNull TextView audioOverTime) {
    this.rootView = rootView;
    this.audioCallHeadPic = audioCallHeadPic;
    this.audioCallHint = audioCallHint;
    this.audioCallIngHint = audioCallIngHint;
    this.audioCallIngLayout = audioCallIngLayout;
    this.audioCallIngLeftIcon = audioCallIngLeftIcon;
    this.audioCallIngRightIcon = audioCallIngRightIcon;
    this.audioCallIngTime = audioCallIngTime;
    this.audioCallNarrow = audioCallNarrow;
    this.audioCallNickName = audioCallNickName;
    this.audioOverClose = audioOverClose;
    this.audioOverLayout = audioOverLayout;
    this.audioOverReport = audioOverReport;
    this.audioOverTime = audioOverTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; with attachToParent true
    // the root is added to parent below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCallBinding bind(@NonNull View rootView) {
    int id;
    // Each check records its ID in id before looking up the view; a break skips all later lookups
    // and lands on the throw with that ID, so a missing audioOverClose means audioOverLayout,
    // audioOverReport and audioOverTime are never searched.
    missingId: {
      id = R.id.audioCallHeadPic;
      ImageView audioCallHeadPic = rootView.findViewById(id);
      if (audioCallHeadPic == null) {
        break missingId;
      }

      id = R.id.audioCallHint;
      TextView audioCallHint = rootView.findViewById(id);
      if (audioCallHint == null) {
        break missingId;
      }

      id = R.id.audioCallIngHint;
      TextView audioCallIngHint = rootView.findViewById(id);
      if (audioCallIngHint == null) {
        break missingId;
      }

      id = R.id.audioCallIngLayout;
      RelativeLayout audioCallIngLayout = rootView.findViewById(id);
      if (audioCallIngLayout == null) {
        break missingId;
      }

      id = R.id.audioCallIngLeftIcon;
      TextView audioCallIngLeftIcon = rootView.findViewById(id);
      if (audioCallIngLeftIcon == null) {
        break missingId;
      }

      id = R.id.audioCallIngRightIcon;
      TextView audioCallIngRightIcon = rootView.findViewById(id);
      if (audioCallIngRightIcon == null) {
        break missingId;
      }

      id = R.id.audioCallIngTime;
      TextView audioCallIngTime = rootView.findViewById(id);
      if (audioCallIngTime == null) {
        break missingId;
      }

      id = R.id.audioCallNarrow;
      RelativeLayout audioCallNarrow = rootView.findViewById(id);
      if (audioCallNarrow == null) {
        break missingId;
      }

      id = R.id.audioCallNickName;
      TextView audioCallNickName = rootView.findViewById(id);
      if (audioCallNickName == null) {
        break missingId;
      }

      id = R.id.audioOverClose;
      // The assignment casts the found view to Button, so a view of another type under this ID
      // fails with ClassCastException rather than the missing-view error.
      Button audioOverClose = rootView.findViewById(id);
      if (audioOverClose == null) {
        break missingId;
      }

      id = R.id.audioOverLayout;
      RelativeLayout audioOverLayout = rootView.findViewById(id);
      if (audioOverLayout == null) {
        break missingId;
      }

      id = R.id.audioOverReport;
      Button audioOverReport = rootView.findViewById(id);
      if (audioOverReport == null) {
        break missingId;
      }

      id = R.id.audioOverTime;
      TextView audioOverTime = rootView.findViewById(id);
      if (audioOverTime == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the bound tree.
      return new ActivityAudioCallBinding((RelativeLayout) rootView, audioCallHeadPic,
          audioCallHint, audioCallIngHint, audioCallIngLayout, audioCallIngLeftIcon,
          audioCallIngRightIcon, audioCallIngTime, audioCallNarrow, audioCallNickName,
          audioOverClose, audioOverLayout, audioOverReport, audioOverTime);
    }
    // Builds the message from the resource name of the ID that failed, e.g. one ending in
    // id/audioCallNarrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
