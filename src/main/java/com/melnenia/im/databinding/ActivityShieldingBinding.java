/*
 * Gives typed access to the views of the activity_shielding layout: two RecyclerViews, an
 * EditText, a confirm Button and a nested ViewTitleBinding for the title. inflate creates the
 * tree, optionally attaches it, and then calls bind. bind looks up the ids in declaration order
 * and throws on the first one it cannot find. The result holds final references only and adds no
 * behaviour of its own.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityShieldingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both RecyclerView fields are handed over as found, so callers still have to attach their
   * adapters and layout managers.
   */
  @NonNull
  public final RecyclerView shidldingTypeRecyclerView;

  @NonNull
  public final Button shiieldingConfirm;

  @NonNull
  public final EditText shiieldingSupplementHint;

  @NonNull
  public final RecyclerView shiieldingSupplementRecyclerView;

  /**
   * This field holds the nested binding for the included title layout, not the raw include view.
   */
  @NonNull
  public final ViewTitleBinding shiieldingTitle;

  private ActivityShieldingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shidldingTypeRecyclerView, @NonNull Button shiieldingConfirm,
      @NonNull EditText shiieldingSupplementHint,
      @NonNull RecyclerView shiieldingSupplementRecyclerView,
      @NonNull ViewTitleBinding shiieldingTitle) {
    this.rootView = rootView;
    this.shidldingTypeRecyclerView = shidldingTypeRecyclerView;
    this.shiieldingConfirm = shiieldingConfirm;
    this.shiieldingSupplementHint = shiieldingSupplementHint;
    this.shiieldingSupplementRecyclerView = shiieldingSupplementRecyclerView;
    this.shiieldingTitle = shiieldingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the check below decides whether it goes into parent.
    View root = inflater.inflate(R.layout.activity_shielding, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // Reaching the return proves all five lookups succeeded; any break falls through to the throw.
    missingId: {
      id = R.id.shidldingTypeRecyclerView;
      RecyclerView shidldingTypeRecyclerView = rootView.findViewById(id);
      if (shidldingTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.shiieldingConfirm;
      Button shiieldingConfirm = rootView.findViewById(id);
      if (shiieldingConfirm == null) {
        break missingId;
      }

      id = R.id.shiieldingSupplementHint;
      EditText shiieldingSupplementHint = rootView.findViewById(id);
      if (shiieldingSupplementHint == null) {
        break missingId;
      }

      id = R.id.shiieldingSupplementRecyclerView;
      RecyclerView shiieldingSupplementRecyclerView = rootView.findViewById(id);
      if (shiieldingSupplementRecyclerView == null) {
        break missingId;
      }

      id = R.id.shiieldingTitle;
      // The include is first checked as a View, and ViewTitleBinding.bind wraps it only after that
      // check passes.
      View shiieldingTitle = rootView.findViewById(id);
      if (shiieldingTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_shiieldingTitle = ViewTitleBinding.bind(shiieldingTitle);

      // The LinearLayout cast comes after the lookups, so a mismatched root type shows up as
      // ClassCastException, not as a missing view.
      return new ActivityShieldingBinding((LinearLayout) rootView, shidldingTypeRecyclerView,
          shiieldingConfirm, shiieldingSupplementHint, shiieldingSupplementRecyclerView,
          binding_shiieldingTitle);
    }
    // The message carries the resource name of the first absent id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
