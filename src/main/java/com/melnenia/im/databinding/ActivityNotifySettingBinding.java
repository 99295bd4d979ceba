/*
 * Binds the activity_notify_setting layout: a tree of check boxes, a toggle, several containers
 * and an included title bar. The layout is inflated by either inflate overload, and its root is
 * handed to bind. bind finds every required child by ID and only then calls the private
 * constructor. Every field is final and set once, so an instance always points at the one view
 * tree it was built from.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

/**
 * Instances come only from bind, because the constructor is private. bind throws before
 * construction if any lookup fails, so no field can be null.
 */
public final class ActivityNotifySettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so the layout's top element must
   * be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox applyLookMe;

  @NonNull
  public final RelativeLayout concealSetting;

  @NonNull
  public final CheckBox drawBackNotify;

  @NonNull
  public final CheckBox enrollOrderExeNotify;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final CheckBox meEnrollSuccessNotify;

  @NonNull
  public final CheckBox meLookResult;

  @NonNull
  public final RelativeLayout notifySetting;

  @NonNull
  public final ToggleButton notifySwitch;

  @NonNull
  public final CheckBox placeOrderNotify;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Holds the nested binding for the included title bar rather than the View itself, so the bar's
   * own children are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final CheckBox userEnrollMyOrder;

  private ActivityNotifySettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox applyLookMe,
      @NonNull RelativeLayout concealSetting, @NonNull CheckBox drawBackNotify,
      @NonNull CheckBox enrollOrderExeNotify, @NonNull LinearLayout llBack,
      @NonNull CheckBox meEnrollSuccessNotify, @NonNull CheckBox meLookResult,
      @NonNull RelativeLayout notifySetting, @NonNull ToggleButton notifySwitch,
      @NonNull CheckBox placeOrderNotify, @NonNull RelativeLayout rlBack,
      @NonNull ViewTitleBinding titleView, @NonNull CheckBox userEnrollMyOrder) {
    this.rootView = rootView;
    this.applyLookMe = applyLookMe;
    this.concealSetting = concealSetting;
    this.drawBackNotify = drawBackNotify;
    this.enrollOrderExeNotify = enrollOrderExeNotify;
    this.llBack = llBack;
    this.meEnrollSuccessNotify = meEnrollSuccessNotify;
    this.meLookResult = meLookResult;
    this.notifySetting = notifySetting;
    this.notifySwitch = notifySwitch;
    this.placeOrderNotify = placeOrderNotify;
    this.rlBack = rlBack;
    this.titleView = titleView;
    this.userEnrollMyOrder = userEnrollMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, even when a parent is given. The parent only supplies
    // layout params, and attaching is done by hand below, so bind receives the layout's root
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out with id still
    // naming that view, and the later lookups are skipped. For example, if drawBackNotify is
    // absent, applyLookMe and concealSetting are found and the break leaves id equal to
    // R.id.drawBackNotify.
    missingId: {
      id = R.id.applyLookMe;
      CheckBox applyLookMe = rootView.findViewById(id);
      if (applyLookMe == null) {
        break missingId;
      }

      id = R.id.concealSetting;
      RelativeLayout concealSetting = rootView.findViewById(id);
      if (concealSetting == null) {
        break missingId;
      }

      id = R.id.drawBackNotify;
      CheckBox drawBackNotify = rootView.findViewById(id);
      if (drawBackNotify == null) {
        break missingId;
      }

      id = R.id.enrollOrderExeNotify;
      CheckBox enrollOrderExeNotify = rootView.findViewById(id);
      if (enrollOrderExeNotify == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.meEnrollSuccessNotify;
      CheckBox meEnrollSuccessNotify = rootView.findViewById(id);
      if (meEnrollSuccessNotify == null) {
        break missingId;
      }

      id = R.id.meLookResult;
      CheckBox meLookResult = rootView.findViewById(id);
      if (meLookResult == null) {
        break missingId;
      }

      id = R.id.notifySetting;
      RelativeLayout notifySetting = rootView.findViewById(id);
      if (notifySetting == null) {
        break missingId;
      }

      id = R.id.notifySwitch;
      ToggleButton notifySwitch = rootView.findViewById(id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.placeOrderNotify;
      CheckBox placeOrderNotify = rootView.findViewById(id);
      if (placeOrderNotify == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The found title bar view is bound as a ViewTitleBinding before userEnrollMyOrder is looked
      // up.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.userEnrollMyOrder;
      CheckBox userEnrollMyOrder = rootView.findViewById(id);
      if (userEnrollMyOrder == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, applyLookMe, concealSetting,
          drawBackNotify, enrollOrderExeNotify, llBack, meEnrollSuccessNotify, meLookResult,
          notifySetting, notifySwitch, placeOrderNotify, rlBack, binding_titleView,
          userEnrollMyOrder);
    }
    // Reached only through a break. The message holds the full resource name, such as
    // "com.melnenia.im:id/notifySwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
