/*
 * Binds the layout activity_crash_out under a LinearLayout root: text views, an EditText, a
 * button, two image views, a RelativeLayout and an included title bar. The inflate overloads build
 * the tree and hand its root to bind, which resolves twelve ids one after another and throws on
 * the first that is missing. A returned binding therefore holds every view, and callers reach them
 * through the public final fields.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

/**
 * 提现申请页面
 */
public final class ActivityCrashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button carshOutBtn;

  @NonNull
  public final TextView crashOutCount;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final ImageView tvCoin;

  @NonNull
  public final TextView tvCrashTime;

  @NonNull
  public final TextView tvMoneyMax;

  @NonNull
  public final TextView tvRote;

  private ActivityCrashOutBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull Button carshOutBtn, @NonNull TextView crashOutCount, @NonNull EditText etCount,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlBind,
      @NonNull ViewTitleBinding titleView, @NonNull TextView tvAliAccount,
      @NonNull ImageView tvCoin, @NonNull TextView tvCrashTime, @NonNull TextView tvMoneyMax,
      @NonNull TextView tvRote) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.carshOutBtn = carshOutBtn;
    this.crashOutCount = crashOutCount;
    this.etCount = etCount;
    this.ivImage = ivImage;
    this.rlBind = rlBind;
    this.titleView = titleView;
    this.tvAliAccount = tvAliAccount;
    this.tvCoin = tvCoin;
    this.tvCrashTime = tvCrashTime;
    this.tvMoneyMax = tvMoneyMax;
    this.tvRote = tvRote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crash_out, parent, false);
    // Adding the view by hand keeps the returned binding rooted at the layout itself; parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first, so when a step breaks out, id holds exactly the view that was
    // not found; the twelve lookups run in the constructor's parameter order.
    missingId: {
      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.carshOutBtn;
      Button carshOutBtn = rootView.findViewById(id);
      if (carshOutBtn == null) {
        break missingId;
      }

      id = R.id.crashOutCount;
      TextView crashOutCount = rootView.findViewById(id);
      if (crashOutCount == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      // The resource id is iv_image while the field is ivImage; renaming the id in the layout
      // means changing this reference too.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlBind;
      RelativeLayout rlBind = rootView.findViewById(id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The include's root is passed to ViewTitleBinding.bind, and the resulting nested binding is
      // what titleView stores.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      id = R.id.tvAliAccount;
      TextView tvAliAccount = rootView.findViewById(id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      // tvCoin is looked up as an ImageView; the view with this id must be an ImageView or the
      // assignment throws ClassCastException.
      ImageView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCrashTime;
      TextView tvCrashTime = rootView.findViewById(id);
      if (tvCrashTime == null) {
        break missingId;
      }

      id = R.id.tvMoneyMax;
      TextView tvMoneyMax = rootView.findViewById(id);
      if (tvMoneyMax == null) {
        break missingId;
      }

      id = R.id.tvRote;
      TextView tvRote = rootView.findViewById(id);
      if (tvRote == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; swapping two of the same type, such as
      // two TextViews, would compile but bind the wrong views.
      return new ActivityCrashOutBinding((LinearLayout) rootView, bankName, carshOutBtn,
          crashOutCount, etCount, ivImage, rlBind, binding_titleView, tvAliAccount, tvCoin,
          tvCrashTime, tvMoneyMax, tvRote);
    }
    // Only reached via break; the id's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
