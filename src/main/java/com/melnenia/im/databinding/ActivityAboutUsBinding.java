/*
 * Connects the activity_about_us layout to typed view fields. inflate builds the view tree, adds
 * it to the parent when asked, and then hands the root to bind. bind looks up each required ID in
 * turn, wraps the nested titleView in a ViewTitleBinding and casts the root to RelativeLayout. The
 * first ID it cannot find stops the lookups and throws NullPointerException naming that resource,
 * so every field of a built instance is non-null.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull ViewTitleBinding titleView, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.titleView = titleView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: passing the parent lets the inflater apply the
    // parent's layout params to the root, while addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing ID, which the
    // code after the block uses for the message. For example, if logo and name are found but
    // titleView is not, id equals R.id.titleView when the block exits.
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // ViewTitleBinding.bind runs only after the titleView lookup has succeeded; any checks on
      // its own child views happen inside that call.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, logo, name, binding_titleView,
          tvVersion);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
