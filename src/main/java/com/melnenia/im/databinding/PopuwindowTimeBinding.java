/*
 * Wraps the popuwindow_time layout, exposing the TextViews popuTimeCacel and popuTimeFinish and
 * the DatePicker popuTimeDatePicker as final fields. Inflation and binding are split: either
 * inflate overload builds the tree and then calls bind, and bind can also be called directly on a
 * view tree inflated elsewhere from this layout.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class PopuwindowTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popuTimeCacel;

  /**
   * The date widget; bind assigns findViewById's result straight to this type, so a view with this
   * id that is not a DatePicker fails with ClassCastException inside bind.
   */
  @NonNull
  public final DatePicker popuTimeDatePicker;

  @NonNull
  public final TextView popuTimeFinish;

  private PopuwindowTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView popuTimeCacel,
      @NonNull DatePicker popuTimeDatePicker, @NonNull TextView popuTimeFinish) {
    this.rootView = rootView;
    this.popuTimeCacel = popuTimeCacel;
    this.popuTimeDatePicker = popuTimeDatePicker;
    this.popuTimeFinish = popuTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is not attached, and its XML layout attributes get no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuwindow_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      // Order sets which id is reported: with both popuTimeDatePicker and popuTimeFinish absent,
      // the break happens at the picker, so only its name appears in the exception.
      id = R.id.popuTimeCacel;
      TextView popuTimeCacel = rootView.findViewById(id);
      if (popuTimeCacel == null) {
        break missingId;
      }

      id = R.id.popuTimeDatePicker;
      DatePicker popuTimeDatePicker = rootView.findViewById(id);
      if (popuTimeDatePicker == null) {
        break missingId;
      }

      id = R.id.popuTimeFinish;
      TextView popuTimeFinish = rootView.findViewById(id);
      if (popuTimeFinish == null) {
        break missingId;
      }

      return new PopuwindowTimeBinding((LinearLayout) rootView, popuTimeCacel, popuTimeDatePicker,
          popuTimeFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
