/*
 * Gives typed access to four views of the activity_order_list_acvitity layout: a RelativeLayout
 * and a TextView with capitalised IDs, a TabLayout and a ViewPager. The layout is inflated by
 * either inflate overload, and its root is passed to bind. bind finds the four IDs in order, then
 * either builds the binding or throws naming the first ID that is absent. Unlike the other four
 * bindings alongside it, it holds no nested title binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melnenia.im.R;

public final class ActivityOrderListAcvitityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names match R.id.TitleLeft and R.id.TitleLeftView exactly, capital first letter
   * included.
   */
  @NonNull
  public final RelativeLayout TitleLeft;

  @NonNull
  public final TextView TitleLeftView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOrderListAcvitityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout TitleLeft, @NonNull TextView TitleLeftView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.TitleLeft = TitleLeft;
    this.TitleLeftView = TitleLeftView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListAcvitityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListAcvitityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_order_list_acvitity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListAcvitityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with tabLayout missing, TitleLeft and TitleLeftView are found, the third check
    // breaks with id set to R.id.tabLayout, and viewPager is never looked up.
    missingId: {
      id = R.id.TitleLeft;
      RelativeLayout TitleLeft = rootView.findViewById(id);
      if (TitleLeft == null) {
        break missingId;
      }

      id = R.id.TitleLeftView;
      TextView TitleLeftView = rootView.findViewById(id);
      if (TitleLeftView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityOrderListAcvitityBinding((LinearLayout) rootView, TitleLeft, TitleLeftView,
          tabLayout, viewPager);
    }
    // getResourceName gives the full name, for example "com.melnenia.im:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
