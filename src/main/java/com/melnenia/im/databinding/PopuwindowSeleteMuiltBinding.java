/*
 * Wraps the popuwindow_selete_muilt layout so callers get its children as typed fields. Each
 * inflate overload builds the view tree and hands its root to bind. bind looks up popuMuiltCacel,
 * popuMuiltFinish, popuMuiltRecyclerView and popuMuiltTitle by id, then either returns a filled
 * object or throws, so no field of a returned instance is null.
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

public final class PopuwindowSeleteMuiltBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; bind casts it to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popuMuiltCacel;

  @NonNull
  public final TextView popuMuiltFinish;

  @NonNull
  public final RecyclerView popuMuiltRecyclerView;

  @NonNull
  public final TextView popuMuiltTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null
   * check.
   */
  private PopuwindowSeleteMuiltBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popuMuiltCacel, @NonNull TextView popuMuiltFinish,
      @NonNull RecyclerView popuMuiltRecyclerView, @NonNull TextView popuMuiltTitle) {
    this.rootView = rootView;
    this.popuMuiltCacel = popuMuiltCacel;
    this.popuMuiltFinish = popuMuiltFinish;
    this.popuMuiltRecyclerView = popuMuiltRecyclerView;
    this.popuMuiltTitle = popuMuiltTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuwindowSeleteMuiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowSeleteMuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than
    // parent, which is what bind needs; attaching happens just below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popuwindow_selete_muilt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowSeleteMuiltBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null: if popuMuiltFinish is absent, id
      // still holds R.id.popuMuiltFinish when the block is left, and the two later views are never
      // searched.
      id = R.id.popuMuiltCacel;
      TextView popuMuiltCacel = rootView.findViewById(id);
      if (popuMuiltCacel == null) {
        break missingId;
      }

      id = R.id.popuMuiltFinish;
      TextView popuMuiltFinish = rootView.findViewById(id);
      if (popuMuiltFinish == null) {
        break missingId;
      }

      id = R.id.popuMuiltRecyclerView;
      RecyclerView popuMuiltRecyclerView = rootView.findViewById(id);
      if (popuMuiltRecyclerView == null) {
        break missingId;
      }

      id = R.id.popuMuiltTitle;
      TextView popuMuiltTitle = rootView.findViewById(id);
      if (popuMuiltTitle == null) {
        break missingId;
      }

      return new PopuwindowSeleteMuiltBinding((LinearLayout) rootView, popuMuiltCacel,
          popuMuiltFinish, popuMuiltRecyclerView, popuMuiltTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
