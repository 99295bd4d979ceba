/*
 * Binds the attestation_step3 layout, two result texts, a button and an image under a LinearLayout
 * root, to typed fields. inflate creates the tree and passes its root to bind. bind resolves the
 * four children by id in declaration order and throws a NullPointerException naming the first
 * absent one. A returned binding therefore holds every one of its views.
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

public final class AttestationStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields end in 1 because the ids do, for example R.id.loginBtn1. They are distinct ids from
   * the loginBtn and uploadselfImg used by the earlier step bindings.
   */
  @NonNull
  public final TextView faceCheckRemark1;

  @NonNull
  public final TextView faceCheckResult1;

  @NonNull
  public final Button loginBtn1;

  @NonNull
  public final ImageView uploadselfImg1;

  private AttestationStep3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView faceCheckRemark1, @NonNull TextView faceCheckResult1,
      @NonNull Button loginBtn1, @NonNull ImageView uploadselfImg1) {
    this.rootView = rootView;
    this.faceCheckRemark1 = faceCheckRemark1;
    this.faceCheckResult1 = faceCheckResult1;
    this.loginBtn1 = loginBtn1;
    this.uploadselfImg1 = uploadselfImg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttestationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a hierarchy or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttestationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params without adding it. The add
    // happens next only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.attestation_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttestationStep3Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the failed one. For example, if
    // both result texts exist but loginBtn1 does not, it is R.id.loginBtn1.
    int id;
    missingId: {
      id = R.id.faceCheckRemark1;
      TextView faceCheckRemark1 = rootView.findViewById(id);
      if (faceCheckRemark1 == null) {
        break missingId;
      }

      id = R.id.faceCheckResult1;
      TextView faceCheckResult1 = rootView.findViewById(id);
      if (faceCheckResult1 == null) {
        break missingId;
      }

      id = R.id.loginBtn1;
      Button loginBtn1 = rootView.findViewById(id);
      if (loginBtn1 == null) {
        break missingId;
      }

      id = R.id.uploadselfImg1;
      ImageView uploadselfImg1 = rootView.findViewById(id);
      if (uploadselfImg1 == null) {
        break missingId;
      }

      // All four lookups succeeded. The two TextViews share a type, so swapping their order here
      // or in the constructor would still compile but fill the wrong fields.
      return new AttestationStep3Binding((LinearLayout) rootView, faceCheckRemark1,
          faceCheckResult1, loginBtn1, uploadselfImg1);
    }
    // Builds a readable name such as "com.melnenia.im:id/faceCheckResult1" from the int id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
