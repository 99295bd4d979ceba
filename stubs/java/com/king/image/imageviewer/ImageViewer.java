// Stand-in for ImageViewer (com.king.image.imageviewer): shows the given pictures full screen over the
// activity, one per page, paged along the given orientation, from the selected one, with an optional
// "n/total" indicator. A tap on a picture or back closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.king.image.imageviewer.loader.GlideImageLoader;
import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public final class ImageViewer {
    private final List<?> data;
    private int selection;
    private boolean indicator;
    private ImageLoader imageLoader = new GlideImageLoader();
    private int theme;
    private int orientation = LinearLayout.HORIZONTAL;

    private ImageViewer(List<?> data) {
        this.data = data;
    }

    public static ImageViewer load(List<?> data) {
        return new ImageViewer(data);
    }

    public ImageViewer selection(int position) {
        selection = position;
        return this;
    }

    public ImageViewer indicator(boolean show) {
        indicator = show;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageViewer theme(int themeResId) {
        theme = themeResId;
        return this;
    }

    /** LinearLayout.HORIZONTAL or LinearLayout.VERTICAL: the direction of paging. */
    public ImageViewer orientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public void start(Activity activity) {
        // A dialog over the activity holds the viewer here, where the library starts its own
        // viewer activity.
        Dialog dialog = new Dialog(activity, theme);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        RecyclerView pager = new RecyclerView(activity);
        pager.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(activity);
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                imageLoader.loadImage(activity, (ImageView) holder.itemView, data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        pager.scrollToPosition(selection);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicator) {
            TextView count = new TextView(activity);
            count.setTextColor(Color.WHITE);
            count.setText((selection + 1) + "/" + data.size());
            int margin = (int) (24 * activity.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = margin;
            root.addView(count, params);
            pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    View page = newState == RecyclerView.SCROLL_STATE_IDLE ? recyclerView.getLayoutManager().getChildAt(0) : null;
                    if (page != null) count.setText((recyclerView.getChildAdapterPosition(page) + 1) + "/" + data.size());
                }
            });
        }
        dialog.setContentView(root);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
