/*
 * Binds the popuwindow_area layout: a LinearLayout root holding a title, two area text views,
 * cancel and finish text views, an AreaSeleteView from the app's views package and an inner
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind resolves the seven
 * children by id in a fixed order. getRoot returns the LinearLayout, and the fields give direct
 * typed access to the children.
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

public final class PopuwindowAreaBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind requires the root it is given to
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView popuArea1;

  @NonNull
  public final TextView popuArea2;

  @NonNull
  public final TextView popuAreaCacel;

  @NonNull
  public final TextView popuAreaFinish;

  @NonNull
  public final AreaSeleteView popuAreaSelete;

  /**
   * Declared and cast as a LinearLayout; the cast in bind follows this declared type, not the
   * field's name.
   */
  @NonNull
  public final LinearLayout rlArea;

  private PopuwindowAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView popTitle,
      @NonNull TextView popuArea1, @NonNull TextView popuArea2, @NonNull TextView popuAreaCacel,
      @NonNull TextView popuAreaFinish, @NonNull AreaSeleteView popuAreaSelete,
      @NonNull LinearLayout rlArea) {
    this.rootView = rootView;
    this.popTitle = popTitle;
    this.popuArea1 = popuArea1;
    this.popuArea2 = popuArea2;
    this.popuAreaCacel = popuAreaCacel;
    this.popuAreaFinish = popuAreaFinish;
    this.popuAreaSelete = popuAreaSelete;
    this.rlArea = rlArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the manual addView below only runs for attachToParent true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popuwindow_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from popTitle to rlArea. For example, with popuArea2 missing, id
    // is R.id.popuArea2 at the break and the later views are never looked up.
    missingId: {
      id = R.id.popTitle;
      TextView popTitle = (TextView) rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.popuArea1;
      TextView popuArea1 = (TextView) rootView.findViewById(id);
      if (popuArea1 == null) {
        break missingId;
      }

      id = R.id.popuArea2;
      TextView popuArea2 = (TextView) rootView.findViewById(id);
      if (popuArea2 == null) {
        break missingId;
      }

      id = R.id.popuAreaCacel;
      TextView popuAreaCacel = (TextView) rootView.findViewById(id);
      if (popuAreaCacel == null) {
        break missingId;
      }

      id = R.id.popuAreaFinish;
      TextView popuAreaFinish = (TextView) rootView.findViewById(id);
      if (popuAreaFinish == null) {
        break missingId;
      }

      id = R.id.popuAreaSelete;
      // The cast only works if the layout declares AreaSeleteView, or a subclass, for this id;
      // another class throws ClassCastException.
      AreaSeleteView popuAreaSelete = (AreaSeleteView) rootView.findViewById(id);
      if (popuAreaSelete == null) {
        break missingId;
      }

      id = R.id.rlArea;
      LinearLayout rlArea = (LinearLayout) rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast even though every child was
      // found.
      return new PopuwindowAreaBinding((LinearLayout) rootView, popTitle, popuArea1, popuArea2,
          popuAreaCacel, popuAreaFinish, popuAreaSelete, rlArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
