/*
 * Binds item_enroll_condition, a RelativeLayout holding a checkbox, three images, a nested
 * RelativeLayout and four text labels, each exposed as a final field. bind looks up all nine
 * children in declaration order and stops at the first absent one by throwing NullPointerException
 * with its resource name. Only when all nine are found does it call the private constructor, which
 * stores each reference as given. inflate creates the tree from the layout, feeds its root to
 * bind, and adds it to the parent afterwards when asked.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ItemEnrollConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView findItemHeadPic;

  @NonNull
  public final ImageView findItemHeadPicSex;

  @NonNull
  public final ImageView findItemLabel2;

  /**
   * rlHead is a RelativeLayout found by ID and is a separate object from rootView, unless the root
   * itself carries R.id.rlHead, because findViewById also matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  private ItemEnrollConditionBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView findItemHeadPic, @NonNull ImageView findItemHeadPicSex,
      @NonNull ImageView findItemLabel2, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvStar,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.findItemHeadPic = findItemHeadPic;
    this.findItemHeadPicSex = findItemHeadPicSex;
    this.findItemLabel2 = findItemLabel2;
    this.rlHead = rlHead;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that root is the item's own RelativeLayout. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_enroll_condition, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollConditionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.findItemHeadPic;
      // findViewById searches every descendant of rootView, so views nested inside rlHead are
      // still found from the root.
      ImageView findItemHeadPic = rootView.findViewById(id);
      if (findItemHeadPic == null) {
        break missingId;
      }

      id = R.id.findItemHeadPicSex;
      ImageView findItemHeadPicSex = rootView.findViewById(id);
      if (findItemHeadPicSex == null) {
        break missingId;
      }

      id = R.id.findItemLabel2;
      ImageView findItemLabel2 = rootView.findViewById(id);
      if (findItemLabel2 == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Another root type fails here with ClassCastException
      // even though all nine lookups passed.
      return new ItemEnrollConditionBinding((RelativeLayout) rootView, checkbox, findItemHeadPic,
          findItemHeadPicSex, findItemLabel2, rlHead, tvCancel, tvName, tvStar, tvTime);
    }
    // id holds the lookup that failed, so the message reads like "com.melnenia.im:id/tvStar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
