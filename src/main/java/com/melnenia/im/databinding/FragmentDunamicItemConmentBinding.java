/*
 * Binds the fragment_dunamic_item_conment layout, a RelativeLayout root with six required
 * children: three TextViews, an ImageView, a nested RelativeLayout and a plain View. inflate
 * produces the tree, and bind resolves the six ids in order. bind returns a holder only when all
 * six are present; otherwise it throws a NullPointerException that names the id it stopped at.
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

public final class FragmentDunamicItemConmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView findItemDetailContent;

  @NonNull
  public final ImageView findItemDetailImg;

  @NonNull
  public final TextView findItemDetailName;

  @NonNull
  public final TextView findItemDetailTime;

  @NonNull
  public final RelativeLayout findItemDetailToPersonalLayout;

  /**
   * Plain View type, so bind accepts any kind of view with id findItemDetailView.
   */
  @NonNull
  public final View findItemDetailView;

  private FragmentDunamicItemConmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView findItemDetailContent, @NonNull ImageView findItemDetailImg,
      @NonNull TextView findItemDetailName, @NonNull TextView findItemDetailTime,
      @NonNull RelativeLayout findItemDetailToPersonalLayout, @NonNull View findItemDetailView) {
    this.rootView = rootView;
    this.findItemDetailContent = findItemDetailContent;
    this.findItemDetailImg = findItemDetailImg;
    this.findItemDetailName = findItemDetailName;
    this.findItemDetailTime = findItemDetailTime;
    this.findItemDetailToPersonalLayout = findItemDetailToPersonalLayout;
    this.findItemDetailView = findItemDetailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDunamicItemConmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDunamicItemConmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent supplies layout params, and the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_dunamic_item_conment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDunamicItemConmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookup order decides the error: with both findItemDetailImg and findItemDetailTime absent,
    // the block breaks at findItemDetailImg first, and that is the name reported.
    missingId: {
      id = R.id.findItemDetailContent;
      TextView findItemDetailContent = rootView.findViewById(id);
      if (findItemDetailContent == null) {
        break missingId;
      }

      id = R.id.findItemDetailImg;
      ImageView findItemDetailImg = rootView.findViewById(id);
      if (findItemDetailImg == null) {
        break missingId;
      }

      id = R.id.findItemDetailName;
      TextView findItemDetailName = rootView.findViewById(id);
      if (findItemDetailName == null) {
        break missingId;
      }

      id = R.id.findItemDetailTime;
      TextView findItemDetailTime = rootView.findViewById(id);
      if (findItemDetailTime == null) {
        break missingId;
      }

      id = R.id.findItemDetailToPersonalLayout;
      // Needs a RelativeLayout under this id; the implicit cast of findViewById's result throws
      // ClassCastException for another view type rather than returning null.
      RelativeLayout findItemDetailToPersonalLayout = rootView.findViewById(id);
      if (findItemDetailToPersonalLayout == null) {
        break missingId;
      }

      id = R.id.findItemDetailView;
      View findItemDetailView = rootView.findViewById(id);
      if (findItemDetailView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and must be one; the six children have all passed their
      // null checks by this point.
      return new FragmentDunamicItemConmentBinding((RelativeLayout) rootView, findItemDetailContent,
          findItemDetailImg, findItemDetailName, findItemDetailTime,
          findItemDetailToPersonalLayout, findItemDetailView);
    }
    // id here is whatever the last executed step assigned, which is always the id whose lookup
    // just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
