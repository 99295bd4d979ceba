/*
 * Binds the pop_date_pic1 layout: a RelativeLayout root holding a title, cancel and confirm text
 * views, plus platform DatePicker and TimePicker widgets. inflate creates the view tree and passes
 * it to bind. bind looks up each of the five children by id and either returns a binding holding
 * them or throws, naming the first one it could not find.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class PopDatePic1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TimePicker timerPicker;

  private PopDatePic1Binding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull DatePicker datePicker, @NonNull TextView popTitle, @NonNull TextView sure,
      @NonNull TimePicker timerPicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.datePicker = datePicker;
    this.popTitle = popTitle;
    this.sure = sure;
    this.timerPicker = timerPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDatePic1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no layout params until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDatePic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_date_pic1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDatePic1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, datePicker, popTitle, sure, timerPicker. If cancel exists but datePicker
    // does not, the break leaves id holding R.id.datePicker and that name goes into the exception.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // The cast assumes the layout declares a DatePicker (or a subclass) under this id; any other
      // type throws ClassCastException here.
      DatePicker datePicker = (DatePicker) rootView.findViewById(id);
      if (datePicker == null) {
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

      id = R.id.timerPicker;
      TimePicker timerPicker = (TimePicker) rootView.findViewById(id);
      if (timerPicker == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast also requires the root passed in to
      // be a RelativeLayout.
      return new PopDatePic1Binding((RelativeLayout) rootView, cancel, datePicker, popTitle, sure,
          timerPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
