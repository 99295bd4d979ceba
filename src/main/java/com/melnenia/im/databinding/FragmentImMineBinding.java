/*
 * Binds the fragment_im_mine layout, a LinearLayout root, to eight required views: the mineAccount
 * TextView, the mineIcon ImageView, the mineLogout Button, four LineControllerView fields and a
 * TitleBarLayout, the last two types coming from the TIM UIKit library. inflate builds the tree
 * and passes it to bind. bind looks the ids up in declaration order and throws on the first absent
 * one; otherwise it calls the private constructor, so an instance always has all eight fields set.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class FragmentImMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mineAccount;

    @NonNull
    public final ImageView mineIcon;

    @NonNull
    public final Button mineLogout;

    /**
     * The four LineControllerView fields share one type, so only their ids tell them apart in
     * bind.
     */
    @NonNull
    public final LineControllerView mineModifyAllowType;

    @NonNull
    public final LineControllerView mineModifyIcon;

    @NonNull
    public final LineControllerView mineModifyName;

    @NonNull
    public final LineControllerView mineModifySignature;

    @NonNull
    public final TitleBarLayout mineTitle;

    /**
     * Parameters are positional and four of them share LineControllerView. bind must pass them in
     * this order, because a swap would compile and put views in the wrong fields.
     */
    private FragmentImMineBinding(@NonNull LinearLayout rootView, @NonNull TextView mineAccount,
                                  @NonNull ImageView mineIcon, @NonNull Button mineLogout,
                                  @NonNull LineControllerView mineModifyAllowType,
                                  @NonNull LineControllerView mineModifyIcon,
                                  @NonNull LineControllerView mineModifyName,
                                  @NonNull LineControllerView mineModifySignature,
                                  @NonNull TitleBarLayout mineTitle) {
        this.rootView = rootView;
        this.mineAccount = mineAccount;
        this.mineIcon = mineIcon;
        this.mineLogout = mineLogout;
        this.mineModifyAllowType = mineModifyAllowType;
        this.mineModifyIcon = mineModifyIcon;
        this.mineModifyName = mineModifyName;
        this.mineModifySignature = mineModifySignature;
        this.mineTitle = mineTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImMineBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation plus a manual addView keeps bind's input the layout root. An attached
        // inflate would return parent instead.
        View root = inflater.inflate(R.layout.fragment_im_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImMineBinding bind(@NonNull View rootView) {
        int id;
        // id is written only on the failure paths, each immediately before its break, so the throw
        // after the block always sees the id that failed.
        missingId:
        {
            TextView mineAccount = rootView.findViewById(R.id.mineAccount);
            if (mineAccount == null) {
                id = R.id.mineAccount;
                break missingId;
            }
            ImageView mineIcon = rootView.findViewById(R.id.mineIcon);
            if (mineIcon == null) {
                id = R.id.mineIcon;
                break missingId;
            }
            // Declared as Button, so the view under mineLogout must be a Button or a subclass, or
            // the implicit cast from findViewById throws ClassCastException.
            Button mineLogout = rootView.findViewById(R.id.mineLogout);
            if (mineLogout == null) {
                id = R.id.mineLogout;
                break missingId;
            }
            LineControllerView mineModifyAllowType = rootView.findViewById(R.id.mineModifyAllowType);
            if (mineModifyAllowType == null) {
                id = R.id.mineModifyAllowType;
                break missingId;
            }
            LineControllerView mineModifyIcon = rootView.findViewById(R.id.mineModifyIcon);
            if (mineModifyIcon == null) {
                id = R.id.mineModifyIcon;
                break missingId;
            }
            LineControllerView mineModifyName = rootView.findViewById(R.id.mineModifyName);
            if (mineModifyName == null) {
                id = R.id.mineModifyName;
                break missingId;
            }
            LineControllerView mineModifySignature = rootView.findViewById(R.id.mineModifySignature);
            if (mineModifySignature == null) {
                id = R.id.mineModifySignature;
                break missingId;
            }
            // This is the last lookup and runs only when the seven before it succeeded. A layout
            // missing both mineIcon and mineTitle therefore reports mineIcon.
            TitleBarLayout mineTitle = rootView.findViewById(R.id.mineTitle);
            if (mineTitle == null) {
                id = R.id.mineTitle;
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new FragmentImMineBinding((LinearLayout) rootView, mineAccount, mineIcon,
                    mineLogout, mineModifyAllowType, mineModifyIcon, mineModifyName,
                    mineModifySignature, mineTitle);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
