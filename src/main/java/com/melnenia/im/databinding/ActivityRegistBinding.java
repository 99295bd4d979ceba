/*
 * Gives typed access to the views of the activity_regist layout: three MClearEditText inputs, a
 * button, an ImageView and a TextView, plus the title as a nested ViewTitleBinding. inflate builds
 * the layout and passes its root to bind, which finds each id in order and builds the object only
 * when all are present. If any id is missing, bind throws NullPointerException naming that id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MelleMex.Views.MClearEditText;
import com.melnenia.im.R;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The MClearEditText fields are typed to that class, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final MClearEditText inviteCode;

  @NonNull
  public final Button registBtn;

  @NonNull
  public final MClearEditText registPass;

  @NonNull
  public final MClearEditText registPassAgain;

  @NonNull
  public final ImageView registProtocolCheck;

  @NonNull
  public final TextView registProtocolTxt;

  @NonNull
  public final ViewTitleBinding registTitle;

  /**
   * The constructor is private so that bind, after its null checks, is the only way to build an
   * instance.
   */
  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull MClearEditText inviteCode,
      @NonNull Button registBtn, @NonNull MClearEditText registPass,
      @NonNull MClearEditText registPassAgain, @NonNull ImageView registProtocolCheck,
      @NonNull TextView registProtocolTxt, @NonNull ViewTitleBinding registTitle) {
    this.rootView = rootView;
    this.inviteCode = inviteCode;
    this.registBtn = registBtn;
    this.registPass = registPass;
    this.registPassAgain = registPassAgain;
    this.registProtocolCheck = registProtocolCheck;
    this.registProtocolTxt = registProtocolTxt;
    this.registTitle = registTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the next step, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // A break skips the return and reaches the throw, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.inviteCode;
      MClearEditText inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.registBtn;
      Button registBtn = rootView.findViewById(id);
      if (registBtn == null) {
        break missingId;
      }

      id = R.id.registPass;
      MClearEditText registPass = rootView.findViewById(id);
      if (registPass == null) {
        break missingId;
      }

      id = R.id.registPassAgain;
      MClearEditText registPassAgain = rootView.findViewById(id);
      if (registPassAgain == null) {
        break missingId;
      }

      id = R.id.registProtocolCheck;
      ImageView registProtocolCheck = rootView.findViewById(id);
      if (registProtocolCheck == null) {
        break missingId;
      }

      id = R.id.registProtocolTxt;
      TextView registProtocolTxt = rootView.findViewById(id);
      if (registProtocolTxt == null) {
        break missingId;
      }

      id = R.id.registTitle;
      // The title include is looked up as a plain View; ViewTitleBinding.bind wraps it only after
      // this null check passes.
      View registTitle = rootView.findViewById(id);
      if (registTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_registTitle = ViewTitleBinding.bind(registTitle);

      // The root is cast to LinearLayout only at this point, so a root of another type that holds
      // every id throws ClassCastException.
      return new ActivityRegistBinding((LinearLayout) rootView, inviteCode, registBtn, registPass,
          registPassAgain, registProtocolCheck, registProtocolTxt, binding_registTitle);
    }
    // The numeric id becomes a resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
