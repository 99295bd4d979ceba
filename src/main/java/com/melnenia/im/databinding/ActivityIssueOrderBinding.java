/*
 * Builds typed handles to the views of the activity_issue_order layout, including a nested
 * ViewTitleBinding for the included title view. The two inflate overloads inflate that layout and
 * hand the root to bind, which finds each view by id in a fixed order, stops at the first one
 * absent, and otherwise builds a holder with final fields through the private constructor. Callers
 * reach the root via getRoot and the child views via the public fields.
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

public final class ActivityIssueOrderBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts the view it receives to LinearLayout, so a root
   * of any other type throws ClassCastException after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOrderPrice;

  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final TextView isNeedIden;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView placeOrderEndTime;

  @NonNull
  public final TextView placeOrderSex;

  @NonNull
  public final TextView placeOrderSit;

  @NonNull
  public final TextView placeOrderTime;

  @NonNull
  public final TextView placeOrderType;

  @NonNull
  public final ImageView registProtocolCheck;

  @NonNull
  public final TextView registProtocolTxt;

  @NonNull
  public final RelativeLayout rlOrderEndTime;

  @NonNull
  public final RelativeLayout rlOrderIden;

  @NonNull
  public final RelativeLayout rlOrderSex;

  @NonNull
  public final RelativeLayout rlOrderSit;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlOrderType;

  /**
   * Holds a binding object rather than a raw view: bind finds the included view by R.id.titleView
   * and wraps it with ViewTitleBinding.bind before storing it here.
   */
  @NonNull
  public final ViewTitleBinding titleView;

  /**
   * Takes already-found views and only stores them; arguments are positional, so bind must pass
   * them in this exact order, and swapping two of the same type, such as two RelativeLayouts,
   * would compile but point the fields at the wrong views.
   */
  private ActivityIssueOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etOrderPrice,
      @NonNull EditText etOrderRemark, @NonNull TextView isNeedIden, @NonNull Button loginBtn,
      @NonNull TextView placeOrderEndTime, @NonNull TextView placeOrderSex,
      @NonNull TextView placeOrderSit, @NonNull TextView placeOrderTime,
      @NonNull TextView placeOrderType, @NonNull ImageView registProtocolCheck,
      @NonNull TextView registProtocolTxt, @NonNull RelativeLayout rlOrderEndTime,
      @NonNull RelativeLayout rlOrderIden, @NonNull RelativeLayout rlOrderSex,
      @NonNull RelativeLayout rlOrderSit, @NonNull RelativeLayout rlOrderTime,
      @NonNull RelativeLayout rlOrderType, @NonNull ViewTitleBinding titleView) {
    this.rootView = rootView;
    this.etOrderPrice = etOrderPrice;
    this.etOrderRemark = etOrderRemark;
    this.isNeedIden = isNeedIden;
    this.loginBtn = loginBtn;
    this.placeOrderEndTime = placeOrderEndTime;
    this.placeOrderSex = placeOrderSex;
    this.placeOrderSit = placeOrderSit;
    this.placeOrderTime = placeOrderTime;
    this.placeOrderType = placeOrderType;
    this.registProtocolCheck = registProtocolCheck;
    this.registProtocolTxt = registProtocolTxt;
    this.rlOrderEndTime = rlOrderEndTime;
    this.rlOrderIden = rlOrderIden;
    this.rlOrderSex = rlOrderSex;
    this.rlOrderSit = rlOrderSit;
    this.rlOrderTime = rlOrderTime;
    this.rlOrderType = rlOrderType;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when attachToRoot is false so the root's layout
    // attributes become params for that container; the manual addView below then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_issue_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom; each assigns id first so that, after a break, id names the view
      // that was missing, and views found earlier are simply dropped.
      id = R.id.etOrderPrice;
      EditText etOrderPrice = rootView.findViewById(id);
      if (etOrderPrice == null) {
        break missingId;
      }

      id = R.id.etOrderRemark;
      EditText etOrderRemark = rootView.findViewById(id);
      if (etOrderRemark == null) {
        break missingId;
      }

      id = R.id.isNeedIden;
      TextView isNeedIden = rootView.findViewById(id);
      if (isNeedIden == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      // findViewById is generic, so its result is cast to the local's declared type; a view with
      // this id of an unrelated class throws ClassCastException rather than taking the
      // missing-view path.
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.placeOrderEndTime;
      TextView placeOrderEndTime = rootView.findViewById(id);
      if (placeOrderEndTime == null) {
        break missingId;
      }

      id = R.id.placeOrderSex;
      TextView placeOrderSex = rootView.findViewById(id);
      if (placeOrderSex == null) {
        break missingId;
      }

      id = R.id.placeOrderSit;
      TextView placeOrderSit = rootView.findViewById(id);
      if (placeOrderSit == null) {
        break missingId;
      }

      id = R.id.placeOrderTime;
      TextView placeOrderTime = rootView.findViewById(id);
      if (placeOrderTime == null) {
        break missingId;
      }

      id = R.id.placeOrderType;
      TextView placeOrderType = rootView.findViewById(id);
      if (placeOrderType == null) {
        break missingId;
      }

      id = R.id.registProtocolCheck;
      ImageView registProtocolCheck = rootView.findViewById(id);
      if (registProtocolCheck == null) {
        break missingId;
      }

      id = R.id.registProtocolTxt;
      TextView registProtocolTxt = rootView.findViewById(id);
      if (registProtocolTxt == null) {
        break missingId;
      }

      id = R.id.rlOrderEndTime;
      RelativeLayout rlOrderEndTime = rootView.findViewById(id);
      if (rlOrderEndTime == null) {
        break missingId;
      }

      id = R.id.rlOrderIden;
      RelativeLayout rlOrderIden = rootView.findViewById(id);
      if (rlOrderIden == null) {
        break missingId;
      }

      id = R.id.rlOrderSex;
      RelativeLayout rlOrderSex = rootView.findViewById(id);
      if (rlOrderSex == null) {
        break missingId;
      }

      id = R.id.rlOrderSit;
      RelativeLayout rlOrderSit = rootView.findViewById(id);
      if (rlOrderSit == null) {
        break missingId;
      }

      id = R.id.rlOrderTime;
      RelativeLayout rlOrderTime = rootView.findViewById(id);
      if (rlOrderTime == null) {
        break missingId;
      }

      id = R.id.rlOrderType;
      RelativeLayout rlOrderType = rootView.findViewById(id);
      if (rlOrderType == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Kept as a plain View since it is only passed on to ViewTitleBinding.bind; this step checks
      // just that the included view exists.
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleView = ViewTitleBinding.bind(titleView);

      // Reached only when all eighteen lookups succeed; the nested binding, not the raw title
      // view, goes in the last position.
      return new ActivityIssueOrderBinding((LinearLayout) rootView, etOrderPrice, etOrderRemark,
          isNeedIden, loginBtn, placeOrderEndTime, placeOrderSex, placeOrderSit, placeOrderTime,
          placeOrderType, registProtocolCheck, registProtocolTxt, rlOrderEndTime, rlOrderIden,
          rlOrderSex, rlOrderSit, rlOrderTime, rlOrderType, binding_titleView);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // in their own namespace; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
