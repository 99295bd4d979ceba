/*
 * Binds the activity_album_upload layout, whose binding exposes only its LinearLayout root and no
 * child views. inflate builds the tree unattached, adds it to the parent when attachToParent is
 * true, and then calls bind.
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

public final class ActivityAlbumUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAlbumUploadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumUploadBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is on the root itself: a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ActivityAlbumUploadBinding((LinearLayout) rootView);
  }
}
