/*
 * Binds item_vip_level to typed fields. inflate creates the view tree and passes it to bind. bind
 * looks up the ImageView, the money TextView and the FontTextView level label by id. The root
 * LinearLayout is exposed twice, through getRoot and as rateItemLinearLayout. A missing id ends
 * binding with a NullPointerException naming that id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.FontTextView;

public final class ItemVipLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView money;

  /**
   * Refers to the same object as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final LinearLayout rateItemLinearLayout;

  @NonNull
  public final FontTextView tvLevel;

  private ItemVipLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView money, @NonNull LinearLayout rateItemLinearLayout,
      @NonNull FontTextView tvLevel) {
    this.rootView = rootView;
    this.image = image;
    this.money = money;
    this.rateItemLinearLayout = rateItemLinearLayout;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root and not the parent.
    View root = inflater.inflate(R.layout.item_vip_level, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLevelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no null check. id keeps
      // R.id.money here, which is harmless because nothing can break out at this step.
      LinearLayout rateItemLinearLayout = (LinearLayout) rootView;

      id = R.id.tvLevel;
      // findViewById is generic, so the assignment casts the result to FontTextView; a view of
      // another type under this id throws ClassCastException.
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemVipLevelBinding((LinearLayout) rootView, image, money, rateItemLinearLayout,
          tvLevel);
    }
    // id is whichever of image, money or tvLevel failed first, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
