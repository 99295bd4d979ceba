/*
 * Binds a LinearLayout root and three TextViews from layout_wallet_head. The inflate overloads
 * build the view tree first and then hand the root to bind. bind finds coinCount, tvCarshOut and
 * tvInvest in that order and throws on the first one that is absent.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutWalletHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView tvCarshOut;

  @NonNull
  public final TextView tvInvest;

  private LayoutWalletHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView coinCount,
      @NonNull TextView tvCarshOut, @NonNull TextView tvInvest) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.tvCarshOut = tvCarshOut;
    this.tvInvest = tvInvest;
  }

  /**
   * Returns the same LinearLayout on every call; the binding never replaces its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallet_head, parent, false);
    if (attachToParent) {
      // The view is added only after inflation finishes, so bind may run on a root that is already
      // in parent. bind searches from the root, not from parent, so the parent's other children
      // are never matched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.coinCount;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.tvCarshOut;
      TextView tvCarshOut = rootView.findViewById(id);
      if (tvCarshOut == null) {
        break missingId;
      }

      id = R.id.tvInvest;
      TextView tvInvest = rootView.findViewById(id);
      if (tvInvest == null) {
        break missingId;
      }

      // Example: a layout with coinCount and tvInvest but no tvCarshOut breaks at the second
      // check. The exception names tvCarshOut, and tvInvest is never looked up.
      return new LayoutWalletHeadBinding((LinearLayout) rootView, coinCount, tvCarshOut, tvInvest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
