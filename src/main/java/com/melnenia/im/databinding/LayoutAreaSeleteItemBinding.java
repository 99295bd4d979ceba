/*
 * Binds layout_area_selete_item, a LinearLayout root around one required TextView, seleteItemTxt.
 * inflate creates the views, and bind verifies and stores that single child.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutAreaSeleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seleteItemTxt;

  private LayoutAreaSeleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seleteItemTxt) {
    this.rootView = rootView;
    this.seleteItemTxt = seleteItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaSeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaSeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root and the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.layout_area_selete_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaSeleteItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.seleteItemTxt;
      TextView seleteItemTxt = rootView.findViewById(id);
      if (seleteItemTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAreaSeleteItemBinding((LinearLayout) rootView, seleteItemTxt);
    }
    // With a single lookup, id here is always R.id.seleteItemTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
