/*
 * Binds the popuwindow_invite_code_get layout, a LinearLayout root whose only required child is an
 * AreaSeleteView. inflate builds the tree and calls bind. bind returns a binding with that view,
 * or throws naming its id when it is absent.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.AreaSeleteView;

public final class PopuwindowInviteCodeGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AreaSeleteView popuAreaSelete;

  private PopuwindowInviteCodeGetBinding(@NonNull LinearLayout rootView,
      @NonNull AreaSeleteView popuAreaSelete) {
    this.rootView = rootView;
    this.popuAreaSelete = popuAreaSelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowInviteCodeGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowInviteCodeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.popuwindow_invite_code_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowInviteCodeGetBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so the only missing-view failure this block can report is the
    // popuAreaSelete id; a view of another class under that id fails the cast instead.
    missingId: {
      id = R.id.popuAreaSelete;
      AreaSeleteView popuAreaSelete = (AreaSeleteView) rootView.findViewById(id);
      if (popuAreaSelete == null) {
        break missingId;
      }

      // The given root must be a LinearLayout for this cast to succeed.
      return new PopuwindowInviteCodeGetBinding((LinearLayout) rootView, popuAreaSelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
