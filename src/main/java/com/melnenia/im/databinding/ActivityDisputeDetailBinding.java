/*
 * Binds the layout activity_dispute_detail: a RecyclerView, two text views and an included title
 * bar under a LinearLayout root. inflate builds the view tree and bind finds each required view,
 * wrapping the title include in ViewTitleBinding, and throws if any id is absent. The returned
 * fields are final and never null.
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

/**
 **    * 文件名/类名：com.melnenia.im.databinding.ActivityDisputeDetailBinding
 **    * 描述：申诉详情页
 **   
 */
public final class ActivityDisputeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvReason;

  private ActivityDisputeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull ViewTitleBinding titleView,
      @NonNull TextView tvDetail, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.titleView = titleView;
    this.tvDetail = tvDetail;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisputeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root, which bind needs; attachment to
    // parent, if requested, follows.
    View root = inflater.inflate(R.layout.activity_dispute_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisputeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four ids are checked: recycleView, titleView, tvDetail, tvReason; the first null stops the
    // search.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The found title view becomes the root of a nested ViewTitleBinding exposed through
      // titleView.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout root is one; bind given another view
      // type throws ClassCastException.
      return new ActivityDisputeDetailBinding((LinearLayout) rootView, recycleView,
          binding_titleView, tvDetail, tvReason);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
