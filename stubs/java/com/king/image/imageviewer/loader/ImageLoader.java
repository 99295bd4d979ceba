// Stand-in for ImageViewer (com.king.image.imageviewer): loads one picture of the viewer into its view.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data);
}
