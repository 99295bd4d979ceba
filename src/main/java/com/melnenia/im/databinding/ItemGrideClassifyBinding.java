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

/**
 * Holds the logo and name of item_gride_classify. Both are non-null once bind returns.
 */
public final class ItemGrideClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView classifyLogo;

  @NonNull
  public final TextView classifyName;

  private ItemGrideClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView classifyLogo, @NonNull TextView classifyName) {
    this.rootView = rootView;
    this.classifyLogo = classifyLogo;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrideClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrideClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind sees the layout root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_gride_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrideClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.classifyLogo;
      ImageView classifyLogo = rootView.findViewById(id);
      if (classifyLogo == null) {
        break missingId;
      }

      id = R.id.classifyName;
      TextView classifyName = rootView.findViewById(id);
      if (classifyName == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGrideClassifyBinding((RelativeLayout) rootView, classifyLogo, classifyName);
    }
    // Names the first missing view, e.g. "com.melnenia.im:id/classifyName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
