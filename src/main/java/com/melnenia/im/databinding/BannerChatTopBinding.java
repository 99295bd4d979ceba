/*
 * Wraps an inflated banner_chat_top layout, a LinearLayout root holding an ImageView and three
 * TextViews, which callers reach through the public final fields. Both inflate overloads end in
 * bind. bind looks up each child by id under the root and builds the holder only when all four are
 * found; otherwise it throws, naming the first id it could not find. The fields are set once in
 * the private constructor, so every instance comes from bind and always points at the same views.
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

public final class BannerChatTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private BannerChatTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderStatus,
      @NonNull TextView tvDetail, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.tvDetail = tvDetail;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.banner_chat_top, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the one-argument inflate never reaches here because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerChatTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = rootView.findViewById(id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BannerChatTopBinding((LinearLayout) rootView, ivOrderStatus, tvDetail, tvNext,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
