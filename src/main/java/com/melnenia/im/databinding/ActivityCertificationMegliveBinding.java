/*
 * Gives typed access to the views of the certification layout: a LinearLayout root, one button and
 * an included title bar. Both inflate overloads end in bind, which looks the ids up in a fixed
 * order and throws on the first one missing, so a returned instance always holds all three views.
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

/**
 * APP实名认证页
 */
public final class ActivityCertificationMegliveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button certifigcationMegliveBtn;

  @NonNull
  public final ViewTitleBinding certifigcationMegliveTitle;

  private ActivityCertificationMegliveBinding(@NonNull LinearLayout rootView,
      @NonNull Button certifigcationMegliveBtn,
      @NonNull ViewTitleBinding certifigcationMegliveTitle) {
    this.rootView = rootView;
    this.certifigcationMegliveBtn = certifigcationMegliveBtn;
    this.certifigcationMegliveTitle = certifigcationMegliveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationMegliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationMegliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would then return the parent, not the layout root
    // that bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_certification_meglive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationMegliveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before searching, so breaking out of this block leaves id naming the
    // first view not found.
    missingId: {
      id = R.id.certifigcationMegliveBtn;
      Button certifigcationMegliveBtn = rootView.findViewById(id);
      if (certifigcationMegliveBtn == null) {
        break missingId;
      }

      id = R.id.certifigcationMegliveTitle;
      View certifigcationMegliveTitle = rootView.findViewById(id);
      if (certifigcationMegliveTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_certifigcationMegliveTitle = ViewTitleBinding.bind(certifigcationMegliveTitle);

      return new ActivityCertificationMegliveBinding((LinearLayout) rootView, certifigcationMegliveBtn,
          binding_certifigcationMegliveTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
