/*
 * Binds the pop_date_pic layout, whose RelativeLayout root holds a title, cancel and confirm text
 * views and five LoopView wheels for year, month, day, hour and minute, from the
 * com.weigan.loopview library. The inflate overloads create the tree and hand it to bind. bind
 * resolves all eight children by id in a fixed order and fails on the first one that is absent.
 * The returned object only keeps those references and holds no logic for filling or reading the
 * wheels.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.weigan.loopview.LoopView;

public final class PopDatePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Each wheel is a separate LoopView; this binding ties none of their values together.
   */
  @NonNull
  public final LoopView loopViewDay;

  @NonNull
  public final LoopView loopViewHour;

  @NonNull
  public final LoopView loopViewMin;

  @NonNull
  public final LoopView loopViewMonth;

  @NonNull
  public final LoopView loopViewYear;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView sure;

  private PopDatePicBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull LoopView loopViewDay, @NonNull LoopView loopViewHour, @NonNull LoopView loopViewMin,
      @NonNull LoopView loopViewMonth, @NonNull LoopView loopViewYear, @NonNull TextView popTitle,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.loopViewDay = loopViewDay;
    this.loopViewHour = loopViewHour;
    this.loopViewMin = loopViewMin;
    this.loopViewMonth = loopViewMonth;
    this.loopViewYear = loopViewYear;
    this.popTitle = popTitle;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDatePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to the parent by hand when attachToParent is
    // true, so that parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_date_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDatePicBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. The ids use underscores (loopView_day) while the fields
    // are camel case, so a failure message shows the layout's underscore name, not the field name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.loopView_day;
      // The cast assumes the layout declares this view as a LoopView or a subclass; a different
      // type throws ClassCastException here rather than the missing-view exception.
      LoopView loopViewDay = (LoopView) rootView.findViewById(id);
      if (loopViewDay == null) {
        break missingId;
      }

      id = R.id.loopView_hour;
      LoopView loopViewHour = (LoopView) rootView.findViewById(id);
      if (loopViewHour == null) {
        break missingId;
      }

      id = R.id.loopView_min;
      LoopView loopViewMin = (LoopView) rootView.findViewById(id);
      if (loopViewMin == null) {
        break missingId;
      }

      id = R.id.loopView_month;
      LoopView loopViewMonth = (LoopView) rootView.findViewById(id);
      if (loopViewMonth == null) {
        break missingId;
      }

      id = R.id.loopView_year;
      LoopView loopViewYear = (LoopView) rootView.findViewById(id);
      if (loopViewYear == null) {
        break missingId;
      }

      id = R.id.popTitle;
      TextView popTitle = (TextView) rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires a RelativeLayout root.
      return new PopDatePicBinding((RelativeLayout) rootView, cancel, loopViewDay, loopViewHour,
          loopViewMin, loopViewMonth, loopViewYear, popTitle, sure);
    }
    // Turns the last id tried into its resource name; for example, an absent minute wheel gives a
    // name ending in id/loopView_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
