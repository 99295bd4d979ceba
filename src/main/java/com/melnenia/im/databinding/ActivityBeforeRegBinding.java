/*
 * Binds the activity_before_reg layout: a LinearLayout root with a Button, an MClearEditText, an
 * ImageView, a TextView and a title area held as a nested ViewTitleBinding. Both inflate overloads
 * end in bind, which requires all five children and throws on the first one missing, so an
 * instance always has every field set.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MelleMex.Views.MClearEditText;
import com.melnenia.im.R;

/**
 * Register screen
 */
public final class ActivityBeforeRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button registBtn;

  /**
   * Typed as MClearEditText, so the view under this ID in the layout must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final MClearEditText registPhone;

  @NonNull
  public final ImageView registProtocolCheck;

  @NonNull
  public final TextView registProtocolTxt;

  @NonNull
  public final ViewTitleBinding registTitle;

  private ActivityBeforeRegBinding(@NonNull LinearLayout rootView, @NonNull Button registBtn,
      @NonNull MClearEditText registPhone, @NonNull ImageView registProtocolCheck,
      @NonNull TextView registProtocolTxt, @NonNull ViewTitleBinding registTitle) {
    this.rootView = rootView;
    this.registBtn = registBtn;
    this.registPhone = registPhone;
    this.registProtocolCheck = registProtocolCheck;
    this.registProtocolTxt = registProtocolTxt;
    this.registTitle = registTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_before_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeRegBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and leave its ID in id, e.g. R.id.registProtocolCheck when
    // that view is absent, even if registTitle is also missing.
    missingId: {
      id = R.id.registBtn;
      Button registBtn = rootView.findViewById(id);
      if (registBtn == null) {
        break missingId;
      }

      id = R.id.registPhone;
      MClearEditText registPhone = rootView.findViewById(id);
      if (registPhone == null) {
        break missingId;
      }

      id = R.id.registProtocolCheck;
      ImageView registProtocolCheck = rootView.findViewById(id);
      if (registProtocolCheck == null) {
        break missingId;
      }

      id = R.id.registProtocolTxt;
      TextView registProtocolTxt = rootView.findViewById(id);
      if (registProtocolTxt == null) {
        break missingId;
      }

      id = R.id.registTitle;
      View registTitle = rootView.findViewById(id);
      if (registTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_registTitle = ViewTitleBinding.bind(registTitle);

      // Casts the root to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new ActivityBeforeRegBinding((LinearLayout) rootView, registBtn, registPhone,
          registProtocolCheck, registProtocolTxt, binding_registTitle);
    }
    // The resource name of the last ID tried is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
