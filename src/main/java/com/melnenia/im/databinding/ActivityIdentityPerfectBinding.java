/*
 * Gives typed access to the views of the activity_identity_perfect layout. Callers either inflate
 * the layout through one of the two inflate methods or hand an existing view tree to bind. Both
 * paths end in bind, which looks up each required child by id, wraps the included title view in
 * its own ViewTitleBinding, and passes everything to the private constructor. The object holds
 * only final references, so it describes one tree for its whole life, and a new tree needs a new
 * binding. getRoot returns the LinearLayout that was inflated or bound.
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

public final class ActivityIdentityPerfectBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to LinearLayout, so the layout's root
   * element must be one.
   */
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
   * A nested binding built by ViewTitleBinding.bind from the view with id identityPerfectTitle,
   * not that raw View itself.
   */
  @NonNull
  public final ViewTitleBinding identityPerfectTitle;

  @NonNull
  public final EditText identityPerfectWeight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityIdentityPerfectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityIdentityPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the XML root's layout params are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the inflated root rather than the parent. parent is still passed so that the root gets
    // layout params generated by it.
    View root = inflater.inflate(R.layout.activity_identity_perfect, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so an inflated layout that lacks a required id fails
    // in the same way as a bound one.
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityPerfectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When the block is left early it still names the first view
    // that was not found, and the code after the block reports it.
    int id;
    // Labeled block: each break jumps past the return to the error path, giving all thirteen
    // lookups one shared failure exit.
    missingId: {
      id = R.id.identityPerfectBirthday;
      // findViewById searches rootView and its descendants. The declared type drives an unchecked
      // cast, so a view of another class under this id fails with ClassCastException rather than
      // the missing-id error.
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
      // Looked up as a plain View because it is wrapped by ViewTitleBinding rather than stored
      // directly.
      View identityPerfectTitle = rootView.findViewById(id);
      if (identityPerfectTitle == null) {
        break missingId;
      }
      // Lookups run strictly in this order, so the error always names the earliest missing id. For
      // example, if both identityPerfectCity and identityPerfectTag are absent, the message names
      // identityPerfectCity.
      ViewTitleBinding binding_identityPerfectTitle = ViewTitleBinding.bind(identityPerfectTitle);

      id = R.id.identityPerfectWeight;
      EditText identityPerfectWeight = rootView.findViewById(id);
      if (identityPerfectWeight == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityIdentityPerfectBinding((LinearLayout) rootView, identityPerfectBirthday,
          identityPerfectBtn, identityPerfectCity, identityPerfectHeight, identityPerfectJob,
          identityPerfectName, identityPerfectObject, identityPerfectPersonalInfo,
          identityPerfectPhotoUpload, identityPerfectShow, identityPerfectTag,
          binding_identityPerfectTitle, identityPerfectWeight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception instead of a null field, which keeps the @NonNull fields
    // non-null on every binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
