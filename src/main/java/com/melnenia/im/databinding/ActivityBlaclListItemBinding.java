/*
 * Binds the activity_blacl_list_item layout, a LinearLayout row holding a TextView, two
 * ImageViews, a RelativeLayout and a SlideLayout. inflate creates the row, optionally under a
 * parent, and hands it to bind. bind resolves the five children by id in field order. The first
 * child not found stops the lookup and is reported in a NullPointerException, so an instance
 * exists only when all five views are present.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.tencent.liteav.a_other.slide.SlideLayout;

public final class ActivityBlaclListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blackListName;

  @NonNull
  public final ImageView nearItemHeadPic;

  @NonNull
  public final RelativeLayout nearItemHide;

  @NonNull
  public final ImageView nearItemLabel1;

  @NonNull
  public final SlideLayout nearItemSlideLayout;

  /**
   * All five children arrive non-null, because bind calls this constructor only after its last
   * check passes.
   */
  private ActivityBlaclListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blackListName, @NonNull ImageView nearItemHeadPic,
      @NonNull RelativeLayout nearItemHide, @NonNull ImageView nearItemLabel1,
      @NonNull SlideLayout nearItemSlideLayout) {
    this.rootView = rootView;
    this.blackListName = blackListName;
    this.nearItemHeadPic = nearItemHeadPic;
    this.nearItemHide = nearItemHide;
    this.nearItemLabel1 = nearItemLabel1;
    this.nearItemSlideLayout = nearItemSlideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlaclListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlaclListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the value returned is the row root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_blacl_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent false, the row comes back unattached for the caller to place; with
      // true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlaclListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.blackListName;
      TextView blackListName = rootView.findViewById(id);
      if (blackListName == null) {
        break missingId;
      }

      // Each assignment casts the generic findViewById result, so a view under this id that is not
      // an ImageView throws ClassCastException.
      id = R.id.nearItemHeadPic;
      ImageView nearItemHeadPic = rootView.findViewById(id);
      if (nearItemHeadPic == null) {
        break missingId;
      }

      id = R.id.nearItemHide;
      RelativeLayout nearItemHide = rootView.findViewById(id);
      if (nearItemHide == null) {
        break missingId;
      }

      id = R.id.nearItemLabel1;
      ImageView nearItemLabel1 = rootView.findViewById(id);
      if (nearItemLabel1 == null) {
        break missingId;
      }

      id = R.id.nearItemSlideLayout;
      // SlideLayout is reached last, so it is checked only after the four views above are all
      // found.
      SlideLayout nearItemSlideLayout = rootView.findViewById(id);
      if (nearItemSlideLayout == null) {
        break missingId;
      }

      // The cast requires bind's argument to be the LinearLayout row root.
      return new ActivityBlaclListItemBinding((LinearLayout) rootView, blackListName,
          nearItemHeadPic, nearItemHide, nearItemLabel1, nearItemSlideLayout);
    }
    // For example, if blackListName and nearItemHeadPic exist but nearItemHide is absent, id holds
    // R.id.nearItemHide here, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
