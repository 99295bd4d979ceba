/*
 * Inflates one layout and keeps direct references to its RelativeLayout root and five children, a
 * Button and four TextViews, so callers do not have to repeat findViewById calls. Both inflate
 * overloads end in bind. bind looks up each view and is the only path to the private constructor.
 * If a view is missing from the layout, bind throws instead of returning a half-filled object.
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

public final class LayoutPopCrashoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TitleLeftView;

  @NonNull
  public final Button countinue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRote;

  private LayoutPopCrashoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TitleLeftView, @NonNull Button countinue, @NonNull TextView tvMoney,
      @NonNull TextView tvRealPrice, @NonNull TextView tvRote) {
    this.rootView = rootView;
    this.TitleLeftView = TitleLeftView;
    this.countinue = countinue;
    this.tvMoney = tvMoney;
    this.tvRealPrice = tvRealPrice;
    this.tvRote = tvRote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopCrashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from. The root's
    // layout_ attributes therefore take no effect until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCrashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root and not the parent;
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_pop_crashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCrashoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.TitleLeftView;
      TextView TitleLeftView = rootView.findViewById(id);
      if (TitleLeftView == null) {
        break missingId;
      }

      id = R.id.countinue;
      Button countinue = rootView.findViewById(id);
      if (countinue == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tvRote;
      TextView tvRote = rootView.findViewById(id);
      if (tvRote == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout itself; any other root
      // type fails here with ClassCastException.
      return new LayoutPopCrashoutBinding((RelativeLayout) rootView, TitleLeftView, countinue,
          tvMoney, tvRealPrice, tvRote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
