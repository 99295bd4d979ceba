/*
 * Typed holder for the four required views of activity_identity_sex_selete: a button, two image
 * views and an included title. Both inflate overloads funnel into bind, which checks each id in
 * turn. bind fails with a NullPointerException naming the first id it cannot find.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityIdentitySexSeleteBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout, so the layout must use one
   * at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sexSeleteBtn;

  @NonNull
  public final ImageView sexSeleteMan;

  @NonNull
  public final ViewTitleBinding sexSeleteTitle;

  @NonNull
  public final ImageView sexSeleteWoman;

  private ActivityIdentitySexSeleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button sexSeleteBtn, @NonNull ImageView sexSeleteMan,
      @NonNull ViewTitleBinding sexSeleteTitle, @NonNull ImageView sexSeleteWoman) {
    this.rootView = rootView;
    this.sexSeleteBtn = sexSeleteBtn;
    this.sexSeleteMan = sexSeleteMan;
    this.sexSeleteTitle = sexSeleteTitle;
    this.sexSeleteWoman = sexSeleteWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentitySexSeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentitySexSeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root view is returned. parent, when given, only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_identity_sex_selete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentitySexSeleteBinding bind(@NonNull View rootView) {
    int id;
    // The order here decides which id is reported: sexSeleteBtn, sexSeleteMan, sexSeleteTitle,
    // then sexSeleteWoman. If both image views are missing, the message names sexSeleteMan.
    missingId: {
      id = R.id.sexSeleteBtn;
      Button sexSeleteBtn = rootView.findViewById(id);
      if (sexSeleteBtn == null) {
        break missingId;
      }

      id = R.id.sexSeleteMan;
      ImageView sexSeleteMan = rootView.findViewById(id);
      if (sexSeleteMan == null) {
        break missingId;
      }

      id = R.id.sexSeleteTitle;
      View sexSeleteTitle = rootView.findViewById(id);
      if (sexSeleteTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding, and that binding, not the View, is
      // what the field stores.
      ViewTitleBinding binding_sexSeleteTitle = ViewTitleBinding.bind(sexSeleteTitle);

      id = R.id.sexSeleteWoman;
      ImageView sexSeleteWoman = rootView.findViewById(id);
      if (sexSeleteWoman == null) {
        break missingId;
      }

      return new ActivityIdentitySexSeleteBinding((LinearLayout) rootView, sexSeleteBtn,
          sexSeleteMan, binding_sexSeleteTitle, sexSeleteWoman);
    }
    // id still holds the failed lookup, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
