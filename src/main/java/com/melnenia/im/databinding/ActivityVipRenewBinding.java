/*
 * Wraps the activity_vip_renew layout so callers reach its ten child views as typed final fields
 * instead of calling findViewById again. Both inflate overloads end in bind. bind resolves each
 * view by id from the root, turns the title include into a nested ViewTitleBinding, and throws on
 * the first id it cannot find. A returned instance therefore has every looked-up view present, and
 * its root must be a LinearLayout.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.FontTextView;

public final class ActivityVipRenewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts whatever view it is
   * given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView memEndtime;

  @NonNull
  public final Button openVIP;

  @NonNull
  public final RecyclerView recycleViewIntro;

  @NonNull
  public final RecyclerView recycleViewMeal;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Not a raw view: bind finds the view with id titleView and passes it to ViewTitleBinding.bind,
   * and the result is stored here.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final FontTextView tvLevel;

  @NonNull
  public final TextView tvName;

  private ActivityVipRenewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivHead, @NonNull TextView memEndtime, @NonNull Button openVIP,
      @NonNull RecyclerView recycleViewIntro, @NonNull RecyclerView recycleViewMeal,
      @NonNull RelativeLayout rlVip, @NonNull ViewTitleBinding titleView,
      @NonNull FontTextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.ivHead = ivHead;
    this.memEndtime = memEndtime;
    this.openVIP = openVIP;
    this.recycleViewIntro = recycleViewIntro;
    this.recycleViewMeal = recycleViewMeal;
    this.rlVip = rlVip;
    this.titleView = titleView;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for
    // parent without adding the view. The add then happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRenewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // id that was not found. Checks run in field order, so only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.memEndtime;
      TextView memEndtime = rootView.findViewById(id);
      if (memEndtime == null) {
        break missingId;
      }

      id = R.id.openVIP;
      Button openVIP = rootView.findViewById(id);
      if (openVIP == null) {
        break missingId;
      }

      id = R.id.recycleViewIntro;
      RecyclerView recycleViewIntro = rootView.findViewById(id);
      if (recycleViewIntro == null) {
        break missingId;
      }

      id = R.id.recycleViewMeal;
      RecyclerView recycleViewMeal = rootView.findViewById(id);
      if (recycleViewMeal == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The include is found as a plain View first, so a missing include is reported by id like
      // any other view before ViewTitleBinding.bind runs.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvLevel;
      FontTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ActivityVipRenewBinding((LinearLayout) rootView, image, ivHead, memEndtime,
          openVIP, recycleViewIntro, recycleViewMeal, rlVip, binding_titleView, tvLevel, tvName);
    }
    // Turns the numeric id into a name such as "com.melnenia.im:id/tvName" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
