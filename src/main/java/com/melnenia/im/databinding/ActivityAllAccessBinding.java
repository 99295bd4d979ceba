/*
 * Holds typed references to the views of the activity_all_access layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an existing view tree to bind, and both paths end in bind. bind looks up every required child by
 * ID and fails at the first one that is absent. Each field is final and set once by the private
 * constructor, and the title area is exposed as a nested ViewTitleBinding rather than a plain
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

/**
 * 全部权益界面
 */
public final class ActivityAllAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choujin;

  @NonNull
  public final RelativeLayout coin;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView fubi;

  @NonNull
  public final ImageView inviteLogo;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final RelativeLayout rlCommission;

  @NonNull
  public final RelativeLayout rlReWard;

  /**
   * Nested binding built from the view with ID titleView, so callers reach the title's own views
   * through it.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvCarshOutReward;

  @NonNull
  public final TextView tvCarshOutcommission;

  @NonNull
  public final TextView tvInvest;

  @NonNull
  public final TextView yongjin;

  /**
   * Private so that bind is the only way to get an instance, which means every argument was found
   * in the view tree before being stored.
   */
  private ActivityAllAccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView choujin,
      @NonNull RelativeLayout coin, @NonNull TextView coinCount, @NonNull TextView commission,
      @NonNull TextView fubi, @NonNull ImageView inviteLogo, @NonNull LinearLayout llReward,
      @NonNull TextView rewardCount, @NonNull RelativeLayout rlCommission,
      @NonNull RelativeLayout rlReWard, @NonNull ViewTitleBinding titleView,
      @NonNull TextView tvCarshOutReward, @NonNull TextView tvCarshOutcommission,
      @NonNull TextView tvInvest, @NonNull TextView yongjin) {
    this.rootView = rootView;
    this.choujin = choujin;
    this.coin = coin;
    this.coinCount = coinCount;
    this.commission = commission;
    this.fubi = fubi;
    this.inviteLogo = inviteLogo;
    this.llReward = llReward;
    this.rewardCount = rewardCount;
    this.rlCommission = rlCommission;
    this.rlReWard = rlReWard;
    this.titleView = titleView;
    this.tvCarshOutReward = tvCarshOutReward;
    this.tvCarshOutcommission = tvCarshOutcommission;
    this.tvInvest = tvInvest;
    this.yongjin = yongjin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityAllAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies layout parameters;
    // attaching is done separately below so that bind still receives the layout root, which the
    // inflater would not return if it attached.
    View root = inflater.inflate(R.layout.activity_all_access, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this labelled block leaves id
    // naming the first missing view and skips all remaining lookups; for example, if coin is
    // absent, coinCount and the later views are never searched.
    missingId: {
      id = R.id.choujin;
      TextView choujin = rootView.findViewById(id);
      if (choujin == null) {
        break missingId;
      }

      id = R.id.coin;
      RelativeLayout coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coinCount;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.fubi;
      TextView fubi = rootView.findViewById(id);
      if (fubi == null) {
        break missingId;
      }

      id = R.id.inviteLogo;
      ImageView inviteLogo = rootView.findViewById(id);
      if (inviteLogo == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.rewardCount;
      TextView rewardCount = rootView.findViewById(id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.rlCommission;
      RelativeLayout rlCommission = rootView.findViewById(id);
      if (rlCommission == null) {
        break missingId;
      }

      id = R.id.rlReWard;
      RelativeLayout rlReWard = rootView.findViewById(id);
      if (rlReWard == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Found as a plain View because only its ID matters here; ViewTitleBinding.bind then wraps
      // it.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvCarshOutReward;
      TextView tvCarshOutReward = rootView.findViewById(id);
      if (tvCarshOutReward == null) {
        break missingId;
      }

      id = R.id.tvCarshOutcommission;
      TextView tvCarshOutcommission = rootView.findViewById(id);
      if (tvCarshOutcommission == null) {
        break missingId;
      }

      id = R.id.tvInvest;
      TextView tvInvest = rootView.findViewById(id);
      if (tvInvest == null) {
        break missingId;
      }

      id = R.id.yongjin;
      TextView yongjin = rootView.findViewById(id);
      if (yongjin == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children are present.
      return new ActivityAllAccessBinding((ConstraintLayout) rootView, choujin, coin, coinCount,
          commission, fubi, inviteLogo, llReward, rewardCount, rlCommission, rlReWard,
          binding_titleView, tvCarshOutReward, tvCarshOutcommission, tvInvest, yongjin);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing yongjin
    // gives a message ending in id/yongjin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
