/*
 * Binds one contact row: a LinearLayout holding a Button, an avatar ImageView and a user-name
 * TextView. The three-argument inflate accepts a parent, gives the row that parent's layout
 * params, and leaves attaching to the caller when attachToParent is false. bind then resolves the
 * three views in order and builds the holder, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class AudiocallItemSelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind requires the view under cb_contact to be a Button or one of its subclasses,
   * such as CheckBox.
   */
  @NonNull
  public final Button cbContact;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvUserName;

  private AudiocallItemSelectContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button cbContact, @NonNull ImageView imgAvatar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbContact = cbContact;
    this.imgAvatar = imgAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallItemSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallItemSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audiocall_item_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallItemSelectContactBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Lookups follow field order: cb_contact, img_avatar, tv_user_name. If img_avatar and
    // tv_user_name are both absent, the break comes at img_avatar and the message names only that
    // ID.
    missingId: {
      id = R.id.cb_contact;
      Button cbContact = (Button) rootView.findViewById(id);
      if (cbContact == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new AudiocallItemSelectContactBinding((LinearLayout) rootView, cbContact, imgAvatar,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
