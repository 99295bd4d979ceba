/*
 * Exposes the fourteen child views of the activity_user_favorite_item layout as final fields on
 * one object: four images, six text views, two RelativeLayouts, a SlideLayout and a FontTextView.
 * The inflate overloads build the layout without attaching it, add it to a parent on request, and
 * pass the root to bind. bind looks up each id in the same order as the fields, casts the root to
 * LinearLayout and calls the private constructor with all of them. A null from any lookup aborts
 * with a NullPointerException naming that id.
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
import com.melnenia.im.views.FontTextView;
import com.tencent.liteav.a_other.slide.SlideLayout;

public final class ActivityUserFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mineHeadLabel;

  @NonNull
  public final ImageView nearItemHeadPic;

  @NonNull
  public final RelativeLayout nearItemHide;

  @NonNull
  public final TextView nearItemInfo;

  @NonNull
  public final ImageView nearItemLabel2;

  @NonNull
  public final TextView nearItemLabel4;

  @NonNull
  public final TextView nearItemLabel5;

  @NonNull
  public final TextView nearItemLabel6;

  @NonNull
  public final ImageView nearItemLike;

  @NonNull
  public final TextView nearItemName;

  @NonNull
  public final TextView nearItemPicNum;

  @NonNull
  public final SlideLayout nearItemSlideLayout;

  @NonNull
  public final FontTextView tvLevel;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so swapping two
   * TextViews or two ImageViews would still compile but attach the wrong views to fields.
   */
  private ActivityUserFavoriteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout mineHeadLabel, @NonNull ImageView nearItemHeadPic,
      @NonNull RelativeLayout nearItemHide, @NonNull TextView nearItemInfo,
      @NonNull ImageView nearItemLabel2, @NonNull TextView nearItemLabel4,
      @NonNull TextView nearItemLabel5, @NonNull TextView nearItemLabel6,
      @NonNull ImageView nearItemLike, @NonNull TextView nearItemName,
      @NonNull TextView nearItemPicNum, @NonNull SlideLayout nearItemSlideLayout,
      @NonNull FontTextView tvLevel) {
    this.rootView = rootView;
    this.image = image;
    this.mineHeadLabel = mineHeadLabel;
    this.nearItemHeadPic = nearItemHeadPic;
    this.nearItemHide = nearItemHide;
    this.nearItemInfo = nearItemInfo;
    this.nearItemLabel2 = nearItemLabel2;
    this.nearItemLabel4 = nearItemLabel4;
    this.nearItemLabel5 = nearItemLabel5;
    this.nearItemLabel6 = nearItemLabel6;
    this.nearItemLike = nearItemLike;
    this.nearItemName = nearItemName;
    this.nearItemPicNum = nearItemPicNum;
    this.nearItemSlideLayout = nearItemSlideLayout;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent while
    // still returning the inflated root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_user_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFavoriteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // Each lookup searches rootView and its descendants, so a view nested at any depth is found;
      // if an id repeats, the first match wins.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mineHeadLabel;
      RelativeLayout mineHeadLabel = rootView.findViewById(id);
      if (mineHeadLabel == null) {
        break missingId;
      }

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

      id = R.id.nearItemInfo;
      TextView nearItemInfo = rootView.findViewById(id);
      if (nearItemInfo == null) {
        break missingId;
      }

      id = R.id.nearItemLabel2;
      ImageView nearItemLabel2 = rootView.findViewById(id);
      if (nearItemLabel2 == null) {
        break missingId;
      }

      id = R.id.nearItemLabel4;
      TextView nearItemLabel4 = rootView.findViewById(id);
      if (nearItemLabel4 == null) {
        break missingId;
      }

      id = R.id.nearItemLabel5;
      TextView nearItemLabel5 = rootView.findViewById(id);
      if (nearItemLabel5 == null) {
        break missingId;
      }

      id = R.id.nearItemLabel6;
      TextView nearItemLabel6 = rootView.findViewById(id);
      if (nearItemLabel6 == null) {
        break missingId;
      }

      id = R.id.nearItemLike;
      ImageView nearItemLike = rootView.findViewById(id);
      if (nearItemLike == null) {
        break missingId;
      }

      id = R.id.nearItemName;
      TextView nearItemName = rootView.findViewById(id);
      if (nearItemName == null) {
        break missingId;
      }

      id = R.id.nearItemPicNum;
      TextView nearItemPicNum = rootView.findViewById(id);
      if (nearItemPicNum == null) {
        break missingId;
      }

      id = R.id.nearItemSlideLayout;
      // The SlideLayout and FontTextView lookups rely on findViewById's generic return, so a view
      // of another class under these ids would throw ClassCastException at this assignment rather
      // than a NullPointerException.
      SlideLayout nearItemSlideLayout = rootView.findViewById(id);
      if (nearItemSlideLayout == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. For example, with nearItemLabel4 and
      // tvLevel both missing, the break at nearItemLabel4 fires first and the message names only
      // that id.
      return new ActivityUserFavoriteItemBinding((LinearLayout) rootView, image, mineHeadLabel,
          nearItemHeadPic, nearItemHide, nearItemInfo, nearItemLabel2, nearItemLabel4, nearItemLabel5,
          nearItemLabel6, nearItemLike, nearItemName, nearItemPicNum, nearItemSlideLayout, tvLevel);
    }
    // getResourceName yields the package:type/name form, so the message identifies the id by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
