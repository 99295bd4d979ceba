/*
 * Turns the fragment_dunamic_item_pic layout into a typed handle on its one required ImageView,
 * findItemItemImg, under a LinearLayout root. Both inflate overloads build the view tree and pass
 * it to bind, which is also public for trees inflated elsewhere. bind either returns a new binding
 * holding the root and the image or throws, so an instance never holds a null view.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class FragmentDunamicItemPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView findItemItemImg;

    private FragmentDunamicItemPicBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView findItemItemImg) {
        this.rootView = rootView;
        this.findItemItemImg = findItemItemImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDunamicItemPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDunamicItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for it. Attachment stays
        // false here and is done by addView below when requested.
        View root = inflater.inflate(R.layout.fragment_dunamic_item_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDunamicItemPicBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before the break, so the code after the labeled block knows which view
        // was absent.
        missingId:
        {
            ImageView findItemItemImg = rootView.findViewById(R.id.findItemItemImg);
            if (findItemItemImg == null) {
                id = R.id.findItemItemImg;
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new FragmentDunamicItemPicBinding((LinearLayout) rootView, findItemItemImg);
        }
        // Reached only through the break above. The numeric id is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
