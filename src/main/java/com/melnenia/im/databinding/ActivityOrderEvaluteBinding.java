/*
 * Binds the activity_order_evalute layout, whose root is a ConstraintLayout, to ten typed fields.
 * These are an EditText, three text views, two LinearLayouts, an AndRatingBar, a Button, a
 * RecyclerView and a nested ViewTitleBinding for the included title bar. Both inflate overloads
 * inflate without attaching and hand the root to bind. bind looks up each required ID in a fixed
 * order and stops at the first one that is absent, naming it in a NullPointerException. Only when
 * all ten are found does it call the private constructor.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

import per.wsj.library.AndRatingBar;

public final class ActivityOrderEvaluteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the neighbouring bindings. bind
   * casts the root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with R.id.edit_content, so the layout ID is spelled differently from this field's
   * name.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView evaluateName;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * The element with this ID must really be an AndRatingBar, because the findViewById result is
   * cast on assignment and a mismatch throws a ClassCastException.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarResult;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final Button toReleaseConfirm;

  @NonNull
  public final RecyclerView toReleaseRecyclerView;

  private ActivityOrderEvaluteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull TextView evaluateName, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull AndRatingBar ratingBar, @NonNull TextView ratingBarResult,
      @NonNull TextView text, @NonNull ViewTitleBinding titleView, @NonNull Button toReleaseConfirm,
      @NonNull RecyclerView toReleaseRecyclerView) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.evaluateName = evaluateName;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ratingBar = ratingBar;
    this.ratingBarResult = ratingBarResult;
    this.text = text;
    this.titleView = titleView;
    this.toReleaseConfirm = toReleaseConfirm;
    this.toReleaseRecyclerView = toReleaseRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind needs. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_evalute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ratingBar is absent, the first four lookups succeed and the fifth breaks with id equal to
    // R.id.ratingBar, so the message ends in id/ratingBar. ratingBarResult and the later views are
    // never searched.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.evaluateName;
      TextView evaluateName = rootView.findViewById(id);
      if (evaluateName == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The title bar is bound as a nested ViewTitleBinding before toReleaseConfirm and
      // toReleaseRecyclerView are looked up.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.toReleaseConfirm;
      Button toReleaseConfirm = rootView.findViewById(id);
      if (toReleaseConfirm == null) {
        break missingId;
      }

      id = R.id.toReleaseRecyclerView;
      RecyclerView toReleaseRecyclerView = rootView.findViewById(id);
      if (toReleaseRecyclerView == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned non-null views, so no field of the result is
      // null.
      return new ActivityOrderEvaluteBinding((ConstraintLayout) rootView, editContent, evaluateName,
          ll1, ll2, ratingBar, ratingBarResult, text, binding_titleView, toReleaseConfirm,
          toReleaseRecyclerView);
    }
    // id is whichever ID broke out of the block. getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
