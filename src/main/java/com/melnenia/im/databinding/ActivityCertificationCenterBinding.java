/*
 * Binds the activity_certification_center layout, a LinearLayout root holding two TextViews and a
 * title area wrapped in a ViewTitleBinding. inflate builds the tree and calls bind. bind resolves
 * the three views in field order, nests the title binding as soon as the title view is found, and
 * constructs the binding once all three are present. Otherwise bind throws a NullPointerException
 * that names the first missing id.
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

public final class ActivityCertificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certifigcationGod;

  @NonNull
  public final ViewTitleBinding certifigcationTitle;

  @NonNull
  public final TextView certifigcationVerify;

  /**
   * The constructor is private and fed only by bind after every lookup succeeds, so none of the
   * views is null.
   */
  private ActivityCertificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certifigcationGod, @NonNull ViewTitleBinding certifigcationTitle,
      @NonNull TextView certifigcationVerify) {
    this.rootView = rootView;
    this.certifigcationGod = certifigcationGod;
    this.certifigcationTitle = certifigcationTitle;
    this.certifigcationVerify = certifigcationVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_certification_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If both certifigcationGod and certifigcationVerify are missing, only certifigcationGod is
      // reported, since it is checked first.
      id = R.id.certifigcationGod;
      TextView certifigcationGod = rootView.findViewById(id);
      if (certifigcationGod == null) {
        break missingId;
      }

      id = R.id.certifigcationTitle;
      View certifigcationTitle = rootView.findViewById(id);
      if (certifigcationTitle == null) {
        break missingId;
      }
      // The title is bound before certifigcationVerify is looked up, so when that later view is
      // missing, the title binding is still built and then discarded as the exception is thrown.
      ViewTitleBinding binding_certifigcationTitle = ViewTitleBinding.bind(certifigcationTitle);

      id = R.id.certifigcationVerify;
      TextView certifigcationVerify = rootView.findViewById(id);
      if (certifigcationVerify == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given the LinearLayout root.
      return new ActivityCertificationCenterBinding((LinearLayout) rootView, certifigcationGod,
          binding_certifigcationTitle, certifigcationVerify);
    }
    // id still holds the lookup that failed, for example R.id.certifigcationVerify when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
