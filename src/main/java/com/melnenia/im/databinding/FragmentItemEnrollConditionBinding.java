/*
 * Binds the fragment_item_enroll_condition layout to typed fields: four ImageViews and two
 * TextViews found by id under a RelativeLayout root, plus findItemToPersonalLayout. inflate
 * creates the tree and hands it to bind, which checks the six ids in order and throws on the first
 * missing one. findItemToPersonalLayout needs no lookup, so it can never be the missing view. It
 * is the same object getRoot returns, so a listener set on either one acts on the whole item.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class FragmentItemEnrollConditionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView findItemHeadPic;

    @NonNull
    public final ImageView findItemHeadPicSex;

    @NonNull
    public final TextView findItemInfo;

    @NonNull
    public final ImageView findItemLabel1;

    @NonNull
    public final ImageView findItemLabel2;

    @NonNull
    public final TextView findItemName;

    /**
     * Aliases rootView, so changing this view's visibility or listeners changes the root's as
     * well.
     */
    @NonNull
    public final RelativeLayout findItemToPersonalLayout;

    private FragmentItemEnrollConditionBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ImageView findItemHeadPic,
                                               @NonNull ImageView findItemHeadPicSex,
                                               @NonNull TextView findItemInfo,
                                               @NonNull ImageView findItemLabel1,
                                               @NonNull ImageView findItemLabel2,
                                               @NonNull TextView findItemName,
                                               @NonNull RelativeLayout findItemToPersonalLayout) {
        this.rootView = rootView;
        this.findItemHeadPic = findItemHeadPic;
        this.findItemHeadPicSex = findItemHeadPicSex;
        this.findItemInfo = findItemInfo;
        this.findItemLabel1 = findItemLabel1;
        this.findItemLabel2 = findItemLabel2;
        this.findItemName = findItemName;
        this.findItemToPersonalLayout = findItemToPersonalLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemEnrollConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemEnrollConditionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached by hand, so bind receives the layout's own
        // top view, which it later casts and reuses as a field.
        View root = inflater.inflate(R.layout.fragment_item_enroll_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemEnrollConditionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out. The statements after the block run only
        // on that failure path.
        missingId:
        {
            ImageView findItemHeadPic = rootView.findViewById(R.id.findItemHeadPic);
            if (findItemHeadPic == null) {
                id = R.id.findItemHeadPic;
                break missingId;
            }
            ImageView findItemHeadPicSex = rootView.findViewById(R.id.findItemHeadPicSex);
            if (findItemHeadPicSex == null) {
                id = R.id.findItemHeadPicSex;
                break missingId;
            }
            TextView findItemInfo = rootView.findViewById(R.id.findItemInfo);
            if (findItemInfo == null) {
                id = R.id.findItemInfo;
                break missingId;
            }
            ImageView findItemLabel1 = rootView.findViewById(R.id.findItemLabel1);
            if (findItemLabel1 == null) {
                id = R.id.findItemLabel1;
                break missingId;
            }
            ImageView findItemLabel2 = rootView.findViewById(R.id.findItemLabel2);
            if (findItemLabel2 == null) {
                id = R.id.findItemLabel2;
                break missingId;
            }
            // This is the last id checked. After it bind does no further lookups, so only these
            // six ids can appear in the exception.
            TextView findItemName = rootView.findViewById(R.id.findItemName);
            if (findItemName == null) {
                id = R.id.findItemName;
                break missingId;
            }
            // The root view itself is the personal layout
            RelativeLayout findItemToPersonalLayout = (RelativeLayout) rootView;
            // The root was already cast on the previous line, so this cast cannot fail. A root of
            // any other type has already thrown ClassCastException there.
            return new FragmentItemEnrollConditionBinding((RelativeLayout) rootView, findItemHeadPic,
                    findItemHeadPicSex, findItemInfo, findItemLabel1, findItemLabel2, findItemName,
                    findItemToPersonalLayout);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
