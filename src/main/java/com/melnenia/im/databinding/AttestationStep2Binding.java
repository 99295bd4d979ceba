/*
 * Binds the attestation_step2 layout, a button and an image under a LinearLayout root, to two
 * typed fields. inflate creates the tree and calls bind. bind resolves loginBtn then uploadselfImg
 * by id, and throws a NullPointerException if either is absent, so a returned binding holds both
 * views.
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

/**
 * The ids loginBtn and uploadselfImg are also used by AttestationStep1Binding, each against its
 * own layout.
 */
public final class AttestationStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView uploadselfImg;

  private AttestationStep2Binding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull ImageView uploadselfImg) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.uploadselfImg = uploadselfImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttestationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttestationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below instead of by the inflater, so bind always receives the layout
    // root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.attestation_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttestationStep2Binding bind(@NonNull View rootView) {
    // Records the id being resolved so the code after the labeled block can name whichever lookup
    // failed first.
    int id;
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.uploadselfImg;
      ImageView uploadselfImg = rootView.findViewById(id);
      if (uploadselfImg == null) {
        break missingId;
      }

      // Reached only with both views found; ClassCastException results if the root is not a
      // LinearLayout.
      return new AttestationStep2Binding((LinearLayout) rootView, loginBtn, uploadselfImg);
    }
    // Names the first missing id, for example "com.melnenia.im:id/loginBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
