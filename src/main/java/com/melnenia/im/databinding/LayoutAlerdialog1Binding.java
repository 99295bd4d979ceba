/*
 * Binds layout_alerdialog1, whose LinearLayout root holds a title TextView, a message TextView and
 * a confirm Button. Each of the three sits inside its own RelativeLayout, and all are looked up by
 * id. The root also serves as lLayoutBg. inflate produces the views and always passes through
 * bind, which fills the fields once. After that, the binding only hands out the stored views.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutAlerdialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field names match their view ids, such as R.id.BtnConfirm.
   */
  @NonNull
  public final Button BtnConfirm;

  @NonNull
  public final RelativeLayout BtnConfirmRelativeLayout;

  @NonNull
  public final TextView TxtMsg;

  @NonNull
  public final RelativeLayout TxtMsgRelativeLayout;

  @NonNull
  public final TextView TxtTitle;

  @NonNull
  public final RelativeLayout TxtTitleRelativeLayout;

  /**
   * Same object as the root; bind does not search for it.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  private LayoutAlerdialog1Binding(@NonNull LinearLayout rootView, @NonNull Button BtnConfirm,
      @NonNull RelativeLayout BtnConfirmRelativeLayout, @NonNull TextView TxtMsg,
      @NonNull RelativeLayout TxtMsgRelativeLayout, @NonNull TextView TxtTitle,
      @NonNull RelativeLayout TxtTitleRelativeLayout, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.BtnConfirm = BtnConfirm;
    this.BtnConfirmRelativeLayout = BtnConfirmRelativeLayout;
    this.TxtMsg = TxtMsg;
    this.TxtMsgRelativeLayout = TxtMsgRelativeLayout;
    this.TxtTitle = TxtTitle;
    this.TxtTitleRelativeLayout = TxtTitleRelativeLayout;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlerdialog1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlerdialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the inflated root that bind needs; with true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_alerdialog1, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlerdialog1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checks run on the button first, then on its wrapper, the message and the title; the first
      // id not found is the one reported.
      id = R.id.BtnConfirm;
      Button BtnConfirm = rootView.findViewById(id);
      if (BtnConfirm == null) {
        break missingId;
      }

      id = R.id.BtnConfirmRelativeLayout;
      RelativeLayout BtnConfirmRelativeLayout = rootView.findViewById(id);
      if (BtnConfirmRelativeLayout == null) {
        break missingId;
      }

      id = R.id.TxtMsg;
      TextView TxtMsg = rootView.findViewById(id);
      if (TxtMsg == null) {
        break missingId;
      }

      id = R.id.TxtMsgRelativeLayout;
      RelativeLayout TxtMsgRelativeLayout = rootView.findViewById(id);
      if (TxtMsgRelativeLayout == null) {
        break missingId;
      }

      id = R.id.TxtTitle;
      TextView TxtTitle = rootView.findViewById(id);
      if (TxtTitle == null) {
        break missingId;
      }

      id = R.id.TxtTitleRelativeLayout;
      RelativeLayout TxtTitleRelativeLayout = rootView.findViewById(id);
      if (TxtTitleRelativeLayout == null) {
        break missingId;
      }

      // Taken directly from the root by cast, so there is no lookup and no null check for it.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new LayoutAlerdialog1Binding((LinearLayout) rootView, BtnConfirm,
          BtnConfirmRelativeLayout, TxtMsg, TxtMsgRelativeLayout, TxtTitle,
          TxtTitleRelativeLayout, lLayoutBg);
    }
    // For example, with the button views found and TxtMsg missing, id is R.id.TxtMsg and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
