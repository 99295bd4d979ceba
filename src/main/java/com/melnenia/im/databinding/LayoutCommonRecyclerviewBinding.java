/*
 * Binds layout_common_recyclerview, a RelativeLayout root holding an ImageView, a TextView and a
 * RecyclerView, found by id in that order. inflate builds the tree and defers to bind, which stops
 * at the first missing id with a NullPointerException. The root is also exposed as
 * layoutRelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutCommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutNoDataImg;

  @NonNull
  public final TextView layoutNoDataTxt;

  @NonNull
  public final RecyclerView layoutRecyclerView;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final RelativeLayout layoutRelativeLayout;

  private LayoutCommonRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutNoDataImg, @NonNull TextView layoutNoDataTxt,
      @NonNull RecyclerView layoutRecyclerView, @NonNull RelativeLayout layoutRelativeLayout) {
    this.rootView = rootView;
    this.layoutNoDataImg = layoutNoDataImg;
    this.layoutNoDataTxt = layoutNoDataTxt;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutRelativeLayout = layoutRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_common_recyclerview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecyclerviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups go image, text, then list; the first absent one is reported.
      id = R.id.layoutNoDataImg;
      ImageView layoutNoDataImg = rootView.findViewById(id);
      if (layoutNoDataImg == null) {
        break missingId;
      }

      id = R.id.layoutNoDataTxt;
      TextView layoutNoDataTxt = rootView.findViewById(id);
      if (layoutNoDataTxt == null) {
        break missingId;
      }

      id = R.id.layoutRecyclerView;
      RecyclerView layoutRecyclerView = rootView.findViewById(id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      // No id check here, since the root is reused. id still holds R.id.layoutRecyclerView, but
      // nothing can break out after this point.
      RelativeLayout layoutRelativeLayout = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new LayoutCommonRecyclerviewBinding((RelativeLayout) rootView, layoutNoDataImg,
          layoutNoDataTxt, layoutRecyclerView, layoutRelativeLayout);
    }
    // For example, with the image found and the text missing, id is R.id.layoutNoDataTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
