/*
 * Builds typed handles to the nine views of the activity_message_apply layout, which has a
 * RelativeLayout root and another RelativeLayout among its children. The inflate overloads inflate
 * the layout and hand its root to bind, which finds each view by id in sequence, stops at the
 * first absent one with an exception naming it, and otherwise calls the private constructor, so
 * every field of a returned instance is non-null.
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

public final class ActivityMessageApplyBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; set from the view bind receives after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumBurnAfterReading;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView messageApplyContent;

  @NonNull
  public final TextView messageApplyDetail;

  @NonNull
  public final ImageView messageApplyImg;

  @NonNull
  public final ImageView messageApplyIsRead;

  @NonNull
  public final TextView messageApplyName;

  @NonNull
  public final ImageView messageApplyPic;

  /**
   * A child layout, distinct from rootView even though both are RelativeLayouts; it is found by
   * its own id rather than taken from the root.
   */
  @NonNull
  public final RelativeLayout messageApplyPicLayout;

  /**
   * Stores the found views positionally; several parameters share the ImageView or TextView type,
   * so an argument order mix-up in bind would still compile yet swap fields.
   */
  private ActivityMessageApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumBurnAfterReading, @NonNull TextView applyTime,
      @NonNull TextView messageApplyContent, @NonNull TextView messageApplyDetail,
      @NonNull ImageView messageApplyImg, @NonNull ImageView messageApplyIsRead,
      @NonNull TextView messageApplyName, @NonNull ImageView messageApplyPic,
      @NonNull RelativeLayout messageApplyPicLayout) {
    this.rootView = rootView;
    this.albumBurnAfterReading = albumBurnAfterReading;
    this.applyTime = applyTime;
    this.messageApplyContent = messageApplyContent;
    this.messageApplyDetail = messageApplyDetail;
    this.messageApplyImg = messageApplyImg;
    this.messageApplyIsRead = messageApplyIsRead;
    this.messageApplyName = messageApplyName;
    this.messageApplyPic = messageApplyPic;
    this.messageApplyPicLayout = messageApplyPicLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root without container layout
    // params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here because attachToRoot is false, whereas true
    // would return the parent; attachToParent true therefore adds it manually and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_message_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break leaves the current id for the error
      // message; views found earlier are discarded.
      id = R.id.albumBurnAfterReading;
      ImageView albumBurnAfterReading = rootView.findViewById(id);
      if (albumBurnAfterReading == null) {
        break missingId;
      }

      id = R.id.applyTime;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.messageApplyContent;
      TextView messageApplyContent = rootView.findViewById(id);
      if (messageApplyContent == null) {
        break missingId;
      }

      id = R.id.messageApplyDetail;
      TextView messageApplyDetail = rootView.findViewById(id);
      if (messageApplyDetail == null) {
        break missingId;
      }

      id = R.id.messageApplyImg;
      ImageView messageApplyImg = rootView.findViewById(id);
      if (messageApplyImg == null) {
        break missingId;
      }

      id = R.id.messageApplyIsRead;
      ImageView messageApplyIsRead = rootView.findViewById(id);
      if (messageApplyIsRead == null) {
        break missingId;
      }

      id = R.id.messageApplyName;
      TextView messageApplyName = rootView.findViewById(id);
      if (messageApplyName == null) {
        break missingId;
      }

      id = R.id.messageApplyPic;
      ImageView messageApplyPic = rootView.findViewById(id);
      if (messageApplyPic == null) {
        break missingId;
      }

      id = R.id.messageApplyPicLayout;
      RelativeLayout messageApplyPicLayout = rootView.findViewById(id);
      if (messageApplyPicLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast applies to the argument rootView,
      // not to messageApplyPicLayout.
      return new ActivityMessageApplyBinding((RelativeLayout) rootView, albumBurnAfterReading,
          applyTime, messageApplyContent, messageApplyDetail, messageApplyImg, messageApplyIsRead,
          messageApplyName, messageApplyPic, messageApplyPicLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. if messageApplyImg is absent, the first four views are found, id is
    // R.id.messageApplyImg, and its resource name, not the integer, ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
