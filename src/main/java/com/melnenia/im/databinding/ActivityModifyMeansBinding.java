/*
 * Gives typed access to the thirteen views of the activity_modify_means layout, a LinearLayout
 * holding TextViews, EditTexts, a Button, an ImageView and an included title. bind is the only
 * path to the private constructor. It looks up each ID in alphabetical field order, turns the
 * identityPerfectTitle view into a ViewTitleBinding, and throws naming the first absent ID. Both
 * inflate overloads hand their freshly inflated root to bind, so the checks apply to every
 * instance.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityModifyMeansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identityPerfectBirthday;

  @NonNull
  public final Button identityPerfectBtn;

  @NonNull
  public final TextView identityPerfectCity;

  @NonNull
  public final EditText identityPerfectHeight;

  @NonNull
  public final TextView identityPerfectJob;

  @NonNull
  public final EditText identityPerfectName;

  @NonNull
  public final TextView identityPerfectObject;

  @NonNull
  public final EditText identityPerfectPersonalInfo;

  @NonNull
  public final ImageView identityPerfectPhotoUpload;

  @NonNull
  public final TextView identityPerfectShow;

  @NonNull
  public final TextView identityPerfectTag;

  /**
   * Typed as ViewTitleBinding rather than View, because bind wraps the view found under
   * identityPerfectTitle before storing it.
   */
  @NonNull
  public final ViewTitleBinding identityPerfectTitle;

  @NonNull
  public final EditText identityPerfectWeight;

  /**
   * Private so that instances exist only through bind, after every lookup has succeeded.
   */
  private ActivityModifyMeansBinding(@NonNull LinearLayout rootView,
      @NonNull TextView identityPerfectBirthday, @NonNull Button identityPerfectBtn,
      @NonNull TextView identityPerfectCity, @NonNull EditText identityPerfectHeight,
      @NonNull TextView identityPerfectJob, @NonNull EditText identityPerfectName,
      @NonNull TextView identityPerfectObject, @NonNull EditText identityPerfectPersonalInfo,
      @NonNull ImageView identityPerfectPhotoUpload, @NonNull TextView identityPerfectShow,
      @NonNull TextView identityPerfectTag, @NonNull ViewTitleBinding identityPerfectTitle,
      @NonNull EditText identityPerfectWeight) {
    this.rootView = rootView;
    this.identityPerfectBirthday = identityPerfectBirthday;
    this.identityPerfectBtn = identityPerfectBtn;
    this.identityPerfectCity = identityPerfectCity;
    this.identityPerfectHeight = identityPerfectHeight;
    this.identityPerfectJob = identityPerfectJob;
    this.identityPerfectName = identityPerfectName;
    this.identityPerfectObject = identityPerfectObject;
    this.identityPerfectPersonalInfo = identityPerfectPersonalInfo;
    this.identityPerfectPhotoUpload = identityPerfectPhotoUpload;
    this.identityPerfectShow = identityPerfectShow;
    this.identityPerfectTag = identityPerfectTag;
    this.identityPerfectTitle = identityPerfectTitle;
    this.identityPerfectWeight = identityPerfectWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating, as in the other inflate paths. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_modify_means, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMeansBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Thirteen lookups run here in order. Any null ends the block at once and skips the remaining
    // lookups.
    missingId: {
      id = R.id.identityPerfectBirthday;
      TextView identityPerfectBirthday = rootView.findViewById(id);
      if (identityPerfectBirthday == null) {
        break missingId;
      }

      id = R.id.identityPerfectBtn;
      Button identityPerfectBtn = rootView.findViewById(id);
      if (identityPerfectBtn == null) {
        break missingId;
      }

      id = R.id.identityPerfectCity;
      TextView identityPerfectCity = rootView.findViewById(id);
      if (identityPerfectCity == null) {
        break missingId;
      }

      id = R.id.identityPerfectHeight;
      // EditText lookups use the same generic findViewById, so a view of a different type under
      // this ID throws ClassCastException here instead of reaching the missing-ID path.
      EditText identityPerfectHeight = rootView.findViewById(id);
      if (identityPerfectHeight == null) {
        break missingId;
      }

      id = R.id.identityPerfectJob;
      TextView identityPerfectJob = rootView.findViewById(id);
      if (identityPerfectJob == null) {
        break missingId;
      }

      id = R.id.identityPerfectName;
      EditText identityPerfectName = rootView.findViewById(id);
      if (identityPerfectName == null) {
        break missingId;
      }

      id = R.id.identityPerfectObject;
      TextView identityPerfectObject = rootView.findViewById(id);
      if (identityPerfectObject == null) {
        break missingId;
      }

      id = R.id.identityPerfectPersonalInfo;
      EditText identityPerfectPersonalInfo = rootView.findViewById(id);
      if (identityPerfectPersonalInfo == null) {
        break missingId;
      }

      id = R.id.identityPerfectPhotoUpload;
      ImageView identityPerfectPhotoUpload = rootView.findViewById(id);
      if (identityPerfectPhotoUpload == null) {
        break missingId;
      }

      id = R.id.identityPerfectShow;
      TextView identityPerfectShow = rootView.findViewById(id);
      if (identityPerfectShow == null) {
        break missingId;
      }

      id = R.id.identityPerfectTag;
      TextView identityPerfectTag = rootView.findViewById(id);
      if (identityPerfectTag == null) {
        break missingId;
      }

      id = R.id.identityPerfectTitle;
      View identityPerfectTitle = rootView.findViewById(id);
      if (identityPerfectTitle == null) {
        break missingId;
      }
      // The nested bind runs before identityPerfectWeight is looked up, so an exception it throws
      // surfaces even if that view is also missing.
      ViewTitleBinding binding_identityPerfectTitle = ViewTitleBinding.bind(identityPerfectTitle);

      id = R.id.identityPerfectWeight;
      EditText identityPerfectWeight = rootView.findViewById(id);
      if (identityPerfectWeight == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two same-typed views, such as two EditTexts, would still compile but bind the
      // wrong widgets.
      return new ActivityModifyMeansBinding((LinearLayout) rootView, identityPerfectBirthday,
          identityPerfectBtn, identityPerfectCity, identityPerfectHeight, identityPerfectJob,
          identityPerfectName, identityPerfectObject, identityPerfectPersonalInfo,
          identityPerfectPhotoUpload, identityPerfectShow, identityPerfectTag,
          binding_identityPerfectTitle, identityPerfectWeight);
    }
    // For example, if only identityPerfectTag and identityPerfectWeight are absent, id still holds
    // R.id.identityPerfectTag, since that one is checked first, and only its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
