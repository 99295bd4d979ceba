/*
 * Holds typed references to the views of the people_god_attestaton layout: a RelativeLayout root
 * with an image, two linear sections, a button, a scroll container, an included title bar and
 * three text views. Both inflate overloads end in bind, and bind can also be called on a view tree
 * inflated elsewhere. bind resolves every child by id once, in a fixed order. The resulting
 * instance only exposes those fixed references plus the root, so it holds no state beyond what
 * bind found.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class PeopleGodAttestatonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Holds the included title layout's own binding rather than the raw view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private PeopleGodAttestatonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layoutSuccess, @NonNull LinearLayout llBottom, @NonNull Button loginBtn,
      @NonNull NestedScrollView scrollLayout, @NonNull ViewTitleBinding titleView,
      @NonNull TextView tvCheckResult, @NonNull TextView tvCode, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.image = image;
    this.layoutSuccess = layoutSuccess;
    this.llBottom = llBottom;
    this.loginBtn = loginBtn;
    this.scrollLayout = scrollLayout;
    this.titleView = titleView;
    this.tvCheckResult = tvCheckResult;
    this.tvCode = tvCode;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleGodAttestatonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleGodAttestatonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching happens below so that bind always receives the root of this layout. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.people_god_attestaton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleGodAttestatonBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control breaks out of the
    // block, it still names the view that was missing. The first absent view in the order below
    // ends the search.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      LinearLayout layoutSuccess = (LinearLayout) rootView.findViewById(id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = (Button) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = (NestedScrollView) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The included layout's bind checks that layout's own children and throws in the same way if
      // one of them is absent.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvCheckResult;
      TextView tvCheckResult = (TextView) rootView.findViewById(id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new PeopleGodAttestatonBinding((RelativeLayout) rootView, image, layoutSuccess,
          llBottom, loginBtn, scrollLayout, binding_titleView, tvCheckResult, tvCode, tvReason);
    }
    // getResourceName gives the package-qualified name, so a missing tvCode yields a message
    // ending in that id's full name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
