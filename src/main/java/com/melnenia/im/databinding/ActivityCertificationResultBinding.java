/*
 * Gives typed access to the certification result layout: a LinearLayout root, two text views and
 * an included title bar. The inflate overloads create the view tree and pass its root to bind,
 * which resolves every id and either returns a complete binding or throws, so no public field of a
 * returned binding is null.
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

/**
 * APP实名认证完成
 */
public final class ActivityCertificationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certifigcationResultIDCard;

  @NonNull
  public final TextView certifigcationResultName;

  @NonNull
  public final ViewTitleBinding certifigcationResultTitle;

  private ActivityCertificationResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certifigcationResultIDCard, @NonNull TextView certifigcationResultName,
      @NonNull ViewTitleBinding certifigcationResultTitle) {
    this.rootView = rootView;
    this.certifigcationResultIDCard = certifigcationResultIDCard;
    this.certifigcationResultName = certifigcationResultName;
    this.certifigcationResultTitle = certifigcationResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification_result, parent, false);
    // Added here rather than through inflate so the returned binding is built on the layout root;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: ID card text, name text, then title. If both text views were
    // missing, only the ID card id would be reported, since the first break ends the search.
    missingId: {
      id = R.id.certifigcationResultIDCard;
      TextView certifigcationResultIDCard = rootView.findViewById(id);
      if (certifigcationResultIDCard == null) {
        break missingId;
      }

      id = R.id.certifigcationResultName;
      TextView certifigcationResultName = rootView.findViewById(id);
      if (certifigcationResultName == null) {
        break missingId;
      }

      id = R.id.certifigcationResultTitle;
      View certifigcationResultTitle = rootView.findViewById(id);
      if (certifigcationResultTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_certifigcationResultTitle = ViewTitleBinding.bind(certifigcationResultTitle);

      // The root is cast to LinearLayout; a root of another type here throws ClassCastException
      // instead of the NullPointerException below.
      return new ActivityCertificationResultBinding((LinearLayout) rootView, certifigcationResultIDCard,
          certifigcationResultName, binding_certifigcationResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
