/*
 * Binds the activity_wallet layout, which holds coin text, a list inside a SmartRefreshLayout,
 * three text actions, a title include and a walletBack container, to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up nine children by id in a fixed order and
 * stops with a NullPointerException naming the first one absent. The root must be a LinearLayout,
 * because bind casts it before construction.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding produced by ViewTitleBinding.bind from the child with id titleView, not the
   * view itself.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  @NonNull
  public final TextView tvCarshOut;

  @NonNull
  public final TextView tvInvest;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final LinearLayout walletBack;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView coinCount,
      @NonNull TextView coinName, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewTitleBinding titleView,
      @NonNull TextView tvCarshOut, @NonNull TextView tvInvest, @NonNull TextView tvQuestion,
      @NonNull LinearLayout walletBack) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.coinName = coinName;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvCarshOut = tvCarshOut;
    this.tvInvest = tvInvest;
    this.tvQuestion = tvQuestion;
    this.walletBack = walletBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the caller must place getRoot into a hierarchy
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done by hand so bind always
    // receives the layout root itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; after a break it names the first view not found. For
    // example, if coinCount exists but coinName does not, it holds R.id.coinName.
    int id;
    missingId: {
      id = R.id.coinCount;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coinName;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the title view was found, so ViewTitleBinding.bind is never handed null
      // from here.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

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

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.walletBack;
      LinearLayout walletBack = rootView.findViewById(id);
      if (walletBack == null) {
        break missingId;
      }

      // All nine lookups passed. The cast to LinearLayout throws ClassCastException if the root
      // has another type.
      return new ActivityWalletBinding((LinearLayout) rootView, coinCount, coinName, recycleView,
          smartRefreshLayout, binding_titleView, tvCarshOut, tvInvest, tvQuestion, walletBack);
    }
    // getResourceName turns the int id into text such as "com.melnenia.im:id/coinName" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
