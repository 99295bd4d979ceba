/*
 * Binds the activity_account_safe layout to typed fields: two RelativeLayout rows, a nested title
 * binding and the mobile text view. inflate always inflates with attach set to false, adds the
 * root to the parent itself when attachToParent is true, and then calls bind. bind checks each ID
 * in a fixed order and fails fast with a NullPointerException naming the first view it cannot
 * find. Otherwise it casts the root to LinearLayout and builds the binding.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout changePwd;

  @NonNull
  public final RelativeLayout mobile;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvMobile;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout changePwd, @NonNull RelativeLayout mobile,
      @NonNull ViewTitleBinding titleView, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.changePwd = changePwd;
    this.mobile = mobile;
    this.titleView = titleView;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to the ID that was missing. For
    // example, if changePwd exists but mobile does not, id holds R.id.mobile.
    missingId: {
      id = R.id.changePwd;
      RelativeLayout changePwd = rootView.findViewById(id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.mobile;
      RelativeLayout mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The included title layout gets its own binding object, and only after its root view has
      // been found.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, changePwd, mobile,
          binding_titleView, tvMobile);
    }
    // Converts the numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
