/*
 * Gives typed access to the float-window layout: inflate builds the tree from
 * R.layout.layout_float_window and passes its root to bind, which looks up the audio time, audio
 * text, video image and video time views by id. bind either returns a fully filled binding or
 * throws, so no field of a live instance is null.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

/**
 * Instances come only from bind, since the constructor is private, so every one holds views
 * already checked to exist.
 */
public final class LayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView floatWindowAudioTime;

  @NonNull
  public final TextView floatWindowAudioTxt;

  @NonNull
  public final ImageView floatWindowVideoImg;

  @NonNull
  public final TextView floatWindowVideoTime;

  private LayoutFloatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView floatWindowAudioTime, @NonNull TextView floatWindowAudioTxt,
      @NonNull ImageView floatWindowVideoImg, @NonNull TextView floatWindowVideoTime) {
    this.rootView = rootView;
    this.floatWindowAudioTime = floatWindowAudioTime;
    this.floatWindowAudioTxt = floatWindowAudioTxt;
    this.floatWindowVideoImg = floatWindowVideoImg;
    this.floatWindowVideoTime = floatWindowVideoTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive the root's layout params
    // from it and still return the root rather than the parent. Attaching is done by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.floatWindowAudioTime;
      TextView floatWindowAudioTime = rootView.findViewById(id);
      if (floatWindowAudioTime == null) {
        break missingId;
      }

      id = R.id.floatWindowAudioTxt;
      TextView floatWindowAudioTxt = rootView.findViewById(id);
      if (floatWindowAudioTxt == null) {
        break missingId;
      }

      id = R.id.floatWindowVideoImg;
      ImageView floatWindowVideoImg = rootView.findViewById(id);
      if (floatWindowVideoImg == null) {
        break missingId;
      }

      id = R.id.floatWindowVideoTime;
      TextView floatWindowVideoTime = rootView.findViewById(id);
      if (floatWindowVideoTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new LayoutFloatWindowBinding((RelativeLayout) rootView, floatWindowAudioTime,
          floatWindowAudioTxt, floatWindowVideoImg, floatWindowVideoTime);
    }
    // Only reached after a failed lookup. If floatWindowAudioTxt is absent, for example, id holds
    // its id, the message ends with that resource name, and the two later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
