/*
 * Binds imageview_with_text, a RelativeLayout that holds an ImageView and a FontTextView. inflate
 * creates the tree and passes its root to bind. bind looks up image and then tvLevel, builds the
 * binding only when both exist, and otherwise throws NullPointerException with the missing ID's
 * resource name.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.FontTextView;

public final class ImageviewWithTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView tvLevel;

  private ImageviewWithTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull FontTextView tvLevel) {
    this.rootView = rootView;
    this.image = image;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received. image and tvLevel are found inside it by ID.
    return rootView;
  }

  @NonNull
  public static ImageviewWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that root stays the inflated RelativeLayout and
    // not parent.
    View root = inflater.inflate(R.layout.imageview_with_text, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewWithTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A root of another type causes ClassCastException here,
      // after both lookups succeed.
      return new ImageviewWithTextBinding((RelativeLayout) rootView, image, tvLevel);
    }
    // Names the first missing view, e.g. "com.melnenia.im:id/tvLevel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
