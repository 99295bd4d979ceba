/*
 * Binds the layout_head_info layout, a RelativeLayout root holding image, text and container views
 * plus a FontTextView, to one typed field each. inflate builds the tree and may attach it, then
 * bind resolves each child by id in field order and passes all of them to the private constructor.
 * The root itself fills two fields, rootView and findItemToPersonalLayout, so both refer to the
 * same object. If any looked-up child is absent, no binding is made and a NullPointerException
 * names the first missing id.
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
import com.melnenia.im.views.FontTextView;

public final class LayoutHeadInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView findItemHeadPic;

  @NonNull
  public final ImageView findItemHeadPicSex;

  @NonNull
  public final TextView findItemInfo;

  @NonNull
  public final RelativeLayout findItemLabel1;

  @NonNull
  public final ImageView findItemLabel2;

  @NonNull
  public final TextView findItemName;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout findItemToPersonalLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView tvLevel;

  @NonNull
  public final TextView tvStar;

  private LayoutHeadInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView findItemHeadPic, @NonNull ImageView findItemHeadPicSex,
      @NonNull TextView findItemInfo, @NonNull RelativeLayout findItemLabel1,
      @NonNull ImageView findItemLabel2, @NonNull TextView findItemName,
      @NonNull RelativeLayout findItemToPersonalLayout, @NonNull ImageView image,
      @NonNull FontTextView tvLevel, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.findItemHeadPic = findItemHeadPic;
    this.findItemHeadPicSex = findItemHeadPicSex;
    this.findItemInfo = findItemInfo;
    this.findItemLabel1 = findItemLabel1;
    this.findItemLabel2 = findItemLabel2;
    this.findItemName = findItemName;
    this.findItemToPersonalLayout = findItemToPersonalLayout;
    this.image = image;
    this.tvLevel = tvLevel;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if asked for, happens on the next
    // lines so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.layout_head_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the error names the
      // earliest one, here findItemHeadPic if it is absent.
      id = R.id.findItemHeadPic;
      ImageView findItemHeadPic = rootView.findViewById(id);
      if (findItemHeadPic == null) {
        break missingId;
      }

      id = R.id.findItemHeadPicSex;
      ImageView findItemHeadPicSex = rootView.findViewById(id);
      if (findItemHeadPicSex == null) {
        break missingId;
      }

      id = R.id.findItemInfo;
      TextView findItemInfo = rootView.findViewById(id);
      if (findItemInfo == null) {
        break missingId;
      }

      id = R.id.findItemLabel1;
      RelativeLayout findItemLabel1 = rootView.findViewById(id);
      if (findItemLabel1 == null) {
        break missingId;
      }

      id = R.id.findItemLabel2;
      ImageView findItemLabel2 = rootView.findViewById(id);
      if (findItemLabel2 == null) {
        break missingId;
      }

      id = R.id.findItemName;
      TextView findItemName = rootView.findViewById(id);
      if (findItemName == null) {
        break missingId;
      }

      // No lookup or null check is needed: the root is taken as this view, and a root that is not
      // a RelativeLayout fails with ClassCastException.
      RelativeLayout findItemToPersonalLayout = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      // findViewById is generic, so the result is cast to FontTextView; a view with this id of
      // another type fails with ClassCastException.
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      return new LayoutHeadInfoBinding((RelativeLayout) rootView, findItemHeadPic,
          findItemHeadPicSex, findItemInfo, findItemLabel1, findItemLabel2, findItemName,
          findItemToPersonalLayout, image, tvLevel, tvStar);
    }
    // Reached only via break; id still holds the value set just before the failed lookup, which
    // getResourceName turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
