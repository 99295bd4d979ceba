/*
 * Wraps the fragment_enroll_condition layout, a LinearLayout root carrying a RecyclerView and a
 * SmartRefreshLayout, in a binding whose fields give typed access to both. inflate creates the
 * view tree and passes it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. Both views are required: bind looks them up in order and throws on the first one
 * absent, so no instance holds a null field.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEnrollConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentEnrollConditionBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnrollConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnrollConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view equal to the layout root. An attached inflate
        // would return parent, which bind cannot cast or search correctly.
        View root = inflater.inflate(R.layout.fragment_enroll_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnrollConditionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for failures: each missing lookup stores its id
        // and breaks to the throw after the block.
        missingId:
        {
            // This view is checked first, so when both views are absent the exception names
            // recycleView, not smartRefreshLayout.
            RecyclerView recycleView = rootView.findViewById(R.id.recycleView);
            if (recycleView == null) {
                id = R.id.recycleView;
                break missingId;
            }
            // findViewById searches the whole subtree, so this view may sit at any depth under the
            // root.
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                id = R.id.smartRefreshLayout;
                break missingId;
            }
            // Reached only when both lookups succeeded. The cast needs the layout root to be a
            // LinearLayout.
            return new FragmentEnrollConditionBinding((LinearLayout) rootView, recycleView,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException whose message ends with the resource
        // name in package:type/entry form, such as com.melnenia.im:id/smartRefreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
