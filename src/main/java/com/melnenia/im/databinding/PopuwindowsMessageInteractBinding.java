/*
 * Wraps the popuwindows_message_interact layout with four children as final fields: the TextViews
 * popuMessageInteractAll, popuMessageInteractComment and popuMessageInteractThumbs, and the plain
 * View popuMessageInteractShadow. Both inflate overloads lead to bind, which looks the ids up in
 * the order All, Comment, Shadow, Thumbs. It stops at the first one absent and reports it, or
 * builds the object once all four are found.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class PopuwindowsMessageInteractBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popuMessageInteractAll;

  @NonNull
  public final TextView popuMessageInteractComment;

  /**
   * Declared as View, so any widget class may carry this id; callers get only View methods.
   */
  @NonNull
  public final View popuMessageInteractShadow;

  @NonNull
  public final TextView popuMessageInteractThumbs;

  /**
   * Private; only bind calls it, after each of the four lookups has returned non-null.
   */
  private PopuwindowsMessageInteractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popuMessageInteractAll, @NonNull TextView popuMessageInteractComment,
      @NonNull View popuMessageInteractShadow, @NonNull TextView popuMessageInteractThumbs) {
    this.rootView = rootView;
    this.popuMessageInteractAll = popuMessageInteractAll;
    this.popuMessageInteractComment = popuMessageInteractComment;
    this.popuMessageInteractShadow = popuMessageInteractShadow;
    this.popuMessageInteractThumbs = popuMessageInteractThumbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowsMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowsMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams from parent's type, while false keeps inflate
    // returning the root itself for bind; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.popuwindows_message_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowsMessageInteractBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.popuMessageInteractAll;
      TextView popuMessageInteractAll = rootView.findViewById(id);
      if (popuMessageInteractAll == null) {
        break missingId;
      }

      id = R.id.popuMessageInteractComment;
      TextView popuMessageInteractComment = rootView.findViewById(id);
      if (popuMessageInteractComment == null) {
        break missingId;
      }

      id = R.id.popuMessageInteractShadow;
      // Example: a layout holding All, Comment and Thumbs but no Shadow stops here, and the Thumbs
      // lookup below never runs.
      View popuMessageInteractShadow = rootView.findViewById(id);
      if (popuMessageInteractShadow == null) {
        break missingId;
      }

      id = R.id.popuMessageInteractThumbs;
      TextView popuMessageInteractThumbs = rootView.findViewById(id);
      if (popuMessageInteractThumbs == null) {
        break missingId;
      }

      return new PopuwindowsMessageInteractBinding((LinearLayout) rootView, popuMessageInteractAll,
          popuMessageInteractComment, popuMessageInteractShadow, popuMessageInteractThumbs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
