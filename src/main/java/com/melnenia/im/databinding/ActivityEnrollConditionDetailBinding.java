/*
 * Collects the ten id-bearing views of the activity_enroll_condition_detail layout into one
 * object. Two of them are included layouts held as their own bindings (latPlaceOrder and
 * titleView); the rest are plain views such as the enroll row, a button, the protocol image and
 * text, tabs, a toggle, a pager and warning text. Every instance is created through bind, called
 * either directly or after an inflate overload builds the tree. bind checks the ids in a fixed
 * order and runs the constructor only if all are present; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.melnenia.im.R;
import com.melnenia.im.views.MyViewPager;

public final class ActivityEnrollConditionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for the included place-order layout; its child views are reached through
   * CommonLayoutPlaceOrderBinding.
   */
  @NonNull
  public final CommonLayoutPlaceOrderBinding latPlaceOrder;

  @NonNull
  public final LinearLayout llEnroll;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView registProtocolCheck;

  @NonNull
  public final TextView registProtocolTxt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final ToggleButton toReleaseToggle;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final TextView warningInfo;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Several share a
   * type (two TextViews, and LinearLayout for both root and llEnroll), so a swapped argument would
   * compile but bind the wrong view.
   */
  private ActivityEnrollConditionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLayoutPlaceOrderBinding latPlaceOrder, @NonNull LinearLayout llEnroll,
      @NonNull Button loginBtn, @NonNull ImageView registProtocolCheck,
      @NonNull TextView registProtocolTxt, @NonNull TabLayout tabLayout,
      @NonNull ViewTitleBinding titleView, @NonNull ToggleButton toReleaseToggle,
      @NonNull MyViewPager viewPager, @NonNull TextView warningInfo) {
    this.rootView = rootView;
    this.latPlaceOrder = latPlaceOrder;
    this.llEnroll = llEnroll;
    this.loginBtn = loginBtn;
    this.registProtocolCheck = registProtocolCheck;
    this.registProtocolTxt = registProtocolTxt;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.toReleaseToggle = toReleaseToggle;
    this.viewPager = viewPager;
    this.warningInfo = warningInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollConditionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollConditionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here. Attaching is done below only on request, so bind
    // always sees the inflated root.
    View root = inflater.inflate(R.layout.activity_enroll_condition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollConditionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // latPlaceOrder is checked first and bound at once, so any exception from
      // CommonLayoutPlaceOrderBinding.bind surfaces before any later id here is checked.
      id = R.id.latPlaceOrder;
      View latPlaceOrder = rootView.findViewById(id);
      if (latPlaceOrder == null) {
        break missingId;
      }
      CommonLayoutPlaceOrderBinding binding_latPlaceOrder = CommonLayoutPlaceOrderBinding.bind(latPlaceOrder);

      id = R.id.llEnroll;
      LinearLayout llEnroll = rootView.findViewById(id);
      if (llEnroll == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      // Example: a layout lacking registProtocolCheck passes the llEnroll and loginBtn checks,
      // then breaks with id equal to R.id.registProtocolCheck. The message is "Missing required
      // view with ID: " plus a name ending in id/registProtocolCheck.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      // R.id constants are shared across layouts, so this is the same id constant that
      // ActivityDynamicToReleaseBinding looks up for its own toggle.
      id = R.id.toReleaseToggle;
      ToggleButton toReleaseToggle = rootView.findViewById(id);
      if (toReleaseToggle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warningInfo;
      TextView warningInfo = rootView.findViewById(id);
      if (warningInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the root is a LinearLayout.
      return new ActivityEnrollConditionDetailBinding((LinearLayout) rootView,
          binding_latPlaceOrder, llEnroll, loginBtn, registProtocolCheck, registProtocolTxt,
          tabLayout, binding_titleView, toReleaseToggle, viewPager, warningInfo);
    }
    // The resource name comes from the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
