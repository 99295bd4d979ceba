/*
 * Binds the activity_certification layout, a LinearLayout root with one Button and a title area
 * wrapped in a ViewTitleBinding. inflate builds the tree and passes its root to bind. bind checks
 * both ids in order and creates the nested title binding before constructing this one. If either
 * id is absent, bind throws a NullPointerException that names it.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button certifigcationBtn;

  @NonNull
  public final ViewTitleBinding certifigcationTitle;

  /**
   * The constructor is private; bind calls it only after the button and the title view have both
   * been found.
   */
  private ActivityCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button certifigcationBtn, @NonNull ViewTitleBinding certifigcationTitle) {
    this.rootView = rootView;
    this.certifigcationBtn = certifigcationBtn;
    this.certifigcationTitle = certifigcationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing, the message names
      // certifigcationBtn.
      id = R.id.certifigcationBtn;
      Button certifigcationBtn = rootView.findViewById(id);
      if (certifigcationBtn == null) {
        break missingId;
      }

      id = R.id.certifigcationTitle;
      // The result is kept as a plain View because only its ViewTitleBinding wrapper is stored.
      View certifigcationTitle = rootView.findViewById(id);
      if (certifigcationTitle == null) {
        break missingId;
      }
      // This runs only after the null check, so ViewTitleBinding.bind always receives a view that
      // was found.
      ViewTitleBinding binding_certifigcationTitle = ViewTitleBinding.bind(certifigcationTitle);

      // The cast requires bind's argument to be the LinearLayout root, or it throws
      // ClassCastException.
      return new ActivityCertificationBinding((LinearLayout) rootView, certifigcationBtn,
          binding_certifigcationTitle);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
