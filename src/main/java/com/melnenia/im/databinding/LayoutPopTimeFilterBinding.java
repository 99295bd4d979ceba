/*
 * Binds a layout with a LinearLayout root holding a DatePicker, a nested LinearLayout and four
 * TextViews, exposing each as a public final field. Callers either inflate through this class or
 * pass an already inflated view to bind. Either way, bind runs six lookups in a fixed order and
 * throws NullPointerException naming the first id it cannot find.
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

public final class LayoutPopTimeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout outSide;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView tvReSetting;

  /**
   * Private, so the fields are set once, all non-null, and never reassigned; the binding holds no
   * other state.
   */
  private LayoutPopTimeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull LinearLayout outSide, @NonNull TextView sure,
      @NonNull TextView timeEnd, @NonNull TextView timeStart, @NonNull TextView tvReSetting) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.outSide = outSide;
    this.sure = sure;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.tvReSetting = tvReSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_time_filter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopTimeFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup exit to the same error code below. A successful
    // pass returns from inside the block, so the throw is reached only after a break.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.outSide;
      LinearLayout outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.timeEnd;
      TextView timeEnd = rootView.findViewById(id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.timeStart;
      TextView timeStart = rootView.findViewById(id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.tvReSetting;
      TextView tvReSetting = rootView.findViewById(id);
      if (tvReSetting == null) {
        break missingId;
      }

      return new LayoutPopTimeFilterBinding((LinearLayout) rootView, datePicker, outSide, sure,
          timeEnd, timeStart, tvReSetting);
    }
    // Example: if timeEnd and tvReSetting are both absent, the checks break at timeEnd, the
    // earlier of the two. id then holds R.id.timeEnd, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
