/*
 * Binds the fragment_dunamic_item_thimbsup layout, a LinearLayout root with one required
 * ImageView, dunamicItemThimbsupImg, into a typed object. The one-argument inflate delegates to
 * the three-argument one, which inflates and hands the tree to bind. bind either returns the
 * binding or throws when the image is absent.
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

public final class FragmentDunamicItemThimbsupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dunamicItemThimbsupImg;

    private FragmentDunamicItemThimbsupBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView dunamicItemThimbsupImg) {
        this.rootView = rootView;
        this.dunamicItemThimbsupImg = dunamicItemThimbsupImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDunamicItemThimbsupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDunamicItemThimbsupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand so that the value handed to bind is the
        // layout's own top view. If the inflater attached it, the call would return parent
        // instead.
        View root = inflater.inflate(R.layout.fragment_dunamic_item_thimbsup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDunamicItemThimbsupBinding bind(@NonNull View rootView) {
        int id;
        // Failures leave the labeled block by break, skipping the return, after storing the id
        // that could not be found.
        missingId:
        {
            // findViewById searches rootView and its descendants and returns null when no view
            // carries this id.
            ImageView dunamicItemThimbsupImg = rootView.findViewById(R.id.dunamicItemThimbsupImg);
            if (dunamicItemThimbsupImg == null) {
                id = R.id.dunamicItemThimbsupImg;
                break missingId;
            }
            // Reached only when the image was found. The cast needs the layout root to be a
            // LinearLayout or it throws ClassCastException.
            return new FragmentDunamicItemThimbsupBinding((LinearLayout) rootView, dunamicItemThimbsupImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
