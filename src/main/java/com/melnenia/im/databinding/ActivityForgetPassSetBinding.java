/*
 * Inflates or wraps the activity_forget_pass_set layout, a LinearLayout root with a Button, two
 * MClearEditText fields of the same type and an included title kept as a ViewTitleBinding. inflate
 * builds the tree and calls bind. bind looks up every child in a fixed order and constructs the
 * instance only when all are present; otherwise it throws, naming the first absent ID.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MelleMex.Views.MClearEditText;
import com.melnenia.im.R;

public final class ActivityForgetPassSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forGetSetBtn;

  /**
   * Both edit fields share one class and are told apart only by their distinct IDs,
   * forGetSetEdittext1 and forGetSetEdittext2.
   */
  @NonNull
  public final MClearEditText forGetSetEdittext1;

  @NonNull
  public final MClearEditText forGetSetEdittext2;

  @NonNull
  public final ViewTitleBinding forGetSetTitle;

  private ActivityForgetPassSetBinding(@NonNull LinearLayout rootView, @NonNull Button forGetSetBtn,
      @NonNull MClearEditText forGetSetEdittext1, @NonNull MClearEditText forGetSetEdittext2,
      @NonNull ViewTitleBinding forGetSetTitle) {
    this.rootView = rootView;
    this.forGetSetBtn = forGetSetBtn;
    this.forGetSetEdittext1 = forGetSetEdittext1;
    this.forGetSetEdittext2 = forGetSetEdittext2;
    this.forGetSetTitle = forGetSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root neither gets a parent's layout
    // parameters nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pass_set, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a non-null parent, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.forGetSetBtn;
      Button forGetSetBtn = rootView.findViewById(id);
      if (forGetSetBtn == null) {
        break missingId;
      }

      id = R.id.forGetSetEdittext1;
      MClearEditText forGetSetEdittext1 = rootView.findViewById(id);
      if (forGetSetEdittext1 == null) {
        break missingId;
      }

      id = R.id.forGetSetEdittext2;
      MClearEditText forGetSetEdittext2 = rootView.findViewById(id);
      // For example, if the first edit field is found but the second is not, id is left at
      // R.id.forGetSetEdittext2 when the block exits, so that name appears in the exception.
      if (forGetSetEdittext2 == null) {
        break missingId;
      }

      id = R.id.forGetSetTitle;
      View forGetSetTitle = rootView.findViewById(id);
      if (forGetSetTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_forGetSetTitle = ViewTitleBinding.bind(forGetSetTitle);

      return new ActivityForgetPassSetBinding((LinearLayout) rootView, forGetSetBtn,
          forGetSetEdittext1, forGetSetEdittext2, binding_forGetSetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
