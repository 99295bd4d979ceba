/*
 * Binds the activity_evaluate layout: a name TextView, an AndRatingBar from the per.wsj.library
 * package, a result TextView and an included title. The inflate overloads build the tree and
 * delegate to bind. bind resolves the four ids under the root in order and constructs the binding,
 * or throws with the resource name of the first missing id.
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

import per.wsj.library.AndRatingBar;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluateName;

  /**
   * Rating widget from the imported AndRatingBar library. bind assigns the found view to this type
   * directly, so a wrong widget type fails with ClassCastException.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarResult;

  @NonNull
  public final ViewTitleBinding titleView;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView evaluateName,
      @NonNull AndRatingBar ratingBar, @NonNull TextView ratingBarResult,
      @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.evaluateName = evaluateName;
    this.ratingBar = ratingBar;
    this.ratingBarResult = ratingBarResult;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps getRoot() pointing at the layout's LinearLayout, even when
    // the root is then added to parent.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup leaves the later ids unchecked. For example, with evaluateName absent the
      // message names evaluateName whether or not the rating bar exists.
      id = R.id.evaluateName;
      TextView evaluateName = rootView.findViewById(id);
      if (evaluateName == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarResult;
      TextView ratingBarResult = rootView.findViewById(id);
      if (ratingBarResult == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Built only after the title view is found, so this call never passes null to
      // ViewTitleBinding.bind.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      return new ActivityEvaluateBinding((LinearLayout) rootView, evaluateName, ratingBar,
          ratingBarResult, binding_titleView);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/ratingBarResult when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
