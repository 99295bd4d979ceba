/*
 * Binds a layout with a RelativeLayout root holding a LoopView from the com.weigan.loopview
 * library, a LinearLayout and three TextViews. Either inflate overload leads into bind, which
 * resolves each id in turn and builds the binding only when all five views are present.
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

import com.melnenia.im.R;
import com.weigan.loopview.LoopView;

public final class LayoutPopwindowLoopviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the library's LoopView, so the layout must declare that class for this id; a
   * different view type with the same id makes bind throw ClassCastException.
   */
  @NonNull
  public final LoopView loopView;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView sure;

  private LayoutPopwindowLoopviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout llBottom, @NonNull LoopView loopView,
      @NonNull TextView popTitle, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llBottom = llBottom;
    this.loopView = loopView;
    this.popTitle = popTitle;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowLoopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Use when the caller will add the root to a container itself; the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowLoopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the new root. With attachToRoot
    // true the inflater would return parent instead, and bind would receive the container in place
    // of this layout's root.
    View root = inflater.inflate(R.layout.layout_popwindow_loopview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowLoopviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loopView;
      LoopView loopView = rootView.findViewById(id);
      if (loopView == null) {
        break missingId;
      }

      id = R.id.popTitle;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // At this point all five views are non-null; the root cast needs the bound view to be a
      // RelativeLayout.
      return new LayoutPopwindowLoopviewBinding((RelativeLayout) rootView, cancel, llBottom,
          loopView, popTitle, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
