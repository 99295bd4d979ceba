/*
 * Gives typed access to the seven views of the activity_message_interact layout, rooted in a
 * RelativeLayout. Callers either inflate the layout, which hands the new root to bind, or call
 * bind on an existing view. bind looks up each ID in declaration order and stops at the first
 * missing one. With no included layouts here, every field is a plain view found by findViewById.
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

public final class ActivityMessageInteractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageInteractContent;

  @NonNull
  public final ImageView messageInteractImg;

  @NonNull
  public final ImageView messageInteractIsRead;

  @NonNull
  public final TextView messageInteractName;

  @NonNull
  public final TextView messageInteractTime;

  @NonNull
  public final TextView messageTextView;

  private ActivityMessageInteractBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageImage, @NonNull TextView messageInteractContent,
      @NonNull ImageView messageInteractImg, @NonNull ImageView messageInteractIsRead,
      @NonNull TextView messageInteractName, @NonNull TextView messageInteractTime,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageImage = messageImage;
    this.messageInteractContent = messageInteractContent;
    this.messageInteractImg = messageInteractImg;
    this.messageInteractIsRead = messageInteractIsRead;
    this.messageInteractName = messageInteractName;
    this.messageInteractTime = messageInteractTime;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is built
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs.
    // Attaching is done separately when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_message_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInteractBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // findViewById searches the root and its descendants, so each ID only has to exist somewhere
    // in the tree; with duplicate IDs, the view that search finds first is the one kept.
    missingId: {
      id = R.id.messageImage;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageInteractContent;
      TextView messageInteractContent = rootView.findViewById(id);
      if (messageInteractContent == null) {
        break missingId;
      }

      id = R.id.messageInteractImg;
      ImageView messageInteractImg = rootView.findViewById(id);
      if (messageInteractImg == null) {
        break missingId;
      }

      id = R.id.messageInteractIsRead;
      ImageView messageInteractIsRead = rootView.findViewById(id);
      if (messageInteractIsRead == null) {
        break missingId;
      }

      id = R.id.messageInteractName;
      TextView messageInteractName = rootView.findViewById(id);
      if (messageInteractName == null) {
        break missingId;
      }

      id = R.id.messageInteractTime;
      TextView messageInteractTime = rootView.findViewById(id);
      if (messageInteractTime == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityMessageInteractBinding((RelativeLayout) rootView, messageImage,
          messageInteractContent, messageInteractImg, messageInteractIsRead, messageInteractName,
          messageInteractTime, messageTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // messageInteractTime shows up by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
