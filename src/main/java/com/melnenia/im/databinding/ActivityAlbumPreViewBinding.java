/*
 * Binds the activity_album_pre_view layout to seven typed fields: two RelativeLayouts, two
 * TextViews, two ImageViews and a CheckBox. inflate builds the tree with attach set to false,
 * attaches it through addView when attachToParent is true, and then calls bind. bind looks the IDs
 * up one by one and, at the first one missing, throws a NullPointerException carrying that ID's
 * resource name. When all are present, it casts the root to RelativeLayout and stores each view.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityAlbumPreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout burnAfterReadingBack;

  @NonNull
  public final TextView burnAfterReadingHint;

  @NonNull
  public final ImageView burnAfterReadingImg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView sureUpload;

  @NonNull
  public final ImageView videoPlay;

  private ActivityAlbumPreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout burnAfterReadingBack, @NonNull TextView burnAfterReadingHint,
      @NonNull ImageView burnAfterReadingImg, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView sureUpload,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.burnAfterReadingBack = burnAfterReadingBack;
    this.burnAfterReadingHint = burnAfterReadingHint;
    this.burnAfterReadingImg = burnAfterReadingImg;
    this.checkbox = checkbox;
    this.rlTitleBar = rlTitleBar;
    this.sureUpload = sureUpload;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching afterwards keeps the parent's layout params
    // on the root without the inflater adding it.
    View root = inflater.inflate(R.layout.activity_album_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumPreViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out with id naming it. For example, if the first four
    // lookups succeed and rl_title_bar is absent, id holds R.id.rl_title_bar when the throw runs.
    missingId: {
      id = R.id.burnAfterReadingBack;
      RelativeLayout burnAfterReadingBack = rootView.findViewById(id);
      if (burnAfterReadingBack == null) {
        break missingId;
      }

      id = R.id.burnAfterReadingHint;
      TextView burnAfterReadingHint = rootView.findViewById(id);
      if (burnAfterReadingHint == null) {
        break missingId;
      }

      id = R.id.burnAfterReadingImg;
      ImageView burnAfterReadingImg = rootView.findViewById(id);
      if (burnAfterReadingImg == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The resource ID is rl_title_bar, while the field is named rlTitleBar; renaming the ID in
      // the layout means changing it here as well.
      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.sureUpload;
      TextView sureUpload = rootView.findViewById(id);
      if (sureUpload == null) {
        break missingId;
      }

      // videoPlay is the last lookup, so a missing videoPlay is reported only when every earlier
      // view exists.
      id = R.id.videoPlay;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityAlbumPreViewBinding((RelativeLayout) rootView, burnAfterReadingBack,
          burnAfterReadingHint, burnAfterReadingImg, checkbox, rlTitleBar, sureUpload, videoPlay);
    }
    // The numeric ID is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
