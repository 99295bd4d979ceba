/*
 * Binds the fragment_find layout, a RelativeLayout root, to six final fields: two TextViews, a
 * LinearLayout, a plain View, an ImageView and a ViewPagerSlide. Either inflate overload ends in
 * bind, which resolves the six ids in order and throws on the first missing one. getRoot returns
 * the RelativeLayout type, so callers get the root without a cast.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.melnenia.im.views.ViewPagerSlide;

public final class FragmentFindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView findTitleDynamic;

    @NonNull
    public final LinearLayout findTitleLayout;

    @NonNull
    public final TextView findTitleNear;

    /**
     * Typed as plain View, so any widget class under this id satisfies the binding, and only a
     * null lookup can fail it.
     */
    @NonNull
    public final View findTitleShowLine;

    @NonNull
    public final ImageView findToRelease;

    @NonNull
    public final ViewPagerSlide findViewPagerSlide;

    private FragmentFindBinding(@NonNull RelativeLayout rootView, @NonNull TextView findTitleDynamic,
                                @NonNull LinearLayout findTitleLayout, @NonNull TextView findTitleNear,
                                @NonNull View findTitleShowLine, @NonNull ImageView findToRelease,
                                @NonNull ViewPagerSlide findViewPagerSlide) {
        this.rootView = rootView;
        this.findTitleDynamic = findTitleDynamic;
        this.findTitleLayout = findTitleLayout;
        this.findTitleNear = findTitleNear;
        this.findTitleShowLine = findTitleShowLine;
        this.findToRelease = findToRelease;
        this.findViewPagerSlide = findViewPagerSlide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent manually rather than by the inflater, so the value handed to
        // bind stays the layout's top view and not parent.
        View root = inflater.inflate(R.layout.fragment_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its id and breaks here, so exactly one missing id, the first
        // in lookup order, reaches the exception.
        missingId:
        {
            TextView findTitleDynamic = rootView.findViewById(R.id.findTitleDynamic);
            if (findTitleDynamic == null) {
                id = R.id.findTitleDynamic;
                break missingId;
            }
            LinearLayout findTitleLayout = rootView.findViewById(R.id.findTitleLayout);
            if (findTitleLayout == null) {
                id = R.id.findTitleLayout;
                break missingId;
            }
            TextView findTitleNear = rootView.findViewById(R.id.findTitleNear);
            if (findTitleNear == null) {
                id = R.id.findTitleNear;
                break missingId;
            }
            View findTitleShowLine = rootView.findViewById(R.id.findTitleShowLine);
            if (findTitleShowLine == null) {
                id = R.id.findTitleShowLine;
                break missingId;
            }
            ImageView findToRelease = rootView.findViewById(R.id.findToRelease);
            if (findToRelease == null) {
                id = R.id.findToRelease;
                break missingId;
            }
            // ViewPagerSlide is a project view class. The layout must declare that class or a
            // subclass under this id, otherwise the implicit cast from findViewById throws
            // ClassCastException.
            ViewPagerSlide findViewPagerSlide = rootView.findViewById(R.id.findViewPagerSlide);
            if (findViewPagerSlide == null) {
                id = R.id.findViewPagerSlide;
                break missingId;
            }
            // Reached only with all six views found. The cast requires the layout root to be a
            // RelativeLayout.
            return new FragmentFindBinding((RelativeLayout) rootView, findTitleDynamic,
                    findTitleLayout, findTitleNear, findTitleShowLine, findToRelease,
                    findViewPagerSlide);
        }
        // Resolves the failed id to its resource name so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
