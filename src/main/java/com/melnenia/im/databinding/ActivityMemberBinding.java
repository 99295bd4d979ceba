/*
 * Builds typed handles to the views of the activity_member layout, with the included title view
 * wrapped in its own ViewTitleBinding. Inflating goes through bind, which checks the ids in order,
 * wraps the title view as soon as it is found, and builds the holder only if the last view is
 * present too.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openVIP;

  @NonNull
  public final RecyclerView recycleViewIntro;

  @NonNull
  public final RecyclerView recycleViewMeal;

  /**
   * Stores the nested binding made from the included view, not the view itself.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvTime;

  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView openVIP,
      @NonNull RecyclerView recycleViewIntro, @NonNull RecyclerView recycleViewMeal,
      @NonNull ViewTitleBinding titleView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.openVIP = openVIP;
    this.recycleViewIntro = recycleViewIntro;
    this.recycleViewMeal = recycleViewMeal;
    this.titleView = titleView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind; attachToParent true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.openVIP;
      TextView openVIP = rootView.findViewById(id);
      if (openVIP == null) {
        break missingId;
      }

      id = R.id.recycleViewIntro;
      RecyclerView recycleViewIntro = rootView.findViewById(id);
      if (recycleViewIntro == null) {
        break missingId;
      }

      id = R.id.recycleViewMeal;
      RecyclerView recycleViewMeal = rootView.findViewById(id);
      if (recycleViewMeal == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before tvTime is checked, so the nested bind happens even on a layout that then fails
      // at tvTime; any exception from it ends bind before tvTime is reached.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityMemberBinding((LinearLayout) rootView, openVIP, recycleViewIntro,
          recycleViewMeal, binding_titleView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tvTime absent, id was last set to R.id.tvTime, so that name is reported even though the
    // title binding was already built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
