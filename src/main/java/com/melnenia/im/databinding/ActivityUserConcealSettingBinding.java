/*
 * Binds the activity_user_conceal_setting layout: two RelativeLayout rows, three ToggleButtons, a
 * status TextView and a nested ViewTitleBinding for the title area, all held in final fields.
 * Inflating creates the root unattached, optionally adds it to the given parent, and hands it to
 * bind. bind checks the seven ids in a fixed order, building the nested title binding as soon as
 * its view is found, and then casts the root to LinearLayout. The first id that resolves to null
 * is turned into a resource name and thrown as a NullPointerException.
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

public final class ActivityUserConcealSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chatSettingReport;

  @NonNull
  public final RelativeLayout concealSetting;

  @NonNull
  public final ToggleButton hideDistance;

  @NonNull
  public final ToggleButton hideMeAround;

  @NonNull
  public final ToggleButton hideOnlineTime;

  /**
   * Holds a separate binding built over the titleView subtree, so the title's children are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvStatus;

  private ActivityUserConcealSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chatSettingReport, @NonNull RelativeLayout concealSetting,
      @NonNull ToggleButton hideDistance, @NonNull ToggleButton hideMeAround,
      @NonNull ToggleButton hideOnlineTime, @NonNull ViewTitleBinding titleView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.chatSettingReport = chatSettingReport;
    this.concealSetting = concealSetting;
    this.hideDistance = hideDistance;
    this.hideMeAround = hideMeAround;
    this.hideOnlineTime = hideOnlineTime;
    this.titleView = titleView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserConcealSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving it to the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserConcealSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_conceal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserConcealSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chatSettingReport;
      RelativeLayout chatSettingReport = rootView.findViewById(id);
      if (chatSettingReport == null) {
        break missingId;
      }

      id = R.id.concealSetting;
      RelativeLayout concealSetting = rootView.findViewById(id);
      if (concealSetting == null) {
        break missingId;
      }

      id = R.id.hideDistance;
      ToggleButton hideDistance = rootView.findViewById(id);
      if (hideDistance == null) {
        break missingId;
      }

      id = R.id.hideMeAround;
      ToggleButton hideMeAround = rootView.findViewById(id);
      if (hideMeAround == null) {
        break missingId;
      }

      id = R.id.hideOnlineTime;
      ToggleButton hideOnlineTime = rootView.findViewById(id);
      if (hideOnlineTime == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Looked up as a plain View because it is only handed to ViewTitleBinding.bind, which
      // resolves the title's own children.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before tvStatus is looked up, so any exception from the nested bind surfaces first
      // even when tvStatus is also absent.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityUserConcealSettingBinding((LinearLayout) rootView, chatSettingReport,
          concealSetting, hideDistance, hideMeAround, hideOnlineTime, binding_titleView, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
