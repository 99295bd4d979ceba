/*
 * Inflates or wraps the activity_evaluate_detail layout and exposes its LinearLayout root plus
 * seven required children as final fields, one of them held as a nested ViewTitleBinding. Callers
 * go through inflate, which creates the view tree and hands it to bind. bind looks up each child
 * by ID and calls the private constructor only once every lookup has succeeded, so no field of a
 * returned instance is ever null.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

import per.wsj.library.AndRatingBar;

public final class ActivityEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView evaRecycleView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarResult;

  @NonNull
  public final TextView text;

  /**
   * Holds the object ViewTitleBinding.bind returned for the view found under R.id.titleView, not
   * that view itself.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvEvaluateResult;

  private ActivityEvaluateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView evaRecycleView, @NonNull LinearLayout llDetail,
      @NonNull AndRatingBar ratingBar, @NonNull TextView ratingBarResult, @NonNull TextView text,
      @NonNull ViewTitleBinding titleView, @NonNull TextView tvEvaluateResult) {
    this.rootView = rootView;
    this.evaRecycleView = evaRecycleView;
    this.llDetail = llDetail;
    this.ratingBar = ratingBar;
    this.ratingBarResult = ratingBarResult;
    this.text = text;
    this.titleView = titleView;
    this.tvEvaluateResult = tvEvaluateResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the new root, but attachToRoot stays
    // false and attaching is left to addView below; passing true would make the inflater return
    // the parent instead of the layout root, which bind could not cast.
    View root = inflater.inflate(R.layout.activity_evaluate_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.evaRecycleView;
      // Lookups run in a fixed order, so if both ratingBar and text were absent, the reported ID
      // would be ratingBar's, the earlier of the two.
      RecyclerView evaRecycleView = rootView.findViewById(id);
      if (evaRecycleView == null) {
        break missingId;
      }

      id = R.id.ll_Detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarResult;
      TextView ratingBarResult = rootView.findViewById(id);
      if (ratingBarResult == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvEvaluateResult;
      TextView tvEvaluateResult = rootView.findViewById(id);
      if (tvEvaluateResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException even when every child was found.
      return new ActivityEvaluateDetailBinding((LinearLayout) rootView, evaRecycleView, llDetail,
          ratingBar, ratingBarResult, text, binding_titleView, tvEvaluateResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
