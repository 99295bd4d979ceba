/*
 * Inflates or wraps the activity_ex_change_result layout, a LinearLayout root with four required
 * children: three TextViews and an ImageView. inflate creates the tree, optionally adds it to a
 * parent, then delegates to bind. bind checks the children in declaration order and builds the
 * instance only when all are found.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityExChangeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeInfo;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView tvFinish;

  private ActivityExChangeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeInfo, @NonNull ImageView ivResult, @NonNull TextView orderNo,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.exchangeInfo = exchangeInfo;
    this.ivResult = ivResult;
    this.orderNo = orderNo;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExChangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExChangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ex_change_result, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the returned view the
    // layout root that bind expects; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExChangeResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.exchangeInfo;
      // findViewById searches rootView and its descendants, so a matching ID anywhere in the tree
      // satisfies the check; a view of another class under that ID fails the assignment with
      // ClassCastException.
      TextView exchangeInfo = rootView.findViewById(id);
      if (exchangeInfo == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityExChangeResultBinding((LinearLayout) rootView, exchangeInfo, ivResult,
          orderNo, tvFinish);
    }
    // This line is reached only through a break, so id holds the first ID whose lookup returned
    // null, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
