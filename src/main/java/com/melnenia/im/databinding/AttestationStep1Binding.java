/*
 * Binds the attestation_step1 layout, a button, a title text and an image under a LinearLayout
 * root, to typed fields. inflate creates the tree and passes the root to bind. bind resolves the
 * three children by id in the order loginBtn, title, uploadselfImg and throws a
 * NullPointerException naming the first absent one.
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

public final class AttestationStep1Binding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; it is whichever view was passed to bind, cast to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView uploadselfImg;

  private AttestationStep1Binding(@NonNull LinearLayout rootView, @NonNull Button loginBtn,
      @NonNull TextView title, @NonNull ImageView uploadselfImg) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.title = title;
    this.uploadselfImg = uploadselfImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttestationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttestationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding happens below when attachToParent is
    // true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.attestation_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttestationStep1Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first view not found, for
    // example R.id.title when loginBtn exists but title does not.
    int id;
    missingId: {
      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadselfImg;
      ImageView uploadselfImg = rootView.findViewById(id);
      if (uploadselfImg == null) {
        break missingId;
      }

      // All three lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new AttestationStep1Binding((LinearLayout) rootView, loginBtn, title, uploadselfImg);
    }
    // Converts the numeric id to a name such as "com.melnenia.im:id/uploadselfImg" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
