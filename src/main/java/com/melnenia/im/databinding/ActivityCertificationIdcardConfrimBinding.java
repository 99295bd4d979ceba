/*
 * Binds the activity_certification_idcard_confrim layout, a LinearLayout root holding two
 * TextViews, an ImageView, a Button and a title area wrapped in a ViewTitleBinding. inflate builds
 * the tree and passes its root to bind. bind looks the five views up in field order and wraps the
 * title view last. bind calls the private constructor only when every lookup succeeded; otherwise
 * it throws a NullPointerException that names the first missing id.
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

import com.melnenia.im.R;

public final class ActivityCertificationIdcardConfrimBinding implements ViewBinding {
  /**
   * This is the view passed to bind and returned by getRoot; bind's cast requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certifigcationConfirmIDCard;

  @NonNull
  public final ImageView certifigcationConfirmImg;

  @NonNull
  public final TextView certifigcationConfirmName;

  @NonNull
  public final Button certifigcationConfirmNext;

  @NonNull
  public final ViewTitleBinding certifigcationConfirmTitle;

  /**
   * Every argument comes from a successful lookup in bind, the only caller of this private
   * constructor.
   */
  private ActivityCertificationIdcardConfrimBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certifigcationConfirmIDCard, @NonNull ImageView certifigcationConfirmImg,
      @NonNull TextView certifigcationConfirmName, @NonNull Button certifigcationConfirmNext,
      @NonNull ViewTitleBinding certifigcationConfirmTitle) {
    this.rootView = rootView;
    this.certifigcationConfirmIDCard = certifigcationConfirmIDCard;
    this.certifigcationConfirmImg = certifigcationConfirmImg;
    this.certifigcationConfirmName = certifigcationConfirmName;
    this.certifigcationConfirmNext = certifigcationConfirmNext;
    this.certifigcationConfirmTitle = certifigcationConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationIdcardConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attachToParent false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationIdcardConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_certification_idcard_confrim, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationIdcardConfrimBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups follow field order; if both this view and certifigcationConfirmNext are missing,
      // only certifigcationConfirmIDCard is reported.
      id = R.id.certifigcationConfirmIDCard;
      TextView certifigcationConfirmIDCard = rootView.findViewById(id);
      if (certifigcationConfirmIDCard == null) {
        break missingId;
      }

      id = R.id.certifigcationConfirmImg;
      // The generic findViewById result is cast to ImageView on assignment, so a view of another
      // type under this id throws ClassCastException instead of the missing-view error.
      ImageView certifigcationConfirmImg = rootView.findViewById(id);
      if (certifigcationConfirmImg == null) {
        break missingId;
      }

      id = R.id.certifigcationConfirmName;
      TextView certifigcationConfirmName = rootView.findViewById(id);
      if (certifigcationConfirmName == null) {
        break missingId;
      }

      id = R.id.certifigcationConfirmNext;
      Button certifigcationConfirmNext = rootView.findViewById(id);
      if (certifigcationConfirmNext == null) {
        break missingId;
      }

      id = R.id.certifigcationConfirmTitle;
      // The title view is fetched as a plain View and, unlike the others, stored only through its
      // wrapper.
      View certifigcationConfirmTitle = rootView.findViewById(id);
      if (certifigcationConfirmTitle == null) {
        break missingId;
      }
      // This is the last step before construction, so the title is wrapped only once all four
      // earlier views are known to exist.
      ViewTitleBinding binding_certifigcationConfirmTitle = ViewTitleBinding.bind(certifigcationConfirmTitle);

      // The cast requires bind's argument to be the LinearLayout root, or it throws
      // ClassCastException.
      return new ActivityCertificationIdcardConfrimBinding((LinearLayout) rootView,
          certifigcationConfirmIDCard, certifigcationConfirmImg, certifigcationConfirmName,
          certifigcationConfirmNext, binding_certifigcationConfirmTitle);
    }
    // For example: "Missing required view with ID: com.melnenia.im:id/certifigcationConfirmNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
