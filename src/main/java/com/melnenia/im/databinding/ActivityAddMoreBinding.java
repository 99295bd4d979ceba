/*
 * Binds the activity_add_more layout to a button, two EditText fields and a TitleBarLayout from
 * the Tencent IM UI kit. inflate creates the tree without attaching it, adds it to the parent when
 * attachToParent is true, and then delegates to bind. bind fetches each required view by ID in
 * turn, stopping at the first one that is missing and throwing a NullPointerException that names
 * it. When every view is found, it casts the root to LinearLayout and builds the binding.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ActivityAddMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addMoreBtn;

  @NonNull
  public final TitleBarLayout addMoreTitle;

  @NonNull
  public final EditText editextId;

  @NonNull
  public final EditText editextWording;

  private ActivityAddMoreBinding(@NonNull LinearLayout rootView, @NonNull Button addMoreBtn,
      @NonNull TitleBarLayout addMoreTitle, @NonNull EditText editextId,
      @NonNull EditText editextWording) {
    this.rootView = rootView;
    this.addMoreBtn = addMoreBtn;
    this.addMoreTitle = addMoreTitle;
    this.editextId = editextId;
    this.editextWording = editextWording;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, even when attachToParent is true, because attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.activity_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return with id still holding the failing ID. For example, if
    // addMoreBtn and addMoreTitle are found but editextId is not, id is R.id.editextId.
    missingId: {
      id = R.id.addMoreBtn;
      Button addMoreBtn = rootView.findViewById(id);
      if (addMoreBtn == null) {
        break missingId;
      }

      id = R.id.addMoreTitle;
      // findViewById is generic, so the result is typed as a TitleBarLayout; a view of another
      // type under this ID throws ClassCastException.
      TitleBarLayout addMoreTitle = rootView.findViewById(id);
      if (addMoreTitle == null) {
        break missingId;
      }

      id = R.id.editextId;
      EditText editextId = rootView.findViewById(id);
      if (editextId == null) {
        break missingId;
      }

      id = R.id.editextWording;
      EditText editextWording = rootView.findViewById(id);
      if (editextWording == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAddMoreBinding((LinearLayout) rootView, addMoreBtn, addMoreTitle,
          editextId, editextWording);
    }
    // The resource name, not the raw integer, goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
