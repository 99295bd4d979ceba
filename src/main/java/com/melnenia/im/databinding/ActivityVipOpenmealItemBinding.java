/*
 * Holds the activity_vip_openmeal_item layout's ImageView and three TextViews as final fields
 * under a RelativeLayout root. The inflate overloads create the layout, optionally add it to a
 * parent, and pass it to bind. bind resolves the four ids in order, casts the root to
 * RelativeLayout and calls the private constructor. The first id that resolves to null is reported
 * by resource name in a NullPointerException.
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

public final class ActivityVipOpenmealItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  private ActivityVipOpenmealItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull TextView tvConvert, @NonNull TextView tvMonth,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.tvConvert = tvConvert;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOpenmealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenmealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root instead of the parent,
    // so bind can cast it; the manual addView then performs the attachment.
    View root = inflater.inflate(R.layout.activity_vip_openmeal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOpenmealItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the failing one,
    // e.g. R.id.tvMonth if ivRecommend and tvConvert were found.
    missingId: {
      id = R.id.ivRecommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tvConvert;
      TextView tvConvert = rootView.findViewById(id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityVipOpenmealItemBinding((RelativeLayout) rootView, ivRecommend, tvConvert,
          tvMonth, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
