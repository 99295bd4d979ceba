/*
 * Binds the remoteview layout: a LinearLayout root and the Chronometer inside it. bind does the
 * only lookup, for the chronometer id, and both inflate overloads end in bind. line1 needs no
 * lookup because it is the root itself, so line1 and getRoot() are one object.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class RemoteviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Set from the root in bind, never from a separate lookup.
   */
  @NonNull
  public final LinearLayout line1;

  private RemoteviewBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull LinearLayout line1) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.remoteview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the constructor
      // runs.
      LinearLayout line1 = (LinearLayout) rootView;

      return new RemoteviewBinding((LinearLayout) rootView, chronometer, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
