/*
 * Gives typed access to the views of the activity_message layout. Both inflate overloads end in
 * bind, which finds each required ID under the root and wraps the layoutNoData and messageTitle
 * views in their own binding classes. If any lookup returns null, bind throws with the missing
 * ID's resource name. All fields are final and assigned once by the private constructor, which
 * only bind calls.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with ID layoutNoData, not the raw view.
   */
  @NonNull
  public final LayoutNodate1Binding layoutNoData;

  @NonNull
  public final View messageLine;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SmartRefreshLayout messageSmartRefreshLayout;

  @NonNull
  public final ViewTitleBinding messageTitle;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNodate1Binding layoutNoData, @NonNull View messageLine,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull SmartRefreshLayout messageSmartRefreshLayout, @NonNull ViewTitleBinding messageTitle) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.messageLine = messageLine;
    this.messageRecyclerView = messageRecyclerView;
    this.messageSmartRefreshLayout = messageSmartRefreshLayout;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach step to the next lines. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Bound right after its lookup, so an exception from this nested bind surfaces before later
      // IDs are checked.
      LayoutNodate1Binding binding_layoutNoData = LayoutNodate1Binding.bind(layoutNoData);

      id = R.id.messageLine;
      View messageLine = rootView.findViewById(id);
      if (messageLine == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageSmartRefreshLayout;
      SmartRefreshLayout messageSmartRefreshLayout = rootView.findViewById(id);
      if (messageSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      View messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_messageTitle = ViewTitleBinding.bind(messageTitle);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, binding_layoutNoData, messageLine,
          messageRecyclerView, messageSmartRefreshLayout, binding_messageTitle);
    }
    // For example, if messageRecyclerView is absent, id still holds R.id.messageRecyclerView here
    // and the message names that entry; layoutNoData and messageLine were already found by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
