/*
 * Wraps the popuwindow_selete_muilt_item layout, whose one looked-up child is the TextView
 * seleteMuiltTxt; both inflate overloads pass their root to bind, which returns a filled object or
 * throws.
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

public final class PopuwindowSeleteMuiltItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seleteMuiltTxt;

  private PopuwindowSeleteMuiltItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seleteMuiltTxt) {
    this.rootView = rootView;
    this.seleteMuiltTxt = seleteMuiltTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowSeleteMuiltItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowSeleteMuiltItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams be built, while false keeps the returned view the item
    // root itself; attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.popuwindow_selete_muilt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowSeleteMuiltItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      id = R.id.seleteMuiltTxt;
      TextView seleteMuiltTxt = rootView.findViewById(id);
      if (seleteMuiltTxt == null) {
        break missingId;
      }

      return new PopuwindowSeleteMuiltItemBinding((LinearLayout) rootView, seleteMuiltTxt);
    }
    // getResourceName gives a string of the form package:id/entry, so the message names the
    // missing seleteMuiltTxt id in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
