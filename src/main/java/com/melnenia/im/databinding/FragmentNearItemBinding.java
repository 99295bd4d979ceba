/*
 * Binds the fragment_near_item layout, whose root is a LinearLayout, to typed final fields so each
 * child is found once rather than on every use. inflate builds the tree and bind resolves the
 * children by id in declaration order. bind stops at the first absent id and throws with its
 * resource name, so a returned binding always has all its views.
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

public final class FragmentNearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView nearItemHeadPic;

  @NonNull
  public final RelativeLayout nearItemHide;

  @NonNull
  public final TextView nearItemInfo;

  @NonNull
  public final RelativeLayout nearItemLabel1;

  @NonNull
  public final ImageView nearItemLabel2;

  /**
   * The label fields differ in type despite their shared naming: nearItemLabel1 is a
   * RelativeLayout, nearItemLabel2 an ImageView and nearItemLabel4 to 6 are TextViews, so no
   * single type narrower than View covers them all.
   */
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

  /**
   * Typed as SlideLayout; the view under this id must be that class or a subclass, or bind fails
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final SlideLayout nearItemSlideLayout;

  @NonNull
  public final TextView personalInfoStatus;

  @NonNull
  public final FontTextView tvLevel;

  /**
   * Private; the parameter order must match the call in bind, since several arguments share the
   * TextView or ImageView type and a swap would still compile.
   */
  private FragmentNearItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView nearItemHeadPic, @NonNull RelativeLayout nearItemHide,
      @NonNull TextView nearItemInfo, @NonNull RelativeLayout nearItemLabel1,
      @NonNull ImageView nearItemLabel2, @NonNull TextView nearItemLabel4,
      @NonNull TextView nearItemLabel5, @NonNull TextView nearItemLabel6,
      @NonNull ImageView nearItemLike, @NonNull TextView nearItemName,
      @NonNull TextView nearItemPicNum, @NonNull SlideLayout nearItemSlideLayout,
      @NonNull TextView personalInfoStatus, @NonNull FontTextView tvLevel) {
    this.rootView = rootView;
    this.image = image;
    this.nearItemHeadPic = nearItemHeadPic;
    this.nearItemHide = nearItemHide;
    this.nearItemInfo = nearItemInfo;
    this.nearItemLabel1 = nearItemLabel1;
    this.nearItemLabel2 = nearItemLabel2;
    this.nearItemLabel4 = nearItemLabel4;
    this.nearItemLabel5 = nearItemLabel5;
    this.nearItemLabel6 = nearItemLabel6;
    this.nearItemLike = nearItemLike;
    this.nearItemName = nearItemName;
    this.nearItemPicNum = nearItemPicNum;
    this.nearItemSlideLayout = nearItemSlideLayout;
    this.personalInfoStatus = personalInfoStatus;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_near_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNearItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the view just searched; the generic
      // findViewById result is cast to the local's type on assignment.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.nearItemLabel1;
      RelativeLayout nearItemLabel1 = rootView.findViewById(id);
      if (nearItemLabel1 == null) {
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

      // For example, if nearItemSlideLayout is absent, id holds R.id.nearItemSlideLayout at the
      // break, and personalInfoStatus and tvLevel are never looked up.
      id = R.id.nearItemSlideLayout;
      SlideLayout nearItemSlideLayout = rootView.findViewById(id);
      if (nearItemSlideLayout == null) {
        break missingId;
      }

      id = R.id.personalInfoStatus;
      TextView personalInfoStatus = rootView.findViewById(id);
      if (personalInfoStatus == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new FragmentNearItemBinding((LinearLayout) rootView, image, nearItemHeadPic,
          nearItemHide, nearItemInfo, nearItemLabel1, nearItemLabel2, nearItemLabel4, nearItemLabel5,
          nearItemLabel6, nearItemLike, nearItemName, nearItemPicNum, nearItemSlideLayout,
          personalInfoStatus, tvLevel);
    }
    // For example, a missing tvLevel gives a message ending in "id/tvLevel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
