/*
 * Wraps the popuwindows_set_remake layout, exposing the Buttons setRamkeCacel and setRamkeConfirm
 * and the EditText setRamkeTxt as final fields. The inflate overloads build the tree and hand its
 * root to bind, which checks the three ids in that order and throws at the first absent one.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class PopuwindowsSetRemakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so bind's assignment fails with ClassCastException if the view under this id
   * is another widget class.
   */
  @NonNull
  public final Button setRamkeCacel;

  @NonNull
  public final Button setRamkeConfirm;

  @NonNull
  public final EditText setRamkeTxt;

  private PopuwindowsSetRemakeBinding(@NonNull LinearLayout rootView,
      @NonNull Button setRamkeCacel, @NonNull Button setRamkeConfirm,
      @NonNull EditText setRamkeTxt) {
    this.rootView = rootView;
    this.setRamkeCacel = setRamkeCacel;
    this.setRamkeConfirm = setRamkeConfirm;
    this.setRamkeTxt = setRamkeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowsSetRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the root's XML layout attributes then get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowsSetRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuwindows_set_remake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowsSetRemakeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.setRamkeCacel;
      Button setRamkeCacel = rootView.findViewById(id);
      if (setRamkeCacel == null) {
        break missingId;
      }

      id = R.id.setRamkeConfirm;
      Button setRamkeConfirm = rootView.findViewById(id);
      if (setRamkeConfirm == null) {
        break missingId;
      }

      id = R.id.setRamkeTxt;
      EditText setRamkeTxt = rootView.findViewById(id);
      if (setRamkeTxt == null) {
        break missingId;
      }

      return new PopuwindowsSetRemakeBinding((LinearLayout) rootView, setRamkeCacel,
          setRamkeConfirm, setRamkeTxt);
    }
    // getResourceName gives a package:id/entry string, so a missing setRamkeTxt yields a message
    // ending in id/setRamkeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
