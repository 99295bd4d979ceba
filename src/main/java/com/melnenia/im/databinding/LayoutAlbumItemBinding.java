/*
 * Binds layout_album_item. Five required children sit under the RelativeLayout root: three
 * ImageViews, a count TextView and the RelativeLayout around that TextView. They are held in final
 * public fields. inflate always finishes through bind, so every instance has passed the same
 * checks. Lookups run in a fixed order and stop at the first absent id, which the
 * NullPointerException then reports.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutAlbumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumBurnAfterReading;

  @NonNull
  public final ImageView albumImg;

  @NonNull
  public final TextView albumImgNum;

  /**
   * A child RelativeLayout found by its own id, separate from the root.
   */
  @NonNull
  public final RelativeLayout albumImgNumLayout;

  @NonNull
  public final ImageView albumVideo;

  private LayoutAlbumItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumBurnAfterReading, @NonNull ImageView albumImg,
      @NonNull TextView albumImgNum, @NonNull RelativeLayout albumImgNumLayout,
      @NonNull ImageView albumVideo) {
    this.rootView = rootView;
    this.albumBurnAfterReading = albumBurnAfterReading;
    this.albumImg = albumImg;
    this.albumImgNum = albumImgNum;
    this.albumImgNumLayout = albumImgNumLayout;
    this.albumVideo = albumVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, adding the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; a given parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_album_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, with albumBurnAfterReading found but both albumImg and albumVideo missing,
      // albumImg is named because its check runs first.
      id = R.id.albumBurnAfterReading;
      ImageView albumBurnAfterReading = rootView.findViewById(id);
      if (albumBurnAfterReading == null) {
        break missingId;
      }

      id = R.id.albumImg;
      ImageView albumImg = rootView.findViewById(id);
      if (albumImg == null) {
        break missingId;
      }

      id = R.id.albumImgNum;
      TextView albumImgNum = rootView.findViewById(id);
      if (albumImgNum == null) {
        break missingId;
      }

      id = R.id.albumImgNumLayout;
      RelativeLayout albumImgNumLayout = rootView.findViewById(id);
      if (albumImgNumLayout == null) {
        break missingId;
      }

      id = R.id.albumVideo;
      ImageView albumVideo = rootView.findViewById(id);
      if (albumVideo == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new LayoutAlbumItemBinding((RelativeLayout) rootView, albumBurnAfterReading, albumImg,
          albumImgNum, albumImgNumLayout, albumVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
