/*
 * Binds the contact selection screen. Its LinearLayout root contains a Toolbar with a title, a
 * completion TextView, a search EditText with a tag label, two RecyclerViews for the member list
 * and the selected members, and a loading RelativeLayout. Both inflate overloads build
 * R.layout.audiocall_activity_select_contact and delegate to bind. bind resolves the eight views
 * in field order and fails with a NullPointerException naming the first one missing.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class AudiocallActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlGroupMemberLoading;

  @NonNull
  public final RecyclerView rvGroupMemberList;

  @NonNull
  public final RecyclerView rvSelectedMember;

  /**
   * This is the androidx appcompat Toolbar, so the layout must declare that class or a subclass of
   * it. A platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSearchTag;

  private AudiocallActivitySelectContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComplete, @NonNull EditText etSearch,
      @NonNull RelativeLayout rlGroupMemberLoading, @NonNull RecyclerView rvGroupMemberList,
      @NonNull RecyclerView rvSelectedMember, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvSearchTag) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etSearch = etSearch;
    this.rlGroupMemberLoading = rlGroupMemberLoading;
    this.rvGroupMemberList = rvGroupMemberList;
    this.rvSelectedMember = rvSelectedMember;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSearchTag = tvSearchTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree built with no parent and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, and attaching is left to the check below. That
    // check throws NullPointerException through addView when asked to attach to a null parent.
    View root = inflater.inflate(R.layout.audiocall_activity_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallActivitySelectContactBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // findViewById searches rootView and its descendants, so the views may sit at any depth.
    // Example: with btn_complete found but et_search missing, id is R.id.et_search at the break
    // and the remaining six lookups are skipped.
    missingId: {
      id = R.id.btn_complete;
      // btnComplete is cast to TextView, so any TextView subclass, Button included, satisfies it.
      TextView btnComplete = (TextView) rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rl_group_member_loading;
      RelativeLayout rlGroupMemberLoading = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupMemberLoading == null) {
        break missingId;
      }

      id = R.id.rv_group_member_list;
      RecyclerView rvGroupMemberList = (RecyclerView) rootView.findViewById(id);
      if (rvGroupMemberList == null) {
        break missingId;
      }

      id = R.id.rv_selected_member;
      RecyclerView rvSelectedMember = (RecyclerView) rootView.findViewById(id);
      if (rvSelectedMember == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_tag;
      TextView tvSearchTag = (TextView) rootView.findViewById(id);
      if (tvSearchTag == null) {
        break missingId;
      }

      // All eight views are non-null here. The root cast requires rootView to be a LinearLayout.
      return new AudiocallActivitySelectContactBinding((LinearLayout) rootView, btnComplete,
          etSearch, rlGroupMemberLoading, rvGroupMemberList, rvSelectedMember, toolbar,
          toolbarTitle, tvSearchTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
