/*
 * Maps the fragment_enroll_item layout onto thirteen required child views under a LinearLayout
 * root: eleven TextViews, the findItemHeadPic ImageView and the llremark LinearLayout. The inflate
 * overloads create the tree and pass it to bind. bind looks each child up in declaration order and
 * throws at the first one that is absent. Only bind calls the private constructor, so every
 * instance has passed all thirteen checks and its fields are never null.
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

public final class FragmentEnrollItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelOrder;

    @NonNull
    public final ImageView findItemHeadPic;

    @NonNull
    public final LinearLayout llremark;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView placeOrderLocation;

    @NonNull
    public final TextView placeOrderName;

    @NonNull
    public final TextView placeOrderPrice;

    @NonNull
    public final TextView placeOrderRemark;

    @NonNull
    public final TextView placeOrderTime;

    @NonNull
    public final TextView placeOrderWarning;

    @NonNull
    public final TextView sexInfo;

    @NonNull
    public final TextView toEnroll;

    @NonNull
    public final TextView tvName;

    /**
     * Private so that no instance can be built without the lookups in bind. The parameter order
     * matches the order in which bind passes the views.
     */
    private FragmentEnrollItemBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView cancelOrder, @NonNull ImageView findItemHeadPic,
                                      @NonNull LinearLayout llremark, @NonNull TextView orderStatus,
                                      @NonNull TextView placeOrderLocation, @NonNull TextView placeOrderName,
                                      @NonNull TextView placeOrderPrice, @NonNull TextView placeOrderRemark,
                                      @NonNull TextView placeOrderTime, @NonNull TextView placeOrderWarning,
                                      @NonNull TextView sexInfo, @NonNull TextView toEnroll, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cancelOrder = cancelOrder;
        this.findItemHeadPic = findItemHeadPic;
        this.llremark = llremark;
        this.orderStatus = orderStatus;
        this.placeOrderLocation = placeOrderLocation;
        this.placeOrderName = placeOrderName;
        this.placeOrderPrice = placeOrderPrice;
        this.placeOrderRemark = placeOrderRemark;
        this.placeOrderTime = placeOrderTime;
        this.placeOrderWarning = placeOrderWarning;
        this.sexInfo = sexInfo;
        this.toEnroll = toEnroll;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnrollItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnrollItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps root equal to the layout's own top view. With attachment the
        // inflater would return parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.fragment_enroll_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnrollItemBinding bind(@NonNull View rootView) {
        int id;
        // Holds the resource id of the first missing view. It is assigned on every path that
        // breaks out of the block, so the throw always has a value.
        missingId:
        {
            // findViewById casts to the declared type. A view of another class under this id
            // therefore fails with ClassCastException here rather than returning null.
            TextView cancelOrder = rootView.findViewById(R.id.cancelOrder);
            if (cancelOrder == null) {
                id = R.id.cancelOrder;
                break missingId;
            }
            ImageView findItemHeadPic = rootView.findViewById(R.id.findItemHeadPic);
            if (findItemHeadPic == null) {
                id = R.id.findItemHeadPic;
                break missingId;
            }
            // llremark is a container inside the root, not the root itself, so it needs its own
            // lookup and null check.
            LinearLayout llremark = rootView.findViewById(R.id.llremark);
            if (llremark == null) {
                id = R.id.llremark;
                break missingId;
            }
            TextView orderStatus = rootView.findViewById(R.id.orderStatus);
            if (orderStatus == null) {
                id = R.id.orderStatus;
                break missingId;
            }
            TextView placeOrderLocation = rootView.findViewById(R.id.placeOrderLocation);
            if (placeOrderLocation == null) {
                id = R.id.placeOrderLocation;
                break missingId;
            }
            TextView placeOrderName = rootView.findViewById(R.id.placeOrderName);
            if (placeOrderName == null) {
                id = R.id.placeOrderName;
                break missingId;
            }
            TextView placeOrderPrice = rootView.findViewById(R.id.placeOrderPrice);
            if (placeOrderPrice == null) {
                id = R.id.placeOrderPrice;
                break missingId;
            }
            // Lookup order decides the report. If placeOrderRemark and tvName were both absent,
            // this check breaks first, the message names placeOrderRemark, and tvName is never
            // checked.
            TextView placeOrderRemark = rootView.findViewById(R.id.placeOrderRemark);
            if (placeOrderRemark == null) {
                id = R.id.placeOrderRemark;
                break missingId;
            }
            TextView placeOrderTime = rootView.findViewById(R.id.placeOrderTime);
            if (placeOrderTime == null) {
                id = R.id.placeOrderTime;
                break missingId;
            }
            TextView placeOrderWarning = rootView.findViewById(R.id.placeOrderWarning);
            if (placeOrderWarning == null) {
                id = R.id.placeOrderWarning;
                break missingId;
            }
            TextView sexInfo = rootView.findViewById(R.id.sexInfo);
            if (sexInfo == null) {
                id = R.id.sexInfo;
                break missingId;
            }
            TextView toEnroll = rootView.findViewById(R.id.toEnroll);
            if (toEnroll == null) {
                id = R.id.toEnroll;
                break missingId;
            }
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                id = R.id.tvName;
                break missingId;
            }
            // Reached only after all thirteen lookups returned non-null, and the cast requires the
            // layout root to be a LinearLayout. The arguments must follow the constructor's
            // parameter order, since many share the TextView type and a swap would still compile.
            return new FragmentEnrollItemBinding((LinearLayout) rootView, cancelOrder,
                    findItemHeadPic, llremark, orderStatus, placeOrderLocation, placeOrderName,
                    placeOrderPrice, placeOrderRemark, placeOrderTime, placeOrderWarning, sexInfo,
                    toEnroll, tvName);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
