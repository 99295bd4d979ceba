/*
 * Binds a user tile whose contents are inflated straight into a caller's container. The tile holds
 * a shade FrameLayout, a head ImageView, an AVLoadingIndicatorView, an audio ProgressBar and a
 * name TextView. There is no separate root: inflate adds the layout's views to parent and then
 * binds parent. As a result, getRoot returns the caller's own ViewGroup.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AudiocallItemUserLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than as a layout class because it is whatever view bind was given, and it
   * is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final TextView tvName;

  private AudiocallItemUserLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flShade,
      @NonNull ImageView imgHead, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull ProgressBar pbAudio, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flShade = flShade;
    this.imgHead = imgHead;
    this.loadingView = loadingView;
    this.pbAudio = pbAudio;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because this inflate attaches into parent and then binds it. This binding
    // offers no inflate overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent. The
    // return value is dropped, and parent is bound directly instead.
    inflater.inflate(R.layout.audiocall_item_user_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AudiocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Lookups search everything under parent, including any views it held before this inflate, not
    // only the ones just added.
    missingId: {
      id = R.id.fl_shade;
      FrameLayout flShade = (FrameLayout) rootView.findViewById(id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pb_audio;
      ProgressBar pbAudio = (ProgressBar) rootView.findViewById(id);
      if (pbAudio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AudiocallItemUserLayoutBinding(rootView, flShade, imgHead, loadingView, pbAudio,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
