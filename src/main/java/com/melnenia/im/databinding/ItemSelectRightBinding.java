/*
 * Turns the item_select_right layout into a typed binding. inflate builds the view tree and always
 * finishes by calling bind. bind looks up the ImageView and TextView by id and passes them, with
 * the RelativeLayout root, to the private constructor. The fields are final and set once, so a
 * binding always refers to the tree it was built from.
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

public final class ItemSelectRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final TextView tvContent;

  private ItemSelectRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivYes,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivYes = ivYes;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root rather than the parent;
    // attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.item_select_right, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivYes;
      ImageView ivYes = rootView.findViewById(id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only
      // accepts a root of this layout's type.
      return new ItemSelectRightBinding((RelativeLayout) rootView, ivYes, tvContent);
    }
    // id still holds the value set before the failed lookup: with ivYes found and tv_content
    // absent, it is R.id.tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
