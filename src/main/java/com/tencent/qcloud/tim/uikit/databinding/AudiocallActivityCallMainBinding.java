/*
 * Binds the audio call screen, a RelativeLayout tree holding seventeen image, text, layout and
 * button views. They are named for a head picture, nickname and hints, in-call icons, labels and
 * timer, a narrow control with its image, and an over area with close and report buttons and a
 * time label. inflate builds the tree from R.layout.audiocall_activity_call_main and passes it to
 * bind. bind fetches every view by ID and stores each one in a public final field. Callers then
 * reach the views through these fields and the root through getRoot.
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

import com.tencent.qcloud.tim.uikit.R;

public final class AudiocallActivityCallMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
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

  @NonNull
  public final ImageView audioCallIngLeftIcon;

  @NonNull
  public final LinearLayout audioCallIngLeftIconLayout;

  @NonNull
  public final TextView audioCallIngLeftTxt;

  @NonNull
  public final ImageView audioCallIngRightIcon;

  @NonNull
  public final TextView audioCallIngRightTxt;

  @NonNull
  public final TextView audioCallIngTime;

  @NonNull
  public final RelativeLayout audioCallNarrow;

  @NonNull
  public final ImageView audioCallNarrowImg;

  @NonNull
  public final TextView audioCallNickName;

  @NonNull
  public final Button audioOverClose;

  @NonNull
  public final LinearLayout audioOverLayout;

  @NonNull
  public final Button audioOverReport;

  @NonNull
  public final TextView audioOverTime;

  /**
   * Private, so a holder can only come from bind, which ensures every argument is a non-null view
   * found under rootView.
   */
  private AudiocallActivityCallMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioCallHeadPic, @NonNull TextView audioCallHint,
      @NonNull TextView audioCallIngHint, @NonNull RelativeLayout audioCallIngLayout,
      @NonNull ImageView audioCallIngLeftIcon,
      @NonNull LinearLayout audioCallIngLeftIconLayout, @NonNull TextView audioCallIngLeftTxt,
      @NonNull ImageView audioCallIngRightIcon, @NonNull TextView audioCallIngRightTxt,
      @NonNull TextView audioCallIngTime, @NonNull RelativeLayout audioCallNarrow,
      @NonNull ImageView audioCallNarrowImg, @NonNull TextView audioCallNickName,
      @NonNull Button audioOverClose, @NonNull LinearLayout audioOverLayout,
      @NonNull Button audioOverReport, @NonNull TextView audioOverTime) {
    this.rootView = rootView;
    this.audioCallHeadPic = audioCallHeadPic;
    this.audioCallHint = audioCallHint;
    this.audioCallIngHint = audioCallIngHint;
    this.audioCallIngLayout = audioCallIngLayout;
    this.audioCallIngLeftIcon = audioCallIngLeftIcon;
    this.audioCallIngLeftIconLayout = audioCallIngLeftIconLayout;
    this.audioCallIngLeftTxt = audioCallIngLeftTxt;
    this.audioCallIngRightIcon = audioCallIngRightIcon;
    this.audioCallIngRightTxt = audioCallIngRightTxt;
    this.audioCallIngTime = audioCallIngTime;
    this.audioCallNarrow = audioCallNarrow;
    this.audioCallNarrowImg = audioCallNarrowImg;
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
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. With no parent, the root gets no layout params from a container,
    // and the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the root unattached. The
    // check below then attaches it, so passing true with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.audiocall_activity_call_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any of the seventeen IDs fails right
    // after inflation rather than later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static AudiocallActivityCallMainBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup and breaks out of this labeled block when the result is
    // null. The code after the block therefore runs only on failure and reports the ID that was
    // current at the break. Example: if audioCallHint and audioOverTime are both missing, the
    // second lookup breaks with id equal to R.id.audioCallHint, the later lookups never run, and
    // only that name appears in the message.
    missingId: {
      id = R.id.audioCallHeadPic;
      ImageView audioCallHeadPic = (ImageView) rootView.findViewById(id);
      if (audioCallHeadPic == null) {
        break missingId;
      }

      id = R.id.audioCallHint;
      TextView audioCallHint = (TextView) rootView.findViewById(id);
      if (audioCallHint == null) {
        break missingId;
      }

      id = R.id.audioCallIngHint;
      TextView audioCallIngHint = (TextView) rootView.findViewById(id);
      if (audioCallIngHint == null) {
        break missingId;
      }

      id = R.id.audioCallIngLayout;
      RelativeLayout audioCallIngLayout = (RelativeLayout) rootView.findViewById(id);
      if (audioCallIngLayout == null) {
        break missingId;
      }

      id = R.id.audioCallIngLeftIcon;
      ImageView audioCallIngLeftIcon = (ImageView) rootView.findViewById(id);
      if (audioCallIngLeftIcon == null) {
        break missingId;
      }

      id = R.id.audioCallIngLeftIconLayout;
      LinearLayout audioCallIngLeftIconLayout = (LinearLayout) rootView.findViewById(id);
      if (audioCallIngLeftIconLayout == null) {
        break missingId;
      }

      id = R.id.audioCallIngLeftTxt;
      TextView audioCallIngLeftTxt = (TextView) rootView.findViewById(id);
      if (audioCallIngLeftTxt == null) {
        break missingId;
      }

      id = R.id.audioCallIngRightIcon;
      ImageView audioCallIngRightIcon = (ImageView) rootView.findViewById(id);
      if (audioCallIngRightIcon == null) {
        break missingId;
      }

      id = R.id.audioCallIngRightTxt;
      TextView audioCallIngRightTxt = (TextView) rootView.findViewById(id);
      if (audioCallIngRightTxt == null) {
        break missingId;
      }

      id = R.id.audioCallIngTime;
      TextView audioCallIngTime = (TextView) rootView.findViewById(id);
      if (audioCallIngTime == null) {
        break missingId;
      }

      id = R.id.audioCallNarrow;
      RelativeLayout audioCallNarrow = (RelativeLayout) rootView.findViewById(id);
      if (audioCallNarrow == null) {
        break missingId;
      }

      id = R.id.audioCallNarrowImg;
      ImageView audioCallNarrowImg = (ImageView) rootView.findViewById(id);
      if (audioCallNarrowImg == null) {
        break missingId;
      }

      id = R.id.audioCallNickName;
      TextView audioCallNickName = (TextView) rootView.findViewById(id);
      if (audioCallNickName == null) {
        break missingId;
      }

      // audioOverClose and audioOverReport are cast to Button. A view with this ID of an unrelated
      // type throws ClassCastException before the null check is reached.
      id = R.id.audioOverClose;
      Button audioOverClose = (Button) rootView.findViewById(id);
      if (audioOverClose == null) {
        break missingId;
      }

      id = R.id.audioOverLayout;
      LinearLayout audioOverLayout = (LinearLayout) rootView.findViewById(id);
      if (audioOverLayout == null) {
        break missingId;
      }

      id = R.id.audioOverReport;
      Button audioOverReport = (Button) rootView.findViewById(id);
      if (audioOverReport == null) {
        break missingId;
      }

      id = R.id.audioOverTime;
      TextView audioOverTime = (TextView) rootView.findViewById(id);
      if (audioOverTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The root cast requires the bound
      // view to be a RelativeLayout.
      return new AudiocallActivityCallMainBinding((RelativeLayout) rootView, audioCallHeadPic,
          audioCallHint, audioCallIngHint, audioCallIngLayout, audioCallIngLeftIcon,
          audioCallIngLeftIconLayout, audioCallIngLeftTxt, audioCallIngRightIcon,
          audioCallIngRightTxt, audioCallIngTime, audioCallNarrow, audioCallNarrowImg,
          audioCallNickName, audioOverClose, audioOverLayout, audioOverReport, audioOverTime);
    }
    // getResourceName turns the int ID into its package:type/entry resource name, so the message
    // shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
