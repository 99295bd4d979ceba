/*
 * Binds a layout with a RelativeLayout root holding a Button and six TextViews, stored in public
 * final fields so callers can set text and click handlers directly. The views are resolved once in
 * bind, which the inflate overloads reach after inflating layout_popwindow_topay. A binding exists
 * only if all seven ids resolve.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutPopwindowTopayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TitleLeftView;

  /**
   * The only Button field; every other child field is a TextView. If the layout changes openVIP to
   * another widget type, bind throws ClassCastException.
   */
  @NonNull
  public final Button openVIP;

  @NonNull
  public final TextView tvBanlance;

  @NonNull
  public final TextView tvPayReason;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView yuan;

  /**
   * Nothing is checked here; bind has already confirmed that every argument is non-null before
   * calling.
   */
  private LayoutPopwindowTopayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TitleLeftView, @NonNull Button openVIP, @NonNull TextView tvBanlance,
      @NonNull TextView tvPayReason, @NonNull TextView tvPayType, @NonNull TextView tvPrice,
      @NonNull TextView yuan) {
    this.rootView = rootView;
    this.TitleLeftView = TitleLeftView;
    this.openVIP = openVIP;
    this.tvBanlance = tvBanlance;
    this.tvPayReason = tvPayReason;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowTopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false; because attachToParent is false, the
    // three-argument overload never dereferences the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowTopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout parameters suited to
    // that parent without being added to it.
    View root = inflater.inflate(R.layout.layout_popwindow_topay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowTopayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step reassigns id before its lookup. A break leaves id on the failed entry, which the
    // lines after the block turn into a resource name.
    missingId: {
      id = R.id.TitleLeftView;
      TextView TitleLeftView = rootView.findViewById(id);
      if (TitleLeftView == null) {
        break missingId;
      }

      id = R.id.openVIP;
      Button openVIP = rootView.findViewById(id);
      if (openVIP == null) {
        break missingId;
      }

      id = R.id.tvBanlance;
      TextView tvBanlance = rootView.findViewById(id);
      if (tvBanlance == null) {
        break missingId;
      }

      id = R.id.tvPayReason;
      TextView tvPayReason = rootView.findViewById(id);
      if (tvPayReason == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      return new LayoutPopwindowTopayBinding((RelativeLayout) rootView, TitleLeftView, openVIP,
          tvBanlance, tvPayReason, tvPayType, tvPrice, yuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
