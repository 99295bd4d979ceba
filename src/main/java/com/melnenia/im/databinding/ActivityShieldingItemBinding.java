/*
 * Gives typed access to the two views of the activity_shielding_item layout, an ImageView and a
 * TextView under a RelativeLayout root. inflate builds the tree and passes it to bind, which
 * checks both ids in order and throws NullPointerException naming the first one missing.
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

public final class ActivityShieldingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shidldingLiarImg;

  @NonNull
  public final TextView shidldingTxt;

  /**
   * The constructor is private so that only bind, after its checks, can build an instance.
   */
  private ActivityShieldingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shidldingLiarImg, @NonNull TextView shidldingTxt) {
    this.rootView = rootView;
    this.shidldingLiarImg = shidldingLiarImg;
    this.shidldingTxt = shidldingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params, but attaching is decided separately below.
    View root = inflater.inflate(R.layout.activity_shielding_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Falling out of this block through a break leads to the throw, with id set to the view that
    // was not found.
    missingId: {
      id = R.id.shidldingLiarImg;
      ImageView shidldingLiarImg = rootView.findViewById(id);
      if (shidldingLiarImg == null) {
        break missingId;
      }

      id = R.id.shidldingTxt;
      TextView shidldingTxt = rootView.findViewById(id);
      if (shidldingTxt == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivityShieldingItemBinding((RelativeLayout) rootView, shidldingLiarImg,
          shidldingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
