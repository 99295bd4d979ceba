/*
 * Binds the activity_wallet_item layout, which shows a price, order status and time, a month title
 * and a wallet title inside a SlideLayout, to typed fields. The root LinearLayout is exposed
 * twice: as getRoot and as the itemView field. inflate creates the tree and passes its root to
 * bind. bind resolves the other children by id and throws a NullPointerException naming the first
 * one absent.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.tencent.liteav.a_other.slide.SlideLayout;

public final class ActivityWalletItemBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the given view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPrice;

  /**
   * Same object as rootView, not a separate child, because bind assigns the root itself here
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RelativeLayout nearItemHide;

  /**
   * SlideLayout comes from the com.tencent.liteav package, so the layout's nearItemSlideLayout
   * view must be that class for the lookup type to match.
   */
  @NonNull
  public final SlideLayout nearItemSlideLayout;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView walletTitle;

  private ActivityWalletItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPrice,
      @NonNull LinearLayout itemView, @NonNull RelativeLayout nearItemHide,
      @NonNull SlideLayout nearItemSlideLayout, @NonNull TextView orderStatus,
      @NonNull TextView orderTime, @NonNull TextView tvMonthTitle, @NonNull TextView walletTitle) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.itemView = itemView;
    this.nearItemHide = nearItemHide;
    this.nearItemSlideLayout = nearItemSlideLayout;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.tvMonthTitle = tvMonthTitle;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_item, parent, false);
    // Attaching is done manually after inflating with attach false, so bind always gets the item
    // root. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves the id of the first absent view for the message
    // below.
    int id;
    missingId: {
      id = R.id.itemPrice;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      // No lookup and no null check: the item's own root is used directly. This cast and the one
      // below throw ClassCastException if the root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.nearItemHide;
      RelativeLayout nearItemHide = rootView.findViewById(id);
      if (nearItemHide == null) {
        break missingId;
      }

      id = R.id.nearItemSlideLayout;
      SlideLayout nearItemSlideLayout = rootView.findViewById(id);
      if (nearItemSlideLayout == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.walletTitle;
      TextView walletTitle = rootView.findViewById(id);
      if (walletTitle == null) {
        break missingId;
      }

      // Only reached when all six id lookups succeeded; itemView and rootView are passed as the
      // same reference.
      return new ActivityWalletItemBinding((LinearLayout) rootView, itemPrice, itemView,
          nearItemHide, nearItemSlideLayout, orderStatus, orderTime, tvMonthTitle, walletTitle);
    }
    // getResourceName gives text like "com.melnenia.im:id/orderTime" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
