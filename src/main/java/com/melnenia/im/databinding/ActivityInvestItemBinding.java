/*
 * Binding for activity_invest_item, a RelativeLayout holding two text views. Both inflate
 * overloads end in bind, which looks up tvCount and then tvPrice. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityInvestItemBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root is a RelativeLayout, and bind's cast requires
   * that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  private ActivityInvestItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves the view unattached unless attachToParent asks for the addView
    // below. Passing a parent still gives the root that parent's layout params.
    View root = inflater.inflate(R.layout.activity_invest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestItemBinding bind(@NonNull View rootView) {
    int id;
    // Two checks in order: if both views are missing, the error names tvCount because it is tried
    // first.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ActivityInvestItemBinding((RelativeLayout) rootView, tvCount, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
