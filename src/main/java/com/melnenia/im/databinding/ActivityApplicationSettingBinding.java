/*
 * Binds the activity_application_setting layout, a LinearLayout root holding a title area, two
 * TextViews (tvCache and loginOut) and eight RelativeLayout rows. Both inflate overloads delegate
 * to bind, which requires all eleven child views and throws NullPointerException naming the first
 * missing one. Instances are only created by bind, so each public field is non-null and never
 * reassigned.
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

/**
 * 设置界面
 */
public final class ActivityApplicationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final RelativeLayout accountSafe;

  @NonNull
  public final RelativeLayout cleanCache;

  @NonNull
  public final RelativeLayout concealSetting;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final RelativeLayout notifySetting;

  @NonNull
  public final RelativeLayout platformSpec;

  /**
   * Holds the nested title binding built from the view with ID titltView, not the view itself.
   */
  @NonNull
  public final ViewTitleBinding titltView;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final RelativeLayout userActionCacel;

  @NonNull
  public final RelativeLayout userPrivacyPolicy;

  private ActivityApplicationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutUs, @NonNull RelativeLayout accountSafe,
      @NonNull RelativeLayout cleanCache, @NonNull RelativeLayout concealSetting,
      @NonNull TextView loginOut, @NonNull RelativeLayout notifySetting,
      @NonNull RelativeLayout platformSpec, @NonNull ViewTitleBinding titltView,
      @NonNull TextView tvCache, @NonNull RelativeLayout userActionCacel,
      @NonNull RelativeLayout userPrivacyPolicy) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSafe = accountSafe;
    this.cleanCache = cleanCache;
    this.concealSetting = concealSetting;
    this.loginOut = loginOut;
    this.notifySetting = notifySetting;
    this.platformSpec = platformSpec;
    this.titltView = titltView;
    this.tvCache = tvCache;
    this.userActionCacel = userActionCacel;
    this.userPrivacyPolicy = userPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the value returned here is always the
    // layout root; it is added to parent only below, and parent then must not be null.
    View root = inflater.inflate(R.layout.activity_application_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first; a failed lookup breaks out with id
    // still set, so only the first missing view is reported: if both tvCache and loginOut are
    // absent, the error names loginOut.
    missingId: {
      id = R.id.aboutUs;
      RelativeLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.accountSafe;
      RelativeLayout accountSafe = rootView.findViewById(id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.cleanCache;
      RelativeLayout cleanCache = rootView.findViewById(id);
      if (cleanCache == null) {
        break missingId;
      }

      id = R.id.concealSetting;
      RelativeLayout concealSetting = rootView.findViewById(id);
      if (concealSetting == null) {
        break missingId;
      }

      id = R.id.loginOut;
      TextView loginOut = rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.notifySetting;
      RelativeLayout notifySetting = rootView.findViewById(id);
      if (notifySetting == null) {
        break missingId;
      }

      id = R.id.platformSpec;
      RelativeLayout platformSpec = rootView.findViewById(id);
      if (platformSpec == null) {
        break missingId;
      }

      id = R.id.titltView;
      View titltView = rootView.findViewById(id);
      if (titltView == null) {
        break missingId;
      }
      // The title is bound as soon as it is found, before the remaining views are checked.
      ViewTitleBinding binding_titltView = ViewTitleBinding.bind(titltView);

      id = R.id.tvCache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.userActionCacel;
      RelativeLayout userActionCacel = rootView.findViewById(id);
      if (userActionCacel == null) {
        break missingId;
      }

      id = R.id.userPrivacyPolicy;
      RelativeLayout userPrivacyPolicy = rootView.findViewById(id);
      if (userPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityApplicationSettingBinding((LinearLayout) rootView, aboutUs, accountSafe,
          cleanCache, concealSetting, loginOut, notifySetting, platformSpec, binding_titltView,
          tvCache, userActionCacel, userPrivacyPolicy);
    }
    // Resolves the failing ID to its resource name, such as one ending in id/aboutUs, for the
    // message; a missing view ends in this NullPointerException, never a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
