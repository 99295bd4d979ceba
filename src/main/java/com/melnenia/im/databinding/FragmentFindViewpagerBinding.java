/*
 * Binds the fragment_find_viewpager layout: a RelativeLayout root holding an ImageCycleView, a
 * RecyclerView, a SmartRefreshLayout and a view with id layoutNoData, exposed as a nested
 * LayoutNodate1Binding. inflate feeds the new tree to bind, which checks the four ids in order. It
 * then calls LayoutNodate1Binding.bind on the layoutNoData view before building this object. The
 * nested binding is built first, so any exception it raises leaves no outer binding behind.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.imagecycleview.ImageCycleView;
import com.melnenia.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFindViewpagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageCycleView findViewPagerImageCycleView;

    @NonNull
    public final RecyclerView findViewPagerRecyclerView;

    @NonNull
    public final SmartRefreshLayout findViewPagerSmartRefreshLayout;

    /**
     * Holds the binding produced from the view with id layoutNoData. That view is reached through
     * its own binding type rather than as a raw View.
     */
    @NonNull
    public final LayoutNodate1Binding layoutNoData;

    private FragmentFindViewpagerBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageCycleView findViewPagerImageCycleView,
                                         @NonNull RecyclerView findViewPagerRecyclerView,
                                         @NonNull SmartRefreshLayout findViewPagerSmartRefreshLayout,
                                         @NonNull LayoutNodate1Binding layoutNoData) {
        this.rootView = rootView;
        this.findViewPagerImageCycleView = findViewPagerImageCycleView;
        this.findViewPagerRecyclerView = findViewPagerRecyclerView;
        this.findViewPagerSmartRefreshLayout = findViewPagerSmartRefreshLayout;
        this.layoutNoData = layoutNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindViewpagerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the view passed to bind is the layout root. addView then attaches
        // it only when the caller asks.
        View root = inflater.inflate(R.layout.fragment_find_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindViewpagerBinding bind(@NonNull View rootView) {
        int id;
        // On any missing id the break skips both the nested bind and the constructor and goes
        // straight to the throw.
        missingId:
        {
            ImageCycleView findViewPagerImageCycleView = rootView.findViewById(R.id.findViewPagerImageCycleView);
            if (findViewPagerImageCycleView == null) {
                id = R.id.findViewPagerImageCycleView;
                break missingId;
            }
            RecyclerView findViewPagerRecyclerView = rootView.findViewById(R.id.findViewPagerRecyclerView);
            if (findViewPagerRecyclerView == null) {
                id = R.id.findViewPagerRecyclerView;
                break missingId;
            }
            SmartRefreshLayout findViewPagerSmartRefreshLayout = rootView.findViewById(R.id.findViewPagerSmartRefreshLayout);
            if (findViewPagerSmartRefreshLayout == null) {
                id = R.id.findViewPagerSmartRefreshLayout;
                break missingId;
            }
            // Looked up as plain View. Its typed handling is delegated to the nested binding
            // created just below.
            View layoutNoData = rootView.findViewById(R.id.layoutNoData);
            if (layoutNoData == null) {
                id = R.id.layoutNoData;
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a non-null
            // root, namely the view with id layoutNoData.
            LayoutNodate1Binding binding_layoutNoData = LayoutNodate1Binding.bind(layoutNoData);
            // The cast requires the root to be a RelativeLayout. The nested binding is stored, not
            // the raw layoutNoData view.
            return new FragmentFindViewpagerBinding((RelativeLayout) rootView,
                    findViewPagerImageCycleView, findViewPagerRecyclerView,
                    findViewPagerSmartRefreshLayout, binding_layoutNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
