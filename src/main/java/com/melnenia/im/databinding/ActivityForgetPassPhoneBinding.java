/*
 * Inflates or wraps the activity_forget_pass_phone layout around a LinearLayout root. It exposes a
 * Button, an MClearEditText, a TextView and an included title held as a ViewTitleBinding. inflate
 * produces the tree and hands it to bind, which resolves the children in a fixed order. The
 * private constructor runs only once every child is found, so the fields of a returned instance
 * are never null.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MelleMex.Views.MClearEditText;
import com.melnenia.im.R;

public final class ActivityForgetPassPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgetBtn;

  @NonNull
  public final MClearEditText forgetPhoneEdittext;

  /**
   * Stores the result of ViewTitleBinding.bind on the view with R.id.forgetTitle, not the raw
   * view.
   */
  @NonNull
  public final ViewTitleBinding forgetTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityForgetPassPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button forgetBtn,
      @NonNull MClearEditText forgetPhoneEdittext, @NonNull ViewTitleBinding forgetTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.forgetBtn = forgetBtn;
    this.forgetPhoneEdittext = forgetPhoneEdittext;
    this.forgetTitle = forgetTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root pick up the parent's layout
    // parameters and still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_forget_pass_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.forgetBtn;
      Button forgetBtn = rootView.findViewById(id);
      if (forgetBtn == null) {
        break missingId;
      }

      id = R.id.forgetPhoneEdittext;
      MClearEditText forgetPhoneEdittext = rootView.findViewById(id);
      if (forgetPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.forgetTitle;
      View forgetTitle = rootView.findViewById(id);
      if (forgetTitle == null) {
        break missingId;
      }
      // This runs only after the null check, so this method never hands null to
      // ViewTitleBinding.bind; tvTitle is looked up afterwards.
      ViewTitleBinding binding_forgetTitle = ViewTitleBinding.bind(forgetTitle);

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityForgetPassPhoneBinding((LinearLayout) rootView, forgetBtn,
          forgetPhoneEdittext, binding_forgetTitle, tvTitle);
    }
    // For example, if forgetBtn is present but forgetPhoneEdittext is not, id still holds
    // R.id.forgetPhoneEdittext and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
