// Stand-in for ImageViewer (com.king.image.imageviewer): the viewer's Glide loader. It fits the whole
// picture in the view.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadImage(Context context, ImageView imageView, Object data) {
        Glide.with(context).load(data).fitCenter().into(imageView);
    }
}
