/*
 * Binds the activity_burn_after_reading_video layout under a LinearLayout root. The layout holds
 * an EmptyControlVideo player, an ENDownloadView, an ENPlayView, a ProgressBar, two text views and
 * a RelativeLayout. inflate builds the tree and calls bind, which checks each of the seven views
 * in turn. bind constructs the binding only when none is missing, and a NullPointerException
 * reports the first one that is.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.EmptyControlVideo;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class ActivityBurnAfterReadingVideoBinding implements ViewBinding {
  /**
   * This is the root bind was given; the cast in bind needs it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView deleteAlbum;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final EmptyControlVideo player;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ENPlayView start;

  /**
   * The constructor is reachable only from bind, after all seven lookups succeed, so each field is
   * non-null.
   */
  private ActivityBurnAfterReadingVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout back, @NonNull TextView deleteAlbum, @NonNull TextView hint,
      @NonNull ENDownloadView loading, @NonNull EmptyControlVideo player,
      @NonNull ProgressBar progressbar, @NonNull ENPlayView start) {
    this.rootView = rootView;
    this.back = back;
    this.deleteAlbum = deleteAlbum;
    this.hint = hint;
    this.loading = loading;
    this.player = player;
    this.progressbar = progressbar;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBurnAfterReadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBurnAfterReadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_burn_after_reading_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBurnAfterReadingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order, starting with back, so the earliest missing view in this order
      // is the one reported.
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deleteAlbum;
      TextView deleteAlbum = rootView.findViewById(id);
      if (deleteAlbum == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.player;
      // The generic findViewById result is cast to EmptyControlVideo on assignment, so a view of
      // another type under this id throws ClassCastException rather than the missing-view error.
      EmptyControlVideo player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was called on a view other than the
      // LinearLayout root.
      return new ActivityBurnAfterReadingVideoBinding((LinearLayout) rootView, back, deleteAlbum,
          hint, loading, player, progressbar, start);
    }
    // For example: "Missing required view with ID: com.melnenia.im:id/player".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has back, deleteAlbum and hint but lacks loading stops at the
    // fourth check, leaving id equal to R.id.loading for this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
