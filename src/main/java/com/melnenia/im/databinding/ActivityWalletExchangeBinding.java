/*
 * Turns the activity_wallet_exchange layout into an object with twelve typed fields: coin info
 * views, the amount EditText, two LinearLayout groups, a Button, two plain texts and the title
 * include. inflate creates the tree and delegates to bind. bind resolves each child by id, in the
 * order the fields are declared, and ends with a NullPointerException naming the first id it
 * cannot resolve. The root view is cast to LinearLayout, so the layout must keep that root type.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class ActivityWalletExchangeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; set only by the private constructor, which bind alone calls.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final ImageView coinLogo;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinUseable;

  @NonNull
  public final TextView coinUseableCount;

  @NonNull
  public final EditText etCoinCount;

  @NonNull
  public final LinearLayout layoutExchange;

  @NonNull
  public final LinearLayout llUseable;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final TextView text;

  /**
   * Binding for the included title bar, created by ViewTitleBinding.bind from the child with id
   * titleView.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  private ActivityWalletExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView coinCount,
      @NonNull ImageView coinLogo, @NonNull TextView coinName, @NonNull TextView coinUseable,
      @NonNull TextView coinUseableCount, @NonNull EditText etCoinCount,
      @NonNull LinearLayout layoutExchange, @NonNull LinearLayout llUseable,
      @NonNull Button loginBtn, @NonNull TextView proportion, @NonNull TextView text,
      @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.coinLogo = coinLogo;
    this.coinName = coinName;
    this.coinUseable = coinUseable;
    this.coinUseableCount = coinUseableCount;
    this.etCoinCount = etCoinCount;
    this.layoutExchange = layoutExchange;
    this.llUseable = llUseable;
    this.loginBtn = loginBtn;
    this.proportion = proportion;
    this.text = text;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's own layout params from the XML are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding happens on the next lines when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletExchangeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was absent. Only the first absent one is reported, because each check breaks out at once.
    int id;
    missingId: {
      id = R.id.coinCount;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coinLogo;
      ImageView coinLogo = rootView.findViewById(id);
      if (coinLogo == null) {
        break missingId;
      }

      id = R.id.coinName;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.coinUseable;
      TextView coinUseable = rootView.findViewById(id);
      if (coinUseable == null) {
        break missingId;
      }

      id = R.id.coinUseableCount;
      TextView coinUseableCount = rootView.findViewById(id);
      if (coinUseableCount == null) {
        break missingId;
      }

      id = R.id.etCoinCount;
      EditText etCoinCount = rootView.findViewById(id);
      if (etCoinCount == null) {
        break missingId;
      }

      // The resource id is layout_exchange while the field is layoutExchange. A failure here is
      // reported as "com.melnenia.im:id/layout_exchange", not by the field name.
      id = R.id.layout_exchange;
      LinearLayout layoutExchange = rootView.findViewById(id);
      if (layoutExchange == null) {
        break missingId;
      }

      id = R.id.llUseable;
      LinearLayout llUseable = rootView.findViewById(id);
      if (llUseable == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.proportion;
      TextView proportion = rootView.findViewById(id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The title include is checked last, so an absent child earlier in the list is reported
      // before this nested bind is reached.
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      // Reached only when all twelve lookups succeeded. The constructor parameter order must match
      // this argument list, because several neighbors share the TextView type and a swap would
      // still compile.
      return new ActivityWalletExchangeBinding((LinearLayout) rootView, coinCount, coinLogo,
          coinName, coinUseable, coinUseableCount, etCoinCount, layoutExchange, llUseable, loginBtn,
          proportion, text, binding_titleView);
    }
    // Resolves the int id to its resource name, for example "com.melnenia.im:id/etCoinCount", to
    // build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
