/*
 * Inflates or wraps the activity_personal_setting layout and resolves its toggle, text, two
 * clickable rows and the included title bar into final fields. Both inflate overloads lead to
 * bind, which checks ids in order, stops at the first absent view with a NullPointerException
 * naming it, and otherwise builds the binding through the private constructor. The root must be a
 * LinearLayout.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityPersonalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton personalSettingBlack;

  @NonNull
  public final RelativeLayout personalSettingRemake;

  @NonNull
  public final TextView personalSettingRemakeTxt;

  @NonNull
  public final RelativeLayout personalSettingReport;

  /**
   * Nested binding for the included title bar, built from the view whose id is
   * personalSettingTitle.
   */
  @NonNull
  public final ViewTitleBinding personalSettingTitle;

  private ActivityPersonalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton personalSettingBlack,
      @NonNull RelativeLayout personalSettingRemake,
      @NonNull TextView personalSettingRemakeTxt,
      @NonNull RelativeLayout personalSettingReport,
      @NonNull ViewTitleBinding personalSettingTitle) {
    this.rootView = rootView;
    this.personalSettingBlack = personalSettingBlack;
    this.personalSettingRemake = personalSettingRemake;
    this.personalSettingRemakeTxt = personalSettingRemakeTxt;
    this.personalSettingReport = personalSettingReport;
    this.personalSettingTitle = personalSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root and not the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_personal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each test, so a break leaves it on the failing lookup.
    missingId: {
      id = R.id.personalSettingBlack;
      ToggleButton personalSettingBlack = rootView.findViewById(id);
      if (personalSettingBlack == null) {
        break missingId;
      }

      id = R.id.personalSettingRemake;
      RelativeLayout personalSettingRemake = rootView.findViewById(id);
      if (personalSettingRemake == null) {
        break missingId;
      }

      id = R.id.personalSettingRemakeTxt;
      TextView personalSettingRemakeTxt = rootView.findViewById(id);
      if (personalSettingRemakeTxt == null) {
        break missingId;
      }

      id = R.id.personalSettingReport;
      RelativeLayout personalSettingReport = rootView.findViewById(id);
      if (personalSettingReport == null) {
        break missingId;
      }

      id = R.id.personalSettingTitle;
      View personalSettingTitle = rootView.findViewById(id);
      if (personalSettingTitle == null) {
        break missingId;
      }
      // The nested bind works on the include's own subtree and runs before the binding is
      // constructed.
      ViewTitleBinding binding_personalSettingTitle = ViewTitleBinding.bind(personalSettingTitle);

      // The cast fails with a ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityPersonalSettingBinding((LinearLayout) rootView, personalSettingBlack,
          personalSettingRemake, personalSettingRemakeTxt, personalSettingReport,
          binding_personalSettingTitle);
    }
    // For example, the message reads "Missing required view with ID:
    // com.melnenia.im:id/personalSettingReport".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names just the first missing id in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
