/*
 * Binds the layout_pop_area_filter layout, a LinearLayout root holding two LinearLayouts, an
 * AreaSeleteView and a TextView, to typed fields. inflate builds and may attach the tree, and bind
 * resolves the four children by id in order under the root, handing them to the private
 * constructor only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.melnenia.im.views.AreaSeleteView;

public final class LayoutPopAreaFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout outSide;

  @NonNull
  public final AreaSeleteView popuAreaSelete;

  @NonNull
  public final TextView tvReSetting;

  private LayoutPopAreaFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout outSide,
      @NonNull AreaSeleteView popuAreaSelete, @NonNull TextView tvReSetting) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.outSide = outSide;
    this.popuAreaSelete = popuAreaSelete;
    this.tvReSetting = tvReSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopAreaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; the parent only provides layout params
    // unless attachToParent adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_area_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopAreaFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.outSide;
      LinearLayout outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.popuAreaSelete;
      // The found view is cast to AreaSeleteView; a different view type under this id throws
      // ClassCastException.
      AreaSeleteView popuAreaSelete = rootView.findViewById(id);
      if (popuAreaSelete == null) {
        break missingId;
      }

      id = R.id.tvReSetting;
      TextView tvReSetting = rootView.findViewById(id);
      if (tvReSetting == null) {
        break missingId;
      }

      return new LayoutPopAreaFilterBinding((LinearLayout) rootView, llBottom, outSide,
          popuAreaSelete, tvReSetting);
    }
    // Reached only by a break, with id set to the lookup that failed, for example R.id.outSide
    // when llBottom exists but outSide does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
