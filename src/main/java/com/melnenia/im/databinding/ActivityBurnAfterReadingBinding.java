/*
 * Binds the activity_burn_after_reading layout, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot and the cast in bind use that type. Both inflate methods build the tree
 * and delegate to bind. bind fetches eight views by id, among them layouts, text views, an image
 * and a CheckBox, and builds the binding only once every one is found. A missing view stops the
 * search at that point and raises a NullPointerException that names it.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityBurnAfterReadingBinding implements ViewBinding {
  /**
   * The field is typed as RelativeLayout, so callers of getRoot get that type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout burnAfterReadingBack;

  @NonNull
  public final TextView burnAfterReadingHint;

  @NonNull
  public final ImageView burnAfterReadingImg;

  @NonNull
  public final TextView burnAfterReadingTime;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView deleteAlbum;

  @NonNull
  public final LinearLayout llBurn;

  @NonNull
  public final RelativeLayout title;

  /**
   * Each argument is a non-null result of a lookup in bind, and the constructor is private, so no
   * other path can supply nulls.
   */
  private ActivityBurnAfterReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout burnAfterReadingBack, @NonNull TextView burnAfterReadingHint,
      @NonNull ImageView burnAfterReadingImg, @NonNull TextView burnAfterReadingTime,
      @NonNull CheckBox checkbox, @NonNull TextView deleteAlbum, @NonNull LinearLayout llBurn,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.burnAfterReadingBack = burnAfterReadingBack;
    this.burnAfterReadingHint = burnAfterReadingHint;
    this.burnAfterReadingImg = burnAfterReadingImg;
    this.burnAfterReadingTime = burnAfterReadingTime;
    this.checkbox = checkbox;
    this.deleteAlbum = deleteAlbum;
    this.llBurn = llBurn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_burn_after_reading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks follow field order; if both checkbox and title are missing, only checkbox is
      // reported, because it is looked up earlier.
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

      id = R.id.burnAfterReadingTime;
      TextView burnAfterReadingTime = rootView.findViewById(id);
      if (burnAfterReadingTime == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The generic findViewById result is cast to CheckBox on assignment, so a view of another
      // type under this id throws ClassCastException, not the missing-view error.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.deleteAlbum;
      TextView deleteAlbum = rootView.findViewById(id);
      if (deleteAlbum == null) {
        break missingId;
      }

      id = R.id.llBurn;
      LinearLayout llBurn = rootView.findViewById(id);
      if (llBurn == null) {
        break missingId;
      }

      // title is the last lookup, so the binding is built only after it too is found.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires bind's argument to be the RelativeLayout root; passing a LinearLayout or
      // a child view throws ClassCastException.
      return new ActivityBurnAfterReadingBinding((RelativeLayout) rootView, burnAfterReadingBack,
          burnAfterReadingHint, burnAfterReadingImg, burnAfterReadingTime, checkbox, deleteAlbum,
          llBurn, title);
    }
    // For example: "Missing required view with ID: com.melnenia.im:id/checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
