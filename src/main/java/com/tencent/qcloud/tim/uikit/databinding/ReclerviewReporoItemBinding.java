/*
 * Wraps one reclerview_reporo_item tree, holding its LinearLayout root, a TextView and a plain
 * View found by id. Both inflate overloads inflate the layout and call bind. bind looks the two
 * children up and builds the binding when both exist; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class ReclerviewReporoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userActionItemTxt;

  /**
   * Typed as View, so bind accepts any view class under userActionItemView and needs no narrower
   * type for it.
   */
  @NonNull
  public final View userActionItemView;

  /**
   * Private: bind is the only caller and has already ruled out null children.
   */
  private ReclerviewReporoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userActionItemTxt, @NonNull View userActionItemView) {
    this.rootView = rootView;
    this.userActionItemTxt = userActionItemTxt;
    this.userActionItemView = userActionItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReclerviewReporoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReclerviewReporoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. The addView below does that when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.reclerview_reporo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReclerviewReporoItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The text view is checked first, so if both ids are absent the exception names
      // userActionItemTxt.
      id = R.id.userActionItemTxt;
      TextView userActionItemTxt = rootView.findViewById(id);
      if (userActionItemTxt == null) {
        break missingId;
      }

      id = R.id.userActionItemView;
      View userActionItemView = rootView.findViewById(id);
      if (userActionItemView == null) {
        break missingId;
      }

      return new ReclerviewReporoItemBinding((LinearLayout) rootView, userActionItemTxt,
          userActionItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
